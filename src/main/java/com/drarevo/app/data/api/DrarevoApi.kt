/*
 * Declares the backend HTTP API as a Retrofit service interface, so Retrofit generates the
 * implementation and each method becomes one request. It covers authentication, the conversation
 * inbox and messages, media and voice uploads, lite mode, billing, prompts, groups, campaigns,
 * onboarding, scheduling and settings. Most methods take the Authorization header as an explicit
 * argument, so callers must supply the full header value on every call. Return types decide error
 * handling: plain DTO returns throw on non-2xx responses, while Response<Unit> returns let the
 * caller inspect the status itself.
 */
package com.drarevo.app.data.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * All paths are relative and have no leading slash, so Retrofit resolves them against the base
 * URL, which must end with a slash. Query parameters that are null are left out of the URL.
 */
interface DrarevoApi {
    /**
     * Takes no Authorization header, because this call is how a session starts from a Google
     * sign-in.
     */
    @POST("auth/google/mobile")
    suspend fun googleMobileAuth(@Body request: GoogleMobileAuthRequest): GoogleAuthResponse

    /**
     * Takes no Authorization header, like the other auth endpoints.
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    /**
     * Returns a Call instead of being suspend, so it can be run synchronously with execute() from
     * code outside a coroutine. It can also be enqueued.
     */
    @POST("auth/refresh")
    fun refresh(@Body request: RefreshRequest): Call<LoginResponse>

    /**
     * Needs no Authorization header, so it can be called before any credentials exist.
     */
    @POST("auth/anonymous")
    suspend fun anonymousAuth(@Body body: AnonymousRequest): AnonymousResponse

    // Notifications / FCM
    @POST("notifications/fcm-token")
    suspend fun registerFcmToken(
        @Header("Authorization") token: String,
        @Body body: RegisterFcmTokenRequest,
    ): ResponseBody

    // App config
    @GET("config")
    suspend fun getAppConfig(
        @Header("Authorization") token: String,
        @Query("lang") lang: String,
        @Query("country") country: String,
        @Query("device_model") deviceModel: String,
    ): AppConfigResponse

    // Health
    @GET("health")
    suspend fun health(): HealthResponse

    /**
     * Returns the raw ResponseBody without conversion; callers should close it so the connection
     * is released.
     */
    @POST("gateways/{id}/heartbeat")
    suspend fun heartbeat(
        @Header("Authorization") token: String,
        @Path("id") gatewayId: String,
        @Body body: HeartbeatRequest,
    ): ResponseBody

    // Inbox
    @GET("conversations")
    suspend fun getConversations(
        @Header("Authorization") token: String,
        @Query("gatewayId") gatewayId: String? = null,
        @Query("status") status: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100,
    ): InboxResponse

    /**
     * Leaving force as null drops the query parameter entirely, so the server's own default
     * applies.
     */
    @PATCH("conversations/{id}/read")
    suspend fun markAsRead(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Query("force") force: Boolean? = null,
    ): ResponseBody

    /**
     * When cursor is null, no cursor parameter is sent. The limit falls back to 50 when the caller
     * omits it.
     */
    @GET("conversations/{id}/messages")
    suspend fun getMessages(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: Int = 50,
    ): List<MessageDto>

    /**
     * The phone value is URL-encoded into the path segment by Retrofit, so characters such as '+'
     * reach the server escaped.
     */
    @GET("conversations/history/{phone}")
    suspend fun getHistoryByPhone(
        @Header("Authorization") token: String,
        @Path("phone") phone: String,
        @Query("limit") limit: Int = 100,
    ): List<MessageDto>

    /**
     * Returns Response<Unit>, so a non-2xx status does not throw; callers must check isSuccessful
     * themselves.
     */
    @PATCH("conversations/{id}/ai-mode")
    suspend fun setConversationAiMode(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Body request: AiModeRequest,
    ): Response<Unit>

    /**
     * Gateway-scoped endpoint, so the path id is a gateway id, not a conversation id. The raw
     * ResponseBody should be closed by the caller.
     */
    @PATCH("gateways/{id}/mobile-status")
    suspend fun setMobileStatus(
        @Header("Authorization") token: String,
        @Path("id") gatewayId: String,
        @Body body: MobileStatusRequest,
    ): ResponseBody

    /**
     * Returns the created message as the server sent it back, so callers can take the
     * server-assigned fields from this result.
     */
    @POST("conversations/{id}/messages")
    suspend fun sendMessage(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Body body: SendMessageRequest,
    ): MessageDto

