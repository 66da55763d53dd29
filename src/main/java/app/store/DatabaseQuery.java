/*
 * Runs one of three operations, chosen by type, when invoked. Type 0 selects at most one
 * conversations row by id and maps it to a Conversation, returning null when none matches. Type 1
 * selects up to 200 lite_translations rows for a gatewayId, newest createdAt first, into a list.
 * Any other type hands the stored argument, then the number 5, to two static w_2 calls on a C0.k
 * receiver. Both query branches close their statement in a finally block, and any throwable raised
 * in invoke is rethrown unchanged through sneakyThrow.
 */
package app.store;

import C0.k;
import C0.w_2;

import entity.Conversation;
import entity.LiteTranslation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQuery implements Function1 {
    /**
     * Branch selector for invoke, fixed at construction: 0 and 1 are the two queries, and every
     * other int, negative ones included, falls to the default branch.
     */
    public final int type;
    /**
     * The single input of each branch: the conversation id bound in case 0, the gatewayId bound in
     * case 1, or the value passed to w_2.d in the default branch.
     */
    public final String argument;

    public DatabaseQuery(String argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // One try covers the whole switch, so a failed cast, prepare, read or close in any branch
        // leaves through sneakyThrow without being wrapped.
        try {
            switch (this.type) {
                case 0: {
                    // Case 0 requires obj to be a c2.a_2 connection; anything else fails this cast
                    // with a ClassCastException before a statement is prepared.
                    c2.a_2 _connection2 = (c2.a_2) obj;
                    String _sql2 = "SELECT * FROM conversations WHERE id = ? LIMIT 1";
                    // X is called before the inner try, so a failure while preparing leaves
                    // nothing to close. From here on, the finally closes _stmt2 on every exit,
                    // including the return of a mapped row.
                    c2.c_2 _stmt2 = _connection2.X(_sql2);
                    try {
                        String _argfortext = this.argument;
                        // Parameter 1 fills the only ? in the SQL; a null id is routed to d, so q
                        // is only ever called with a non-null string.
                        if (_argfortext == null) {
                            _stmt2.d(1);
                        } else {
                            _stmt2.q(1, _argfortext);
                        }
                        // Every column name is resolved through f3.a_2.v once, before any row is
                        // read. G, n and p receive the resulting ints below, so the reads do not
                        // depend on a fixed column position.
                        int _columnIndexOfId = f3.a_2.v(_stmt2, "id");
                        int _columnIndexOfGatewayId = f3.a_2.v(_stmt2, "gatewayId");
                        int _columnIndexOfGatewayName = f3.a_2.v(_stmt2, "gatewayName");
                        int _columnIndexOfContactId = f3.a_2.v(_stmt2, "contactId");
                        int _columnIndexOfContactPhone = f3.a_2.v(_stmt2, "contactPhone");
                        int _columnIndexOfContactName = f3.a_2.v(_stmt2, "contactName");
                        int _columnIndexOfContactAvatarUrl = f3.a_2.v(_stmt2, "contactAvatarUrl");
                        int _columnIndexOfContactLanguage = f3.a_2.v(_stmt2, "contactLanguage");
                        int _columnIndexOfConversationLanguage = f3.a_2.v(_stmt2, "conversationLanguage");
                        int _columnIndexOfStatus = f3.a_2.v(_stmt2, "status");
                        int _columnIndexOfLastMessageAt = f3.a_2.v(_stmt2, "lastMessageAt");
                        int _columnIndexOfLastMessagePreview = f3.a_2.v(_stmt2, "lastMessagePreview");
                        int _columnIndexOfUnreadCount = f3.a_2.v(_stmt2, "unreadCount");
                        int _columnIndexOfChannel = f3.a_2.v(_stmt2, "channel");
                        int _columnIndexOfIsAiActive = f3.a_2.v(_stmt2, "isAiActive");
                        int _columnIndexOfIsHandoffActive = f3.a_2.v(_stmt2, "isHandoffActive");
                        int _columnIndexOfAiMode = f3.a_2.v(_stmt2, "aiMode");
                        int _columnIndexOfType = f3.a_2.v(_stmt2, "type");
                        int _columnIndexOfGroupJid = f3.a_2.v(_stmt2, "groupJid");
                        int _columnIndexOfGroupName = f3.a_2.v(_stmt2, "groupName");
                        int _columnIndexOfKeywords = f3.a_2.v(_stmt2, "keywords");
                        int _columnIndexOfMonitoringEnabled = f3.a_2.v(_stmt2, "monitoringEnabled");
                        int _columnIndexOfIsAutoTranslate = f3.a_2.v(_stmt2, "isAutoTranslate");
                        int _columnIndexOfLastMessageJson = f3.a_2.v(_stmt2, "lastMessageJson");
                        int _columnIndexOfIsSecret = f3.a_2.v(_stmt2, "isSecret");
                        // Stays null unless the single J call below succeeds, so a missing row
                        // reaches the caller as a null Conversation.
                        Conversation _result2 = null;
                        // J is called once rather than in a loop, so at most one row is mapped, in
                        // line with LIMIT 1 in the SQL.
                        if (_stmt2.J()) {
                            String _tmpId;
                            // Each nullable text column is tested with G and read with n only when
                            // G is false, so a G-true column becomes a null field; this pattern
                            // repeats for every String column below.
                            if (_stmt2.G(_columnIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt2.n(_columnIndexOfId);
                            }
                            String _tmpGatewayId;
                            if (_stmt2.G(_columnIndexOfGatewayId)) {
                                _tmpGatewayId = null;
                            } else {
                                _tmpGatewayId = _stmt2.n(_columnIndexOfGatewayId);
                            }
                            String _tmpGatewayName;
                            if (_stmt2.G(_columnIndexOfGatewayName)) {
                                _tmpGatewayName = null;
                            } else {
                                _tmpGatewayName = _stmt2.n(_columnIndexOfGatewayName);
                            }
                            String _tmpContactId;
                            if (_stmt2.G(_columnIndexOfContactId)) {
                                _tmpContactId = null;
                            } else {
                                _tmpContactId = _stmt2.n(_columnIndexOfContactId);
                            }
                            String _tmpContactPhone;
                            if (_stmt2.G(_columnIndexOfContactPhone)) {
                                _tmpContactPhone = null;
                            } else {
                                _tmpContactPhone = _stmt2.n(_columnIndexOfContactPhone);
                            }
                            String _tmpContactName;
                            if (_stmt2.G(_columnIndexOfContactName)) {
                                _tmpContactName = null;
                            } else {
                                _tmpContactName = _stmt2.n(_columnIndexOfContactName);
                            }
                            String _tmpContactAvatarUrl;
                            if (_stmt2.G(_columnIndexOfContactAvatarUrl)) {
                                _tmpContactAvatarUrl = null;
                            } else {
                                _tmpContactAvatarUrl = _stmt2.n(_columnIndexOfContactAvatarUrl);
                            }
                            String _tmpContactLanguage;
                            if (_stmt2.G(_columnIndexOfContactLanguage)) {
                                _tmpContactLanguage = null;
                            } else {
                                _tmpContactLanguage = _stmt2.n(_columnIndexOfContactLanguage);
                            }
                            String _tmpConversationLanguage;
                            if (_stmt2.G(_columnIndexOfConversationLanguage)) {
                                _tmpConversationLanguage = null;
                            } else {
                                _tmpConversationLanguage = _stmt2.n(_columnIndexOfConversationLanguage);
                            }
                            String _tmpStatus;
                            if (_stmt2.G(_columnIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _stmt2.n(_columnIndexOfStatus);
                            }
                            String _tmpLastMessageAt;
                            if (_stmt2.G(_columnIndexOfLastMessageAt)) {
                                _tmpLastMessageAt = null;
                            } else {
                                _tmpLastMessageAt = _stmt2.n(_columnIndexOfLastMessageAt);
                            }
                            String _tmpLastMessagePreview;
                            if (_stmt2.G(_columnIndexOfLastMessagePreview)) {
                                _tmpLastMessagePreview = null;
                            } else {
                                _tmpLastMessagePreview = _stmt2.n(_columnIndexOfLastMessagePreview);
                            }
                            int _tmpUnreadCount;
                            // unreadCount is read with p and no G check, then narrowed to int by
                            // the cast, so this column never yields null here.
                            _tmpUnreadCount = (int) _stmt2.p(_columnIndexOfUnreadCount);
                            String _tmpChannel;
                            if (_stmt2.G(_columnIndexOfChannel)) {
                                _tmpChannel = null;
                            } else {
                                _tmpChannel = _stmt2.n(_columnIndexOfChannel);
                            }
                            boolean _tmpIsAiActive;
                            // Boolean columns are read as numbers: after the int cast, 0 gives
                            // false and any other value gives true, so 1 and 2 both give true.
                            // EntityInsertAdapter writes these flags as 1 or 0.
                            _tmpIsAiActive = ((int) _stmt2.p(_columnIndexOfIsAiActive) != 0);
                            boolean _tmpIsHandoffActive;
                            _tmpIsHandoffActive = ((int) _stmt2.p(_columnIndexOfIsHandoffActive) != 0);
                            String _tmpAiMode;
                            if (_stmt2.G(_columnIndexOfAiMode)) {
                                _tmpAiMode = null;
                            } else {
                                _tmpAiMode = _stmt2.n(_columnIndexOfAiMode);
                            }
                            String _tmpType;
                            if (_stmt2.G(_columnIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _stmt2.n(_columnIndexOfType);
                            }
                            String _tmpGroupJid;
                            if (_stmt2.G(_columnIndexOfGroupJid)) {
                                _tmpGroupJid = null;
                            } else {
                                _tmpGroupJid = _stmt2.n(_columnIndexOfGroupJid);
                            }
                            String _tmpGroupName;
                            if (_stmt2.G(_columnIndexOfGroupName)) {
                                _tmpGroupName = null;
                            } else {
                                _tmpGroupName = _stmt2.n(_columnIndexOfGroupName);
                            }
                            String _tmpKeywords;
                            if (_stmt2.G(_columnIndexOfKeywords)) {
                                _tmpKeywords = null;
                            } else {
                                _tmpKeywords = _stmt2.n(_columnIndexOfKeywords);
                            }
                            boolean _tmpMonitoringEnabled;
                            _tmpMonitoringEnabled = ((int) _stmt2.p(_columnIndexOfMonitoringEnabled) != 0);
                            boolean _tmpIsAutoTranslate;
                            _tmpIsAutoTranslate = ((int) _stmt2.p(_columnIndexOfIsAutoTranslate) != 0);
                            String _tmpLastMessageJson;
                            if (_stmt2.G(_columnIndexOfLastMessageJson)) {
                                _tmpLastMessageJson = null;
                            } else {
                                _tmpLastMessageJson = _stmt2.n(_columnIndexOfLastMessageJson);
                            }
                            boolean _tmpIsSecret;
                            _tmpIsSecret = ((int) _stmt2.p(_columnIndexOfIsSecret) != 0);
                            // The 25 arguments must follow the Conversation constructor's
                            // parameter order. Most are Strings, so swapping two of them would
                            // still compile but would store values in the wrong fields.
                            _result2 = new Conversation(_tmpId,_tmpGatewayId,_tmpGatewayName,_tmpContactId,_tmpContactPhone,_tmpContactName,_tmpContactAvatarUrl,_tmpContactLanguage,_tmpConversationLanguage,_tmpStatus,_tmpLastMessageAt,_tmpLastMessagePreview,_tmpUnreadCount,_tmpChannel,_tmpIsAiActive,_tmpIsHandoffActive,_tmpAiMode,_tmpType,_tmpGroupJid,_tmpGroupName,_tmpKeywords,_tmpMonitoringEnabled,_tmpIsAutoTranslate,_tmpLastMessageJson,_tmpIsSecret);
                        }
                        // The finally block still runs after this return, so the statement is
                        // closed before the caller sees the result.
                        return _result2;
                    } finally {
                        _stmt2.close();
                    }
                }
                case 1: {
                    // Case 1 casts obj to the same c2.a_2 connection type and keeps case 0's order
                    // of steps: prepare, bind, resolve, read, then close.
                    c2.a_2 _connection = (c2.a_2) obj;
                    // DESC with LIMIT 200 returns at most the newest 200 rows by createdAt; for a
                    // gateway with 250 rows, the 50 oldest are left out.
                    String _sql = "SELECT * FROM lite_translations WHERE gatewayId = ? ORDER BY createdAt DESC LIMIT 200";
                    c2.c_2 _stmt = _connection.X(_sql);
                    try {
                        String _argfortext = this.argument;
                        // The gatewayId fills the single ? of this query as parameter 1.
                        _stmt.q(1, _argfortext);
                        // The thirteen column names are resolved before the loop, so each lookup
                        // runs once per query rather than once per row.
                        int _columnIndexOfId = f3.a_2.v(_stmt, "id");
                        int _columnIndexOfGatewayId = f3.a_2.v(_stmt, "gatewayId");
                        int _columnIndexOfConversationId = f3.a_2.v(_stmt, "conversationId");
                        int _columnIndexOfSenderLabel = f3.a_2.v(_stmt, "senderLabel");
                        int _columnIndexOfSenderName = f3.a_2.v(_stmt, "senderName");
                        int _columnIndexOfConversationAvatarUrl = f3.a_2.v(_stmt, "conversationAvatarUrl");
                        int _columnIndexOfSenderAvatarUrl = f3.a_2.v(_stmt, "senderAvatarUrl");
                        int _columnIndexOfIsGroup = f3.a_2.v(_stmt, "isGroup");
                        int _columnIndexOfOriginalText = f3.a_2.v(_stmt, "originalText");
                        int _columnIndexOfTranslatedText = f3.a_2.v(_stmt, "translatedText");
                        int _columnIndexOfSttText = f3.a_2.v(_stmt, "sttText");
                        int _columnIndexOfIsVoice = f3.a_2.v(_stmt, "isVoice");
                        int _columnIndexOfCreatedAt = f3.a_2.v(_stmt, "createdAt");
                        // The list is created before the loop, so a gateway with no rows yields an
                        // empty list, never null.
                        List<LiteTranslation> _result = new ArrayList<>();
                        // Each true result from J maps one row and appends it, so the list keeps
                        // the query's newest-first order; the loop stops at the first false.
                        while (_stmt.J()) {
                            String _tmpId;
                            if (_stmt.G(_columnIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.n(_columnIndexOfId);
                            }
                            String _tmpGatewayId;
                            if (_stmt.G(_columnIndexOfGatewayId)) {
                                _tmpGatewayId = null;
                            } else {
                                _tmpGatewayId = _stmt.n(_columnIndexOfGatewayId);
                            }
                            String _tmpConversationId;
                            if (_stmt.G(_columnIndexOfConversationId)) {
                                _tmpConversationId = null;
                            } else {
                                _tmpConversationId = _stmt.n(_columnIndexOfConversationId);
                            }
                            String _tmpSenderLabel;
                            if (_stmt.G(_columnIndexOfSenderLabel)) {
                                _tmpSenderLabel = null;
                            } else {
                                _tmpSenderLabel = _stmt.n(_columnIndexOfSenderLabel);
                            }
                            String _tmpSenderName;
                            if (_stmt.G(_columnIndexOfSenderName)) {
                                _tmpSenderName = null;
                            } else {
                                _tmpSenderName = _stmt.n(_columnIndexOfSenderName);
                            }
                            String _tmpConversationAvatarUrl;
                            if (_stmt.G(_columnIndexOfConversationAvatarUrl)) {
                                _tmpConversationAvatarUrl = null;
                            } else {
                                _tmpConversationAvatarUrl = _stmt.n(_columnIndexOfConversationAvatarUrl);
                            }
                            String _tmpSenderAvatarUrl;
                            if (_stmt.G(_columnIndexOfSenderAvatarUrl)) {
                                _tmpSenderAvatarUrl = null;
                            } else {
                                _tmpSenderAvatarUrl = _stmt.n(_columnIndexOfSenderAvatarUrl);
                            }
                            boolean _tmpIsGroup;
                            // isGroup, and later isVoice, use the same numeric rule as the
                            // conversation flags: 0 is false and any other value is true.
                            _tmpIsGroup = ((int) _stmt.p(_columnIndexOfIsGroup) != 0);
                            String _tmpOriginalText;
                            if (_stmt.G(_columnIndexOfOriginalText)) {
                                _tmpOriginalText = null;
                            } else {
                                _tmpOriginalText = _stmt.n(_columnIndexOfOriginalText);
                            }
                            String _tmpTranslatedText;
                            if (_stmt.G(_columnIndexOfTranslatedText)) {
                                _tmpTranslatedText = null;
                            } else {
                                _tmpTranslatedText = _stmt.n(_columnIndexOfTranslatedText);
                            }
                            String _tmpSttText;
                            if (_stmt.G(_columnIndexOfSttText)) {
                                _tmpSttText = null;
                            } else {
                                _tmpSttText = _stmt.n(_columnIndexOfSttText);
                            }
                            boolean _tmpIsVoice;
                            _tmpIsVoice = ((int) _stmt.p(_columnIndexOfIsVoice) != 0);
                            String _tmpCreatedAt;
                            if (_stmt.G(_columnIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _stmt.n(_columnIndexOfCreatedAt);
                            }
                            // Arguments must stay in LiteTranslation's constructor order of 11
                            // Strings and 2 booleans; any two of the Strings could trade places
                            // without a compile error.
                            _result.add(new LiteTranslation(_tmpId,_tmpGatewayId,_tmpConversationId,_tmpSenderLabel,_tmpSenderName,_tmpConversationAvatarUrl,_tmpSenderAvatarUrl,_tmpIsGroup,_tmpOriginalText,_tmpTranslatedText,_tmpSttText,_tmpIsVoice,_tmpCreatedAt));
                        }
                        // The finally still runs after this return, closing the statement only
                        // after every row has been mapped into the list.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                default: {
                    // The default branch casts obj to C0.k rather than to a connection, so this
                    // form must be invoked with a different kind of argument than types 0 and 1.
                    k receiver = (k) obj;
                    // The two calls run in order on the same receiver: the stored argument goes to
                    // w_2.d first, then 5 goes to w_2.g, and Unit is returned as the Function1
                    // result.
                    w_2.d(receiver, this.argument);
                    w_2.g(receiver, 5);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword lets Java's flow analysis treat invoke as ending here; sneakyThrow
            // itself throws the caught throwable, so its RuntimeException return value is never
            // produced.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the erased cast does no runtime
        // check, so a checked exception passes through invoke unchanged and undeclared.
        throw (T) thrown;
    }
}
