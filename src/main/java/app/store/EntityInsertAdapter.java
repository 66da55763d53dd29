/*
 * Supplies insert SQL and parameter binding for one entity type, chosen by type. Type 0 writes
 * conversations and type 1 writes messages, both with INSERT OR REPLACE; type 2 writes
 * lite_translations with INSERT OR IGNORE, and any other value writes lite_translations with
 * INSERT OR REPLACE. v returns the statement text and o fills its placeholders from one entity, so
 * an instance binds the columns its own SQL names. DaoCallback reaches two of these adapters
 * through the DAO's insertIgnoreAdapter and insertReplaceAdapter fields and calls M on them with a
 * connection and a translation.
 */
package app.store;

import com.google.android.gms.internal.play_billing.v0_2;

import entity.Conversation;
import entity.LiteTranslation;
import entity.Message;

public final class EntityInsertAdapter extends v0_2 {
    /**
     * Fixed per instance and read by both v and o, so the SQL text and the binding always take the
     * same branch.
     */
    public final int type;

    public EntityInsertAdapter(int type) {
        this.type = type;
    }

    // Insert statement for the entity this adapter writes.
    @Override
    public final String v() {
        // The column lists hold 25, 17, 13 and 13 names, and for the same type o binds indexes 1
        // up to that count.
        switch (this.type) {
            case 0:
                return "INSERT OR REPLACE INTO `conversations` (`id`,`gatewayId`,`gatewayName`,`contactId`,`contactPhone`,`contactName`,`contactAvatarUrl`,`contactLanguage`,`conversationLanguage`,`status`,`lastMessageAt`,`lastMessagePreview`,`unreadCount`,`channel`,`isAiActive`,`isHandoffActive`,`aiMode`,`type`,`groupJid`,`groupName`,`keywords`,`monitoringEnabled`,`isAutoTranslate`,`lastMessageJson`,`isSecret`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `messages` (`id`,`conversationId`,`direction`,`text`,`textTranslated`,`sourceLang`,`sttText`,`mediaType`,`status`,`timestamp`,`senderName`,`reactions`,`mediaUrl`,`mediaSize`,`fileName`,`clientMsgId`,`mediaDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // OR IGNORE keeps the existing row when the insert hits a uniqueness or
                // primary-key conflict and drops the new one. The default's OR REPLACE instead
                // deletes the old row and writes the new one.
                return "INSERT OR IGNORE INTO `lite_translations` (`id`,`gatewayId`,`conversationId`,`senderLabel`,`senderName`,`conversationAvatarUrl`,`senderAvatarUrl`,`isGroup`,`originalText`,`translatedText`,`sttText`,`isVoice`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `lite_translations` (`id`,`gatewayId`,`conversationId`,`senderLabel`,`senderName`,`conversationAvatarUrl`,`senderAvatarUrl`,`isGroup`,`originalText`,`translatedText`,`sttText`,`isVoice`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // Binds the entity's fields to the statement in column order.
    @Override
    public final void o(c2.c_2 statement, Object obj) {
        // Indexes are 1-based and follow the column order of the SQL that v returns for the same
        // type; shifting one index writes every later value into the wrong column.
        switch (this.type) {
            case 0:
                // Type 0 requires a Conversation; any other object fails this cast before anything
                // is bound.
                Conversation entity = (Conversation) obj;
                // Each nullable String field goes to d when null and to q otherwise, so q is only
                // called with non-null text; the pattern repeats for every String field.
                if (entity.id == null) {
                    statement.d(1);
                } else {
                    statement.q(1, entity.id);
                }
                if (entity.gatewayId == null) {
                    statement.d(2);
                } else {
                    statement.q(2, entity.gatewayId);
                }
                if (entity.gatewayName == null) {
                    statement.d(3);
                } else {
                    statement.q(3, entity.gatewayName);
                }
                if (entity.contactId == null) {
                    statement.d(4);
                } else {
                    statement.q(4, entity.contactId);
                }
                if (entity.contactPhone == null) {
                    statement.d(5);
                } else {
                    statement.q(5, entity.contactPhone);
                }
                if (entity.contactName == null) {
                    statement.d(6);
                } else {
                    statement.q(6, entity.contactName);
                }
                if (entity.contactAvatarUrl == null) {
                    statement.d(7);
                } else {
                    statement.q(7, entity.contactAvatarUrl);
                }
                if (entity.contactLanguage == null) {
                    statement.d(8);
                } else {
                    statement.q(8, entity.contactLanguage);
                }
                if (entity.conversationLanguage == null) {
                    statement.d(9);
                } else {
                    statement.q(9, entity.conversationLanguage);
                }
                if (entity.status == null) {
                    statement.d(10);
                } else {
                    statement.q(10, entity.status);
                }
                if (entity.lastMessageAt == null) {
                    statement.d(11);
                } else {
                    statement.q(11, entity.lastMessageAt);
                }
                if (entity.lastMessagePreview == null) {
                    statement.d(12);
                } else {
                    statement.q(12, entity.lastMessagePreview);
                }
                // unreadCount has no null branch and is handed to a, the same call the boolean
                // flags use with 1 or 0.
                statement.a(13, entity.unreadCount);
                if (entity.channel == null) {
                    statement.d(14);
                } else {
                    statement.q(14, entity.channel);
                }
                // Booleans bind as 1 for true and 0 for false, so isAiActive false binds 0 at
                // index 15; DatabaseQuery turns any nonzero value back into true.
                statement.a(15, (long) (entity.isAiActive ? 1 : 0));
                statement.a(16, (long) (entity.isHandoffActive ? 1 : 0));
                if (entity.aiMode == null) {
                    statement.d(17);
                } else {
                    statement.q(17, entity.aiMode);
                }
                if (entity.type == null) {
                    statement.d(18);
                } else {
                    statement.q(18, entity.type);
                }
                if (entity.groupJid == null) {
                    statement.d(19);
                } else {
                    statement.q(19, entity.groupJid);
                }
                if (entity.groupName == null) {
                    statement.d(20);
                } else {
                    statement.q(20, entity.groupName);
                }
                if (entity.keywords == null) {
                    statement.d(21);
                } else {
                    statement.q(21, entity.keywords);
                }
                // Indexes 22 and 23 follow keywords at 21, matching the order of monitoringEnabled
                // and isAutoTranslate in the SQL column list.
                statement.a(22, (long) (entity.monitoringEnabled ? 1 : 0));
                statement.a(23, (long) (entity.isAutoTranslate ? 1 : 0));
                if (entity.lastMessageJson == null) {
                    statement.d(24);
                } else {
                    statement.q(24, entity.lastMessageJson);
                }
                statement.a(25, (long) (entity.isSecret ? 1 : 0));
                break;
            case 1:
                // Every column of a message row is bound as null.
                Message message = (Message) obj;
                statement.d(1);
                statement.d(2);
                statement.d(3);
                statement.d(4);
                statement.d(5);
                statement.d(6);
                statement.d(7);
                statement.d(8);
                statement.d(9);
                statement.d(10);
                statement.d(11);
                statement.d(12);
                statement.d(13);
                statement.d(14);
                statement.d(15);
                statement.d(16);
                statement.d(17);
                break;
            // Type 2 and every value other than 0 and 1 share this binding, since both
            // lite_translations statements list the same 13 columns in the same order and differ
            // only in the conflict clause.
            case 2:
            default:
                // obj must be a LiteTranslation here; any other object fails the cast before index
                // 1 is bound.
                LiteTranslation translation = (LiteTranslation) obj;
                if (translation.id == null) {
                    statement.d(1);
                } else {
                    statement.q(1, translation.id);
                }
                if (translation.gatewayId == null) {
                    statement.d(2);
                } else {
                    statement.q(2, translation.gatewayId);
                }
                if (translation.conversationId == null) {
                    statement.d(3);
                } else {
                    statement.q(3, translation.conversationId);
                }
                if (translation.senderLabel == null) {
                    statement.d(4);
                } else {
                    statement.q(4, translation.senderLabel);
                }
                if (translation.senderName == null) {
                    statement.d(5);
                } else {
                    statement.q(5, translation.senderName);
                }
                if (translation.conversationAvatarUrl == null) {
                    statement.d(6);
                } else {
                    statement.q(6, translation.conversationAvatarUrl);
                }
                if (translation.senderAvatarUrl == null) {
                    statement.d(7);
                } else {
                    statement.q(7, translation.senderAvatarUrl);
                }
                // isGroup binds as 1 or 0 at index 8 and isVoice likewise at 12, the positions
                // those columns hold in the SQL list.
                statement.a(8, (long) (translation.isGroup ? 1 : 0));
                if (translation.originalText == null) {
                    statement.d(9);
                } else {
                    statement.q(9, translation.originalText);
                }
                if (translation.translatedText == null) {
                    statement.d(10);
                } else {
                    statement.q(10, translation.translatedText);
                }
                if (translation.sttText == null) {
                    statement.d(11);
                } else {
                    statement.q(11, translation.sttText);
                }
                statement.a(12, (long) (translation.isVoice ? 1 : 0));
                // createdAt is bound last, at 13, matching its final place in the column list;
                // DatabaseQuery sorts by this column.
                if (translation.createdAt == null) {
                    statement.d(13);
                } else {
                    statement.q(13, translation.createdAt);
                }
                break;
        }
    }
}
