// Stand-in for the FingerprintIdentify library (com.wei.android.lib.fingerprintidentify, not served): counting of attempts over one sensor.
package com.wei.android.lib.fingerprintidentify.base;

/**
 * One identification run: up to maxAvailableTimes attempts; each mismatch reports the attempts left,
 * the last one (or a sensor lockout) ends the run with onFailed.
 */
public abstract class BaseFingerprint {
    private IdentifyListener mIdentifyListener;
    private int mMaxAvailableTimes;
    private int mNumberOfFailures;
    private boolean mIsIdentifying;

    public abstract boolean isHardwareEnable();

    public abstract boolean isRegisteredFingerprint();

    protected abstract void doIdentify();

    protected abstract void doCancelIdentify();

    public boolean isEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, IdentifyListener listener) {
        mMaxAvailableTimes = maxAvailableTimes;
        mIdentifyListener = listener;
        mNumberOfFailures = 0;
        mIsIdentifying = true;
        doIdentify();
    }

    /** Starts the sensor again for the attempts left of the current run. */
    public void resumeIdentify() {
        if (mIdentifyListener != null && mNumberOfFailures < mMaxAvailableTimes) {
            mIsIdentifying = true;
            doIdentify();
        }
    }

    public void cancelIdentify() {
        mIsIdentifying = false;
        doCancelIdentify();
    }

    public boolean isIdentifying() {
        return mIsIdentifying;
    }

    protected void onSucceed() {
        if (!mIsIdentifying) {
            return;
        }
        mIsIdentifying = false;
        mNumberOfFailures = mMaxAvailableTimes;
        mIdentifyListener.onSucceed();
        doCancelIdentify();
    }

    protected void onNotMatch() {
        if (!mIsIdentifying) {
            return;
        }
        if (++mNumberOfFailures < mMaxAvailableTimes) {
            mIdentifyListener.onNotMatch(mMaxAvailableTimes - mNumberOfFailures);
            return;
        }
        onFailed(false);
    }

    protected void onFailed(boolean isDeviceLocked) {
        if (!mIsIdentifying) {
            return;
        }
        mIsIdentifying = false;
        mNumberOfFailures = mMaxAvailableTimes;
        doCancelIdentify();
        mIdentifyListener.onFailed(isDeviceLocked);
    }

    protected void onStartFailedByDeviceLocked() {
        mIsIdentifying = false;
        mIdentifyListener.onStartFailedByDeviceLocked();
    }

    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}
