package app.core;

import j$.util.function.Predicate$_CC;

import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.util.function.Predicate;

/**
 * Kind 0 accepts socket addresses that resolved to IPv4. Any other kind accepts exactly the string
 * "LIVE".
 */
public final class PredicateFilter2 implements Predicate {
    public final int kind;

    public PredicateFilter2(int kind) {
        this.kind = kind;
    }

    public Predicate and(Predicate predicate) {
        // Both kinds combine the same way; only test differs.
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // An unresolved address has a null getAddress(), which fails instanceof and is
                // rejected.
                return ((InetSocketAddress) obj).getAddress() instanceof Inet4Address;
            default:
                // Case-sensitive; null gives false instead of throwing.
                return "LIVE".equals((String) obj);
        }
    }
}
