/*
 * Loads Firebase Remote Config values into shared app state. Community and donation info and the
 * Lives-menu flag go into two StateFlows. Ads settings are parsed into an AdState stored in
 * AdRepository, and chat/comment settings are built on each call. initialize runs once: it applies
 * the already-activated ads values, then sends custom signals, then fetches and activates, and
 * then reads community info, which reapplies ads config. Real-time config pushes also reapply ads
 * config. applyAdsConfig always stores state, but it schedules or cancels the periodic ads worker
 * only once AdRepository.enabled is true.
 */
package app.core

import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.CustomSignals
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.json.JSONArray
import tss.t.youtube.tv.ads.AdsWorker

/**
 * Firebase Remote Config de l'app : infos communauté, menu Lives, pubs (`ads_*`)
 * et chat/commentaires.
 */
object AppRemoteConfig {

    /**
     * Stays null until fetchCommunityInfo first publishes a value, so collectors see null as not
     * yet loaded.
     */
    private val _communityInfoState = MutableStateFlow<PlaybackState?>(null)
    val communityInfoFlow: StateFlow<PlaybackState?> = _communityInfoState.asStateFlow()

    /**
     * Starts true so the Lives menu shows before any config has been read.
     */
    private val _liveMenuEnabledState = MutableStateFlow(true)
    val liveMenuEnabledFlow: StateFlow<Boolean> = _liveMenuEnabledState.asStateFlow()

    /**
     * This is set before getInstance is attempted, so later initialize calls return at once even
     * if that attempt failed.
     */
    @Volatile private var configInitialized = false

    fun initialize() {
        if (configInitialized) return
        configInitialized = true
        // If Remote Config cannot be obtained, the failure is only logged and nothing else is set
        // up, including the real-time listener.
        val rc = runCatching { FirebaseRemoteConfig.getInstance() }
            .onFailure { Log.w("AppRemoteConfig", "Remote Config unavailable: $it") }
            .getOrNull() ?: return

        // Applique d'abord la config déjà activée, avant tout fetch réseau.
        applyAdsConfig(rc)

        // Fetch espacé à 1 h.
        rc.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build())

        // Custom signals (app_key) envoyés avant le fetch ; s'ils échouent, on fetch quand même.
        val appKey = runCatching { SecretStore.getSecret(ConfigKey.RC_APP_KEY) }.getOrDefault("")
        // With no app key, an already-completed task lets the chain below run unchanged.
        val signalsReady = if (appKey.isNotEmpty()) {
            rc.setCustomSignals(CustomSignals.Builder().put("app_key", appKey).build())
                .addOnFailureListener { _ -> /* custom signals non envoyés : fetch quand même */ }
        } else Tasks.forResult<Void?>(null)

        // continueWithTask runs whether or not the signals task succeeded, and the complete
        // listener fires after fetch success or failure. So community info is read from whatever
        // values are active at that point, cached or fresh.
        signalsReady
            .continueWithTask { rc.fetchAndActivate() }
            .addOnCompleteListener { fetchCommunityInfo(rc) }

