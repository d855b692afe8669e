package com.elrizo.kash.api.git

/** The change set a [PreCommitValidator] inspects: the [staged] files of the commit. */
data class PreCommitRequest(val staged: List<StagedFile>)
