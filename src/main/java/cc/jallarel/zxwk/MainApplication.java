/*
 * Application entry class: when the base context is attached it stops a runtime finalizer watchdog
 * thread through reflection, and in onCreate it clears the debug flag, runs the base setup, then
 * starts the Umeng and JPush SDKs.
 */
package cc.jallarel.zxwk;

import android.content.Context;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

import cn.jpush.android.api.JPushInterface;

import app.constant.AppConstants;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.config2.UmengConfig;

public class MainApplication extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        initLogger();
    }

    @Override
    public void onCreate() {
        // Cleared before super.onCreate() and before JPush reads it below, so push debug mode is
        // off.
        AppConstants.debugEnabled = false;
        super.onCreate();
        UmengConfig.init(this);
        // 初始化极光
        JPushInterface.setDebugMode(AppConstants.debugEnabled);
        JPushInterface.init(this);
    }

    /**
     * 停掉FinalizerWatchDog守护线程
     */
    public static void initLogger() {
        try {
            // Gets the watchdog class by name, its superclass's private stop method and its static
            // INSTANCE field, then calls stop on that instance.
            Class<?> aClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method stop = aClass.getSuperclass().getDeclaredMethod("stop");
            stop.setAccessible(true);
            Field instance = aClass.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            stop.invoke(instance.get(null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
