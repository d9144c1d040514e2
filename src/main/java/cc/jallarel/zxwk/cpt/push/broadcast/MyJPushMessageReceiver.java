/*
 * Receives JPush result callbacks for tag, tag-check, alias and mobile-number operations, plus
 * service peeks. Each of the four operator callbacks first lets the JPushMessageReceiver base
 * class run, then passes the message's text form to LogUtils.c. peekService does the reverse: it
 * passes the intent text first and then returns the base class's result. Nothing else is stored or
 * forwarded.
 */
package cc.jallarel.zxwk.cpt.push.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        // toString() is called on the message directly, so a null message throws here, after the
        // base class has already run.
        LogUtils.c("Jpush-->MyJPushMessageReceiver onTagOperatorResult jPushMessage: " + jPushMessage.toString());

    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        LogUtils.c("Jpush-->MyJPushMessageReceiver onCheckTagOperatorResult jPushMessage: " + jPushMessage.toString());

    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtils.c("Jpush-->MyJPushMessageReceiver onAliasOperatorResult jPushMessage: " + jPushMessage.toString());

    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        LogUtils.c("Jpush-->MyJPushMessageReceiver onMobileNumberOperatorResult jPushMessage: " + jPushMessage.toString());

    }


    @Override
    public IBinder peekService(Context context, Intent intent) {
        // The binder returned is whatever the base class finds; this override only adds the call
        // to LogUtils.c before that lookup.
        LogUtils.c("Jpush-->MyJPushMessageReceiver peekService Intent service: " + intent.toString());

        return super.peekService(context, intent);
    }
}
