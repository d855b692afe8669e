package com.elrizo.kash.api.io

import kotlinx.io.Buffer

/** A [SuspendSource] that drains the in-memory [buffer]; -1 once it is empty. */
public class BufferSuspendSource(private val buffer: Buffer) : SuspendSource {
    override suspend fun readAtMostTo(sink: Buffer, byteCount: Long): Long =
        buffer.readAtMostTo(sink, byteCount)

    override suspend fun close() {}
}
