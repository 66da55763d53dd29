/*
 * Packs many unrelated one-shot tasks into a single Runnable. The constructor captures an integer
 * kind and two untyped values, and run() picks a branch by kind and casts those values to what
 * that branch needs. Kinds 0 to 16 each have their own branch, and any other kind merges a sparse
 * array into a snapshot. The tasks include rethrowing a fragment policy violation, showing a VPN
 * error toast, finishing a scheduled job, posting delayed work to the main looper, running work
 * with cleanup or thread settings, handing providers to waiting consumers, completing a future,
 * delivering a font or a supplied result, and emitting values to a sink adapter. The three
 * captured values are read-only, so one instance repeats the same task each time it runs.
 */
package app.fragment

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.widget.Toast
import app.concurrent.FutureHolder
import app.concurrent.ThreadSettings
import app.credential.Credential
import app.error.ErrorResult
import app.flow.Event
import app.flow.SinkAdapter
import app.future.FutureSupport
import app.handler.ProviderHandler
import app.inject.DeferredProvider
import app.inject.ProviderCollector
import app.profile.AsyncHandlers
import app.profile.ContextRunnable
import app.provider.Provider
import app.result.ResultCallback
import app.sinks.SinkProvider
import app.sparse.Snapshot
import app.sparse.SparseHelper
import app.store.CompletableResult
import app.supply.ValueSupplier
import app.util.Releaser
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.drarevo.app.service.VpnTunnelService
import java.util.Random
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Runs one of several small tasks, selected by [kind], on the two captured values.
 */
class DispatchRunnable(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Runnable {
    /**
     * The target and argument must match the types the chosen branch casts them to; a mismatch
     * fails with ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val violation = argument as FragmentViolation
                val message = target as String
                // Logs with the violation attached, then rethrows it so the exception propagates
                // out of run().
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $message", violation)
                throw violation
            }
            1 -> {
                val vpnService = target as VpnTunnelService
                val e = argument as Exception
                // The message is interpolated as is, so an exception without a message shows "VPN
                // error: null".
                Toast.makeText(vpnService.applicationContext, "VPN error: ${e.message}", Toast.LENGTH_LONG).show()
            }
            2 -> {
                val jobService = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false tells the scheduler the job is done and need not be rescheduled.
                jobService.jobFinished(params, false)
            }
            3 -> {
                // Chooses the handler by SDK level: API 28 and above goes through AsyncHandlers,
                // older versions use a plain main-looper Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Delay the work by 5 to 6 seconds.
                val nextInt = Random().nextInt(max(1000, 1))
                val context = argument as Context
                handler.postDelayed(ContextRunnable(context, 0), (nextInt + 5000).toLong())
            }
            4 -> {
                val runnable = target as Runnable
                val releaser = argument as Releaser
                // The finally block makes the releaser run even when the runnable throws, and the
                // exception still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    releaser.release()
                }
            }
            5 -> {
                val deferredProvider = target as DeferredProvider
                val provider = argument as Provider
                // A call made after a provider has been stored finds value already set and throws.
                if (deferredProvider.value !== DeferredProvider.UNINITIALIZED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var pendingHandler: ProviderHandler?
                synchronized(deferredProvider) {
                    pendingHandler = deferredProvider.provider
                    deferredProvider.provider = null
                    deferredProvider.value = provider
                }
                // The handler is called only after the lock is released, and only if one was
                // waiting.
                pendingHandler?.handle(provider)
            }
            6 -> {
                val providerCollector = target as ProviderCollector
                val provider2 = argument as Provider
                // While values is null, providers are queued unresolved; once a list exists, each
                // provider is resolved with get() and its result added, with the null check and
                // the add done under the same lock.
                synchronized(providerCollector) {
                    val values = providerCollector.values
                    if (values == null) {
                        providerCollector.pendingProviders.add(provider2)
                    } else {
                        values.add(provider2.get())
                    }
                }
            }
            7 -> {
                val threadSettings = target as ThreadSettings
                // Priority and StrictMode policy are applied to the current thread before the work
                // runs and stay set after it returns; a null policy leaves the existing one in
                // place.
                Process.setThreadPriority(threadSettings.priority)
                threadSettings.threadPolicy?.let { threadPolicy ->
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                val runnable2 = argument as Runnable
                runnable2.run()
            }
            8 -> {
                val callable = target as Callable<*>
                val completableResult = argument as CompletableResult
                try {
                    var obj = callable.call()
                    val futureHolder = completableResult.holder as FutureHolder
                    // A null result becomes the NULL sentinel so compareAndSet from null can tell
                    // "not yet set" apart from "completed with null".
                    if (obj == null) obj = FutureSupport.NULL
                    // The value is stored and completion signalled only if the holder still held
                    // null; otherwise this result is dropped.
                    if (FutureSupport.valueUpdater.compareAndSet(futureHolder, null, obj)) {
                        FutureSupport.complete(futureHolder)
                    }
                } catch (e2: Exception) {
                    // Any exception thrown by the call or by the completion steps marks the result
                    // as failed.
                    completableResult.fail(e2)
                }
            }
            9 -> {
                val fontCallback = target as FontCallback
                val typeface = argument as Typeface
                // The typeface is handed to the callback on whichever thread runs this.
                fontCallback.onFontLoaded(typeface)
            }
            10 -> {
                val callback = argument as ResultCallback<Any?>
                val valueSupplier = target as ValueSupplier<Any?>
                try {
                    // An exception from get() or from onSuccess itself ends up in onFailure.
                    callback.onSuccess(valueSupplier.get())
                } catch (e3: Exception) {
                    callback.onFailure(e3)
                }
            }
            11 -> {
                val sinkAdapter = target as SinkAdapter
                val ref = argument as Ref.ObjectRef<*>
                // The element is read when the runnable runs, not when it was created, so the
                // latest assigned value is emitted.
                val refElement = ref.element
                sinkAdapter.emit(refElement)
            }
            12 -> {
                val exception = argument as Exception
                // Only the message is kept, and it may be null; the exception itself is not
                // emitted.
                val errorResult = ErrorResult(exception.message)
                val sinkAdapter = target as SinkAdapter
                sinkAdapter.emit(errorResult)
            }
            13 -> {
                val adapter = target as SinkAdapter
                // The argument is emitted uncast, null included.
                adapter.emit(argument)
            }
            14 -> {
                val sinkProvider = target as SinkProvider
                // Events go through emitEvent on the provider's adapter rather than emit.
                val event = argument as Event
                (sinkProvider.adapter() as SinkAdapter).emitEvent(event)
            }
            15 -> {
                val sinkProvider = target as SinkProvider
                // The adapter is fetched from the provider on every run, then the ref's current
                // element is read and emitted.
                val adapter = sinkProvider.adapter()
                val ref = argument as Ref.ObjectRef<*>
                val refElement = ref.element
                (adapter as SinkAdapter).emit(refElement)
            }
            16 -> {
                val sinkProvider = target as SinkProvider
                // The credential is emitted through the adapter the provider returns at run time.
                val credential = argument as Credential
                (sinkProvider.adapter() as SinkAdapter).emit(credential)
            }
            else -> {
                // Every kind outside 0 to 16, negatives included, lands here and merges the sparse
                // values into the snapshot.
                val snapshot = target as Snapshot
                val values = argument as LongSparseArray<Any>
                SparseHelper.merge(snapshot, values)
            }
        }
    }
}
