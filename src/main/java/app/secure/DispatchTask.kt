/*
 * Runs one deferred job per instance: kind picks a branch of invoke, and data is cast to the type
 * that branch needs, so a kind paired with the wrong data fails with a ClassCastException. Some
 * branches build long-lived objects: the encrypted preference store, the API client and database
 * helpers. Others reset view-model or screen state. Every kind outside 0 to 12, negatives
 * included, decodes an image. That decode reads one buffered stream through peeked copies for
 * bounds and EXIF orientation, then reads it for pixels. It picks sample size, density scaling and
 * pixel config from the request, then flips or turns the bitmap in software.
 */
package app.secure

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import app.activity.HostActivity
import app.auth.AuthInterceptor
import app.chat.LanguageViewModel
import app.crypto.AeadPrimitive
import app.crypto.AeadTemplates
import app.crypto.CryptoRegistry
import app.crypto.DeterministicCipher
import app.cryptoconfig.CryptoSettings
import app.cryptoconfig.HybridPrimitive
import app.crypto.InitTask
import app.crypto.TinkRegistry
import app.cryptostate.TinkState
import app.session.ExifReader
import app.http.HttpVersion
import app.httpconfig.OkHttpClientConfig
import app.images.ImageViewModel
import app.keys.ObjectHandle
import app.logging.LogWriter
import app.navigation2.AppConfig
import app.network.RetrofitBuilder
import app.onboarding.VoiceViewModel
import app.persistent.LogStore
import app.persistent.LoggingInterceptor
import app.prefsbuilder.EncryptedPrefsBuilder
import app.secureprefs.KeyStoreConfig
import app.secureprefs.SecureKeyStore
import app.session.DrawableResult
import app.session.ExifImageSource
import app.session.ExifStream
import app.session.ImageOrientation
import app.session.ImagePaint
import app.session.ImageStreamSource
import app.session.LockedLoader
import app.session.SupportedMimeTypes
import app.sqlite.DatabaseOpener
import app.store.DatabaseHelper
import app.store.ImageLoadRequest
import app.streams.PeekSource
import app.streams.StreamAdapter
import app.streams.Streams
import app.text.StringUtil
import app.ui.ImageResult
import app.uisize.ResizeMode
import app.uisize.ResizeTarget
import app.uiutil.SizeUtils
import app.viewstate.ViewStateStore
import app.wrapper.TaggedHolder
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.DrarevoApi
import com.drarevo.app.ui.notification.LiteReplyActivity
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import java.util.Collections
import javax.crypto.KeyGenerator
import kotlin.math.roundToInt
import kotlin.ranges.RangesKt
import kotlin.time.AbstractLongTimeSource

/**
 * Runs one of several deferred tasks, selected by [kind], against [data].
 */
