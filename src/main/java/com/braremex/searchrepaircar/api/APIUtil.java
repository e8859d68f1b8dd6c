/*
 * Builds Retrofit instances of RetrofitAPI against three fixed base URLs, and base() can move any
 * of them to another host through the api.host system property. Each getter builds a new Retrofit
 * with the same converter chain: File parameters become raw octet-stream bodies, and the rest goes
 * through Gson. Both OkHttp client builders add an interceptor that puts a JSON content type and a
 * cookie from the stored COOKIE preference on every request. They also add Token and uId headers
 * when a non-empty token was given. getCustomRequestBody gives callers a ready JSON body.
 */
package com.braremex.searchrepaircar.api;

import android.content.Context;

import com.braremex.searchrepaircar.application.DWApplication;
import com.braremex.searchrepaircar.util.OkHttpUtils;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIUtil {
    public static final String TAG = "hyh_Apiutil";

    private static final String BASE_URL_SEARCH = "https://www.api-host.example/web-api/solr/";
    private static final String BASE_URL_SEARCH_ALL = "https://www.api-host.example/app-api/";
    private static final String BASE_URL_SEARCH_ALL2 = "https://192.168.0.182:8080/BFapp/";

    // The system property api.host (e.g. "http://127.0.0.1:8765/") takes the place of the scheme, host and port.
    private static String base(String url) {
        String host = System.getProperty("api.host");
        return host == null ? url : host + url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1);
    }

    public static RetrofitAPI getSearchApi() {
        // Nothing is cached: each call builds a new Retrofit and a new interface proxy. The File
        // factory is added before Gson because Retrofit asks converter factories in the order they
        // were added.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base(BASE_URL_SEARCH))
                .client(getClient(null))
                .addConverterFactory(new FileRequestBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RetrofitAPI.class);
    }

    public static RetrofitAPI getApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base(BASE_URL_SEARCH_ALL))
                .client(getClient(null))
                .addConverterFactory(new FileRequestBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RetrofitAPI.class);
    }

    public static RetrofitAPI getApi2() {
        // Same setup as getApi(), but against the third base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base(BASE_URL_SEARCH_ALL2))
                .client(getClient(null))
                .addConverterFactory(new FileRequestBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RetrofitAPI.class);
    }

    /**
     * The token is captured when the client is built, so a later token needs a new RetrofitAPI
     * from this method.
     */
    public static RetrofitAPI getApi(String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base(BASE_URL_SEARCH_ALL))
                .client(getClient(token))
                .addConverterFactory(new FileRequestBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RetrofitAPI.class);
    }

    /**
     * Uses the client from getClient(Context, String), which is built from OkHttp defaults rather
     * than derived from the shared client.
     */
    public static RetrofitAPI getApi(Context mContext, String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base(BASE_URL_SEARCH_ALL))
                .client(getClient(mContext, token))
                .addConverterFactory(new FileRequestBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RetrofitAPI.class);
    }

    public static OkHttpClient getClient(String token) {
        // newBuilder derives a client that keeps the shared client's settings and shares its
        // connection pool and dispatcher, and adds one more interceptor on top.
        OkHttpClient httpClient = OkHttpUtils.getInstance().getOkHttpClient();
        return httpClient.newBuilder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Headers are built on each request, so the cookie carries the COOKIE preference
                // as it stands at send time. The same stored value is sent as both sessionId and
                // JSESSIONID.
                Request.Builder builder = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json; charset=UTF-8")
                        .addHeader("cookie", "sessionId=" + SharedPreferencesUtils.getInstance().getString("COOKIE") + ";" +
                                                "JSESSIONID=" + SharedPreferencesUtils.getInstance().getString("COOKIE"));
                Request request;
                // A null or empty token skips the extra headers. Otherwise DWApplication must
                // already hold user info, because getuId() is called on it for every request.
                if (token != null && !"".equals(token)) {
                    request = builder.addHeader("Token", token)
                            .addHeader("uId", DWApplication.getInstance().getUserInfo().getuId() + "")
                            .build();
                } else {
                    request = builder.build();

                }
                // Passes the rewritten request down the chain and returns the response unchanged.
                return chain.proceed(request);
            }
        }).build();
    }

    static class FileRequestBodyConverterFactory extends Converter.Factory {
        @Override
        public Converter<File, RequestBody> requestBodyConverter(Type type,
                                                                 Annotation[] parameterAnnotations,
                                                                 Annotation[] methodAnnotations,
                                                                 Retrofit retrofit) {
            // Returning null declines every type but File, so Retrofit moves on to the Gson
            // factory for those.
            return type == File.class ? new FileRequestBodyConverter() : null;
        }
    }

    static class FileRequestBodyConverter implements Converter<File, RequestBody> {
        @Override
        public RequestBody convert(File file) throws IOException {
            // The whole file is the body, and its length is taken from the file.
            return RequestBody.create(MediaType.parse("application/octet-stream"), file);
        }
    }


    public static RequestBody getCustomRequestBody(Object object) {
        // A new Gson with default settings is used, so null fields are left out of the JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(object));
    }

    public static OkHttpClient getClient(Context context, String token) {
        // Built from OkHttp defaults, not from the OkHttpUtils instance, so none of that
        // instance's settings apply to this client.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder()
                                .addHeader("Content-Type", "application/json; charset=UTF-8")
                                .addHeader("cookie", "sessionId=" + SharedPreferencesUtils.getInstance().getString("COOKIE") + ";" + "JSESSIONID=" + SharedPreferencesUtils.getInstance().getString("COOKIE"));
                        Request request;
                        // Same rule as in getClient(String): the token and uId headers are added
                        // only for a non-empty token, and that needs user info in DWApplication.
                        if (token != null && !"".equals(token)) {
                            request = builder.addHeader("Token", token)
                                    .addHeader("uId", DWApplication.getInstance().getUserInfo().getuId() + "")
                                    .build();
                        } else {
                            request = builder.build();

                        }
                        return chain.proceed(request);
                    }
                }).build();
        return httpClient;
    }
}
