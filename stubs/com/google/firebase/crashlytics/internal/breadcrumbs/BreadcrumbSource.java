/*
 * Stand-in for Firebase Crashlytics' BreadcrumbSource (firebase-crashlytics is not served by the
 * registry), in the form its implementers use.
 */
package com.google.firebase.crashlytics.internal.breadcrumbs;

import com.google.firebase.crashlytics.internal.common.b;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(b handler);
}