class DispatchTask(val kind: Int, val data: Any?) : () -> Any?
{
    /**
     * Returns the branch's result: a built object, Unit for the side-effect branches, null for
     * kind 9, or a DrawableResult from the image branch.
     */
    override fun invoke(): Any?
    {
        return when (kind)
        {
            // The key spec is rejected unless it describes a 256-bit key for GCM without padding
            // that can both encrypt and decrypt (purposes 3, the two flags OR-ed per the message).
            // Per-operation authentication, a validity duration below 1 second, is also rejected.
            0 ->
            {
                val appPrefs = data as AppPrefs
                val spec = KeyStoreConfig.keySpec

                if (spec.keySize != 256) {
                    throw IllegalArgumentException("invalid key size, want 256 bits got " + spec.keySize + " bits")
                }
                if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
                    throw IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.blockModes))
                }
                if (spec.purposes != 3) {
                    throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes)
                }
                if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
                    throw IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.encryptionPaddings))
                }
                if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
                    throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
                }

                // Holding the shared lock makes check-then-generate atomic, so two tasks running
                // together cannot both find the alias missing and each generate a key under it.
                synchronized(KeyStoreConfig.lock)
                {
                    val keystoreAlias = spec.keystoreAlias
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    // The Android keystore must be loaded before containsAlias can be asked.
                    keyStore.load(null)

                    if (!keyStore.containsAlias(keystoreAlias))
                    {
                        try
                        {
                            val localKeyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                            localKeyGenerator.init(spec)
                            localKeyGenerator.generateKey()
                        }
                        catch (localException: ProviderException)
                        {
                            // Provider failures during key generation are rethrown as the checked
                            // GeneralSecurityException, so callers handle a single exception type.
                            throw GeneralSecurityException(localException.message, localException)
                        }
                    }
                }

                val keyAlias2 = spec.keystoreAlias
                val context = appPrefs.context
                val settingsVersion = CryptoSettings.version
                // Registration has to happen before the keyset handles below are read. The extra
                // key manager is registered only while the FIPS-only flag is off.
                CryptoRegistry.registerWrapper(HybridPrimitive.wrapper)
                if (!TinkState.fipsOnly.get())
                {
                    CryptoRegistry.registerKeyManager(InitTask(9), true)
                }
                TinkRegistry.register()
                val localContext: Context? = context.applicationContext

                // The first keyset, AES256_SIV, encrypts preference names deterministically, so
                // the same name always maps to the same stored entry and lookups keep working.
                val localEncryptedPrefsBuilder = EncryptedPrefsBuilder()
                localEncryptedPrefsBuilder.keyTemplate = AeadTemplates.get("AES256_SIV")

                if (localContext == null) {
                    throw IllegalArgumentException("need an Android context")
                }
                localEncryptedPrefsBuilder.context = localContext

                localEncryptedPrefsBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
                localEncryptedPrefsBuilder.prefFileName = "drarevo_secure_prefs"
                val str2 = StringUtil.concat("android-keystore://", keyAlias2)
                if (!str2.startsWith("android-keystore://")) {
                    throw IllegalArgumentException("key URI must start with android-keystore://")
                }
                localEncryptedPrefsBuilder.masterKeyUri = str2

                val localEncryptedPrefsHandle = localEncryptedPrefsBuilder.build()
                val keysetHandle3 = synchronized(localEncryptedPrefsHandle) {
                    localEncryptedPrefsHandle.manager.keysetHandle()
                }

                // The second keyset, AES256_GCM, encrypts the stored values with AEAD.
                val localEncryptedPrefsBuilder2 = EncryptedPrefsBuilder()
                localEncryptedPrefsBuilder2.keyTemplate = AeadTemplates.get("AES256_GCM")

                localEncryptedPrefsBuilder2.context = localContext

                localEncryptedPrefsBuilder2.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
                localEncryptedPrefsBuilder2.prefFileName = "drarevo_secure_prefs"
                val str3 = StringUtil.concat("android-keystore://", keyAlias2)
                if (!str3.startsWith("android-keystore://")) {
                    throw IllegalArgumentException("key URI must start with android-keystore://")
                }
                localEncryptedPrefsBuilder2.masterKeyUri = str3

                val localEncryptedPrefsHandle2 = localEncryptedPrefsBuilder2.build()
                val keysetHandle4 = synchronized(localEncryptedPrefsHandle2) {
                    localEncryptedPrefsHandle2.manager.keysetHandle()
                }

                val keyCipher = keysetHandle3.getPrimitive(DeterministicCipher::class.java) as DeterministicCipher
                val aead = keysetHandle4.getPrimitive(AeadPrimitive::class.java) as AeadPrimitive

                // The returned store works on the ordinary file (mode 0 is Context.MODE_PRIVATE),
                // encrypting names with keyCipher and values with aead.
                val sharedPreferences = localContext.getSharedPreferences("drarevo_secure_prefs", 0)
                val securePrefs = SecureKeyStore(sharedPreferences, aead, keyCipher)
                securePrefs
            }
            // Builds the API interface from a builder with defaults applied, a client wrapping a
            // fresh LogStore, and an AuthInterceptor appended to the converter factory list. data
            // must wrap a Context whose application is a DrarevoApp.
            1 ->
            {
                val retrofitBuilder = RetrofitBuilder(12)
                val applicationContext = ((data as ObjectHandle).value as Context).applicationContext
                // The cast only checks the application type; it throws ClassCastException on a
                // mismatch and its result is not used.
                applicationContext as DrarevoApp
                retrofitBuilder.applyDefaults()

                val logStore = LogStore()
                retrofitBuilder.client = LoggingInterceptor(logStore)

                val config = OkHttpClientConfig(
                    HttpVersion.DEFAULT,
                    Collections.emptyMap(),
                    false,
                    Collections.emptyList(),
                    Collections.emptyList(),
                    Collections.emptyList(),
                    Collections.emptyList()
                )
                val authInterceptor = AuthInterceptor(config)
                (retrofitBuilder.converterFactories as ArrayList<Any?>).add(authInterceptor)

                retrofitBuilder.build().createApi() as DrarevoApi
            }
            // The recording flag is cleared first, then the recorder is stopped, released and
            // dropped. With no recorder, both calls are skipped and the buffer is still cleared.
            2 ->
            {
                val viewModel = data as VoiceViewModel
                viewModel.recording.value = false

                viewModel.recorder?.stop()
                viewModel.recorder?.release()

                viewModel.recorder = null
                viewModel.audioBuffer.clear()
                Unit
            }
            // Kinds 3 to 7 act only on data and return Unit: clear a state, finish the activity,
            // run a callback, update a view-state store, or log the start destination's route.
            3 ->
            {
                val viewModel = data as LanguageViewModel
                viewModel.state.setValue(null)
                Unit
            }
            4 ->
            {
                val liteReplyActivity = data as LiteReplyActivity
                liteReplyActivity.finish()
                Unit
            }
            5 ->
            {
                val function0 = data as Function0<*>
                function0.invoke()
                Unit
            }
            6 ->
            {
                val store = data as ViewStateStore
                store.update(3)
                Unit
            }
            7 ->
            {
                val route = AppConfig.start.route
                LogWriter.write(data as LogWriter, route, null, 6)
                Unit
            }
            // ":memory:" is SQLite's name for a database held only in memory and lost when closed;
            // the branch returns whatever open returns.
            8 ->
            {
                val opener = data as DatabaseOpener
                opener.open(":memory:")
            }
            9 ->
            {
                val hostActivity = data as HostActivity
                hostActivity.reportFullyDrawn()
                null
            }
            // Returns the helper without opening it. The write-ahead logging choice is set first,
            // so the first connection it opens already uses it.
            10 ->
            {
                val imageLoadRequest = data as ImageLoadRequest
                val taggedHolder = TaggedHolder(11)
                val imageCacheKey = imageLoadRequest.cacheKey
                val str = imageLoadRequest.name
                val context = imageLoadRequest.context
                val databaseHelper: SQLiteOpenHelper = DatabaseHelper(context, str, taggedHolder, imageCacheKey)
                databaseHelper.setWriteAheadLoggingEnabled(imageLoadRequest.useWriteAheadLogging)

                databaseHelper
            }
            11 ->
            {
                AbstractLongTimeSource.a(data as AbstractLongTimeSource)
            }
            12 ->
            {
                val vm = data as ImageViewModel
                // The non-null cast throws when the view model holds no result yet, rather than
                // returning null.
                vm.result.value as ImageResult
            }
            else ->
            {
                // opts is shared by the bounds pass and the pixel pass. The bounds pass fills
                // outWidth, outHeight, outMimeType and outConfig, which decide the settings for
                // the pixel pass.
                val opts = BitmapFactory.Options()
                val locked = data as LockedLoader

                val imgSource = locked.source
                val stream = imgSource.openSource()
                val sss = ImageStreamSource(stream)

                val src = Streams.buffer(sss)

                // Read only the bounds from a peeked copy of the stream.
                opts.inJustDecodeBounds = true
                // The bounds pass reads a peeked copy, so src stays at its start for the EXIF and
                // pixel reads below.
                val sourceWithFullSize = Streams.buffer(PeekSource(src))
                BitmapFactory.decodeStream(StreamAdapter(sourceWithFullSize, 1), null, opts)

                // The stream wrapper records read errors, and they are checked after each pass and
                // rethrown. Without this check, a failed read would look like an image with
                // unknown bounds.
                val boundsError = sss.exception as Exception?
                if (boundsError != null)
                {
                    throw boundsError
                }

                opts.inJustDecodeBounds = false
                val paint = ImagePaint.paint
                val mimeType = opts.outMimeType

                val supportedMimeTypes = SupportedMimeTypes.mimeTypes

                // Policy ordinals: 0 never reads EXIF, 1 reads it only for MIME types in the
                // supported set, and 2 always reads it; any other ordinal throws.
                val ordinal = locked.orientationPolicy.ordinal
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }

                val imgOrientation: ImageOrientation
                if (ordinal == 0 || (ordinal == 1 && (mimeType == null || !supportedMimeTypes.contains(mimeType)))) {
                    imgOrientation = ImageOrientation.NONE
                } else {
                    val exifDebug = ExifReader.debug
                    // A second peeked copy, so EXIF parsing also leaves src unread.
                    val exifInput = StreamAdapter(Streams.buffer(PeekSource(src)), 1)
                    val exif = ExifReader(ExifStream(exifInput))

                    // The EXIF orientation tag is read twice. Values 2, 4, 5 and 7 mirror the
                    // image; 3 and 4 turn it 180 degrees, 5 and 8 turn it 270, and 6 and 7 turn it
                    // 90. A missing or unparsable tag counts as 1, meaning no flip and no turn.
                    // For example, 7 gives a flip plus a 90-degree turn.
                    val flipAttribute = exif.getAttribute("Orientation")
                    val flipValue = if (flipAttribute != null) {
                        try {
                            flipAttribute.getIntValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val exifFlipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5

                    val rotationAttribute = exif.getAttribute("Orientation")
                    val rotationValue = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.getIntValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val exifRotation = when (rotationValue) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    imgOrientation = ImageOrientation(exifRotation, exifFlipped)
                }

                val orientationError = sss.exception as Exception?
                if (orientationError != null)
                {
                    throw orientationError
                }

                opts.inMutable = false
                val request = locked.options

                val colorSpace = request.colorSpace
                if (colorSpace != null) {
                    opts.inPreferredColorSpace = colorSpace
                }
                opts.inPremultiplied = request.premultiplied

                val degrees = imgOrientation.rotation
                var reqConfig = request.config
                val flipH = imgOrientation.flipped

                // Any flip or turn is drawn later onto a software Canvas, which cannot draw
                // hardware bitmaps, so a null or HARDWARE config becomes ARGB_8888.
                if (flipH || degrees > 0) {
                    if (reqConfig == null || reqConfig == Bitmap.Config.HARDWARE) {
                        reqConfig = Bitmap.Config.ARGB_8888
                    }
                }

                // JPEG carries no alpha channel, so when the request allows it an ARGB_8888 decode
                // is narrowed to RGB_565, halving memory per pixel.
                if (request.allowRgb565 && reqConfig == Bitmap.Config.ARGB_8888 && opts.outMimeType == "image/jpeg") {
                    reqConfig = Bitmap.Config.RGB_565
                }

                // A source the bounds pass reported as RGBA_F16 keeps that wide format unless the
                // request asked for HARDWARE.
                if (opts.outConfig == Bitmap.Config.RGBA_F16 && reqConfig != Bitmap.Config.HARDWARE) {
                    opts.inPreferredConfig = Bitmap.Config.RGBA_F16
                } else {
                    opts.inPreferredConfig = reqConfig
                }

                val sourceType = imgSource.metadata()
                val skipResizeForExif = sourceType is ExifImageSource

                val ctx = request.context
                val resizeMode = request.size

                // For an EXIF source at original size, nothing is sampled; the decoder scales by
                // the ratio of the source's density to the screen's density.
                if (skipResizeForExif && resizeMode == ResizeMode.ORIGINAL) {
                    opts.inSampleSize = 1
                    opts.inScaled = true
                    opts.inDensity = (sourceType as ExifImageSource).density
                    opts.inTargetDensity = ctx.resources.displayMetrics.densityDpi
                } else {
                    val outW = opts.outWidth
                    // Unknown bounds (zero or negative width or height) decode at full size with
                    // no scaling.
                    if (outW <= 0) {
                        opts.inSampleSize = 1
                        opts.inScaled = false
                    } else {
                        val outH = opts.outHeight
                        if (outH <= 0) {
                            opts.inSampleSize = 1
                            opts.inScaled = false
                        } else {
                            // Width and height swap for 90- and 270-degree turns, so the target is
                            // compared with the image as it will be shown.
                            val orientedW = if (degrees == 90 || degrees == 270) outH else outW
                            val orientedH = if (degrees == 90 || degrees == 270) outW else outH

                            val target = request.scale
                            val dstW = if (resizeMode == ResizeMode.ORIGINAL) orientedW else SizeUtils.toPx(resizeMode.width, target)
                            val dstH = if (resizeMode == ResizeMode.ORIGINAL) orientedH else SizeUtils.toPx(resizeMode.height, target)

                            // The sample size is a power of two. For example, a 4000x3000 image
                            // aimed at 1000x1000 gives 4 and highestOneBit(3) = 2. FILL takes the
                            // smaller value, 2, so both sides stay at least the target size; FIT
                            // takes the larger, 4.
                            val pow2W = Integer.highestOneBit(orientedW / dstW)
                            val pow2H = Integer.highestOneBit(orientedH / dstH)

                            val orientedASz = when (target) {
                                ResizeTarget.FILL -> Math.min(pow2W, pow2H)
                                ResizeTarget.FIT -> Math.max(pow2W, pow2H)
                            }

                            // A source smaller than the target gives a quotient of 0, and so a
                            // highest bit of 0, which is raised to 1.
                            val orientedScale = orientedASz.coerceAtLeast(1)
                            opts.inSampleSize = orientedScale
                            val sampled = orientedScale.toDouble()

                            // This is the scale still needed after sampling. With FILL and sample
                            // 2, it is 1000/2000 = 0.5 and 1000/1500 ≈ 0.667, and the larger,
                            // 0.667, is kept. With FIT and sample 4, it is 1.0 and ≈1.333, and 1.0
                            // is kept, so no further scaling happens.
                            val scaleW = dstW / (orientedW / sampled)
                            val scaleH = dstH / (orientedH / sampled)

                            var dscaled = when (target) {
                                ResizeTarget.FILL -> Math.max(scaleW, scaleH)
                                ResizeTarget.FIT -> Math.min(scaleW, scaleH)
                            }

                            if (request.clampScale) {
                                dscaled = RangesKt.b(dscaled)
                            }

                            val shouldScale = dscaled == 1.0
                            opts.inScaled = !shouldScale

                            // BitmapFactory scales by inTargetDensity / inDensity. Pinning one
                            // side to Int.MAX_VALUE keeps the ratio as exact as integers allow;
                            // 0.667 gives a target density of about two thirds of Int.MAX_VALUE.
                            if (!shouldScale) {
                                if (dscaled > 1.0) {
                                    opts.inDensity = (Int.MAX_VALUE / dscaled).roundToInt()
                                    opts.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    opts.inDensity = Int.MAX_VALUE
                                    opts.inTargetDensity = (Int.MAX_VALUE * dscaled).roundToInt()
                                }
                            }
                        }
                    }
                }

                // The pixel pass reads src itself, and use closes it afterwards even if decoding
                // throws.
                val decoded = src.use {
                    BitmapFactory.decodeStream(StreamAdapter(src, 1), null, opts)
                }

                val decodeError = sss.exception as Exception?
                if (decodeError != null) {
                    throw decodeError
                }

                // A null bitmap with no recorded read error means the bytes were not a decodable
                // image.
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = decoded

                // Tagging the bitmap with the screen density makes the BitmapDrawable built from
                // the same resources draw it at its pixel size.
                bitmap.density = ctx.resources.displayMetrics.densityDpi

                if (flipH || degrees > 0) {
                    // The flip and the turn both pivot on the centre, so the transformed bounds
                    // can start off the origin and are shifted back. Example: a 400x200 bitmap
                    // turned 90 degrees maps to (100, -100)–(300, 300). It is shifted by (-100,
                    // 100) onto a new 200x400 bitmap.
                    val matrix = Matrix()
                    val px = bitmap.width / 2.0f
                    val py = bitmap.height / 2.0f

                    if (flipH) {
                        matrix.postScale(-1.0f, 1.0f, px, py)
                    }
                    if (degrees > 0) {
                        matrix.postRotate(degrees.toFloat(), px, py)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)

                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }

                    val rotated: Bitmap
                    if (degrees == 90 || degrees == 270) {
                        rotated = Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        rotated = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }

                    val canvas = Canvas(rotated)
                    canvas.drawBitmap(bitmap, matrix, paint)
                    // Only the transformed copy is returned, so the decoded bitmap is recycled
                    // once drawn.
                    bitmap.recycle()
                    bitmap = rotated
                }

                // The flag is true whenever a sample size above 1 or density scaling was requested
                // for the decode.
                DrawableResult(
                    BitmapDrawable(ctx.resources, bitmap),
                    (opts.inSampleSize > 1) || opts.inScaled
                )
            }
        }
    }
}
