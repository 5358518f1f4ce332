package app.core;

import java.util.function.Supplier;

import org.xbill.DNS.AAAARecord;
import org.xbill.DNS.AFSDBRecord;
import org.xbill.DNS.MFRecord;
import org.xbill.DNS.MINFORecord;
import org.xbill.DNS.SVCBBase.ParameterPort;

/**
 * Each get() call returns a new default-constructed instance chosen by kind.
 */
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
        return new AAAARecord();
      case 2:
        return new MFRecord();
      case 3:
        return new MINFORecord();
      // Kinds outside 0 to 3, negatives included, yield AFSDBRecord.
      default:
        return new AFSDBRecord();
    }
  }
}
