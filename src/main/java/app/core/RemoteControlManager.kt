/*
 * Singleton that subscribes once to the remote-control command stream on the IO scheduler and
 * republishes it as Kotlin flows. Call init first, because it sets appContext. It returns early
 * when the "enabled" preference is false or a live observer already exists. Each command updates
 * the connection snapshot in stateFlow and is then emitted on eventFlow. Stream errors are handed
 * to SwitchFunction(4).
 */
package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dortevo.mediaserviceinterfaces.data.Command
import com.dortevo.youtubeapi.service.YouTubeServiceManager
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 싱글턴 초기화 및 원격 제어 명령 구독.
 */
object RemoteControlManager {
    lateinit var appContext: Context
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField var retryDelayMs = 2000L
    @JvmField var commandObserver: io.reactivex.internal.observers.LambdaObserver<Any>? = null

    // 이벤트 이미터
    // 단순 Flow로 명령을 수신하게 함
    val eventFlowMutable = kotlinx.coroutines.flow.MutableSharedFlow<Any>(
        extraBufferCapacity = 16
    )
    @JvmField val eventFlow = eventFlowMutable.asSharedFlow()

    // 상태
    // 현재 원격 상태 스냅샷
    @JvmField val stateFlowMutable = kotlinx.coroutines.flow.MutableStateFlow<RemoteStateSnapshot?>(null)
    @JvmField val stateFlow = stateFlowMutable.asStateFlow()

    @JvmStatic fun init(context: Context) {
        appContext = context.applicationContext

        val prefs = appContext.getSharedPreferences("phone_remote", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("enabled", true)) {
            return
        }


        // A disposed observer fails this check and is replaced by a new subscription, but one that
        // is still active is kept, so repeated init calls don't duplicate delivery.
        if (commandObserver != null && commandObserver?.isDisposed == false) {
            return
        }

        val observable = YouTubeServiceManager.instance().remoteControlService
            .commandObserve
            .subscribeOn(Schedulers.io())
        val observer = LambdaObserver<Any>(
            { command ->
                retryDelayMs = 2000L
                // The paired phone's connection, shown on the settings' phone page.
                when ((command as Command).type) {
                    // The value is cast to Command without a check, and only the connected and
                    // disconnected types change the snapshot.
                    Command.TYPE_CONNECTED -> stateFlowMutable.value = RemoteStateSnapshot(command.deviceName)
                    Command.TYPE_DISCONNECTED -> stateFlowMutable.value = null
                }
                // If any subscriber already lags by 16 buffered commands, tryEmit returns false
                // and this command is not delivered instead of blocking the IO thread.
                eventFlowMutable.tryEmit(command)
            },
            {
                SwitchFunction(4).invoke(it)
            },
            { },
            Functions.emptyConsumer()
        )
        // The observer is stored after subscribing, which lets the disposal check above see it on
        // the next init.
        observable.subscribe(observer)
        commandObserver = observer
    }
}
