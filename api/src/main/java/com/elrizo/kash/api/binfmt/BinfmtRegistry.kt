/*
 * Interface for adding handlers, removing them by name and listing them.
 */
package com.elrizo.kash.api.binfmt

interface BinfmtRegistry {
    fun register(handler: BinfmtHandler)
    fun unregister(name: String)
    fun handlers(): List<BinfmtHandler>
}
