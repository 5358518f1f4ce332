/*
 * Function with five mappings picked by kind: converting text runs, extracting a coroutine
 * dispatcher from a context element, testing for a dash character, labelling a pair, and
 * formatting a byte as hex.
 */
package app.core;

import com.dortevo.youtubeapi.common.models.gen.CommonHelperKt;
import com.dortevo.youtubeapi.common.models.gen.TextItem;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ValueMapper implements Function1 {
  // Selects which mapping invoke() applies.
  public final int kind;

  public ValueMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj) {
    String suffix;
    switch (this.kind) {
      case 0:
        return CommonHelperKt.a((TextItem.Run) obj);
      case 1:
        Element element = (Element) obj;
        // Any element that is not a dispatcher maps to null.
        return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
      case 2:
        return Boolean.valueOf(((Character) obj).charValue() == '-');
      case 3:
        LabelPair labelPair = (LabelPair) obj;
        String note = labelPair.note;
        if (note != null) {
            // A note adds a bracketed suffix, so note "x" gives " [x]"; without a note nothing is
            // appended.
            suffix = " [" + note + "]";
        } else {
            suffix = null;
        }
        return StringsKt.l(labelPair.label.name) + " " + PlayerRenderer.describe(labelPair) + (suffix != null ? suffix : "");
      default:
        Byte value = (Byte) obj;
        value.byteValue();
        // Produces two lowercase hex digits, zero-padded, and a negative byte prints as its
        // unsigned value; for example -1 gives "ff" and 10 gives "0a".
        return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
    }
  }
}
