// Stand-in for the JPush SDK: JPushMessageReceiver. The stand-in SDK (JPushInterface, LocalPush) sends its results
// as a broadcast with action ACTION_RECEIVE to the app's own package; the app's subclass must be declared in the
// manifest with an intent-filter for that action. onReceive hands each kind to its callback.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String EXTRA_PAYLOAD = "cn.jpush.android.PAYLOAD";
    public static final String KIND_REGISTER = "register", KIND_CONNECTED = "connected", KIND_ALIAS = "alias",
            KIND_MESSAGE = "message", KIND_ARRIVED = "arrived", KIND_OPENED = "opened", KIND_DISMISSED = "dismissed",
            KIND_COMMAND = "command";

    /** The broadcast the stand-in SDK sends to the app's receiver. */
    public static Intent intent(Context context, String kind, Serializable payload) {
        return new Intent(ACTION_RECEIVE).setPackage(context.getPackageName()).addCategory(context.getPackageName())
                .putExtra(EXTRA_KIND, kind).putExtra(EXTRA_PAYLOAD, payload);
    }

    public static void send(Context context, String kind, Serializable payload) {
        context.sendBroadcast(intent(context, kind, payload));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        Serializable payload = intent.getSerializableExtra(EXTRA_PAYLOAD);
        if (kind == null) {
            onMultiActionClicked(context, intent);
            return;
        }
        switch (kind) {
            case KIND_REGISTER: onRegister(context, (String) payload); break;
            case KIND_CONNECTED: onConnected(context, (Boolean) payload); break;
            case KIND_ALIAS: onAliasOperatorResult(context, (JPushMessage) payload); break;
            case KIND_MESSAGE: onMessage(context, (CustomMessage) payload); break;
            case KIND_ARRIVED: onNotifyMessageArrived(context, (NotificationMessage) payload); break;
            case KIND_OPENED: onNotifyMessageOpened(context, (NotificationMessage) payload); break;
            case KIND_DISMISSED: onNotifyMessageDismiss(context, (NotificationMessage) payload); break;
            case KIND_COMMAND: onCommandResult(context, (CmdMessage) payload); break;
            default: break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
