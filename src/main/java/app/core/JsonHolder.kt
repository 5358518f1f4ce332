/*
 * Shares one lenient kotlinx Json instance that tolerates unknown keys and bad values.
 */
package app.core

import kotlinx.serialization.json.Json

object JsonHolder {
    @JvmField val json = Json { ignoreUnknownKeys = true; explicitNulls = false; coerceInputValues = true }
}
