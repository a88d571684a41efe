// Stand-in for the FingerprintIdentify library (com.wei.android.lib.fingerprintidentify, not served): identification through the platform FingerprintManager.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * Identifies through android.hardware.fingerprint.FingerprintManager. A device without a sensor, or
 * without enrolled fingerprints, reports itself not available.
 */
@SuppressWarnings("deprecation")
public class FingerprintIdentify {
    private final Context mContext;
    private boolean mSupportAndroidL;
    private PlatformFingerprint mFingerprint;

    public FingerprintIdentify(Context context) {
        mContext = context;
    }

    public void setSupportAndroidL(boolean supportAndroidL) {
        mSupportAndroidL = supportAndroidL;
    }

    public void init() {
        FingerprintManager manager = null;
        try {
            manager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);
        } catch (RuntimeException e) {
            // no fingerprint service on this device
        }
        mFingerprint = new PlatformFingerprint(manager);
    }

    public boolean isFingerprintEnable() {
        return mFingerprint != null && mFingerprint.isEnable();
    }

    public boolean isHardwareEnable() {
        return mFingerprint != null && mFingerprint.isHardwareEnable();
    }

    public boolean isRegisteredFingerprint() {
        return mFingerprint != null && mFingerprint.isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        if (!isFingerprintEnable()) {
            return;
        }
        mFingerprint.startIdentify(maxAvailableTimes, listener);
    }

    public void resumeIdentify() {
        if (isFingerprintEnable()) {
            mFingerprint.resumeIdentify();
        }
    }

    public void cancelIdentify() {
        if (mFingerprint != null) {
            mFingerprint.cancelIdentify();
        }
    }

    private static final class PlatformFingerprint extends BaseFingerprint {
        private final FingerprintManager mManager;
        private CancellationSignal mCancellationSignal;

        PlatformFingerprint(FingerprintManager manager) {
            mManager = manager;
        }

        @Override
        public boolean isHardwareEnable() {
            try {
                return mManager != null && mManager.isHardwareDetected();
            } catch (SecurityException e) {
                return false;
            }
        }

        @Override
        public boolean isRegisteredFingerprint() {
            try {
                return mManager != null && mManager.hasEnrolledFingerprints();
            } catch (SecurityException e) {
                return false;
            }
        }

        @Override
        protected void doIdentify() {
            mCancellationSignal = new CancellationSignal();
            try {
                mManager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        onSucceed();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        onNotMatch();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                            return;
                        }
                        onFailed(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                                || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT);
                    }
                }, null);
            } catch (SecurityException e) {
                onStartFailedByDeviceLocked();
            }
        }

        @Override
        protected void doCancelIdentify() {
            if (mCancellationSignal != null) {
                mCancellationSignal.cancel();
                mCancellationSignal = null;
            }
        }
    }
}
