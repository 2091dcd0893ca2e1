package frametest.com.myapplication.ApiNetworking;

import android.os.Handler;
import android.os.Looper;

import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients, one per base URL. The base URLs are string resources.
 */
public class ApiClient {

    private static Retrofit retrofit = null;
    private static Retrofit retrofitGithub = null;

    /**
     * Client of the YouTube Data API (base_url_youtube).
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppController.getInstance().getString(R.string.base_url_youtube))
                    // Call callbacks touch views, so they run on the main thread on every host.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Client of the host serving the app config and list JSON files (base_url_content).
     */
    public static Retrofit getClientGithub() {
        if (retrofitGithub == null) {
            retrofitGithub = new Retrofit.Builder()
                    .baseUrl(AppController.getInstance().getString(R.string.base_url_content))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofitGithub;
    }
}
