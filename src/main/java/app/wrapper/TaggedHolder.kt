/*
 * Wraps one `kind` tag and one untyped `value`, and lets the same class play many roles:
 * preferences holder, thread pool, animation spec, layout callback, list-scroll helper, reflective
 * constructor, call adapter, binder sender, migration registry and parcel writer. Each constructor
 * fixes `kind` and usually stores the object that role needs in `value`. Nearly every method then
 * casts `value` to the one type it expects, so a method called on an instance built for another
 * role fails with ClassCastException. Only `accept` branches on `kind`. `addMigration`,
 * `writeByte2` and `writeFloat2` change the object held in `value` in place, and
 * `writeCompactLong` builds on the two write methods.
 */
package app.wrapper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.w_2

import animation.FloatSpec
import animation.ValueVector
import animation.VectorizedSpec
import animation.VectorizedWrapper
import callbacks.TaggedCallback
import calls.CallFuture
import calls.PendingCall
import calls.ResponseAdapter
import cipher.CipherSource
import completion.ResultSource
import config.ConfigContext
import construction.ObjectFactory
import contexts.ClockedContextFactory
import factories.DefaultConfigFactory
import fling.FlingCalculation
import fling.FlingDefaults
import holders.AndroidLocaleWrapperHolder
import layout.BoundsCallback
import layout.ItemLayoutParams
import layout.LayoutManagerBase
import lazylist.MeasuredListItem
import lazylist.ScrollListState
import listeners.IndexListener
import migrations.SchemaMigration
import parcel.ParcelCodec
import payloads.Payload
import provision.InstanceProvider
import readiness.ReadyCallback
import readiness.ReadyState
import reflection.ReflectSupport
import remote.RemoteCall
import requests.RequestData
import results.ActivityOutcome
import results.ResultListener
import service.ParcelHelper
import service.ResultBinder
import service.ServiceClient
import service.ServiceOptions
import service.ServiceProxy
import session.SessionClient
import session.SessionProxy
import spring.ThresholdSpring
import springbase.PlainSpring
import startup.StartupTracker
import state.ObservableState
import state.createMutableState
import support.TaggedFactory
import tasks.TaggedRunnable
import threads.WorkerThreadFactory
import units.PackedUnit
import units.PixelDensity
import units.UnitType

import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.crypto.NoSuchPaddingException

import kotlin.math.abs

open class TaggedHolder : InstanceProvider, CipherSource, BoundsCallback, RemoteCall, IndexListener, ObjectFactory, VectorizedSpec, ResultListener, ResponseAdapter {
    /**
     * Set once by the constructor that was used. In the shown code only `accept` reads it, to
     * choose between its two paths.
     */
    @JvmField
    val kind: Int
    /**
     * The role-specific object that the methods cast. It stays null when a constructor does not
     * assign it.
     */
    @JvmField
    var value: Any? = null

