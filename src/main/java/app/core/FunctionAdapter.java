/*
 * A single java.util.function.Function whose kind, fixed at construction, picks one of five
 * conversions in apply; the input must have the type that kind expects, otherwise the cast throws
 * ClassCastException. andThen and compose keep the interface defaults.
 */
package app.core;

import com.grack.nanojson.JsonObject;

import java.time.LocalDate;

import java.util.function.Function;
import java.util.regex.Pattern;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeDataView;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.xbill.DNS.NSEC3Record;

public final class FunctionAdapter implements Function {
    public final int kind;

    public FunctionAdapter(int i) {
        this.kind = i;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0 to 3 each have their own case; any other value, including a negative one, reads
        // the "thumbnailBadgeViewModel" object from a JsonObject.
        switch (this.kind) {
            case 0:
                return NSEC3Record.Digest.string(((Integer) obj).intValue());
            case 1:
                return NativeDataView.l((Scriptable) obj);
            case 2:
                return Pattern.compile((String) obj);
            case 3:
                // The LocalDate is turned into its midnight LocalDateTime before it is wrapped.
                return new DateWrapper(((LocalDate) obj).atStartOfDay(), true);
            default:
                return ((JsonObject) obj).getObject("thumbnailBadgeViewModel");
        }
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
