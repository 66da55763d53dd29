// Stand-in for the app's server (the endpoints of com.drarevo.app.data.api.DrarevoApi that the app
// calls), which cannot be had here. An in-memory MockWebServer on 127.0.0.1:8089 under /api/, started
// and stopped by the tests and by StartApp; the app's own code never names it.
//
// Real work, in memory: accounts (email/password, anonymous, Google), access/refresh tokens with
// expiry (401 when missing, unknown or expired), gateways and their status, WireGuard configs with
// fresh X25519 keys, pairing codes with expiry and the messaging session they pair, organisation
// settings, the lite quota (reply characters, voice seconds), translations, chat languages and
// per-conversation settings, push tokens, heartbeats and mobile status.
//
// What no package does here is a plain stand-in that says so in its answer: transcription returns a
// marker text naming itself a stand-in; the onboarding "AI" chat echoes the message and, after three
// answers, joins them into the prompt; a translation not given by the test is the original text
// with a "[stand-in translation to xx]" prefix. A Google id token is not verified: its JWT payload's
// "email" (and "name") claim names the account. A Play purchase verifies only when a test declared
// it with acceptPurchase().
//
// Pairing: GET wa/status/{gatewayId} turns CONNECTED once enterPairingCode(code) is called with a
// live code (the person typed it into the messaging app), or, when autoPairAfterMs is set (the start
// sets it), that long after the code was issued. Onboarding keys: chat takes "message" and an
// optional "sessionId"; apply takes "gatewayId" and "prompt".
package server

