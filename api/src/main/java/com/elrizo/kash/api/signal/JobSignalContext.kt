package com.elrizo.kash.api.signal

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * CoroutineContext element carrying the receive-end of a job's
 * [signals] channel.
 *
 * Read with `coroutineContext[JobSignalContext]?.signals`.
 */
class JobSignalContext(
    val signals: ReceiveChannel<KashSignal>,
) : AbstractCoroutineContextElement(Key) {
    /**
     * The companion is the key, so `coroutineContext[JobSignalContext]` finds this element.
     */
    companion object Key : CoroutineContext.Key<JobSignalContext>
}
