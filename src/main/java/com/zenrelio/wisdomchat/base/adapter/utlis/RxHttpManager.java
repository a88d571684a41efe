/*
 * Sets up the HTTP client that RxHttp uses. init builds an OkHttpClient with a cookie store in the
 * external cache folder, 10-second timeouts and an interceptor that adds app, device and OS
 * headers to each request, then hands it to RxHttp. Static converters and a plain client are kept
 * for reuse.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.app.Application;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.FastJsonConverter;
import rxhttp.wrapper.converter.XmlConverter;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class RxHttpManager {
    /**
     * Converters are built once at class load and shared through public static fields.
     */
    public static IConverter xmlConverter = XmlConverter.create();
    public static IConverter fastJsonConverter = FastJsonConverter.create();
    /**
     * Default-configured client, without the cookies, timeouts or headers that init adds.
     */
    public static OkHttpClient simpleClient = new OkHttpClient.Builder().build();

    public static void init(Application context) {
        File cookieStore = new File(context.getExternalCacheDir(), "RxHttpCookie");//'RxHttpCookie' 为cookie的保存目录
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieStore))//保存cookie
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Requests are immutable, so a copy carrying the headers is built and
                        // sent; values are read per request, e.g. a 1080 by 2400 screen gives
                        // "1080*2400".
                        return chain.proceed(chain.request().newBuilder()
                                .addHeader("version", "" + CommonUtil.getVersionCode())
                                .addHeader("deviceModel", Build.BRAND + "  " + Build.MODEL)
                                .addHeader("package", CommonUtil.getPackageName(context))
                                .addHeader("screenSize", com.blankj.utilcode.util.ScreenUtils.getScreenWidth() + "*" + com.blankj.utilcode.util.ScreenUtils.getScreenHeight())
                                .addHeader("sysVersion", Build.VERSION.RELEASE)
                                .addHeader("system", "android")
                                .addHeader("shortVersion", CommonUtil.getVersionName())
                                .addHeader("User-Agent", "DaQun-new/" + CommonUtil.getVersionName()).build());
                    }
                }).build();
        // From here on, RxHttp sends its requests through the client configured above.
        RxHttp.init(okHttpClient, false);
    }
}