    /**
     * Tag 8 gets the LinkedHashMap that `addMigration` expects, tag 11 leaves `value` null, and
     * every other tag gets a SparseArray with an initial capacity of 10.
     */
    constructor(len: Int) {
        kind = len
        value = when (len) {
            8 -> LinkedHashMap<Any, Any>()
            11 -> null
            else -> SparseArray<Any>(10)
        }
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * `db` is not stored. The payload becomes `value`, and the non-10 path of `accept` writes it
     * into the outgoing parcel.
     */
    constructor(db: ServiceOptions, statement: Payload?) {
        this.kind = 17
        this.value = statement
    }

    /**
     * Only the tag is set, so `value` keeps its null default.
     */
    constructor(imageContent: Int, flag: Boolean) {
        this.kind = imageContent
    }

    constructor(context: PixelDensity) {
        this.kind = 21
        this.value = FlingCalculation(FlingDefaults.friction, context)
    }

    /**
     * On the first run after a restore, the prefs are wiped so that restored values are not
     * reused.
     */
    constructor(context: Context) {
        this.kind = 16
        val sharedPrefs = context.getSharedPreferences(
            PREFERENCES_KEY, Context.MODE_PRIVATE,
        )
        this.value = sharedPrefs
        // A marker file that has to be created anew means the app data was restored from a backup.
        val file = File(context.noBackupFilesDir, "$PREFERENCES_KEY-no-backup")
        // `createNewFile` returns false if the file appeared in the meantime, and then nothing is
        // cleared.
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    // Reads and clears under the lock on this holder, so the emptiness check and
                    // the clear use the same monitor.
                    val empty = synchronized(this) { sharedPrefs.all.isEmpty() }
                    if (!empty) {
                        Log.i(
                            TAG,
                            "App restored, clearing state",
                        )
                        synchronized(this) {
                            // `commit` writes synchronously, so the prefs are already empty when
                            // the constructor returns.
                            sharedPrefs.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // If the marker cannot be created, the existing prefs are kept and the error is
                // only logged at debug level.
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(threadFactory: WorkerThreadFactory) {
        kind = 14
        // The pool has no core threads and no thread limit. The SynchronousQueue hands each task
        // straight to a free or new thread, and threads idle for 60 s are dropped, so an idle pool
        // shrinks to zero.
        value = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory,
        )
    }

    constructor(f: Float, f1: Float, mode: ValueVector?) {
        kind = 22
        // A non-null `mode` selects ThresholdSpring, and null selects PlainSpring. The animation
        // overrides below all delegate to this wrapper.
        val vectorSpace: FloatSpec = if (mode != null) ThresholdSpring(f, f1, mode) else PlainSpring(f, f1)
        value = VectorizedWrapper(vectorSpace)
    }

    companion object {
        private const val PREFERENCES_KEY = "com.google.android.gms.appid"
        private const val TAG = "FirebaseMessaging"

        @JvmStatic
        fun formatKey(state: String, index: String): String = "$state|T|$index|*"
    }

    /**
     * If the tracker already reports load state 1, this returns a fixed ready state of true.
     * Otherwise it returns a mutable false state and hands it, with this holder, to a
     * ReadyCallback registered on the tracker.
     */
    fun awaitReady(): ObservableState {
        val thread =
            StartupTracker.get()
        return if (thread.loadState() == 1) {
            ReadyState(true)
        } else {
            createMutableState(false).also {
                thread.register(ReadyCallback(it, this))
            }
        }
    }

    /**
     * Scans only the items in the current layout info and returns the offset of the first item
     * whose index matches. For example, with indices 4, 5, 6 at offsets -10, 40, 90, an argument
     * of 5 gives 40. An index that is not in the list gives 0, the same as an item whose offset is
     * 0.
     */
    fun findValueById(peerData: Int): Int {
        val layoutResult = this.value as ScrollListState
        val layout = layoutResult.layoutInfo()
        val line =
            layout.items
        val rowIndex =
            line.size
        var match: MeasuredListItem? = null
        for (j in 0 until rowIndex) {
            val item = line[j] as MeasuredListItem
            if (item.index == peerData) {
                match = item
                break
            }
        }
        return if (match == null) {
            0
        } else match.offset
    }

    fun hideKeyboard() {
        // A null view is a no-op. A missing input method service throws at the `!!`.
        val locals = value as View?
        if (locals != null) {
            val inputMethodManager = locals.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager!!.hideSoftInputFromWindow(locals.windowToken, 0)
        }
    }

    fun flushState() {
        val component =
            this.value as ComponentHost
        component.controller.flush()
    }

    fun removeChildAt(stackPosition: Int) {
        val rawVal:RecyclerView = value as RecyclerView
        // `getChildAt` returns null for an out-of-range position, and then only `removeViewAt`
        // runs. Otherwise the child's animation is cleared before the view is removed.
        val viewholder = rawVal.getChildAt(stackPosition)
        if (viewholder != null) {
            RecyclerView.D(viewholder)
            viewholder.clearAnimation()
        }
        rawVal.removeViewAt(stackPosition)
    }

    fun requestFocusSafely() {
        val context:View = value as View? ?: return
        // A view outside edit mode that is not a text editor leaves focus as it is and uses the
        // view that currently has focus in its tree. Otherwise the view requests focus itself. If
        // there is no focused view, the content root is used.
        val root =  if (!context.isInEditMode && !context.onCheckIsTextEditor()) {
            context.rootView.findFocus()
        } else {
            context.requestFocus()
            context
        } ?: context.rootView.findViewById<View>(android.R.id.content)

        // The runnable is posted to that view's queue only when the view has window focus.
        // Otherwise nothing is scheduled.
        root?.takeIf { it.hasWindowFocus() }?.post(TaggedRunnable(8, root))
    }

    fun requireContext(): Any {
        // Installs a DefaultConfigFactory only when none is set. It then takes and releases
        // ConfigContext.lock and throws IllegalStateException.
        if (ConfigContext.factory == null) {
            ConfigContext.factory = DefaultConfigFactory()
        }
        synchronized(ConfigContext.lock) {
        }
        throw IllegalStateException("Must call PhenotypeContext.setContext() first")
    }

    override fun isEnabled(): Boolean {
        (value as VectorizedWrapper).javaClass
        return false
    }

    override fun interpolate(
        variable: ValueVector,
        param: ValueVector,
        startTime: ValueVector,
    ): Long {
        return (value as VectorizedWrapper).interpolate(variable, param, startTime)
    }

    override fun getType(): Type? {
        // `value` must be a Type or null, because the cast throws on anything else.
        return value as Type?
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createCipher(type: String): Any? {
        // Passes the requested type and a null second argument to the TaggedFactory held in
        // `value`.
        return (value as TaggedFactory).create(type, null)
    }

    override fun onStateChanged(newState: Int) {
    }

    override fun onActivityResult(st: Any) {
        val res = st as ActivityOutcome
        val activity = this.value as ProxyBillingActivityV2
        activity.javaClass
        val data = res.data
        var intent =
            if (data == null)
                null
            else
                data.extras
        val resultCode = res.resultCode
        // A non-OK result code makes sure an extras bundle exists and adds the error reason and
        // detail keys to it. With RESULT_OK, the extras pass through unchanged and may be null.
        if (resultCode != Activity.RESULT_OK) {
            if (intent == null) {
                intent = Bundle()
            }
            w_2.h(
                "ProxyBillingActivityV2",
                "External offer flow finished with resultCode: $resultCode",
            )
            intent.putInt(
                "INTERNAL_LOG_ERROR_REASON",
                134,
            )
            intent.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "External offer flow finished with error resultCode: $resultCode",
            )
        }
        // `responseCode` is read from the object that `w_2.e` returns for the raw intent data.
        val event = w_2.e(data, "ProxyBillingActivityV2")
        val responseCode = event.a

        val receiver = activity.F
        // When the receiver is null, the result is not delivered, but the activity is still
        // finished below.
        if (receiver != null) {
            receiver.send(responseCode, intent)
        } else {
            w_2.h("ProxyBillingActivityV2", "External offer flow result receiver is null")
        }
        if (responseCode != 0) {
            w_2.h(
                "ProxyBillingActivityV2",
                "External offer flow finished with billing responseCode: $responseCode",
            )
        }
        // Reached on every path that does not throw, so the proxy activity never stays open after
        // a result.
        activity.finish()
    }

    /**
     * Each call builds a new ClockedContextFactory from the held context, which may be null, and
     * two fresh TaggedFactory objects tagged 15 and 14.
     */
    override fun get(): Any {
        val context = this.value as AndroidLocaleWrapperHolder
        val appContext = context.held as Context?

        val k = TaggedFactory(15)
        val d = TaggedFactory(14)
        return ClockedContextFactory(appContext, k, d)
    }


    override fun getChildAt(sourcePos: Int): View? {
        return (this.value as LayoutManagerBase).childAtIndex(sourcePos)
    }

    /**
     * The parent end is the height minus the bottom padding. For example, a height of 800 with 16
     * padding gives 784.
     */
    override fun getParentEnd(): Int {
        val adapter = this.value as LayoutManagerBase
        val children = adapter.paddingBottom()
        return adapter.height - children
    }

    override fun getParentStart(): Int {
        return (this.value as LayoutManagerBase).paddingTop()
    }

    override fun valueAtTime(
        t: Long,
        from: ValueVector,
        to: ValueVector,
        v: ValueVector,
    ): ValueVector {
        return (this.value as VectorizedWrapper).valueAtTime(t, from, to, v)
    }

    override fun onIndexChanged(globalPos: Int) {
    }

    /**
     * The outer bottom edge of the child includes its decoration inset and margin. For example,
     * bottom 300 plus inset 4 plus margin 8 gives 312.
     */
    override fun getChildEnd(child: View): Int {
        val layoutParams = child.layoutParams as ItemLayoutParams
        val layoutManager = this.value as LayoutManagerBase
        layoutManager.javaClass
        return child.bottom + (child.layoutParams as ItemLayoutParams).decorInsets.bottom + layoutParams.bottomMargin
    }

    override fun velocityAtTime(
        dur: Long,
        start: ValueVector,
        end: ValueVector,
        v: ValueVector,
    ): ValueVector {
        return (this.value as VectorizedWrapper).velocityAtTime(dur, start, end, v)
    }

    /**
     * Mirrors `getChildEnd` for the top edge. For example, top 100 minus inset 4 minus margin 8
     * gives 88.
     */
    override fun getChildStart(child: View): Int {
        val layoutParams = child.layoutParams as ItemLayoutParams
        val layoutManager = this.value as LayoutManagerBase
        layoutManager.javaClass
        return child.top - (child.layoutParams as ItemLayoutParams).decorInsets.top - layoutParams.topMargin
    }


    /**
     * Calls the stored no-argument constructor. An InvocationTargetException is rethrown with the
     * constructor's own exception as the cause, not the wrapper.
     */
    override fun construct(): Any {
        val constructor = this.value as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectSupport.describe(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectSupport.describe(constructor) + "' with no args",
                e.cause,
            )
        } catch (e: IllegalAccessException) {
            val statement =
                ReflectSupport.accessHelper
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e,
            )
        }
    }

    /**
     * The call is enqueued asynchronously with a callback tagged 29 that holds the future. The
     * future is returned at once, before the call finishes.
     */
    override fun adapt(`in`: PendingCall): Any {
        val future = CallFuture(`in`)
        `in`.enqueue(
            TaggedCallback(29, future),
        )
        return future
    }

    override fun accept(key: Any, secret: Any) {
        when (kind) {
            // Kind 10 builds the transaction parcel by hand. Every other kind sends through the
            // ServiceProxy helper.
            10 -> {
                val consumer = key as SessionClient
                val prefix = secret as ResultSource
                val proxy = consumer.q() as SessionProxy
                // The parcel is recycled in `finally`, so it is released even if `transact`
                // throws.
                val data = Parcel.obtain()
                data.writeInterfaceToken(proxy.g)
                val marker = ParcelCodec.marker
                val request = value as RequestData?
                if (request == null) {
                    data.writeInt(0)
                } else {
                    data.writeInt(1)
                    request.writeToParcel(data, 0)
                }
                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed. The result is
                    // set to null as soon as the send returns, without waiting for the remote
                    // side.
                    proxy.f.transact(1, data, null, 1)
                } finally {
                    data.recycle()
                }
                prefix.setResult(null)
            }

            else -> {
                val consumer = key as ServiceClient
                val prefix = secret as ResultSource
                // Wraps the ResultSource in a binder that is written first in the parcel, ahead of
                // the payload.
                val wHolder =
                    ResultBinder(prefix, 1)
                val marshal = consumer.q() as ServiceProxy
                val tableData =
                    value as Payload?
                val data =
                    marshal.b()
                val flags = ParcelHelper.flags
                data.writeStrongBinder(wHolder)
                ParcelHelper.writeParcelable(data, tableData)
                marshal.c(data, 1)
            }
        }
    }

