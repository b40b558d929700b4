/*
 * Exercises the game click provider through the application's ContentResolver. The tests cover
 * inserts that need both columns, lookups by row URI and by selection, and updates and deletes
 * that combine a row id with the caller's selection. They also check which URIs receive change
 * notifications and that every other path is refused.
 */
package com.openai.chatgpt

import android.content.ContentValues
import android.database.SQLException
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameContentProviderTest {
    private val table = Uri.parse("content://com.chatgpt.game/game_items")
    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    /**
     * A null argument leaves that column out entirely, which is how the tests build rows that lack
     * a column.
     */
    private fun values(packageName: String?, clickTime: Long?) = ContentValues().apply {
        packageName?.let { put("packagename", it) }
        clickTime?.let { put("clicktime", it) }
    }

    /**
     * Reads both columns ordered by _id into pairs, so results compare in insertion order; use
     * closes the cursor.
     */
    private fun clickTimes(uri: Uri = table, selection: String? = null, args: Array<String>? = null): List<Pair<String, Long>> =
        resolver.query(uri, arrayOf("packagename", "clicktime"), selection, args, "_id")!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getLong(1) else null }.toList()
        }

    @Test
    fun insertNeedsBothColumnsAndRowsAreFoundByIdAndBySelection() {
        assertThrows(SQLException::class.java) { resolver.insert(table, values("a.game", null)) }
        assertThrows(SQLException::class.java) { resolver.insert(table, values(null, 1L)) }

        val first = resolver.insert(table, values("a.game", 100L))!!
        resolver.insert(table, values("b.game", 200L))
        // The first row gets id 1, appended to the table URI.
        assertEquals(Uri.parse("content://com.chatgpt.game/game_items/1"), first)
        assertEquals(listOf("a.game" to 100L), clickTimes(first))
        assertEquals(listOf("b.game" to 200L), clickTimes(selection = "packagename=?", args = arrayOf("b.game")))
        assertEquals(listOf("a.game" to 100L, "b.game" to 200L), clickTimes())
    }

    @Test
    fun updateAndDeleteWorkOnOneRowOrOnTheTableAndNotifyTheUri() {
        val a = resolver.insert(table, values("a.game", 100L))!!
        val b = resolver.insert(table, values("b.game", 200L))!!
        resolver.insert(table, values("c.game", 300L))

        assertEquals(1, resolver.update(a, ContentValues().apply { put("clicktime", 150L) }, null, null))
        // The row's id and the caller's selection both apply.
        assertEquals(0, resolver.update(b, ContentValues().apply { put("clicktime", 1L) }, "packagename=?", arrayOf("a.game")))
        // After a moves to 150, clicktime>160 matches b at 200 and c at 300, so those 2 rows
        // become 400.
        assertEquals(2, resolver.update(table, ContentValues().apply { put("clicktime", 400L) }, "clicktime>?", arrayOf("160")))
        assertEquals(listOf("a.game" to 150L, "b.game" to 400L, "c.game" to 400L), clickTimes())

        assertEquals(1, resolver.delete(b, null, null))
        assertEquals(listOf("a.game" to 150L, "c.game" to 400L), clickTimes())
        // A table delete with no selection removes every remaining row, here a and c.
        assertEquals(2, resolver.delete(table, null, null))
        assertEquals(emptyList<Pair<String, Long>>(), clickTimes())
        // Notifications go to the URI each call used: a and b from their row calls, and the table
        // from the inserts and table-wide calls. c's row URI never appears because c was only
        // reached through the table.
        assertEquals(setOf(table, a, b), shadowOf(resolver).notifiedUris.map { it.uri }.toSet())
    }

    @Test
    fun unknownUrisAreRefused() {
        val other = Uri.parse("content://com.chatgpt.game/other")
        val row = Uri.parse("content://com.chatgpt.game/game_items/1")
        assertThrows(IllegalArgumentException::class.java) { resolver.query(other, null, null, null, null) }
        assertThrows(IllegalArgumentException::class.java) { resolver.insert(other, values("a.game", 1L)) }
        // Inserts are accepted only on the table URI, not on a row URI.
        assertThrows(IllegalArgumentException::class.java) { resolver.insert(row, values("a.game", 1L)) }
        assertThrows(IllegalArgumentException::class.java) { resolver.update(other, values("a.game", 1L), null, null) }
        assertThrows(IllegalArgumentException::class.java) { resolver.delete(other, null, null) }
        assertThrows(IllegalArgumentException::class.java) { resolver.getType(other) }
    }
}
