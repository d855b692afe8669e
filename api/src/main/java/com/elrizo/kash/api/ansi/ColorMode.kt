/*
 * Three-way color setting with a lenient, case-insensitive parser.
 */
package com.elrizo.kash.api.ansi

enum class ColorMode {
    AUTO, ALWAYS, NEVER;

    companion object {
        /**
         * Null or empty means AUTO; unrecognized values return null.
         */
        fun parse(value: String?): ColorMode? = when (value?.lowercase()) {
            "always", "yes", "force" -> ALWAYS
            "never", "no", "none" -> NEVER
            "auto", "tty", "if-tty", "", null -> AUTO
            else -> null
        }
    }
}
