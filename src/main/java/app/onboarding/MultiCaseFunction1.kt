/*
 * Packs many small one-argument callbacks into one class and picks the behaviour by kind on every
 * call. Kinds 0 to 3 return an identifying field of an item, 4 and 5 read rows from a SQLite
 * statement, several kinds test a character, and the rest set navigation options or pop-up rules
 * and return Unit. Each case casts p1 without a check, so pairing a kind with the wrong argument
 * type throws ClassCastException.
 */
package app.onboarding

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteStatement
import com.drarevo.app.data.api.ChatLanguageItem
import com.drarevo.app.data.api.Gateway
import com.drarevo.app.data.api.IncomingTranslationItem

/** Function1 whose behaviour is selected by `kind`. */
internal class MultiCaseFunction1(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as Gateway).id
            1 -> return (p1 as Pair<*, *>).first
            2 -> return (p1 as ChatLanguageItem).conversationId
            3 -> return (p1 as IncomingTranslationItem).id
            // Advances the statement by one row; returns true while a row is available and false
            // once the rows run out.
            4 -> return (p1 as SQLiteStatement).step()
            5 -> {
            val statement = p1 as SQLiteStatement
            // Collects the first column of every row as an Int.
            return buildSet {
                while (statement.step()) {
                    // Column 0 is read as a Long and narrowed with toInt, so values outside the
                    // Int range wrap. Duplicate values collapse into one, and a statement with no
                    // rows gives an empty set.
                    add(statement.getLong(0).toInt())
                }
            }
            }
            // 6-11: kotlin.time's duration-parser character tests (no caller in the app).
            6 -> return (p1 as Char) in '0'..'9'
            7 -> return (p1 as Char) in '0'..'9' || p1 == '.'
            8 -> return (p1 as Char) in 'a'..'z'
            9 -> return (p1 as Char) == '+' || p1 == '-'
            10 -> return (p1 as Char) in '0'..'9' || p1 in "+-."
            11 -> return (p1 as Char) != ' '
            12 -> return Unit
            // Returns the argument unchanged, while 12 and 14 ignore it.
            13 -> return p1
            14 -> return Unit
            15 -> {
            p1 as NavOptionsBuilder
            // Sets single-top launching together with popUpTo(0) inclusive; kinds 22 to 24 do only
            // the pop.
            p1.launchSingleTop = true
            p1.popUpTo(0) { inclusive = true }
            return Unit
            }
            16 -> {
            p1 as PopUpToBuilder
            p1.inclusive = true
            return Unit
            }
            17 -> {
            p1 as PopUpToBuilder
            // Unlike the neighbouring inclusive cases, this one asks for the popped entries' state
            // to be saved.
            p1.saveState = true
            return Unit
            }
            18 -> {
            (p1 as NavOptionsBuilder).popUpTo("welcome") { inclusive = true }
            return Unit
            }
            19 -> {
            p1 as PopUpToBuilder
            p1.inclusive = true
            return Unit
            }
            20 -> {
            (p1 as NavOptionsBuilder).popUpTo("language_onboarding") { inclusive = true }
            return Unit
            }
            21 -> {
            p1 as PopUpToBuilder
            p1.inclusive = true
            return Unit
            }
            22 -> {
            (p1 as NavOptionsBuilder).popUpTo(0) { inclusive = true }
            return Unit
            }
            23 -> {
            (p1 as NavOptionsBuilder).popUpTo(0) { inclusive = true }
            return Unit
            }
            24 -> {
            (p1 as NavOptionsBuilder).popUpTo(0) { inclusive = true }
            return Unit
            }
            25 -> {
            p1 as PopUpToBuilder
            p1.inclusive = true
            return Unit
            }
            26 -> {
            p1 as PopUpToBuilder
            p1.inclusive = true
            return Unit
            }
            else -> {
            // Any kind from 27 upward, or any negative kind, lands here and must receive a
            // PopUpToBuilder.
            p1 as PopUpToBuilder
            p1.inclusive = true
            return Unit
            }
        }
    }
}
