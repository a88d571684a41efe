// Stand-in for RxHttp (rxhttp.wrapper, not served): a converter that parses JSON with fastjson.
package rxhttp.wrapper.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

public class FastJsonConverter implements IConverter {
    public static FastJsonConverter create() {
        return new FastJsonConverter();
    }

    @Override
    public <T> T convert(ResponseBody body, Type type) throws IOException {
        try (ResponseBody b = body) {
            return JSON.parseObject(b.string(), type);
        }
    }
}
