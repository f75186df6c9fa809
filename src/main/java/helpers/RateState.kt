package helpers

/**
 * Process-wide: the rate dialog has been opened in this process (it opens at most once).
 */
object RateState {
    var isOpenRate: Boolean = false
}