import com.drarevo.app.data.api.AnonymousRequest
import com.drarevo.app.data.api.AnonymousResponse
import com.drarevo.app.data.api.AuthUserInfo
import com.drarevo.app.data.api.ChatLanguageItem
import com.drarevo.app.data.api.ConversationSettingsResponse
import com.drarevo.app.data.api.Gateway
import com.drarevo.app.data.api.GoogleAuthResponse
import com.drarevo.app.data.api.GoogleMobileAuthRequest
import com.drarevo.app.data.api.HeartbeatRequest
import com.drarevo.app.data.api.IncomingTranslationItem
import com.drarevo.app.data.api.LitePairInitResponse
import com.drarevo.app.data.api.LiteQuotaResponse
import com.drarevo.app.data.api.LiteReplyRequest
import com.drarevo.app.data.api.LoginRequest
import com.drarevo.app.data.api.LoginResponse
import com.drarevo.app.data.api.MobileStatusRequest
import com.drarevo.app.data.api.OnboardingApplyResponse
import com.drarevo.app.data.api.OnboardingChatResponse
import com.drarevo.app.data.api.OnboardingTranscribeResponse
import com.drarevo.app.data.api.OrgSettings
import com.drarevo.app.data.api.PairingCodeRequest
import com.drarevo.app.data.api.PairingCodeResponse
import com.drarevo.app.data.api.PromptResponse
import com.drarevo.app.data.api.RefreshRequest
import com.drarevo.app.data.api.RegisterFcmTokenRequest
import com.drarevo.app.data.api.TextQuota
import com.drarevo.app.data.api.TranslationFullResponse
import com.drarevo.app.data.api.UpdateOrgSettingsRequest
import com.drarevo.app.data.api.VerifyGooglePlayPurchaseRequest
import com.drarevo.app.data.api.VoiceQuota
import com.drarevo.app.data.api.WASessionStatus
import com.drarevo.app.data.api.WgConfigResponse
import com.google.crypto.tink.subtle.X25519
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInServer(var now: () -> Long = System::currentTimeMillis) : Dispatcher(), Closeable {
    class Account(val id: String, val orgId: String, val email: String, val password: String?, val name: String, val anonymous: Boolean)
    class Org(val id: String, var settings: OrgSettings, var premiumUntil: Long? = null, var usedChars: Long = 0, var usedSeconds: Long = 0) {
        /** The owner's notifications choice from language onboarding; OrgSettings doesn't carry it back. */
        var notificationsEnabled: Boolean? = null
    }
    class Gw(val id: String, val name: String, var status: String, val orgId: String?, val isPrimary: Boolean, val createdAt: String) {
        val keys = wgKeys()
        var wgPeerIp: String? = null
        var proxyHost: String? = null
        var proxyPort: Int? = null
        var prompt: String? = null
        var waConnected = false
        var mobileConnected: Boolean? = null
    }
    class PairingCode(val code: String, val gatewayId: String, val phone: String, val issuedAt: Long, val expiresAt: Long)
    class Conversation(val id: String, val gatewayId: String, val contactName: String, val isGroup: Boolean, val settings: JsonObject = JsonObject())
    class Heartbeat(val gatewayId: String, val accountId: String, val currentInternalIp: String?, val proxyPort: Int, val at: Long)
    /** A lite reply as sent: text, or a voice reply with its counted seconds. */
    class Reply(val accountId: String, val gatewayId: String, val phone: String?, val conversationId: String?, val text: String?, val voiceSeconds: Long?)
    private class Token(val accountId: String, val expiresAt: Long)
    private class Fail(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val server = MockWebServer()
    private val random = SecureRandom()
    var accessTtlMs = 15 * 60_000L
    var refreshTtlMs = 30 * 24 * 3_600_000L
    var pairingTtlSeconds = 60
    /** When set, a live pairing code counts as entered this long after it was issued. */
    var autoPairAfterMs: Long? = null
    var freeChars = 5_000L
    var freeSeconds = 300L
    var premiumChars = 100_000L
    var premiumSeconds = 3_600L

    // What the server holds and received; tests read these.
    val accounts = LinkedHashMap<String, Account>()
    val orgs = HashMap<String, Org>()
    val gateways = LinkedHashMap<String, Gw>()
    val pairingCodes = HashMap<String, PairingCode>()
    val translations = LinkedHashMap<String, IncomingTranslationItem>()
    val conversations = LinkedHashMap<String, Conversation>()
    val pushTokens = HashMap<String, MutableSet<String>>()
    val heartbeats = ArrayList<Heartbeat>()
    val replies = ArrayList<Reply>()
    val requests: MutableList<String> = CopyOnWriteArrayList()
    private val accessTokens = HashMap<String, Token>()
    private val refreshTokens = HashMap<String, Token>()
    private val clientKeys = HashMap<String, Pair<Pair<String, String>, String>>()  // "account/gateway" -> keys, address
    private val acceptedPurchases = HashMap<String, String>()
    private val onboardingSessions = HashMap<String, MutableList<String>>()

    fun start(): StandInServer = apply {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), PORT)
    }

    override fun close() = server.shutdown()

    // ---- seeding, for tests and the start ----

    @Synchronized
    fun addUser(email: String, password: String, name: String = email.substringBefore('@')): Account =
        newAccount(email, password, name, anonymous = false)

    /** A gateway seen by every account when [orgId] is null, else only by that organisation's. */
    @Synchronized
    fun addGateway(name: String, status: String = "OFFLINE", orgId: String? = null, isPrimary: Boolean = gateways.isEmpty()): Gw {
        val gw = Gw("gw-" + id(), name, status, orgId, isPrimary, Instant.ofEpochMilli(now()).toString())
        gateways[gw.id] = gw
        return gw
    }

    /** An incoming message for [gatewayId]; its conversation is created on first use. */
    @Synchronized
    fun addTranslation(
        gatewayId: String, conversationId: String, senderLabel: String, originalText: String,
        translatedText: String? = null, sttText: String? = null, isVoice: Boolean = false, isGroup: Boolean = false,
    ): IncomingTranslationItem {
        val gw = gateways.getValue(gatewayId)
        val lang = orgs[gw.orgId]?.settings?.ownerLanguage ?: "ru"
        conversations.getOrPut(conversationId) { Conversation(conversationId, gatewayId, senderLabel, isGroup) }
        val item = IncomingTranslationItem(
            id = "msg-" + id(), conversationId = conversationId, gatewayId = gatewayId, senderLabel = senderLabel,
            senderName = senderLabel, isGroup = isGroup, groupName = if (isGroup) senderLabel else null,
            originalText = originalText, translatedText = translatedText ?: "[stand-in translation to $lang] $originalText",
            sttText = sttText, isVoice = isVoice, createdAt = Instant.ofEpochMilli(now()).toString(),
        )
        translations[item.id] = item
        return item
    }

    /** The person typed [code] into the messaging app: its gateway's session becomes CONNECTED if the code is live. */
    @Synchronized
    fun enterPairingCode(code: String): Boolean {
        val pc = pairingCodes[code]?.takeIf { it.expiresAt > now() } ?: return false
        val gw = gateways.getValue(pc.gatewayId)
        gw.waConnected = true
        gw.status = "ONLINE"
        pairingCodes.remove(code)
        return true
    }

    /** Declares a Play purchase that billing/google-play/verify will accept; only a test does this. */
    @Synchronized
    fun acceptPurchase(purchaseToken: String, productId: String) { acceptedPurchases[purchaseToken] = productId }

    @Synchronized
    fun accountOf(accessToken: String): Account? = accessTokens[accessToken]?.let { accounts[it.accountId] }

    // ---- HTTP ----

    private inner class Call(val request: RecordedRequest) {
        val url = request.requestUrl!!
        val segs = url.pathSegments
        val body: String = request.body.clone().readUtf8()
        var args: List<String> = emptyList()

        fun on(pattern: String): Boolean {
            val (method, path) = pattern.split(' ')
            val ps = listOf("api") + path.split('/')
            if (method != request.method || ps.size != segs.size) return false
            if (ps.indices.any { ps[it] != "*" && ps[it] != segs[it] }) return false
            args = ps.indices.filter { ps[it] == "*" }.map { segs[it] }
            return true
        }

        inline fun <reified T> read(): T = gson.fromJson(body, T::class.java) ?: throw Fail(400, "empty body")
        fun map(): Map<String, String> = JsonParser.parseString(body).asJsonObject.entrySet().associate { it.key to it.value.asString }

        /** The account of the Bearer access token, or 401. */
        fun account(): Account {
            val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
            val t = token?.let { accessTokens[it] } ?: throw Fail(401, "missing or unknown token")
            if (t.expiresAt <= now()) throw Fail(401, "token expired")
            return accounts.getValue(t.accountId)
        }

        fun gateway(id: String, account: Account = account()): Gw =
            gateways[id]?.takeIf { it.orgId == null || it.orgId == account.orgId } ?: throw Fail(404, "no gateway $id")
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += "${request.method} ${request.path}"
        return try {
            ok(handle(Call(request)))
        } catch (e: Fail) {
            ok(mapOf("error" to e.message)).setResponseCode(e.code)
        } catch (e: Exception) {
            ok(mapOf("error" to "bad request: $e")).setResponseCode(400)
        }
    }

    private fun ok(body: Any?) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun handle(c: Call): Any = when {
        // auth
        c.on("POST auth/login") -> {
            val req = c.read<LoginRequest>()
            val acc = accounts.values.find { it.email == need(req.email, "email") && it.password != null && it.password == req.password }
                ?: throw Fail(401, "wrong email or password")
            issue(acc).let { LoginResponse(it.first, it.second) }
        }
        c.on("POST auth/anonymous") -> {
            val known = c.read<AnonymousRequest>().refreshToken?.let { refreshTokens[it] }?.takeIf { it.expiresAt > now() }
            val acc = known?.let { accounts[it.accountId] }?.takeIf { it.anonymous }
                ?: newAccount("", null, "Guest", anonymous = true)
            issue(acc).let { AnonymousResponse(it.first, it.second) }
        }
        c.on("POST auth/refresh") -> {
            val token = need(c.read<RefreshRequest>().refreshToken, "refreshToken")
            val t = refreshTokens[token]?.takeIf { it.expiresAt > now() } ?: throw Fail(401, "refresh token unknown or expired")
            LoginResponse(newAccess(t.accountId), token)
        }
        c.on("POST auth/google/mobile") -> {
            val claims = googleClaims(need(c.read<GoogleMobileAuthRequest>().idToken, "idToken"))
            val email = claims?.get("email")?.asString ?: throw Fail(401, "invalid Google id token")
            val acc = accounts.values.find { it.email == email }
                ?: newAccount(email, null, claims.get("name")?.asString ?: email.substringBefore('@'), anonymous = false)
            val (access, refresh) = issue(acc)
            GoogleAuthResponse(access, refresh, AuthUserInfo(acc.id, acc.orgId, "owner", acc.email, acc.name))
        }
        c.on("POST notifications/fcm-token") -> {
            val acc = c.account()
            pushTokens.getOrPut(acc.id) { LinkedHashSet() } += need(c.read<RegisterFcmTokenRequest>().token, "token")
            mapOf("success" to true)
        }
        // gateways, WireGuard, pairing
        c.on("GET gateways") -> {
            val acc = c.account()
            gateways.values.filter { it.orgId == null || it.orgId == acc.orgId }
                .map { Gateway(it.id, it.name, it.status, it.wgPeerIp, it.proxyHost, it.proxyPort, it.isPrimary, it.createdAt) }
        }
        c.on("GET gateways/*/wireguard-config") -> {
            val acc = c.account()
            val gw = c.gateway(c.args[0], acc)
            val (keys, address) = clientKeys.getOrPut("${acc.id}/${gw.id}") { wgKeys() to "10.66.0.${clientKeys.size + 2}" }
            gw.wgPeerIp = address
            WgConfigResponse(
                "[Interface]\nPrivateKey = ${keys.first}\nAddress = $address/32\nDNS = 10.66.0.1\n\n" +
                    "[Peer]\nPublicKey = ${gw.keys.second}\nAllowedIPs = 10.66.0.0/24\nEndpoint = 127.0.0.1:$WG_PORT\nPersistentKeepalive = 25\n"
            )
        }
        c.on("POST gateways/*/pairing-code") -> {
            val gw = c.gateway(c.args[0])
            val phone = need(c.read<PairingCodeRequest>().phoneNumber, "phoneNumber").filter { it.isDigit() }
            if (phone.length !in 7..15) {
                PairingCodeResponse(error = "invalid phone number")
            } else {
                val code = (1..8).map { CODE_CHARS[random.nextInt(CODE_CHARS.length)] }.joinToString("")
                pairingCodes.values.removeIf { it.gatewayId == gw.id }
                pairingCodes[code] = PairingCode(code, gw.id, phone, now(), now() + pairingTtlSeconds * 1000L)
                gw.waConnected = false
                PairingCodeResponse(code = code, expiresIn = pairingTtlSeconds)
            }
        }
        c.on("GET wa/status/*") -> {
            val gw = gateways[c.args[0]] ?: throw Fail(404, "no session ${c.args[0]}")
            val live = pairingCodes.values.find { it.gatewayId == gw.id && it.expiresAt > now() }
            val delay = autoPairAfterMs
            if (live != null && delay != null && now() >= live.issuedAt + delay) enterPairingCode(live.code)
            WASessionStatus(if (gw.waConnected) "CONNECTED" else if (live != null) "PAIRING" else "DISCONNECTED")
        }
        c.on("POST gateways/*/heartbeat") -> {
            val acc = c.account()
            val gw = c.gateway(c.args[0], acc)
            val hb = c.read<HeartbeatRequest>()
            heartbeats += Heartbeat(gw.id, acc.id, hb.currentInternalIp, hb.proxyPort, now())
            gw.proxyHost = hb.currentInternalIp
            gw.proxyPort = hb.proxyPort
            mapOf("success" to true)
        }
        c.on("PATCH gateways/*/mobile-status") -> {
            val gw = c.gateway(c.args[0])
            gw.mobileConnected = c.read<MobileStatusRequest>().connected
            mapOf("success" to true)
        }
        // organisation settings and lite billing
        c.on("GET settings/org") -> orgSettings(c.account())
        c.on("PATCH settings/org") -> {
            val acc = c.account()
            val org = orgs.getValue(acc.orgId)
            val tree = gson.toJsonTree(org.settings).asJsonObject
            val update = c.read<UpdateOrgSettingsRequest>()
            gson.toJsonTree(update).asJsonObject.entrySet().forEach { tree.add(it.key, it.value) }
            update.notificationsEnabled?.let { org.notificationsEnabled = it }
            org.settings = gson.fromJson(tree, OrgSettings::class.java)
            orgSettings(acc)
        }
        c.on("GET billing/lite/quota") -> {
            val org = orgs.getValue(c.account().orgId)
            val premium = isPremium(org)
            LiteQuotaResponse(
                premium, if (premium) "premium" else "free", org.premiumUntil?.let { Instant.ofEpochMilli(it).toString() },
                VoiceQuota(org.usedSeconds, if (premium) premiumSeconds else freeSeconds),
                TextQuota(org.usedChars, if (premium) premiumChars else freeChars),
            )
        }
        c.on("POST billing/google-play/verify") -> {
            val org = orgs.getValue(c.account().orgId)
            val req = c.read<VerifyGooglePlayPurchaseRequest>()
            if (acceptedPurchases[req.purchaseToken] != req.productId) throw Fail(402, "purchase not verified")
            org.premiumUntil = now() + 30 * 24 * 3_600_000L
            mapOf("success" to true)
        }
        c.on("POST lite/pair/init") -> {
            val org = c.account().orgId
            LitePairInitResponse("http://${c.request.getHeader("Host")}/api/lite/pair/$org")
        }
        c.on("GET lite/pair/*") -> mapOf("page" to "stand-in pairing page for organisation ${c.args[0]}")
        c.on("POST lite/reply") -> {
            val acc = c.account()
            val req = c.read<LiteReplyRequest>()
            val gw = c.gateway(need(req.gatewayId, "gatewayId"), acc)
            val text = need(req.text, "text").ifBlank { throw Fail(400, "empty text") }
            val org = orgs.getValue(acc.orgId)
            if (org.usedChars + text.length > (if (isPremium(org)) premiumChars else freeChars)) throw Fail(402, "text quota used up")
            org.usedChars += text.length
            replies += Reply(acc.id, gw.id, req.phone, req.conversationId, text, null)
            mapOf("success" to true)
        }
        c.on("POST lite/voice-reply") -> {
            val acc = c.account()
            val gw = c.gateway(c.url.queryParameter("gatewayId") ?: throw Fail(400, "gatewayId missing"), acc)
            val org = orgs.getValue(acc.orgId)
            val seconds = audioSeconds(c.request.body.clone().readByteArray())
            if (org.usedSeconds + seconds > (if (isPremium(org)) premiumSeconds else freeSeconds)) throw Fail(402, "voice quota used up")
            org.usedSeconds += seconds
            replies += Reply(acc.id, gw.id, c.url.queryParameter("phone"), c.url.queryParameter("conversationId"), null, seconds)
            mapOf("success" to true)
        }
        // translations and chat languages
        c.on("GET lite/translations") -> {
            val gw = c.gateway(c.url.queryParameter("gatewayId") ?: throw Fail(400, "gatewayId missing"))
            translations.values.filter { it.gatewayId == gw.id }.sortedByDescending { it.createdAt }
        }
        c.on("GET lite/translations/full/*") -> {
            val item = translations[c.args[0]] ?: throw Fail(404, "no message ${c.args[0]}")
            c.gateway(item.gatewayId)
            TranslationFullResponse(item.sttText ?: "", item.translatedText, item.originalText)
        }
        c.on("GET lite/chat-languages") -> {
            val acc = c.account()
            conversations.values.filter { gateways[it.gatewayId]?.orgId.let { o -> o == null || o == acc.orgId } }.map {
                val s = it.settings
                ChatLanguageItem(
                    it.id, it.contactName, null, it.isGroup, s.get("language")?.asString,
                    s.get("isAutoTranslate")?.asBoolean ?: true, s.get("outgoingTranslationEnabled")?.asBoolean ?: false,
                    s.get("incomingSttEnabled")?.asBoolean ?: true,
                )
            }
        }
        c.on("PATCH conversations/*/settings") -> {
            val conv = conversations[c.args[0]] ?: throw Fail(404, "no conversation ${c.args[0]}")
            c.gateway(conv.gatewayId)
            JsonParser.parseString(c.body).asJsonObject.entrySet().forEach { conv.settings.add(it.key, it.value) }
            val s = conv.settings
            ConversationSettingsResponse(conv.id, s.get("language")?.asString, s.get("aiMode")?.asString, s.get("isAiActive")?.asBoolean)
        }
        // AI prompt onboarding
        c.on("GET gateways/*/prompt") -> c.gateway(c.args[0]).let { PromptResponse(it.prompt, isDefault = it.prompt == null) }
        c.on("POST onboarding/transcribe") -> {
            c.account()
            val size = c.request.bodySize
            OnboardingTranscribeResponse(text = "[stand-in transcription: no speech-to-text here; $size bytes of audio received]")
        }
        c.on("POST onboarding/chat") -> {
            c.account()
            val body = c.map()
            val message = body["message"]?.takeIf { it.isNotBlank() } ?: throw Fail(400, "message missing")
            val sessionId = body["sessionId"] ?: ("onb-" + id())
            val answers = onboardingSessions.getOrPut(sessionId) { ArrayList() }.apply { add(message) }
            val complete = answers.size >= 3
            OnboardingChatResponse(
                "Stand-in assistant (no AI model here) echoes: $message", complete, sessionId,
                if (complete) "Prompt joined by the stand-in from the owner's answers:\n" + answers.joinToString("\n") { "- $it" } else null,
            )
        }
        c.on("POST onboarding/apply") -> {
            val acc = c.account()
            val body = c.map()
            val gw = c.gateway(body["gatewayId"] ?: throw Fail(400, "gatewayId missing"), acc)
            gw.prompt = body["prompt"]?.takeIf { it.isNotBlank() } ?: throw Fail(400, "prompt missing")
            OnboardingApplyResponse(true)
        }
        else -> throw Fail(404, "no route ${c.request.method} ${c.url.encodedPath}")
    }

    // ---- the work behind the routes ----

    private fun newAccount(email: String, password: String?, name: String, anonymous: Boolean): Account {
        val acc = Account("user-" + id(), "org-" + id(), email, password, name, anonymous)
        accounts[acc.id] = acc
        orgs[acc.orgId] = Org(acc.orgId, OrgSettings(orgName = name, email = email.ifEmpty { null }))
        return acc
    }

    private fun issue(acc: Account): Pair<String, String> {
        val refresh = "rt-" + id()
        refreshTokens[refresh] = Token(acc.id, now() + refreshTtlMs)
        return newAccess(acc.id) to refresh
    }

    private fun newAccess(accountId: String): String = ("at-" + id()).also { accessTokens[it] = Token(accountId, now() + accessTtlMs) }

    private fun orgSettings(acc: Account): OrgSettings {
        val org = orgs.getValue(acc.orgId)
        return org.settings.copy(plan = if (isPremium(org)) "premium" else "free")
    }

    private fun isPremium(org: Org) = (org.premiumUntil ?: 0) > now()

    private fun googleClaims(idToken: String): JsonObject? = runCatching {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(idToken.split('.')[1]))).asJsonObject
    }.getOrNull()

    /** Seconds of a WAV from its header; other formats are counted at 4,000 bytes a second (32 kbit/s speech). */
    private fun audioSeconds(body: ByteArray): Long {
        val riff = String(body, Charsets.ISO_8859_1).indexOf("RIFF")
        if (riff < 0 || body.size < riff + 44) return maxOf(1L, (body.size + 3_999L) / 4_000)
        val le = { at: Int -> ByteBuffer.wrap(body, at, 4).order(ByteOrder.LITTLE_ENDIAN).int.toLong() }
        val byteRate = maxOf(1L, le(riff + 28))
        return maxOf(1L, (le(riff + 4) - 36 + byteRate - 1) / byteRate)
    }

    private fun id() = UUID.randomUUID().toString().take(8)

    private fun <T> need(value: T?, what: String): T = value ?: throw Fail(400, "$what missing")

    companion object {
        const val PORT = 8089
        const val WG_PORT = 51820
        private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

        /** A WireGuard key pair, base64 as wg-quick reads it: private to public. */
        fun wgKeys(): Pair<String, String> {
            val private = X25519.generatePrivateKey()
            val enc = Base64.getEncoder()
            return enc.encodeToString(private) to enc.encodeToString(X25519.publicFromPrivate(private))
        }
    }
}
