/*
 * Stand-in for Firebase Sessions' UuidGeneratorImpl (firebase-sessions is not served by the
 * registry). Its callers make the UUID themselves and only name this type.
 */
package com.google.firebase.sessions;

public class UuidGeneratorImpl {
}
