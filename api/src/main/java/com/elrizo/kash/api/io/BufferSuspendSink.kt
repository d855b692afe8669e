package com.elrizo.kash.api.io

import kotlinx.io.Buffer

/** A [SuspendSink] that appends everything written to the in-memory [buffer]. */
public class BufferSuspendSink(private val buffer: Buffer) : SuspendSink {
    override suspend fun write(source: Buffer, byteCount: Long) {
        buffer.write(source, byteCount)
    }

    /** Nothing is held back, so there is nothing to flush. */
    override suspend fun flush() {}

    /** The buffer stays readable after close. */
    override suspend fun close() {}
}