    /**
     * Has no declared return type, so the body is ignored; a non-2xx status still raises an
     * exception.
     */
    @DELETE("conversations/{id}/messages/{messageId}")
    suspend fun deleteMessage(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Path("messageId") messageId: String,
    )

    /**
     * The file part is an unnamed MultipartBody.Part, so the caller must build it with its own
     * form name. A null caption part is skipped, and clientMsgId is sent as a query parameter, not
     * as a part.
     */
    @Multipart
    @POST("conversations/{id}/media")
    suspend fun sendMedia(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Query("clientMsgId") clientMsgId: String? = null,
        @Part file: MultipartBody.Part,
        @Part("caption") caption: RequestBody? = null,
    ): MessageDto

    /**
     * sourceLanguage goes in the query string even though the request is multipart, and it is
     * omitted when null.
     */
    @Multipart
    @POST("conversations/{id}/voice")
    suspend fun sendVoice(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Part audio: MultipartBody.Part,
        @Query("sourceLanguage") sourceLanguage: String? = null,
    ): MessageDto

    // Operator voice
    @Multipart
    @POST("conversations/{id}/operator-voice")
    suspend fun sendOperatorVoice(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Part audio: MultipartBody.Part,
        @Query("clientMsgId") clientMsgId: String? = null,
    ): MessageDto

    /** Requests a transcription (sttText) for a message. */
    @POST("conversations/{id}/transcribe-message")
    suspend fun transcribeMessage(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Body body: TranscribeMessageRequest,
    ): TranscribeMessageResponse

    /** Requests a translation (textTranslated) for a message. */
    @POST("conversations/{id}/translate-message")
    suspend fun translateMessage(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Body body: TranslateMessageRequest,
    ): TranslateMessageResponse

    // Translate conversation history
    @POST("conversations/{id}/translate-history")
    suspend fun translateHistory(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Query("limit") limit: Int = 10,
    ): List<MessageDto>

    /**
     * Replies with a ConversationSettingsResponse, not a conversation, so callers must merge the
     * returned settings into their own state.
     */
    @PATCH("conversations/{id}/settings")
    suspend fun updateConversationSettings(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Body request: UpdateConversationSettingsRequest,
    ): ConversationSettingsResponse

    // Contacts
    @PATCH("contacts/{id}")
    suspend fun updateContact(
        @Header("Authorization") token: String,
        @Path("id") contactId: String,
        @Body request: UpdateContactRequest,
    ): ContactDto

    // WhatsApp
    @GET("wa/status/{id}")
    suspend fun getWaSessionStatus(@Path("id") gatewayId: String): WASessionStatus

    /**
     * The list is deserialized directly into Gateway objects; the gateway ids from it are the ids
     * used by the gateway-scoped paths.
     */
    @GET("gateways")
    suspend fun getGateways(@Header("Authorization") token: String): List<Gateway>

    /**
     * Posts a PairingCodeRequest for one gateway; a non-2xx status throws instead of returning a
     * response.
     */
    @POST("gateways/{id}/pairing-code")
    suspend fun getPairingCode(
        @Header("Authorization") token: String,
        @Path("id") gatewayId: String,
        @Body request: PairingCodeRequest,
    ): PairingCodeResponse

    // Lite mode
    @POST("lite/pair/init")
    suspend fun litePairInit(@Header("Authorization") token: String): LitePairInitResponse

    /**
     * Returns Response<Unit>, so failures come back as a status code for the caller to inspect,
     * not as an exception.
     */
    @POST("lite/reply")
    suspend fun liteReply(
        @Header("Authorization") token: String,
        @Body body: LiteReplyRequest,
    ): Response<Unit>

    /**
     * gatewayId is required, while phone and conversationId are nullable with no defaults, so
     * every caller passes them explicitly and null ones are dropped from the URL.
     */
    @Multipart
    @POST("lite/voice-reply")
    suspend fun liteVoiceReply(
        @Header("Authorization") token: String,
        @Part audio: MultipartBody.Part,
        @Query("gatewayId") gatewayId: String,
        @Query("phone") phone: String?,
        @Query("conversationId") conversationId: String?,
    ): Response<Unit>

