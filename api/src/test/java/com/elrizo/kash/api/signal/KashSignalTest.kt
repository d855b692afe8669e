/*
 * Checks KashSignal.parse on names in any case, with or without SIG, on numbers and on
 * pseudo-signals, and checks the sigmask encoding.
 */
package com.elrizo.kash.api.signal

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class KashSignalTest {
    @Test
    fun parsesNamesAndNumbers() {
        assertEquals(SigInt, KashSignal.parse("sigint"))
        assertEquals(SigInt, KashSignal.parse("2"))
        assertEquals(SigExit, KashSignal.parse("0"))
        assertNull(KashSignal.parse("-1"))
        assertEquals(SigDebug, KashSignal.parse("DEBUG"))
        assertNull(KashSignal.parse("NOPE"))
    }

    @Test
    fun encodesSigmask() {
        assertEquals(1L, SigHup.bit())
        assertEquals(0L, SigReturn.bit())
        // USR2, numbered 31, lands on bit 30, giving 0x40000000, while EXIT and RETURN add no bit,
        // so 0x21 holds only HUP and ABRT.
        assertEquals("0000000000000021", listOf(SigHup, SigAbrt, SigExit).toSigmaskHex())
        assertEquals("0000000040000000", listOf(SigUsr2).toSigmaskHex())
    }
}
