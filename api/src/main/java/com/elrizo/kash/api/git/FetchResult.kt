package com.elrizo.kash.api.git

/** A fetched pack plus the remote refs it advertised. [tips] maps ref name → sha. */
data class FetchResult(val packBytes: ByteArray, val tips: Map<String, String>)