        // Écoute les mises à jour en temps réel du Remote Config pour réappliquer l'état Ads.
        rc.addOnConfigUpdateListener(object : ConfigUpdateListener {
            // A push only reapplies ads config from the active values; community info and the
            // Lives flag change only through fetchCommunityInfo.
            override fun onUpdate(configUpdate: ConfigUpdate) {
                android.util.Log.d("RC-DEBUG", "onConfigUpdate push: ${configUpdate.updatedKeys}")
                applyAdsConfig(rc)
            }
            override fun onError(error: FirebaseRemoteConfigException) {
                android.util.Log.w("RC-DEBUG", "onConfigUpdate error: ${error.message}")
            }
        })
    }

    /**
     * Every string is trimmed, so whitespace-only values become empty. The method ends by
     * reapplying ads config, so each completed fetch refreshes both community and ads state.
     */
    @JvmStatic fun fetchCommunityInfo(rc: FirebaseRemoteConfig) {
        val facebook = rc.getString("community_facebook_url").trim()
        val telegram = rc.getString("community_telegram_url").trim()
        val website = rc.getString("community_website_url").trim()
        val linksJson = rc.getString("community_links")
        val links = runCatching {
            val array = JSONArray(if (linksJson.isBlank()) "[]" else linksJson)
            (0 until array.length()).mapNotNull { i ->
                val item = array.optJSONObject(i) ?: return@mapNotNull null
                val title = item.optString("name").trim()
                val url = item.optString("url").trim()
                if (title.isNotEmpty() && (url.startsWith("https://") || url.startsWith("http://"))) title to url else null
            }
        }.getOrDefault(emptyList())
        val donateEnabled = rc.getBoolean("donate_enabled")
        val donateTitle = rc.getString("donate_title").trim()
        val donateMessage = rc.getString("donate_message").trim()
        val donateUrl = rc.getString("donate_url").trim()
        val donateQrUrl = rc.getString("donate_qr_image_url").trim()
        val donateNote = rc.getString("donate_note").trim()

        // The constructor arguments are positional, so their order must match PlaybackState's
        // parameters.
        _communityInfoState.value = PlaybackState(facebook, telegram, website, links,
            donateEnabled, donateTitle, donateMessage, donateUrl, donateQrUrl, donateNote)

        // Option serveur « menu Lives » (live_menu_enabled) : défaut = TRUE (Lives activés),
        // y compris quand la valeur servie n'est pas un booléen lisible.
        val livesOn = rc.getValue("live_menu_enabled")
        // VALUE_SOURCE_STATIC means there is neither a fetched value nor an in-app default, so the
        // menu stays on. Otherwise a value that asBoolean rejects also falls back to true: "maybe"
        // gives true, while "false" gives false.
        val fromServer = livesOn.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        _liveMenuEnabledState.value = if (fromServer) {
            runCatching { livesOn.asBoolean() }.getOrDefault(true)
        } else {
            true
        }

        applyAdsConfig(rc)
    }

    /** Applique les `ads_*` : état partagé (toujours, pour le feed), puis, une fois le stack
     *  pub prêt, programmation ou annulation du worker périodique. */
    fun applyAdsConfig(rc: FirebaseRemoteConfig) {
        // Every key is read through RemoteConfigReader.read with this lambda. Each JSON key falls
        // back to its own default on a parse failure, so one bad key does not discard the others.
        val reader = { key: String -> rc.getString(key) }
        val lenient = JsonHolder.json
        // Each placement value must itself be a JSON object; a single non-object value makes the
        // whole map empty.
        val placements = runCatching {
            lenient.parseToJsonElement(RemoteConfigReader.read(reader, "ads_placements")).jsonObject
                .mapValues { (_, value) -> value.jsonObject }
        }.getOrDefault(emptyMap())
        // A missing or undecodable ads_global_caps gives GlobalCaps() with its default values.
        val globalCaps = runCatching {
            lenient.decodeFromString(GlobalCaps.Companion.serializer(), RemoteConfigReader.read(reader, "ads_global_caps"))
        }.getOrDefault(GlobalCaps())
        // The telemetry and prefetch objects stay null when missing or malformed, so batchSize
        // defaults to 50, clamped to 1..200, and flushSec defaults to 60, raised to at least 15.
        val telemetry = runCatching {
            lenient.parseToJsonElement(RemoteConfigReader.read(reader, "ads_events")).jsonObject
        }.getOrNull()
        val prefetch = runCatching {
            lenient.parseToJsonElement(RemoteConfigReader.read(reader, "ads_prefetch")).jsonObject
        }.getOrNull()
        // Missing or non-integer quotas default to 40 and 20 MB. With both defaults the total is
        // 60 MB, which passes the 5..500 clamp and becomes 62,914,560 bytes in prefetchCapBytes.
        val maxVideoMb = prefetch?.get("maxVideoMb")?.jsonPrimitive?.longOrNull ?: 40L
        val maxImageMb = prefetch?.get("maxImageMb")?.jsonPrimitive?.longOrNull ?: 20L
        // cap global du cache = les deux quotas combinés
        val totalPrefetchCapMb = maxVideoMb + maxImageMb

        // ads_enabled and adfree_enabled are on only for the text true, in any letter case. Debug
        // device codes are split on commas, trimmed, uppercased and stripped of empties, so " ab,
        // ,cd" becomes {AB, CD}. Inline ads keep only object entries accepted by isInlineActive,
        // keep the first entry for each adId, and cap the list at 50 before decoding. They then
        // drop entries that fail to decode or lack a title, thumbUrl or linkUrl, so fewer than 50
        // can remain.
        val state = AdState(
            adsEnabled = RemoteConfigReader.read(reader, "ads_enabled").equals("true", ignoreCase = true),
            placements = placements,
            apiBaseUrl = RemoteConfigReader.read(reader, "ads_api_base_url")
                .ifEmpty { "https://ads-api.example" }.trimEnd('/'),
            qrBaseUrl = RemoteConfigReader.read(reader, "ads_qr_base_url").ifEmpty { "https://ads-api.example/q/" },
            manifestTtlSec = (RemoteConfigReader.read(reader, "ads_manifest_ttl_sec").toLongOrNull() ?: 21_600L)
                .coerceIn(600, 86_400),
            firstSessionGraceHours = RemoteConfigReader.read(reader, "ads_first_session_grace_hours").toLongOrNull()
                ?: 24L,
            globalCaps = globalCaps,
            batchSize = (telemetry?.get("batchSize")?.jsonPrimitive?.longOrNull ?: 50L)
                .toInt().coerceIn(1, 200),
            flushSec = (telemetry?.get("flushSec")?.jsonPrimitive?.longOrNull ?: 60L)
                .coerceAtLeast(15),
            debugDeviceCodes = RemoteConfigReader.read(reader, "ads_debug_device_codes")
                .split(',').map { it.trim().uppercase() }.filter { it.isNotEmpty() }.toSet(),
            minAppVersion = RemoteConfigReader.read(reader, "ads_min_app_version").toLongOrNull() ?: 0L,
            prefetchCapBytes = totalPrefetchCapMb.coerceIn(5, 500) * 1024 * 1024,
            adFree = AdFreeConfig(
                enabled = RemoteConfigReader.read(reader, "adfree_enabled").equals("true", ignoreCase = true),
                bank = runCatching {
                    // An undecodable bank or plan list falls back to an empty AdFreeBank or an
                    // empty list, so it does not fail the whole state.
                    lenient.decodeFromString(AdFreeBank.Companion.serializer(), RemoteConfigReader.read(reader, "adfree_bank"))
                }.getOrDefault(AdFreeBank()),
                memoPrefix = RemoteConfigReader.read(reader, "adfree_memo_prefix").ifEmpty { "TSTUBE" },
                plans = runCatching {
                    lenient.decodeFromString(ListSerializer(AdFreePlan.Companion.serializer()),
                        RemoteConfigReader.read(reader, "adfree_plans"))
                }.getOrDefault(emptyList()),
            ),
            inlineAds = RemoteConfigReader.read(reader, "ads_inline").takeIf { it.isNotBlank() }
                ?.let { runCatching { lenient.parseToJsonElement(it).jsonArray }.getOrNull() }
                ?.asSequence()
                ?.mapNotNull { it as? JsonObject }
                ?.filter { it.isInlineActive() }
                ?.distinctBy { it["adId"] }
                ?.take(50)
                ?.mapNotNull { obj ->
                    runCatching { lenient.decodeFromJsonElement(InlineAdConfig.serializer(), obj) }
                        .getOrNull()
                        ?.takeIf { it.title.isNotEmpty() && it.thumbUrl.isNotEmpty() && it.linkUrl.isNotEmpty() }
                }
                ?.toList()
                ?: emptyList(),
        )

        // previous is read before the overwrite so the reschedule check below can compare the old
        // and new state.
        val previous = AdRepository.state.value
        AdRepository.state.value = state
        // The user property is set on every apply, even before AdRepository is enabled.
        AnalyticsLogger.setUserProperty("ads_enabled", state.adsEnabled.toString())

        // Avant init : on mémorise seulement l'état.
        if (!AdRepository.enabled) return

        // The worker period is the manifest TTL, already clamped to 600..86,400 s with a default
        // of 21,600, then raised to at least 900 s. A served 300 becomes 600 and then 900 s, the
        // 15-minute WorkManager minimum.
        if (state.adsEnabled) {
            // Périodique à l'intervalle servi (min sûr WorkManager 15 min).
            val periodMin = state.manifestTtlSec.coerceAtLeast(900)
            // UPDATE updates existing work under this unique name instead of adding another, so
            // repeated applies keep a single periodic sync.
            WorkManager.getInstance(AdRepository.appContext).enqueueUniquePeriodicWork(
                "ads_sync_periodic",
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequestBuilder<AdsWorker>(periodMin, TimeUnit.SECONDS)
                    .setConstraints(AdsWorker.CONSTRAINTS)
                    .setInputData(workDataOf("mode" to "sync"))
                    .build(),
            )
            // Reprogramme si les pubs n'étaient pas déjà actives ou si les pubs inline ont changé.
            val cadenceChanged = !previous.adsEnabled ||
                previous.inlineAds != state.inlineAds
            // AdsScheduler is rescheduled only when ads go from off to on, or when the inline list
            // is not equal to the previous one. Otherwise only the periodic work request is
            // updated.
            if (cadenceChanged) {
                AdsScheduler.reschedule(AdRepository.appContext, reevaluateNow = false)
            }
        } else {
            // Turning ads off cancels only the periodic sync, and AdsScheduler is not called.
            WorkManager.getInstance(AdRepository.appContext).cancelUniqueWork("ads_sync_periodic")
        }
    }

    /** Config du chat live + des commentaires. Défauts (`SocialConfig.DEFAULT`) si RC est
     *  indisponible ou en erreur. */
    fun loadChatConfig(): SocialConfig = runCatching {
        // If getInstance, any getter or the factory throws, the whole call returns
        // SocialConfig.DEFAULT, never a partly built config.
        val rc = FirebaseRemoteConfig.getInstance()
        PlaybackSettingsFactory.create(
            commentsEnabled = rc.getBoolean("comments_enabled"),
            commentsPostEnabled = rc.getBoolean("comments_post_enabled"),
            commentsPostClients = rc.getString("comments_post_clients"),
            liveChatEnabled = rc.getBoolean("live_chat_enabled"),
            liveChatWeakDeviceEnabled = rc.getBoolean("live_chat_weak_device_enabled"),
            liveChatDefaultOn = rc.getBoolean("live_chat_default_on"),
            liveChatMinPollMs = rc.getLong("live_chat_min_poll_ms"),
            liveChatMaxPollMs = rc.getLong("live_chat_max_poll_ms"),
            liveChatMaxMessages = rc.getLong("live_chat_max_messages").toInt(),
            liveChatMaxMessagesLite = rc.getLong("live_chat_max_messages_lite").toInt(),
            liveChatAvatars = rc.getBoolean("live_chat_avatars"),
            commentsMaxItems = rc.getLong("comments_max_items").toInt(),
            commentsMaxItemsLite = rc.getLong("comments_max_items_lite").toInt(),
            // On lit la chaîne si définie, sinon la valeur par défaut.
            commentsSource = rc.getString("comments_source").trim()
                .ifEmpty { SocialConfig.DEFAULT.commentsSource },
        )
    }.getOrDefault(SocialConfig.DEFAULT)
}
