package lifecycle.coroutines

import androidx.lifecycle.e_2
import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the block against the source held by the owner
internal class RepeatOnLifecycleLambda(private val owner: e_2, private val block: RepeatBlock) : suspend (CoroutineScope) -> Unit {
    /**
     * This throws ClassCastException when owner.v is not a RepeatSource.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repeatOnLifecycleException((owner.v as RepeatSource).source, block)
    }
}