    /**
     * The gatewayId query parameter is non-null here, so it is always sent.
     */
    @GET("lite/translations")
    suspend fun getTranslations(
        @Header("Authorization") token: String,
        @Query("gatewayId") gatewayId: String,
    ): List<IncomingTranslationItem>

    /**
     * The path variable is messageId, not a conversation id as in the conversation endpoints.
     */
    @GET("lite/translations/full/{messageId}")
    suspend fun getTranslationFull(
        @Header("Authorization") token: String,
        @Path("messageId") messageId: String,
    ): TranslationFullResponse

    /**
     * Quota is read per authenticated user; no gateway or conversation id is sent.
     */
    @GET("billing/lite/quota")
    suspend fun getLiteQuota(@Header("Authorization") token: String): LiteQuotaResponse

    /**
     * Returns Response<Unit>, so a rejected verification shows up as an unsuccessful status, not a
     * thrown exception.
     */
    @POST("billing/google-play/verify")
    suspend fun verifyGooglePlayPurchase(
        @Header("Authorization") token: String,
        @Body request: VerifyGooglePlayPurchaseRequest,
    ): Response<Unit>

    // Prompts
    @GET("gateways/{id}/prompt")
    suspend fun getPrompt(
        @Header("Authorization") token: String,
        @Path("id") gatewayId: String,
    ): PromptResponse

    /**
     * The raw ResponseBody is returned, so the caller must close it.
     */
    @PATCH("conversations/{id}/keywords")
    suspend fun setKeywords(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Body request: KeywordsRequest,
    ): ResponseBody

    /**
     * Uses PATCH and returns the PromptResponse, the same type getPrompt reads.
     */
    @PATCH("gateways/{id}/prompt")
    suspend fun savePrompt(
        @Header("Authorization") token: String,
        @Path("id") gatewayId: String,
        @Body body: PromptRequest,
    ): PromptResponse

    /**
     * The EnsureConversationResponse it returns is also used by ensureGroupConversation.
     */
    @POST("conversations/ensure")
    suspend fun ensureConversation(
        @Header("Authorization") token: String,
        @Body body: EnsureConversationRequest,
    ): EnsureConversationResponse

    // Groups
    @GET("gateways/{id}/groups")
    suspend fun getGroups(
        @Header("Authorization") token: String,
        @Path("id") gatewayId: String,
    ): List<GroupDto>

    /**
     * The Map body is serialized by the configured converter as a key/value object, so its keys
     * must match what the server expects.
     */
    @PATCH("conversations/{id}/secret")
    suspend fun setConversationSecret(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Body body: Map<String, Boolean>,
    )

    /**
     * Sends a PhoneBookSyncRequest in a single POST and parses the result as a
     * PhoneBookSyncResponse.
     */
    @POST("contacts/phone-book-sync")
    suspend fun phoneBookSync(
        @Header("Authorization") token: String,
        @Body request: PhoneBookSyncRequest,
    ): PhoneBookSyncResponse

    /**
     * The group jid is URL-encoded as its own path segment, after the gateway id.
     */
    @POST("gateways/{id}/groups/{jid}/conversation")
    suspend fun ensureGroupConversation(
        @Header("Authorization") token: String,
        @Path("id") gatewayId: String,
        @Path("jid") groupJid: String,
    ): EnsureConversationResponse

    // Campaigns
    @GET("campaigns")
    suspend fun getCampaigns(
        @Header("Authorization") token: String,
    ): List<CampaignDto>

    /**
     * Fetches one campaign by id and throws on non-2xx statuses, such as an unknown id.
     */
    @GET("campaigns/{id}")
    suspend fun getCampaign(
        @Header("Authorization") token: String,
        @Path("id") campaignId: String,
    ): CampaignDto

    /**
     * Returns the campaign the server created, including any fields the server fills in.
     */
    @POST("campaigns")
    suspend fun createCampaign(
        @Header("Authorization") token: String,
        @Body body: CreateCampaignRequest,
    ): CampaignDto

    /**
     * Partial update through PATCH; the updated campaign is returned.
     */
    @PATCH("campaigns/{id}")
    suspend fun updateCampaign(
        @Header("Authorization") token: String,
        @Path("id") campaignId: String,
        @Body request: UpdateCampaignRequest,
    ): CampaignDto

    /**
     * Has no return type, so any response body is discarded after a successful status.
     */
    @DELETE("campaigns/{id}")
    suspend fun deleteCampaign(
        @Header("Authorization") token: String,
        @Path("id") campaignId: String,
    )

