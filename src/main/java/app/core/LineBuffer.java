/*
 * Bounded, ordered buffer of comment lines keyed by id. A line whose id is already present
 * replaces the stored line in place. Any other line is appended, and the oldest lines are trimmed
 * until the size is at most limit, with the id-to-seq map kept in step.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.ArrayDeque;

public final class LineBuffer {
    public final HashMap idsByKey = new HashMap();
    public final ArrayDeque lines = new ArrayDeque();
    /**
     * Starts at 0, so until it is raised, each added line is dropped again right after being
     * appended.
     */
    public int limit = 0;

    public final void addLine(CommentLine line) {
        Intrinsics.checkNotNullParameter((Object) line, "line");
        String id = line.id;
        HashMap idsByKey = this.idsByKey;
        Long seq = (Long) idsByKey.get(id);
        ArrayDeque lines = this.lines;
        if (seq != null) {
            Iterator iterator = lines.iterator();
            int index = 0;
            while (true) {
                if (iterator.hasNext()) {
                    // The stored line is located by the seq recorded for the id; if no line has
                    // that seq, index becomes -1 and the line is appended instead.
                    if (((CommentLine) iterator.next()).seq == seq.longValue()) {
                        break;
                    }
                    index++;
                } else {
                    index = -1;
                    break;
                }
            }
            if (index >= 0) {
                // The copy keeps the earlier seq, so the map entry and the line's place in order
                // stay valid.
                lines.set(index, CommentLine.copy(line, seq, null, 126));
                return;
            }
        }
        lines.addLast(line);
        idsByKey.put(id, line.seq);
        while (lines.getSize() > this.limit) {
            // Evicting the oldest line also removes its id, so a later line with that id is
            // appended rather than matched.
            idsByKey.remove(((CommentLine) lines.removeFirst()).id);
        }
    }
}
