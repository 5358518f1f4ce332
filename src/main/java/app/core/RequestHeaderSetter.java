/*
 * BiConsumer that adds each name and value pair it receives as a request property on one
 * HttpURLConnection, so a header map can be applied with forEach.
 */
package app.core;


import java.net.HttpURLConnection;
import java.util.function.BiConsumer;

public final class RequestHeaderSetter implements BiConsumer {
    public final HttpURLConnection connection;

    public RequestHeaderSetter(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    @Override
    public final void accept(Object name, Object value) {
        // addRequestProperty appends rather than replaces, so a repeated name gives several values
        // for that header.
        this.connection.addRequestProperty((String) name, (String) value);
    }

    public BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer.super.andThen(consumer);
    }
}
