package com.elrizo.kash.api

// Read or write capability for an open fd.
enum class AccessMode { RDONLY, WRONLY, RDWR }