    /**
     * keywords is a single query string, so the caller decides how multiple keywords are joined
     * before sending.
     */
    @GET("campaigns/preview-contacts")
    suspend fun previewContacts(
        @Header("Authorization") token: String,
        @Query("gatewayId") gatewayId: String,
        @Query("keywords") keywords: String,
    ): PreviewContactsResultDto

    /**
     * Requires a gatewayId and returns ContactPreviewDto items, not the full ContactDto.
     */
    @GET("campaigns/contacts")
    suspend fun getContacts(
        @Header("Authorization") token: String,
        @Query("gatewayId") gatewayId: String,
    ): List<ContactPreviewDto>

    /**
     * Returns the campaign after the start action so callers can read its new state.
     */
    @POST("campaigns/{id}/start")
    suspend fun startCampaign(
        @Header("Authorization") token: String,
        @Path("id") campaignId: String,
    ): CampaignDto

    /**
     * Returns the campaign after cancellation, in the same way as startCampaign.
     */
    @POST("campaigns/{id}/cancel")
    suspend fun cancelCampaign(
        @Header("Authorization") token: String,
        @Path("id") campaignId: String,
    ): CampaignDto

    // Agents
    @PATCH("ai-agents/{id}/activate")
    suspend fun activateAgent(
        @Header("Authorization") token: String,
        @Path("id") agentId: String,
    ): Response<Unit>

    /**
     * Mirrors activateAgent and returns Response<Unit>, so callers check the status themselves.
     */
    @PATCH("ai-agents/{id}/deactivate")
    suspend fun deactivateAgent(
        @Header("Authorization") token: String,
        @Path("id") agentId: String,
    ): Response<Unit>

    // Emoji reactions on a message
    @POST("conversations/{conversationId}/react")
    suspend fun reactToMessage(
        @Header("Authorization") token: String,
        @Path("conversationId") conversationId: String,
        @Body body: ReactMessageRequest,
    )

    // Onboarding
    @POST("onboarding/chat")
    suspend fun onboardingChat(
        @Header("Authorization") token: String,
        @Body body: Map<String, String>,
    ): OnboardingChatResponse

    /**
     * The audio part is unnamed, so its form name comes from the MultipartBody.Part built by the
     * caller.
     */
    @Multipart
    @POST("onboarding/transcribe")
    suspend fun onboardingTranscribe(
        @Header("Authorization") token: String,
        @Part audio: MultipartBody.Part,
    ): OnboardingTranscribeResponse

    /**
     * The body is a free-form string map, serialized by the converter as a JSON-like object.
     */
    @POST("onboarding/apply")
    suspend fun onboardingApply(
        @Header("Authorization") token: String,
        @Body body: Map<String, String>,
    ): OnboardingApplyResponse

    // Scheduled messages
    @POST("conversations/{id}/schedule")
    suspend fun scheduleMessage(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Body body: ScheduleMessageRequest,
    ): ScheduledMessageResponse

    /**
     * Lists the scheduled messages of one conversation as ScheduledMessageResponse items, the same
     * type scheduleMessage returns.
     */
    @GET("conversations/{id}/scheduled")
    suspend fun listScheduled(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
    ): List<ScheduledMessageResponse>

    /**
     * Needs both the conversation id and the scheduleId; the response body is ignored.
     */
    @DELETE("conversations/{id}/scheduled/{scheduleId}")
    suspend fun cancelScheduled(
        @Header("Authorization") token: String,
        @Path("id") conversationId: String,
        @Path("scheduleId") scheduleId: String,
    )

    // Org-wide settings
    @GET("settings/org")
    suspend fun getOrgSettings(
        @Header("Authorization") token: String,
    ): OrgSettings

    /**
     * Returns the full OrgSettings after the update, so callers can replace their cached copy.
     */
    @PATCH("settings/org")
    suspend fun updateOrgSettings(
        @Header("Authorization") token: String,
        @Body request: UpdateOrgSettingsRequest,
    ): OrgSettings

    // WireGuard config for a gateway
    @GET("gateways/{id}/wireguard-config")
    suspend fun getWgConfig(
        @Header("Authorization") token: String,
        @Path("id") gatewayId: String,
    ): WgConfigResponse

    // Chat languages
    @GET("lite/chat-languages")
    suspend fun getChatLanguages(
        @Header("Authorization") token: String,
    ): List<ChatLanguageItem>
}
