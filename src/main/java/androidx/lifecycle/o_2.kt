package androidx.lifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow [y] into the given emitter.
 */
class o_2(val y: Flow<Any?>) : suspend (l0_2) -> Unit {

    override suspend fun invoke(emitter: l0_2) {
        // Suspends until the flow completes, so the block ends only when collection ends.
        y.collect(n_2(emitter))
    }
}
