package com.elrizo.kash.fs

import com.elrizo.kash.api.AccessMode

/** One file-system access a utility reports: the [path] and how it was opened. */
data class FileAccess(val path: String, val mode: AccessMode)
