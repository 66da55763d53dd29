package com.drarevo.app

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.util.performBlocking
import androidx.test.core.app.ApplicationProvider
import app.proxy.SaveTranslationTask
import app.store.EntityInsertAdapter
import com.drarevo.app.data.api.IncomingTranslationItem
import com.drarevo.app.data.local.AppDatabase
import entity.Conversation
import entity.LiteTranslation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val app = ApplicationProvider.getApplicationContext<DrarevoApp>()

    /**
     * This is what the saving task should store for the item below: gateway "g1" comes from the
     * call, and fields the item lacks are null.
     */
    private fun translation(text: String) = LiteTranslation(
        "m1", "g1", "c1", "Anna", null, null, "https://a/anna.png", true, "Hallo", text, null, false,
        "2025-01-01T10:00:00Z",
    )

    private fun conversation(id: String) = Conversation(
        id, "g1", "Shop", null, "+100", "Anna", null, "de", null, "OPEN", null, "hi", 2, "WHATSAPP",
        true, false, "DEFAULT", "GROUP", "jid@g", "Team", "[\"price\"]", true, false, null, false,
    )

    private fun reopen(): AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "drarevo.db").build()

    @Test
    fun pushTranslationSavedByTheTaskReadsBackFromTheCreatedSchema() {
        val db = app.database()
        val item = IncomingTranslationItem(
            id = "m1", conversationId = "c1", senderLabel = "Anna", senderAvatarUrl = "https://a/anna.png",
            isGroup = true, originalText = "Hallo", translatedText = "Hello", sttText = null, isVoice = false,
            createdAt = "2025-01-01T10:00:00Z",
        )
        // The gateway id is passed apart from the item, which carries none.
        runBlocking { SaveTranslationTask(db, item, "g1") }

        assertEquals(listOf(translation("Hello")), runBlocking { db.liteTranslationDao().getTranslations("g1") })
        // Room keeps the schema's identity hash in row 42. The value and version 17 change with
        // any entity change and must be updated together.
        db.openHelper.readableDatabase.query("SELECT identity_hash FROM room_master_table WHERE id = 42").use {
            it.moveToFirst()
            assertEquals("8070c47c0390e0783b57ad919804b2bf", it.getString(0))
        }
        assertEquals(17, db.openHelper.readableDatabase.version)
    }

    @Test
    fun getConversationReturnsTheStoredRowAndNullForUnknownOrNullIds() {
        val db = app.database()
        runBlocking {
            // No DAO member writes conversations; the generated adapter does, off the main thread.
            withContext(Dispatchers.IO) {
                // The arguments are the database, not read-only, and in a transaction.
                performBlocking(db, false, true) { EntityInsertAdapter(0).M(c2.a_2(it), conversation("c1")) }
            }
            assertEquals(conversation("c1"), db.conversationDao().getConversation("c1"))
            // An unknown id and a null id both give null rather than throwing.
            assertNull(db.conversationDao().getConversation("c2"))
            assertNull(db.conversationDao().getConversation(null))
        }
    }

    @Test
    fun insertKeepsTheStoredTranslationWhileUpsertReplacesIt() {
        val dao = app.database().liteTranslationDao()
        runBlocking {
            dao.insert(translation("Hello"))
            // Same id: the stored row stays, so "Hello" is still read back.
            dao.insert(translation("Hi"))
            assertEquals("Hello", dao.getTranslations("g1").single().translatedText)
            dao.upsert(translation("Hi"))
            assertEquals("Hi", dao.getTranslations("g1").single().translatedText)
        }
    }

    @Test
    fun reopeningChecksTheSchemaWhenNoIdentityIsStored() {
        runBlocking { app.database().liteTranslationDao().insert(translation("Hello")) }
        // Closed so the file can be changed outside Room.
        app.database().close()
        val file = app.getDatabasePath("drarevo.db").path
        // With no stored identity, the next open has to compare the tables themselves.
        SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READWRITE).use { it.execSQL("DROP TABLE room_master_table") }

        // The tables match, so the open passes the check and the row is still there.
        reopen().let { db ->
            assertEquals("Hello", runBlocking { db.liteTranslationDao().getTranslations("g1") }.single().translatedText)
            db.close()
        }

        SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE room_master_table")
            // A messages table with one column no longer matches its entity, so the check must
            // fail.
            it.execSQL("DROP TABLE messages")
            it.execSQL("CREATE TABLE messages (id TEXT NOT NULL, PRIMARY KEY(id))")
        }
        val db = reopen()
        try {
            // Room opens lazily, so this first query is where the check runs and throws.
            runBlocking { db.liteTranslationDao().getTranslations("g1") }
            fail("a changed table must fail the check")
        } catch (e: IllegalStateException) {
            // The message names both the table and the entity that no longer match.
            assertTrue(e.message, e.message!!.contains("messages(com.drarevo.app.data.local.entity.MessageEntity)"))
        } finally {
            db.close()
        }
    }
}
