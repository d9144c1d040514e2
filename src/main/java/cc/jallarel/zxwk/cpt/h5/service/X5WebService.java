package cc.jallarel.zxwk.cpt.h5.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import h5.core.RemoteService;

import java.lang.ref.SoftReference;

/**
 * X5浏览器服务
 * <p>
 * 与GuardService互相启动并绑定，连接断开时重新启动并绑定GuardService
 */
public class X5WebService extends Service {

    private int retryCount = 11;
    private SoftReference<ServiceConnection> connection;
    private X5Binder binder;

    @Override
    public void onCreate() {
        LogUtils.debug("keep-alive X5WebService onCreate");
        super.onCreate();
        startAndBindPeer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.debug("keep-alive X5WebService onStartCommand");
        super.onStartCommand(intent, flags, startId);
        //进程kill后会被系统重启
        return Service.START_STICKY; //返回1
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        LogUtils.debug("keep-alive X5WebService onBind");
        if (binder == null) {
            binder = new X5Binder();
        }
        return binder;
    }

    @Override
    public void onDestroy() {
        LogUtils.debug("keep-alive X5WebService onDestroy");
        super.onDestroy();
    }

    /**
     * 启动并绑定对等服务
     * X5WebService和GuardService互相启动并绑定
     */
    private void startAndBindPeer() {
        if (connection == null || connection.get() == null) {
            connection = new SoftReference<>(new X5Connection());
        }
        startService(new Intent(this, GuardService.class));
        bindService(new Intent(this, GuardService.class), connection.get(), BIND_IMPORTANT);
    }

    class X5Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.debug("keep-alive X5WebService onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.debug("keep-alive X5WebService onServiceDisconnected");
            startAndBindPeer();
        }
    }

    /**
     * 远程服务绑定器
     */
    class X5Binder extends RemoteService.Stub {

        @Override
        public String queryValue() throws RemoteException {
            LogUtils.debug("keep-alive  X5WebService getName");
            return "X5WebService name";
        }
    }


}
