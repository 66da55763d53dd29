/*
 * Sets up, opens and checks a Room open delegate for three tables: conversations, messages and
 * lite_translations. a creates the tables on a fresh database and c drops them. t runs on an open
 * connection, rebuilding the change-log table and notifying the tracker taken from database. v
 * drops triggers whose names start with room_fts_content_sync_. w compares each table's live
 * schema with an expected column list and reports the first mismatch, so the CREATE statements in
 * a and the column maps in w must list the same columns, types and nullability.
 */
package com.drarevo.app.data.local

import S1.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import Z1.TableInfo
import Z1.g_2
import android.support.v4.media.session.b_2
import c2.SQLiteConnection

/**
 * Version 17 and the two hash strings go to the superclass; the first string is the same literal
 * that a inserts into room_master_table.
 */
class AppDatabaseOpenDelegate(@JvmField val database: AppDatabase_Impl) :
    RoomOpenDelegate(17, "8070c47c0390e0783b57ad919804b2bf", "2e454aec626d585c7b4b4cf7b7f06f34") {

    /**
     * Every CREATE uses IF NOT EXISTS, so running this on an existing schema leaves the tables and
     * their rows as they are.
     */
    override fun a(connection: SQLiteConnection) {
        b_2.l(connection, "CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `gatewayId` TEXT NOT NULL, `gatewayName` TEXT NOT NULL, `contactId` TEXT, `contactPhone` TEXT, `contactName` TEXT, `contactAvatarUrl` TEXT, `contactLanguage` TEXT, `conversationLanguage` TEXT, `status` TEXT NOT NULL, `lastMessageAt` TEXT, `lastMessagePreview` TEXT, `unreadCount` INTEGER NOT NULL, `channel` TEXT NOT NULL, `isAiActive` INTEGER NOT NULL, `isHandoffActive` INTEGER NOT NULL, `aiMode` TEXT NOT NULL, `type` TEXT NOT NULL, `groupJid` TEXT, `groupName` TEXT, `keywords` TEXT NOT NULL, `monitoringEnabled` INTEGER NOT NULL, `isAutoTranslate` INTEGER NOT NULL, `lastMessageJson` TEXT, `isSecret` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        b_2.l(connection, "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `direction` TEXT NOT NULL, `text` TEXT, `textTranslated` TEXT, `sourceLang` TEXT, `sttText` TEXT, `mediaType` TEXT, `status` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `senderName` TEXT, `reactions` TEXT, `mediaUrl` TEXT, `mediaSize` INTEGER, `fileName` TEXT, `clientMsgId` TEXT, `mediaDuration` INTEGER, PRIMARY KEY(`id`))")
        b_2.l(connection, "CREATE TABLE IF NOT EXISTS `lite_translations` (`id` TEXT NOT NULL, `gatewayId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `senderLabel` TEXT NOT NULL, `senderName` TEXT, `conversationAvatarUrl` TEXT, `senderAvatarUrl` TEXT, `isGroup` INTEGER NOT NULL, `originalText` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `sttText` TEXT, `isVoice` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        b_2.l(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, overwriting any earlier hash instead of
        // failing on the primary key.
        b_2.l(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8070c47c0390e0783b57ad919804b2bf')")
    }

    /**
     * Drops only the three entity tables; room_master_table is left in place.
     */
    override fun c(connection: SQLiteConnection) {
        b_2.l(connection, "DROP TABLE IF EXISTS `conversations`")
        b_2.l(connection, "DROP TABLE IF EXISTS `messages`")
        b_2.l(connection, "DROP TABLE IF EXISTS `lite_translations`")
    }

    override fun s(connection: SQLiteConnection) {
    }

    /**
     * On a writable connection, rebuilds the change-log table and sets tableStates.d. Then, on any
     * connection, passes tracker.h to tracker.i when a client is set.
     */
    override fun t(connection: SQLiteConnection) {
        val tracker = this.database.trackerInternals()
        val trackerImpl = tracker.c
        val queryOnly = connection.X("PRAGMA query_only").use { statement ->
            statement.J()
            statement.p(0) != 0L
        }
        if (!queryOnly) {
            b_2.l(connection, "PRAGMA temp_store = MEMORY")
            b_2.l(connection, "PRAGMA recursive_triggers = 1")
            // Dropping first means the log always starts empty on open, because the CREATE that
            // follows uses IF NOT EXISTS and would otherwise keep old rows.
            b_2.l(connection, "DROP TABLE IF EXISTS room_table_modification_log")
            if (trackerImpl.d) {
                b_2.l(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
            } else {
                // Removing "TEMP" turns the statement into CREATE  TABLE IF NOT EXISTS
                // room_table_modification_log ..., which makes a regular table in the database
                // file rather than a temp table.
                b_2.l(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)".replace("TEMP", ""))
            }
            val tableStates = trackerImpl.h
            val lock = tableStates.a
            // The flag is written only while holding tableStates.a. Unlock sits in finally, so an
            // exception cannot leave the lock held.
            lock.lock()
            try {
                tableStates.d = true
            } finally {
                lock.unlock()
            }
        }
        // Reads tracker.i and tracker.h under tracker.j. When a client is present but h is null, t
        // ends with IllegalStateException.
        synchronized(tracker.j) {
            val client = tracker.i
            if (client != null) {
                val intent = tracker.h ?: throw IllegalStateException("Required value was null.")
                client.a(intent)
            }
        }
    }

    override fun u(connection: SQLiteConnection) {
    }

    override fun v(connection: SQLiteConnection) {
        // Collects all trigger names into a list first; use closes the statement before any DROP
        // runs, so no drop happens while the query is still stepping.
        val triggerNames = buildList<String> {
            connection.X("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                while (statement.J()) {
                    add(statement.n(0))
                }
            }
        }
        for (triggerName in triggerNames) {
            // Only triggers with this exact prefix are dropped; other triggers, or an empty list,
            // leave the schema untouched.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                b_2.l(connection, "DROP TRIGGER IF EXISTS " + triggerName)
            }
        }
    }

    /**
     * Checks conversations, then messages, then lite_translations, and returns on the first
     * mismatch, so a later table is only checked when the earlier ones match.
     */
    override fun w(connection: SQLiteConnection): ValidationResult {
        // Capacity 25 equals the column count. Any column added to the CREATE statement in a needs
        // a matching put here, or equals fails against the live table.
        val conversationsColumns = HashMap<String, g_2>(25)
        // Each g_2 gets the column name and then 1 for id or 0 for the rest, matching the
        // single-column PRIMARY KEY. It also gets a 1, the type, a flag that is true exactly for
        // NOT NULL columns in a, and null.
        conversationsColumns.put("id", g_2("id", 1, 1, "TEXT", true, null))
        conversationsColumns.put("gatewayId", g_2("gatewayId", 0, 1, "TEXT", true, null))
        conversationsColumns.put("gatewayName", g_2("gatewayName", 0, 1, "TEXT", true, null))
        conversationsColumns.put("contactId", g_2("contactId", 0, 1, "TEXT", false, null))
        conversationsColumns.put("contactPhone", g_2("contactPhone", 0, 1, "TEXT", false, null))
        conversationsColumns.put("contactName", g_2("contactName", 0, 1, "TEXT", false, null))
        conversationsColumns.put("contactAvatarUrl", g_2("contactAvatarUrl", 0, 1, "TEXT", false, null))
        conversationsColumns.put("contactLanguage", g_2("contactLanguage", 0, 1, "TEXT", false, null))
        conversationsColumns.put("conversationLanguage", g_2("conversationLanguage", 0, 1, "TEXT", false, null))
        conversationsColumns.put("status", g_2("status", 0, 1, "TEXT", true, null))
        conversationsColumns.put("lastMessageAt", g_2("lastMessageAt", 0, 1, "TEXT", false, null))
        conversationsColumns.put("lastMessagePreview", g_2("lastMessagePreview", 0, 1, "TEXT", false, null))
        conversationsColumns.put("unreadCount", g_2("unreadCount", 0, 1, "INTEGER", true, null))
        conversationsColumns.put("channel", g_2("channel", 0, 1, "TEXT", true, null))
        conversationsColumns.put("isAiActive", g_2("isAiActive", 0, 1, "INTEGER", true, null))
        conversationsColumns.put("isHandoffActive", g_2("isHandoffActive", 0, 1, "INTEGER", true, null))
        conversationsColumns.put("aiMode", g_2("aiMode", 0, 1, "TEXT", true, null))
        conversationsColumns.put("type", g_2("type", 0, 1, "TEXT", true, null))
        conversationsColumns.put("groupJid", g_2("groupJid", 0, 1, "TEXT", false, null))
        conversationsColumns.put("groupName", g_2("groupName", 0, 1, "TEXT", false, null))
        conversationsColumns.put("keywords", g_2("keywords", 0, 1, "TEXT", true, null))
        conversationsColumns.put("monitoringEnabled", g_2("monitoringEnabled", 0, 1, "INTEGER", true, null))
        conversationsColumns.put("isAutoTranslate", g_2("isAutoTranslate", 0, 1, "INTEGER", true, null))
        conversationsColumns.put("lastMessageJson", g_2("lastMessageJson", 0, 1, "TEXT", false, null))
        conversationsColumns.put("isSecret", g_2("isSecret", 0, 1, "INTEGER", true, null))
        // The two empty sets sit beside the column map; the CREATE statements declare no foreign
        // keys or indexes.
        val conversationsInfo = TableInfo("conversations", conversationsColumns, HashSet(0), HashSet(0))
        // Reads the actual layout of conversations over this connection for the comparison.
        val conversationsRead = TableInfo.a(connection, "conversations")
        if (!conversationsInfo.equals(conversationsRead)) {
            // The message names the entity class and prints the expected and found info one after
            // the other.
            return ValidationResult(false, "conversations(com.drarevo.app.data.local.entity.ConversationEntity).\n Expected:\n" + conversationsInfo + "\n Found:\n" + conversationsRead)
        }
        val messagesColumns = HashMap<String, g_2>(17)
        messagesColumns.put("id", g_2("id", 1, 1, "TEXT", true, null))
        messagesColumns.put("conversationId", g_2("conversationId", 0, 1, "TEXT", true, null))
        messagesColumns.put("direction", g_2("direction", 0, 1, "TEXT", true, null))
        messagesColumns.put("text", g_2("text", 0, 1, "TEXT", false, null))
        messagesColumns.put("textTranslated", g_2("textTranslated", 0, 1, "TEXT", false, null))
        messagesColumns.put("sourceLang", g_2("sourceLang", 0, 1, "TEXT", false, null))
        messagesColumns.put("sttText", g_2("sttText", 0, 1, "TEXT", false, null))
        messagesColumns.put("mediaType", g_2("mediaType", 0, 1, "TEXT", false, null))
        messagesColumns.put("status", g_2("status", 0, 1, "TEXT", true, null))
        messagesColumns.put("timestamp", g_2("timestamp", 0, 1, "TEXT", true, null))
        messagesColumns.put("senderName", g_2("senderName", 0, 1, "TEXT", false, null))
        messagesColumns.put("reactions", g_2("reactions", 0, 1, "TEXT", false, null))
        messagesColumns.put("mediaUrl", g_2("mediaUrl", 0, 1, "TEXT", false, null))
        messagesColumns.put("mediaSize", g_2("mediaSize", 0, 1, "INTEGER", false, null))
        messagesColumns.put("fileName", g_2("fileName", 0, 1, "TEXT", false, null))
        messagesColumns.put("clientMsgId", g_2("clientMsgId", 0, 1, "TEXT", false, null))
        messagesColumns.put("mediaDuration", g_2("mediaDuration", 0, 1, "INTEGER", false, null))
        val messagesInfo = TableInfo("messages", messagesColumns, HashSet(0), HashSet(0))
        val messagesRead = TableInfo.a(connection, "messages")
        if (!messagesInfo.equals(messagesRead)) {
            return ValidationResult(false, "messages(com.drarevo.app.data.local.entity.MessageEntity).\n Expected:\n" + messagesInfo + "\n Found:\n" + messagesRead)
        }
        // 13 columns: sttText and senderName are nullable, as in the CREATE statement, while
        // isGroup and isVoice are INTEGER NOT NULL.
        val liteTranslationsColumns = HashMap<String, g_2>(13)
        liteTranslationsColumns.put("id", g_2("id", 1, 1, "TEXT", true, null))
        liteTranslationsColumns.put("gatewayId", g_2("gatewayId", 0, 1, "TEXT", true, null))
        liteTranslationsColumns.put("conversationId", g_2("conversationId", 0, 1, "TEXT", true, null))
        liteTranslationsColumns.put("senderLabel", g_2("senderLabel", 0, 1, "TEXT", true, null))
        liteTranslationsColumns.put("senderName", g_2("senderName", 0, 1, "TEXT", false, null))
        liteTranslationsColumns.put("conversationAvatarUrl", g_2("conversationAvatarUrl", 0, 1, "TEXT", false, null))
        liteTranslationsColumns.put("senderAvatarUrl", g_2("senderAvatarUrl", 0, 1, "TEXT", false, null))
        liteTranslationsColumns.put("isGroup", g_2("isGroup", 0, 1, "INTEGER", true, null))
        liteTranslationsColumns.put("originalText", g_2("originalText", 0, 1, "TEXT", true, null))
        liteTranslationsColumns.put("translatedText", g_2("translatedText", 0, 1, "TEXT", true, null))
        liteTranslationsColumns.put("sttText", g_2("sttText", 0, 1, "TEXT", false, null))
        liteTranslationsColumns.put("isVoice", g_2("isVoice", 0, 1, "INTEGER", true, null))
        liteTranslationsColumns.put("createdAt", g_2("createdAt", 0, 1, "TEXT", true, null))
        val liteTranslationsInfo = TableInfo("lite_translations", liteTranslationsColumns, HashSet(0), HashSet(0))
        val liteTranslationsRead = TableInfo.a(connection, "lite_translations")
        if (!liteTranslationsInfo.equals(liteTranslationsRead)) {
            return ValidationResult(false, "lite_translations(com.drarevo.app.data.local.entity.LiteTranslationEntity).\n Expected:\n" + liteTranslationsInfo + "\n Found:\n" + liteTranslationsRead)
        }
        // Reached only when all three comparisons match; success carries a null message.
        return ValidationResult(true, null)
    }
}
