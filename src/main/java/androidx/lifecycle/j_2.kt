package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A coroutine backed LiveData.
 *
 * @param context - The coroutine context to execute code in and pass to users
 * @param timeoutMs - The timeout to use until cancel signal after last subscription.
 * @param block - The block code to execute on collection
 */
class j_2(
    context: CoroutineContext,
    timeoutMs: Long,
    block: o_2
) : n0_2() {

    var m: e_2?

    init {
        //Use a supervisor job so that a failing child doesn't cancel the rest of the scope
        val supervisorJob = SupervisorJob(context[Job])
        // Main.immediate is only a default: a dispatcher in context replaces it, and supervisorJob
        // replaces the Job from context.
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)

        // The done callback drops m, so f() and g() do nothing once the block has completed.
        m = e_2(this, block, timeoutMs, scope) { m = null }
    }

    override fun f() {
        super.f()
        val runner = m
        // Becoming active cancels any pending timeout cancel; the block starts only if it is not
        // already running.
        if (runner != null) {
            (runner.y as Job?)?.cancel()
            runner.y = null
            if (runner.x == null) {
                runner.x = (runner.v as CoroutineScope).launch(block = d_2(runner))
            }
        }
    }

    override fun g() {
        super.g()
        val runner = m
        if (runner != null) {
            if (runner.y != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            runner.y = (runner.v as CoroutineScope).launch(Dispatchers.Main.immediate, block = c_2(runner))
        }
    }

    suspend fun l() {
    }
}
