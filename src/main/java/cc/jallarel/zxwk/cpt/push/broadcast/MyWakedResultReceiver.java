/*
 * Receives the JPush SDK's wake-up callbacks. Both onWake overloads let the WakedResultReceiver
 * base class run first, then pass the int argument, and for the two-argument form also the
 * context, to LogUtils.b.
 */
package cc.jallarel.zxwk.cpt.push.broadcast;

import android.content.Context;

import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import cn.jpush.android.service.WakedResultReceiver;

/**
 * @Description SDK 唤醒被调，通过本接口给 App 回调相关信息。
 */
public class MyWakedResultReceiver extends WakedResultReceiver {

    @Override
    public void onWake(int i) {
        super.onWake(i);
        LogUtils.b( "Jpush onWake i-->" + i);
    }

    @Override
    public void onWake(Context context, int i) {
        super.onWake(context, i);
        LogUtils.b("Jpush onWake context-->" + context + "\ni-->" + i);
    }
}
