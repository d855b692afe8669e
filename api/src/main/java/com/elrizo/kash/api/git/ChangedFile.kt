package com.elrizo.kash.api.git

/** One path-level change in a commit. */
data class ChangedFile(val path: String, val change: Change) {
    /**
     * RENAMED still holds one path; the source path is not kept.
     */
    enum class Change { ADDED, MODIFIED, DELETED, RENAMED }
}
