/*
 * Declares the suspending callback that answers each commit event with an acknowledgement.
 */
package com.elrizo.kash.api.git

/**
 * Being a fun interface, a lambda can implement it.
 */
fun interface GitCommitListener {
    suspend fun onCommit(event: GitCommitEvent): GitCommitAck
}
