package com.elrizo.kash.api.io

import kotlinx.io.Buffer
import kotlinx.io.indexOf
import kotlinx.io.readString

/**
 * A [SuspendSource] that pulls [source] in chunks of [chunkSize] bytes into a lookahead buffer,
 * so callers can search for a delimiter ([indexOf]) before taking bytes out.
 */
public class BufferedSuspendSource(
    private val source: SuspendSource,
    private val chunkSize: Int,
) : SuspendSource {
    private val buffer = Buffer()

    /** Number of bytes buffered and not yet taken. */
    public val available: Long get() = buffer.size

    /**
     * Index of [b] among the buffered bytes, pulling more chunks until it is found; -1 when the
     * source ends first.
     */
    public suspend fun indexOf(b: Byte): Long {
        var from = 0L
        while (true) {
            val idx = buffer.indexOf(b, from)
            if (idx >= 0) return idx
            from = buffer.size
            if (source.readAtMostTo(buffer, chunkSize.toLong()) == -1L) return -1
        }
    }

    /** Takes [byteCount] buffered bytes as UTF-8 text. */
    public fun readUtf8(byteCount: Long): String = buffer.readString(byteCount)

    /** Drops [byteCount] buffered bytes. */
    public fun skip(byteCount: Long) {
        buffer.skip(byteCount)
    }

    override suspend fun readAtMostTo(sink: Buffer, byteCount: Long): Long {
        if (buffer.size == 0L && source.readAtMostTo(buffer, chunkSize.toLong()) == -1L) return -1
        return buffer.readAtMostTo(sink, byteCount)
    }

    override suspend fun close(): Unit = source.close()
}
