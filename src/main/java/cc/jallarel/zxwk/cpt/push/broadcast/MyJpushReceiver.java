/*
 * Handles JPush broadcast intents in two stages. First, for any intent that carries extras, the
 * JSON string under "cn.jpush.android.EXTRA" is parsed into a JumpBean, and any bean that results
 * is posted on the default EventBus. Second, the intent's action picks a branch. A registration-ID
 * broadcast stores the ID through AppPreferences.setDevice. An opened notification with jump code
 * TYPE_ONE navigates through ARouter to the /forum/mainpost/detail route. Message-received,
 * notification-received, click-action and connection-change broadcasts hand their extras to
 * private helpers that pass them to LogUtils.b. Intents without extras are dropped before either
 * stage.
 */
package cc.jallarel.zxwk.cpt.push.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cc.jallarel.zxwk.cpt.common.bean.JumpBean;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送广播接收者
 */

public class MyJpushReceiver extends BroadcastReceiver {
    /**
     * Jump code that, on ACTION_NOTIFICATION_OPENED, makes onReceive open the detail route.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // A missing bundle ends handling at once, before the action is even checked, so a
        // registration or connection broadcast without extras is ignored too.
        if (null == bundle){
            return;
        }

        // The bean is parsed for every action, not just notification ones. Gson yields null when
        // the extra is absent, and malformed JSON makes fromJson throw out of onReceive.
        JumpBean jumpBean = new Gson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), JumpBean.class);

        LogUtils.b("Jpush->" + "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
        // The post happens before the action dispatch. Subscribers therefore get the bean for any
        // action whose extra parses, including message-received and notification-received, not
        // only for opened notifications.
        if (null != jumpBean)
            EventBus.getDefault().post(jumpBean);// 发布通知
        //推送广播拦截
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            if (null != intent.getExtras()) {
                LogUtils.b("Jpush->" + "MyJpushReceiver" + " EXTRA_REGISTRATION_ID:" + intent.getExtras()
                        .getString(JPushInterface.EXTRA_REGISTRATION_ID));
                // getString gives null when the ID key is absent, and that value is passed to
                // setDevice unchanged.
                AppPreferences.setDevice(intent.getExtras().getString(JPushInterface.EXTRA_REGISTRATION_ID));
            }

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            logMessageReceived(intent.getExtras());
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            logNotificationReceived(intent.getExtras());
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // Navigation needs both a parsed bean and jump code 1 (TYPE_ONE). For example, jump
            // code 2 reaches this branch but does nothing beyond the EventBus post made earlier.
            if (null != jumpBean && TYPE_ONE == jumpBean.getJumpCode()){
                // getJumpData() must be non-null here, since both its tid and its url are read.
                // The type extra is always sent as the fixed value 2.
                ARouter.getInstance().build("/forum/mainpost/detail")
                             .withString("tid", jumpBean.getJumpData().getTid())
                             .withInt("type", 2)
                             .withString("url", jumpBean.getJumpData().getUrl())
                             .navigation();
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION.equals(intent.getAction())) {
            logNotificationClick(intent.getExtras());
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            logConnectionChange(intent.getExtras());
        } else {
            // Any action not matched above is only passed on to LogUtils.b together with its name.
            LogUtils.b("Jpush->"+ "MyJpushReceiver" + " Unhandled intent - " + intent.getAction());
        }
    }

    @Override
    public IBinder peekService(Context context, Intent intent) {
        // The base class does the lookup; this override only adds the intent text ahead of it.
        LogUtils.c("peekService" + "  Intent service: " + intent.toString());

        return super.peekService(context, intent);
    }


    // 打印所有的 intent extra 数据
    private static String bundleToString(@Nullable Bundle bundle) {
        // A null bundle gives an empty string. Otherwise every key adds a line that starts with a
        // newline. For example, keys a=1 and b=x give "\nkey:a, value:1\nkey:b, value:x". Values
        // come from bundle.get, so non-string values appear in their string form.
        if (null == bundle){
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
        }
        return sb.toString();
    }

    /**
     * Four fields are read as strings: title, message, extra JSON and message ID. An absent key
     * gives null, which string concatenation prints as null.
     */
    private void logMessageReceived(@Nullable Bundle bundle) {
        if (null == bundle){
            return;
        }
        String title = bundle.getString(JPushInterface.EXTRA_TITLE);
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String messageId = bundle.getString(JPushInterface.EXTRA_MSG_ID);

        LogUtils.b("Jpush->"+ "MyJpushReceiver" + " ACTION_MESSAGE_RECEIVED EXTRA_TITLE : " + title);
        LogUtils.b("Jpush->"+ "MyJpushReceiver" + " ACTION_MESSAGE_RECEIVED EXTRA_MESSAGE : " + message);
        LogUtils.b("Jpush->"+ "MyJpushReceiver" + " ACTION_MESSAGE_RECEIVED EXTRA_EXTRA : " + extra);
        LogUtils.b("Jpush->"+ "MyJpushReceiver" + " ACTION_MESSAGE_RECEIVED EXTRA_MSG_ID : " + messageId);
    }

