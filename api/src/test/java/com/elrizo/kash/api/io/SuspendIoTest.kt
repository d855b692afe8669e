/*
 * Exercises the suspend I/O helpers: reading lines from a plain and a buffered source, writing
 * lines to a sink, and copying one stream into another. Every stream is an in-memory Buffer, so
 * nothing touches files.
 */
package com.elrizo.kash.api.io

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import kotlinx.io.Buffer
import kotlinx.io.readString
import kotlinx.io.writeString

class SuspendIoTest {
    private fun source(text: String) = Buffer().also { it.writeString(text) }.asSuspendSource()

    /**
     * Calls next until it yields null and keeps that null, so every list ends in null.
     */
    private suspend fun lines(next: suspend () -> String?): List<String?> =
        buildList { do add(next()) while (last() != null) }

    @Test
    fun readsLinesPlainAndBuffered() = runBlocking {
        val plain = source("a\nb")
        assertEquals(listOf("a", "b", null), lines { plain.readUtf8LineOrNull() })
        // A lone newline is one empty line, not zero lines.
        assertEquals(listOf("", null), lines(source("\n")::readUtf8LineOrNull))

        // A chunk of 2 makes indexOf pull several times before the delimiter shows.
        val buffered = source("abc\nd\n\nef").buffered(2)
        assertEquals(listOf("abc", "d", "", "ef", null), lines { buffered.readUtf8LineOrNull() })
        val newline = source("\n").buffered()
        assertEquals(listOf("", null), lines { newline.readUtf8LineOrNull() })
    }

    @Test
    fun writesLinesAndTransfers() = runBlocking {
        val out = Buffer()
        out.asSuspendSink().writeLine("hi")
        out.asSuspendSink().writeLine("")
        assertEquals("hi\n\n", out.asSuspendSource().readUtf8Text())

        val big = "x".repeat(20_000)
        val copy = Buffer()
        // transferFrom returns the number of bytes copied, which here span several 3000-byte
        // chunks.
        assertEquals(20_000L, copy.asSuspendSink().transferFrom(source(big).buffered(3000)))
        assertEquals(big, copy.readString())
    }
}
