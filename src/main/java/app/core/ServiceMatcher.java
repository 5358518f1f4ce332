/*
 * Predicate over JSON objects that is true when the object's service field equals the stored
 * service name.
 */
package app.core;

import com.grack.nanojson.JsonObject;


import java.util.function.Predicate;

public final class ServiceMatcher implements java.util.function.Predicate {
    public final String serviceName;

    public ServiceMatcher(String str) {
        this.serviceName = str;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A missing service field reads as the empty string rather than throwing. A null stored
        // name never matches, because equals with null returns false.
        return ((JsonObject) obj).getString("service", "").equals(this.serviceName);
    }
}
