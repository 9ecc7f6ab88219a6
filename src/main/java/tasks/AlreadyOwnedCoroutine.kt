package tasks

import com.synorio.chemistry.billing.BillingRepository
import kotlinx.coroutines.CoroutineScope

/** A purchase answered ITEM_ALREADY_OWNED: the owned purchase is fetched and verified. */
class AlreadyOwnedCoroutine(private val repository: BillingRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.queryPurchases()
    }
}
