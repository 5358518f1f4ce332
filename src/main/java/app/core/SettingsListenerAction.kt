/*
 * Callable that passes the Settings held in a shared reference to the connection's listener. The
 * reference is read when invoked, so a later value is the one delivered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class SettingsListenerAction(
    private val connection: Http2Connection,
    private val settings: Ref.ObjectRef<Settings>,
) : () -> Unit {
    override fun invoke() {
        connection.listener.onSettings(connection, settings.element)
    }
}
