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
 * 与X5WebService互相启动并绑定，连接断开时重新启动并绑定X5WebService
 */
public class GuardService extends Service {

    private int retryCount = 10;
    private SoftReference<GuardConnection> connection;
    private GuardBinder binder;

    @Override
    public void onCreate() {
        LogUtils.info("keep-alive GuardService onCreate");
        super.onCreate();
        startAndBindPeer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.info("keep-alive GuardService onStartCommand");
        super.onStartCommand(intent, flags, startId);
        //进程kill后会被系统重启
        return Service.START_STICKY; //返回1
    }

    @Override
    public @Nullable
     IBinder onBind(Intent intent) {
        LogUtils.info("keep-alive GuardService onBind" );
        if (binder == null) {
            binder = new GuardBinder();
        }

        return binder;
    }

    private void startAndBindPeer() {
        if (connection == null || connection.get() == null) {
            connection = new SoftReference<>(new GuardConnection());
        }
        startService(new Intent(this, X5WebService.class));
        bindService(new Intent(this, X5WebService.class), connection.get(), BIND_IMPORTANT);
    }

    class GuardConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.info("keep-alive GuardService onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.info("keep-alive GuardService onServiceDisconnected");
            startAndBindPeer();
        }

    }

    public class GuardBinder extends RemoteService.Stub {


        @Override
        public String queryValue() throws RemoteException {
            LogUtils.info("keep-alive  GuardService getName");
            return "GuardService name" ;
        }
    }
}