    /**
     * Twelve fields are read. The notification ID comes from getInt, so a missing ID shows as 0,
     * while the other eleven are strings and show as null when absent.
     */
    private void logNotificationReceived(@Nullable Bundle bundle) {
        if (null == bundle){
            return;
        }
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        int notifyId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        String htmlPath = bundle.getString(JPushInterface.EXTRA_RICHPUSH_HTML_PATH);
        String htmlRes = bundle.getString(JPushInterface.EXTRA_RICHPUSH_HTML_RES);
        String messageId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
        String bigText = bundle.getString(JPushInterface.EXTRA_BIG_TEXT);
        String bigPicPath = bundle.getString(JPushInterface.EXTRA_BIG_PIC_PATH);
        String inbox = bundle.getString(JPushInterface.EXTRA_INBOX);
        String priority = bundle.getString(JPushInterface.EXTRA_NOTI_PRIORITY);
        String category = bundle.getString(JPushInterface.EXTRA_NOTI_CATEGORY);

        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_NOTIFICATION_TITLE：" + title);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_ALERT：" + alert);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_EXTRA：" + extra);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_NOTIFICATION_ID：" + notifyId);
        LogUtils.b("Jpush->"+ "MyJpushReceiver"+"ACTION_NOTIFICATION_RECEIVED　EXTRA_RICHPUSH_HTML_PATH：" + htmlPath);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_RICHPUSH_HTML_RES：" + htmlRes);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_MSG_ID：" + messageId);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_BIG_TEXT：" + bigText);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_BIG_PIC_PATH：" + bigPicPath);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_INBOX：" + inbox);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_NOTI_PRIORITY：" + priority);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_RECEIVED　EXTRA_NOTI_CATEGORY：" + category);
    }

    private void logNotificationOpened(@Nullable Bundle bundle) {
        if (null == bundle){
            return;
        }
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        int notifyId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        String messageId = bundle.getString(JPushInterface.EXTRA_MSG_ID);

        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_OPENED　EXTRA_NOTIFICATION_TITLE：" + title);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_OPENED　EXTRA_ALERT：" + alert);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_OPENED　EXTRA_EXTRA：" + extra);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_OPENED　EXTRA_NOTIFICATION_ID：" + notifyId);
        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_OPENED　EXTRA_MSG_ID：" + messageId);
    }

    /**
     * Only EXTRA_NOTIFICATION_ACTION_EXTRA is read for a click action.
     */
    private void logNotificationClick(@Nullable Bundle bundle) {
        if (null == bundle){
            return;
        }
        String extra = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_ACTION_EXTRA);

        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_NOTIFICATION_CLICK_ACTION　EXTRA_NOTIFICATION_ACTION_EXTRA：" + extra);
    }

    private void logConnectionChange(@Nullable Bundle bundle) {
        if (null == bundle){
            return;
        }
        // getBoolean returns false when the key is absent, so a missing flag reads the same as a
        // lost connection.
        boolean connected = bundle.getBoolean(JPushInterface.EXTRA_CONNECTION_CHANGE);

        LogUtils.b("Jpush->"+ "MyJpushReceiver ACTION_CONNECTION_CHANGE　EXTRA_CONNECTION_CHANGE：" + connected);
    }
}
