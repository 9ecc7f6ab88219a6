package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * Sets [y] as the value of the live data behind the emitter [x].
 */
class k0_2(val x: l0_2, val y: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // j(y) runs only after the suspending l() returns without being cancelled.
        x.a.l()
        x.a.j(y)
    }
}
