package app.billing.internal

import app.util.r0_2
import com.android.billingclient.api.Purchase
import com.synorio.chemistry.billing.BillingRepository
import com.synorio.chemistry.billing.localdb.PremiumVersion
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import p5.d_2
import t2.i_2
import t2.m_2

/** The one product: the pro version, bought once ("inapp") and kept. */
const val PRO_VERSION_PRODUCT_ID = "pro_version"

/** Connects the billing client; the result goes to BillingRepository.onBillingSetupFinished. */
class PurchaseUpdateCoroutine(private val repository: BillingRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.playStoreBillingClient.startConnection(repository::onBillingSetupFinished)
    }
}

/** Once connected: loads the pro version's details and the purchases the store holds. */
class RefreshEntitlementsCoroutine(private val repository: BillingRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.queryProductDetails(listOf(PRO_VERSION_PRODUCT_ID))
        repository.queryPurchases()
    }
}

/**
 * Passes on for acknowledgement only completed purchases of the pro version; pending purchases
 * wait for their next update.
 */
class VerifyPurchasesCoroutine(private val purchases: Set<Purchase>, private val repository: BillingRepository) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val verified = purchases.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && PRO_VERSION_PRODUCT_ID in it.products
        }
        if (verified.isNotEmpty()) {
            repository.acknowledgePurchases(verified)
        }
    }
}

/**
 * Acknowledges the purchase whose token the parameters hold and returns the store's answer. The
 * pro version is kept, so the purchase is acknowledged, not consumed.
 */
class ConsumePurchaseCoroutine(private val repository: BillingRepository, private val params: d_2) :
    suspend (CoroutineScope) -> i_2 {
    override suspend fun invoke(scope: CoroutineScope): i_2 = suspendCoroutine { continuation ->
        repository.playStoreBillingClient.acknowledgePurchase(params) { continuation.resume(it) }
    }
}

/** The store has acknowledged this purchase: the pro version row becomes entitled. */
class AdFreeEntitlementCoroutine(private val purchase: Purchase, private val repository: BillingRepository) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.localDatabase.getPremiumDao().insert(PremiumVersion(true))
    }
}

/**
 * The store holds no purchase of the pro version: the local row is set back to the store's
 * answer (not entitled). Without a connection the store has not answered, so the row stays.
 */
class RestorePurchasesCoroutine(private val repository: BillingRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (repository.playStoreBillingClient.a()) {
            repository.localDatabase.getPremiumDao().insert(PremiumVersion(false))
        }
    }
}

/** Asks the client for the products' details. */
class QueryProductDetailsCoroutine(private val repository: BillingRepository, private val params: r0_2) :
    suspend (CoroutineScope) -> m_2 {
    override suspend fun invoke(scope: CoroutineScope): m_2 = suspendCoroutine { continuation ->
        repository.playStoreBillingClient.queryProductDetailsAsync(params) { result, details ->
            continuation.resume(m_2(result, details))
        }
    }
}
