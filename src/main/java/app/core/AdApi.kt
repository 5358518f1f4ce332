package app.core

import java.io.IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Client of the ads API (`ads_api_base_url`): device registration, the manifest of creatives and the
 * upload of events. Each request is signed by [signer] (HMAC of path, timestamp and body) and
 * carries the install id and, once registered, the device token.
 */
class AdApi(private val signer: RequestSigner, private val client: OkHttpClient) {

    fun register(baseUrl: String, identity: AdsIdentity, fcmToken: String): RegisterResponse {
        val body = buildJsonObject {
            put("installId", identity.installId)
            put("firstSeen", identity.firstSeen)
            put("appVersion", AdState.APP_VERSION)
            put("platform", "android_tv")
            put("fcmToken", fcmToken)
        }.toString()
        val answer = post(baseUrl, "/v1/register", identity, body)
        return JsonHolder.json.decodeFromString(RegisterResponse.Companion.serializer(), answer)
    }

    fun manifest(baseUrl: String, identity: AdsIdentity, request: ManifestRequest): Manifest {
        val body = JsonHolder.json.encodeToString(ManifestRequest.Companion.serializer(), request)
        return JsonHolder.json.decodeFromString(Manifest.serializer(), post(baseUrl, "/v1/manifest", identity, body))
    }

    fun events(baseUrl: String, identity: AdsIdentity, batch: EventBatch) {
        @Suppress("UNCHECKED_CAST")
        val body = JsonHolder.json.encodeToString(EventBatchSerializer.instance as KSerializer<EventBatch>, batch)
        post(baseUrl, "/v1/events", identity, body)
    }

    private fun post(baseUrl: String, path: String, identity: AdsIdentity, body: String): String {
        val ts = (System.currentTimeMillis() / 1000).toString()
        val builder = Request.Builder()
            .url(baseUrl + path)
            .post(body.toRequestBody(RequestSigner.jsonMediaType))
            .header("X-Install-Id", identity.installId)
            .header("X-Timestamp", ts)
            .header("X-Signature", signer.signRequest(path, ts, body))
        identity.prefs.getString("device_token", null)?.takeIf { it.isNotEmpty() }
            ?.let { builder.header("Authorization", "Bearer $it") }
        client.newCall(builder.build()).execute().use { response ->
            // 401 means the device token is no longer accepted: the caller registers again.
            if (response.code == 401) throw AdTokenRejectedException()
            if (!response.isSuccessful) throw IOException("ads api $path: HTTP ${response.code}")
            return response.body.string()
        }
    }
}
