/*
 * Supplier of new, empty DNS record objects whose type is picked by a kind code. Kind 0 builds a
 * service-parameter port directly. The other kinds go through each class's no-argument declared
 * constructor, made accessible so it works even when that constructor is not public. Any
 * reflection failure surfaces as an IllegalStateException.
 */
package app.core;

import java.util.function.Supplier;

import org.xbill.DNS.AAAARecord;
import org.xbill.DNS.AFSDBRecord;
import org.xbill.DNS.MFRecord;
import org.xbill.DNS.MINFORecord;
import org.xbill.DNS.SVCBBase.ParameterPort;

public final class RecordFactory implements Supplier {
  // Selects which record type get() creates.
  public final int kind;

  public RecordFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new ParameterPort();
      case 1:
        try { java.lang.reflect.Constructor<AAAARecord> c = AAAARecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
      case 2:
        try { java.lang.reflect.Constructor<MFRecord> c = MFRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
      case 3:
        try { java.lang.reflect.Constructor<MINFORecord> c = MINFORecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
      // Any kind other than 0 to 3 yields an AFSDB record.
      default:
        try { java.lang.reflect.Constructor<AFSDBRecord> c = AFSDBRecord.class.getDeclaredConstructor(); c.setAccessible(true); return c.newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
  }
}
