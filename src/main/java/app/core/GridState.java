/*
 * Value object for a grid of results, with one flag for short-form items and one for loading more.
 * Equality compares the item list element by element and both flags.
 */
package app.core;

import java.util.ArrayList;

public final class GridState implements ResultState {
  public final ArrayList items;
  public final boolean loadingMore;
  public final boolean shorts;

  public GridState(ArrayList items, boolean shorts, boolean loadingMore) {
    this.items = items;
    this.shorts = shorts;
    this.loadingMore = loadingMore;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof GridState) {
      GridState gridState = (GridState) obj;
      if (this.items.equals(gridState.items) && this.shorts == gridState.shorts && this.loadingMore == gridState.loadingMore) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the list hash with 1231 or 1237 per flag, the values Boolean.hashCode uses. For
    // example, list hash 1 with shorts true and loadingMore false gives (1*31+1231)*31+1237 =
    // 40359.
    return (((this.items.hashCode() * 31) + (this.shorts ? 1231 : 1237)) * 31) + (this.loadingMore ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Grid(items=");
    sb.append(this.items);
    sb.append(", shorts=");
    sb.append(this.shorts);
    sb.append(", loadingMore=");
    sb.append(this.loadingMore);
    sb.append(")");
    return sb.toString();
  }
}
