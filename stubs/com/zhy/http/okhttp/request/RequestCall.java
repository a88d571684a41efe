// Stand-in for okhttputils (com.zhy.http.okhttp, not served): sends a built request and reports to a Callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Call getCall() {
        return call;
    }

    /** Sends the request; the callback parses the response off the main thread and is answered on it. */
    public <T> void execute(final Callback<T> callback) {
        final int id = 0;
        call = OkHttpUtils.getOkHttpClient().newCall(request);
        OkHttpUtils.runOnMain(() -> callback.onBefore(request, id));
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(c, e, callback, id);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (c.isCanceled()) {
                        fail(c, new IOException("Canceled!"), callback, id);
                        return;
                    }
                    if (!callback.validateReponse(r, id)) {
                        fail(c, new IOException("request failed , reponse's code is : " + r.code()), callback, id);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(r, id);
                    OkHttpUtils.runOnMain(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(c, e, callback, id);
                }
            }
        });
    }

    private static void fail(final Call call, final Exception e, final Callback<?> callback, final int id) {
        OkHttpUtils.runOnMain(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
