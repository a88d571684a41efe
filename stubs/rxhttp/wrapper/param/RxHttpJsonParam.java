// Stand-in for RxHttp (rxhttp.wrapper, generated in the real library; not served): a request with a JSON object body.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {
    private static final Gson GSON = new Gson();
    private final JsonObject json = new JsonObject();

    RxHttpJsonParam(String url, String method) {
        super(url, method);
    }

    public RxHttpJsonParam add(String key, Object value) {
        json.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return this;
    }

    public RxHttpJsonParam addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) {
            add(e.getKey(), e.getValue());
        }
        return this;
    }

    public RxHttpJsonParam addAll(JsonObject object) {
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            json.add(e.getKey(), e.getValue());
        }
        return this;
    }

    @Override
    protected Request.Builder buildRequest() {
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        return new Request.Builder().url(url).method(method, body);
    }
}
