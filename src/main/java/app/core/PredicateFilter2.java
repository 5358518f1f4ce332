/*
 * A Predicate whose kind selects the test: kind 0 checks that a socket address carries an IPv4
 * address, and any other kind checks for the exact string "LIVE". The and, negate and or overrides
 * defer to the interface defaults in every branch, so composition behaves as for any Predicate.
 */
package app.core;


import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.util.function.Predicate;

public final class PredicateFilter2 implements Predicate {
    public final int kind;

    public PredicateFilter2(int kind) {
        this.kind = kind;
    }

    public Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // An unresolved address has a null getAddress, which fails instanceof, so it tests
                // false.
                return ((InetSocketAddress) obj).getAddress() instanceof Inet4Address;
            default:
                // Calling equals on the literal makes a null input return false, and the match is
                // case-sensitive, so "live" fails.
                return "LIVE".equals((String) obj);
        }
    }
}
