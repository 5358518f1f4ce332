/*
 * Produces one of seven values on demand, chosen by the selector: a random int, the current ad
 * state, two serializers, a cleared analytics reference, a JSON primitive descriptor, or an OkHttp
 * client with an added interceptor. Each invoke reruns its branch rather than caching a result.
 */
package app.core;

import com.dortevo.googlecommon.common.helpers.RetrofitOkHttpHelper$addCommonHeaders$$inlined$_addInterceptor$1;
import com.dortevo.sharedutils.okhttp.OkHttpManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import okhttp3.OkHttpClient;

public final class ValueFactory implements Function0 {
    public final int selector;

    public ValueFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
                // 2147483647, which is Integer.MAX_VALUE, with no overflow.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 1:
                return (AdState) AdRepository.state.getValue();
            case 2:
                AdInfoSerializer serializableItem = AdInfoSerializer.INSTANCE;
                return new ArrayListSerializer(serializableItem);
            case 3:
                // Works by side effect only: it clears the static analytics field and returns
                // Unit.
                AnalyticsLogger.analytics = null;
                return Unit.INSTANCE;
            case 4:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 5:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                CapSeenSerializer capSeenSerializer = CapSeenSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer, capSeenSerializer);
            default:
                OkHttpClient client = OkHttpManager.instance().getClient();
                // Throws NullPointerException here if the shared manager returns no client.
                client.getClass();
                // The builder copies the shared client's settings, so adding the interceptor
                // leaves the shared client unchanged and a separate client is returned.
                OkHttpClient.Builder builder = new OkHttpClient.Builder(client);
                RetrofitOkHttpHelper$addCommonHeaders$$inlined$_addInterceptor$1 interceptor = new RetrofitOkHttpHelper$addCommonHeaders$$inlined$_addInterceptor$1();
                builder.addInterceptor(interceptor);
                return new OkHttpClient(builder);
        }
    }
}
