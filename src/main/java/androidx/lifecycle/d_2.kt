package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block of [y] with an emitter bound to the live data and the scope's context.
 */
class d_2(val y: e_2) : suspend (CoroutineScope) -> Unit {

    /**
     * The done callback runs only if the block returns normally; cancellation or an exception
     * skips it.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        val emitter = l0_2(y.t as j_2, scope.coroutineContext)

        (y.u as suspend (l0_2) -> Unit).invoke(emitter)

        //Call done cleanly
        (y.w as () -> Unit).invoke()
    }
}
