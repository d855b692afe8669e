package com.elrizo.kash.api.git

/** What a [GitPushApplier] made of a [GitPushRequest]: [Applied], or [Rejected] with a reason. */
sealed interface GitPushOutcome {
    object Applied : GitPushOutcome

    data class Rejected(val reason: String) : GitPushOutcome
}
