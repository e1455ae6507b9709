package org.pelrotor.learning.data.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.typeAdapter.CollectionTypeAdapter;
import org.pelrotor.learning.data.bean.collection.Collection;
import org.pelrotor.learning.mvp.annotation.ApplicationScope;

/**
 * Provides the network stack of the application component: Shared, the OkHttpClient, Retrofit and
 * ApiService. The backend address is the system property lt.api.url (default the local stand-in
 * server).
 */
@Module
public class ApiServiceModule {
    private static final String KEY_API_URL = "lt.api.url";
    private static final String DEFAULT_API_URL = "http://127.0.0.1:18080/";
    // Header that carries the access token saved in Shared after login or registration.
    private static final String HEADER_TOKEN = "token";
    private static final long TIMEOUT_SECONDS = 20;

    private Context mContext;

    public ApiServiceModule(Context context) {
        this.mContext = context;
    }

    @ApplicationScope
    @Provides
    public Shared provideShared() {
        return new Shared(mContext);
    }

    /**
     * The token is read from Shared on every request, so a login or logout takes effect on the next
     * call without rebuilding the client. No header is sent while logged out.
     */
    @ApplicationScope
    @Provides
    public OkHttpClient provideOkHttpClient(final Shared shared) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = shared.getToken();
                        if (TextUtils.isEmpty(token)) {
                            return chain.proceed(request);
                        }
                        return chain.proceed(
                                request.newBuilder().header(HEADER_TOKEN, token).build());
                    }
                })
                .build();
    }

    /**
     * Collection is polymorphic in the JSON (resource_type picks the subclass), so its adapter is
     * registered here; every other bean is read by plain Gson field names.
     */
    @ApplicationScope
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Collection.class, new CollectionTypeAdapter())
                .create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @ApplicationScope
    @Provides
    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * Retrofit resolves the relative endpoint paths against this URL, which must end with a slash.
     */
    private static String baseUrl() {
        String url = System.getProperty(KEY_API_URL, DEFAULT_API_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
