// Stand-in for RxHttp (rxhttp.wrapper, generated in the real library; not served): a request whose parameters go into the query string.
package rxhttp.wrapper.param;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {
    private final HttpUrl.Builder urlBuilder;

    RxHttpNoBodyParam(String url, String method) {
        super(url, method);
        urlBuilder = HttpUrl.get(url).newBuilder();
    }

    public RxHttpNoBodyParam add(String key, Object value) {
        urlBuilder.addQueryParameter(key, value == null ? null : String.valueOf(value));
        return this;
    }

    @Override
    protected Request.Builder buildRequest() {
        return new Request.Builder().url(urlBuilder.build()).method(method, null);
    }
}
