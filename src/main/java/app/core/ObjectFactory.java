/*
 * Supplier whose product depends on kind. Kind 0 gives a new ParameterEch and kind 1 a fresh
 * 8192-byte buffer. Kinds 2, 3 and 4 build LOCRecord, RRSIGRecord or SPFRecord through their
 * no-argument constructors, made accessible by reflection. Any other kind returns a
 * ParsingException as the value rather than throwing it.
 */
package app.core;

import java.util.function.Supplier;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.xbill.DNS.LOCRecord;
import org.xbill.DNS.RRSIGRecord;
import org.xbill.DNS.SPFRecord;
import org.xbill.DNS.SVCBBase;

public final class ObjectFactory implements Supplier {
    public final int kind;

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            return new SVCBBase.ParameterEch();
        }
        if (i != 1) {
            if (i != 2 && i != 3 && i != 4) return new ParsingException("Could not get thumbnailOverlayBadgeViewModel");
            // A reflection failure is rethrown wrapped in IllegalStateException.
            try { java.lang.reflect.Constructor<?> c = (i != 2 ? i != 3 ? SPFRecord.class : RRSIGRecord.class : LOCRecord.class).getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
        return new byte[8192];
    }

    public ObjectFactory(int i) {
        this.kind = i;
    }
}
