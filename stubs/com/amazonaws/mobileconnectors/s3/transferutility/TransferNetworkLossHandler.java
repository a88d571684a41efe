// Stand-in for the AWS Android SDK: TransferNetworkLossHandler. Once created it watches the network: on loss,
// running transfers are paused as WAITING_FOR_NETWORK; when a network returns they are sent again.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public class TransferNetworkLossHandler extends ConnectivityManager.NetworkCallback {
    private static TransferNetworkLossHandler instance;

    private TransferNetworkLossHandler(Context context) {
        context.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(this);
    }

    public static synchronized TransferNetworkLossHandler getInstance(Context context) {
        if (instance == null) instance = new TransferNetworkLossHandler(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onLost(Network network) {
        for (TransferObserver observer : TransferUtility.transfers.values()) {
            if (observer.getState() == TransferState.IN_PROGRESS || observer.getState() == TransferState.WAITING) {
                observer.state(TransferState.WAITING_FOR_NETWORK);
                if (observer.call != null) observer.call.cancel();
            }
        }
    }

    @Override
    public void onAvailable(Network network) {
        for (TransferObserver observer : TransferUtility.transfers.values()) {
            if (observer.getState() == TransferState.WAITING_FOR_NETWORK) TransferUtility.start(observer);
        }
    }
}
