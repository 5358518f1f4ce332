/*
 * Stand-in for an obfuscated class of the video-service client library's Rx helpers
 * (com.dortevo.sharedutils.rx.a); its only caller just checks a reference to it for null.
 */
package com.dortevo.sharedutils.rx;

public final class a {
}
