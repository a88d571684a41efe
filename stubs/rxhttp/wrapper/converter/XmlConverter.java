// Stand-in for RxHttp (rxhttp.wrapper, not served): the XML converter; without an XML serializer it gives the text as a String.
package rxhttp.wrapper.converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

public class XmlConverter implements IConverter {
    public static XmlConverter create() {
        return new XmlConverter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convert(ResponseBody body, Type type) throws IOException {
        try (ResponseBody b = body) {
            if (type != String.class) {
                throw new IOException("XML can only be read as a String here, not as " + type);
            }
            return (T) b.string();
        }
    }
}
