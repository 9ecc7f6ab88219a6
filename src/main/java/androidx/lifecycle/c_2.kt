package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Cancels the running job of [x] once its timeout has passed without any active observer.
 */
class c_2(val x: e_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Wait for the timeout before cancelling, so an observer that comes back quickly
        // keeps the running job alive.
        delay(x.s)

        // Check to make sure no observer became active again since onInactive launched us
        if ((x.t as j_2).c <= 0) {
            (x.x as Job?)?.cancel()
            // Clearing this lets the next f() start the block again, since f() launches only when
            // it is null.
            x.x = null
        }
    }
}
