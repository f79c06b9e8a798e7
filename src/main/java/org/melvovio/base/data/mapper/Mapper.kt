package org.melvovio.base.data.mapper

/**
 * A pair of conversions: direct turns I into O and reverse turns it back.
 */
data class Mapper<I, O>(
    val direct: (I) -> O,
    val reverse: (O) -> I
) {

    companion object

}
