/*
 * Checks that atLeastAsStrictAs ranks SandboxPolicy values by declaration order, and that a policy
 * counts as at least as strict as itself.
 */
package com.elrizo.kash.api.sandbox

import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class SandboxPolicyTest {
    @Test
    fun strictnessFollowsDeclarationOrder() {
        assertTrue(SandboxPolicy.SAFE.atLeastAsStrictAs(SandboxPolicy.UNTRUSTED))
        assertTrue(SandboxPolicy.CONSTRAINED.atLeastAsStrictAs(SandboxPolicy.CONSTRAINED))
        assertFalse(SandboxPolicy.TRUSTED.atLeastAsStrictAs(SandboxPolicy.CONSTRAINED))
    }
}
