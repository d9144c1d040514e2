package cc.jallarel.zxwk.cpt.common;

import android.app.Application;

import androidx.annotation.NonNull;

import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ScreenAdapter;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import java.lang.reflect.Method;

/**
 * The application base of every module: holds the instance, and starts the key-value store, the
 * screen adapter and the router.
 */
public class BaseApplication extends Application {
    /** Route tables that arouter-compiler writes for this app and that arouter-api ships. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    private static BaseApplication instance;
    private static final AppComponent appComponent = new AppComponent();

    public static BaseApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        ScreenAdapter.init(this);
        loadRouteTables();
        ARouter.init(this);
    }

    /**
     * The router finds its tables by scanning the installed dex files, which a host without dex
     * files doesn't have: they are registered here first, the way the router's build plugin does.
     */
    private static void loadRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            LogUtils.e(e, "route tables not loaded");
        }
    }

    /** Receives the fragments and dialogs whose views are gone; nothing watches them in this build. */
    public static class AppComponent {
        public void inject(@NonNull Object target) {
        }
    }
}
