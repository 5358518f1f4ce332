/*
 * Guava predicate with two tests picked by kind. Kind 0 keeps map entries whose key is not null,
 * and every other kind matches metadata entries keyed "auxiliary.tracks.interleaved".
 */
package app.core;

import androidx.media3.container.MdtaMetadataEntry;

import com.google.common.base.Predicate;

import java.util.Map;

public final class EntryPredicate implements Predicate {
  // Selects which test apply() performs.
  public final int kind;

  public EntryPredicate(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object obj) {
    switch (this.kind) {
      case 0:
        return ((Map.Entry) obj).getKey() != null;
      default:
        return ((MdtaMetadataEntry) obj).key.equals("auxiliary.tracks.interleaved");
    }
  }
}