    override fun endVelocity(
        startFraction: ValueVector,
        w: ValueVector,
        v: ValueVector,
    ): ValueVector {
        return (this.value as VectorizedWrapper).endVelocity(startFraction, w, v)
    }




    /**
     * The map in `value` is keyed by start version, and each entry holds a TreeMap keyed by end
     * version. Adding a second migration with the same start and end versions replaces the first
     * one and logs a warning.
     */
    fun addMigration(migration: SchemaMigration) {
        val currentVersion = migration.startVersion
        val migrations = (value as LinkedHashMap<Int, Any>).getOrPut(
            currentVersion,
        ) { TreeMap<Int, SchemaMigration>() } as TreeMap<Int, SchemaMigration>
        val from =migration.endVersion
        if (migrations.containsKey(from)) {
            Log.w("ROOM", "Overriding migration ${migrations[from]} with $migration")
        }
        migrations[from] = migration
    }

    /**
     * The item pitch is the average visible item size plus the spacing. The result is the pitch
     * times the number of items from the first visible one to the target, shifted by `delayOffset`
     * clamped to one pitch, minus the first visible offset.
     */
    fun computeScrollOffset(
        targetDuration: Int,
        delayOffset: Int,
    ): Float {
        val v = this.value as ScrollListState
        val layout = v.layoutInfo()
        val line =
            layout.items
        var rowHeight = 0
        line.indices.forEach { i ->
            val t = line[i] as MeasuredListItem
            rowHeight = rowHeight + t.size
        }
        // For example, sizes 100, 100, 100 with spacing 10 give a pitch of 110. A target of 5 with
        // first index 2 gives 330, a delayOffset of -50 gives 280, and a first offset of 20 gives
        // 260. With no visible items the division throws ArithmeticException.
        val element = rowHeight / line.size + layout.spacing
        val duration = targetDuration - v.firstVisibleIndex()
        val threshold =  Math.min(abs(delayOffset), element)
        return (element * duration).toFloat() + (if (delayOffset < 0) -1 * threshold else threshold) - v.firstVisibleOffset()

    }

    fun writeByte2(value:Byte) {
        // `value` must be the Parcel being written, and the same holds for `writeFloat2`.
        val ref = this.value as Parcel
        ref.writeByte(value)
    }

    fun writeFloat2(value: Float) {
        val ref = this.value as Parcel
        ref.writeFloat(value)
    }

    fun writeCompactLong(value: Long) {
        val result = PackedUnit.typeOf(value)
        // Maps the three known unit types to tags 0, 1 and 2, and any other type to 0.
        val equals =  if (UnitType.same(result, 0L)) 0 else if (UnitType.same(result, 0x100000000L)) 1 else if (UnitType.same(result, 0x200000000L)) 2 else 0
        writeByte2(equals.toByte())
        // The float is written only when the unit type is not 0, so a reader can tell from the tag
        // whether a float follows.
        if (!UnitType.same(PackedUnit.typeOf(value), 0L)) {
            writeFloat2(PackedUnit.valueOf(value))
        }
    }
}
