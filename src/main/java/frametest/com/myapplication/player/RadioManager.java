package frametest.com.myapplication.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import frametest.com.myapplication.DataBase.MusicDb;

import java.util.List;

/**
 * Process-wide handle on RadioService. It binds with the application context, so the service
 * lives until unbind. A url requested before the connection is up plays once it connects.
 */
public class RadioManager {

    private static RadioManager instance;
    private final Context context;
    private RadioService service;
    private boolean binding;
    private String pendingUrl;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (!(binder instanceof RadioService.RadioBinder)) {
                return;
            }
            service = ((RadioService.RadioBinder) binder).getService();
            if (pendingUrl != null) {
                service.playOrPause(pendingUrl);
                pendingUrl = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    private RadioManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RadioManager with(Context context) {
        if (instance == null) {
            instance = new RadioManager(context);
        }
        return instance;
    }

    public void bind() {
        if (!binding) {
            binding = context.bindService(new Intent(context, RadioService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Unbinding destroys the service, which stops the stream.
     */
    public void unbind() {
        if (binding) {
            context.unbindService(connection);
            binding = false;
        }
        service = null;
        pendingUrl = null;
    }

    public boolean isBind() {
        return service != null;
    }

    public boolean isPlaying() {
        return service != null && service.isPlaying();
    }

    public void pause() {
        pendingUrl = null;
        if (service != null) {
            service.pause();
        }
    }

    /**
     * The same url again toggles pause and play; another url switches to it. Only the url is
     * needed to play, so position and list are not used.
     */
    public void playOrPause(String url, int position, List<MusicDb> list) {
        if (service != null) {
            service.playOrPause(url);
        } else {
            pendingUrl = url;
            bind();
        }
    }
}
