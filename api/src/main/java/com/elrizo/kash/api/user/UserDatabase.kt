package com.elrizo.kash.api.user

/** POSIX user and group database: names by uid ([users]) and by gid ([groups]). */
class UserDatabase(
    val users: Map<Int, String>,
    val groups: Map<Int, String>,
) {
    companion object {
        /** Knows only root, uid and gid 0. */
        val default = UserDatabase(users = mapOf(0 to "root"), groups = mapOf(0 to "root"))
    }
}
