package com.elrizo.kash.api.io

import kotlinx.coroutines.yield
import kotlinx.io.Buffer
import kotlinx.io.RawSink
import kotlinx.io.RawSource
import kotlinx.io.readByteArray
import kotlinx.io.readString
import kotlinx.io.writeString

// ===== factories ===========================================================

/** Wrap an OS [RawSink] (e.g. a platform stdout) as a [SuspendSink] for async piping. */
public fun RawSink.asSuspend(): SuspendSink = OsSuspendSink(this)

/** Wrap an OS [RawSource] (e.g. a platform stdin) as a [SuspendSource]. */
public fun RawSource.asSuspend(): SuspendSource = OsSuspendSource(this)

/** Suspending sink that writes into this [Buffer]. */
public fun Buffer.asSuspendSink(): SuspendSink = BufferSuspendSink(this)

/** Suspending source that reads from this [Buffer]. */
public fun Buffer.asSuspendSource(): SuspendSource = BufferSuspendSource(this)

// ===== convenience write/read helpers =====================================

/** Write UTF-8 [s] (no terminator), then flush. No-op for empty input. */
public suspend fun SuspendSink.writeUtf8(s: String) {
    if (s.isEmpty()) return
    val buf = Buffer().also { it.writeString(s) }
    write(buf, buf.size)
    flush()
}

/** Write [s] followed by a newline, then flush. */
public suspend fun SuspendSink.writeLine(s: String) {
    writeUtf8(s)
    // An empty s still writes the newline, since only the empty write is skipped; each part is
    // flushed on its own.
    writeUtf8("\n")
}

/** Write raw [bytes], then flush. No-op for empty. */
public suspend fun SuspendSink.writeBytes(bytes: ByteArray) {
    if (bytes.isEmpty()) return
    val buf = Buffer().also { it.write(bytes) }
    write(buf, buf.size)
    flush()
}

/**
 * Drain [source] into this sink in chunks, flushing and yielding after each
 * chunk so large transfers stay cooperatively scheduled. Returns total
 * bytes transferred.
 */
public suspend fun SuspendSink.transferFrom(source: SuspendSource): Long {
    val buf = Buffer()
    var total = 0L
    while (true) {
        val n = source.readAtMostTo(buf, 8192L)
        if (n == -1L) break
        // Writing all of buf.size drains the scratch buffer, so each round starts empty.
        write(buf, buf.size)
        flush()
        total += n
        yield() // cooperative: give other coroutines a turn on long copies
    }
    return total
}

/** Read all remaining bytes as a UTF-8 [String] (stdin read-to-EOF helper). */
public suspend fun SuspendSource.readUtf8Text(): String {
    val buf = Buffer()
    while (readAtMostTo(buf, 8192L) != -1L) yield()
    return buf.readString()
}

/** Read all remaining raw [ByteArray] a chunk at a time, yielding cooperatively. */
public suspend fun SuspendSource.readAllBytes(): ByteArray {
    val buf = Buffer()
    while (readAtMostTo(buf, 8192L) != -1L) yield()
    return buf.readByteArray()
}

/**
 * Read one newline-terminated UTF-8 record and DROP the trailing `\n`. Returns
 * null ONLY at true end-of-stream with no pending bytes (EOF); a complete `"x\n"`
 * yields `"x"` and a final unterminated `"abc"` yields `"abc"`.
 */
public suspend fun SuspendSource.readUtf8LineOrNull(): String? =
    readUtf8DelimitedOrNull(0x0A.toByte())

/** Consume and close this source after [block]; closes the source on exit (or error). */
public suspend inline fun <S : SuspendSource, R> S.use(block: (S) -> R): R {
    return try {
        block(this)
    } finally {
        // A failing close is swallowed so it cannot replace the block's result or its
        // exception.
        runCatching { close() }
    }
}

/** Consume and close this sink after [block]; closes the sink on exit (or error). */
public suspend inline fun <S : SuspendSink, R> S.useSink(block: (S) -> R): R {
    return try {
        block(this)
    } finally {
        runCatching { close() }
    }
}

/**
 * Reads UTF-8 bytes up to (and consuming) [delim], or until EOF. Returns the
 * accumulated text or null when the stream is empty at EOF.
 */
public suspend fun SuspendSource.readUtf8DelimitedOrNull(delim: Byte): String? {
    // `chunk` is ONLY a reused scratch for the current scalar byte.
    val chunk = Buffer()
    // `accum` collects the bytes read before the delimiter.
    val accum = Buffer()
    var sinceYield = 0
    var sawAny = false
    while (true) {
        // Pulls a single byte so nothing past the delimiter is taken from the source; the next
        // record stays unread for the following call.
        val n = readAtMostTo(chunk, 1L)
        // sawAny separates a clean EOF (null) from a final unterminated record; input "\n" still
        // yields "" through the delimiter branch.
        if (n == -1L) return if (sawAny) accum.readString() else null
        sawAny = true
        val b = chunk.readByte()
        if (b == delim) return accum.readString()
        accum.writeByte(b)
        // A long record without a delimiter yields once every 1024 bytes instead of holding the
        // thread for the whole line.
        if (++sinceYield == 1024) { sinceYield = 0; yield() }
    }
}

/** Wrap this raw source in a buffered view for `indexOf` lookahead. */
public fun SuspendSource.buffered(chunkSize: Int = 8192): BufferedSuspendSource =
    (this as? BufferedSuspendSource) ?: BufferedSuspendSource(this, chunkSize)

/**
 * Reads UTF-8 bytes up to (and consuming) [delim], or until EOF, using `indexOf`
 * over the buffered view (no per-byte pull). Returns the text or null when the
 * stream is empty at EOF.
 */
public suspend fun BufferedSuspendSource.readUtf8DelimitedOrNull(delim: Byte): String? {
    val idx = indexOf(delim)
    // Any negative index is treated as "delimiter not buffered", so what remains is returned as
    // the last record.
    if (idx >= 0) {
        val s = readUtf8(idx)
        // The delimiter is skipped after the text is read, so it never appears in the returned
        // string.
        skip(1) // consume the delimiter
        return s
    }
    val rest = available
    // An empty view at this point means end of stream, so null is returned instead of "".
    return if (rest == 0L) null else readUtf8(rest)
}

/** Read up to (and consume) the next `\n`, null at true EOF. See [readUtf8DelimitedOrNull]. */
public suspend fun BufferedSuspendSource.readUtf8LineOrNull(): String? =
    readUtf8DelimitedOrNull(0x0A.toByte())
