/*
 * Connects the store billing client to a local database, answering lifecycle and billing callbacks
 * by launching coroutine tasks on one shared IO scope. onCreate builds the client and starts the
 * purchase-update task, and each later callback routes by response code to a refresh, verify,
 * restore or already-owned task. acknowledgePurchases consumes purchases one at a time and grants
 * the entitlement on success. queryProductDetails stores the returned details in productDetails,
 * which launchBillingFlow later reads. queryPurchases waits on a CompletableDeferred for the
 * client's purchase result, then either verifies or restores.
 */
package com.synorio.chemistry.billing

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.appcompat.widget.j_2
import androidx.lifecycle.LifecycleOwner as c0_2
import androidx.lifecycle.DefaultLifecycleObserver as k_2

import com.android.billingclient.api.Purchase
import com.synorio.chemistry.billing.localdb.LocalBillingDatabase
import com.google.android.gms.internal.ads.te
import com.google.android.gms.internal.play_billing.t2_2

import app.util.r0_2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import t2.b_2
import t2.c_2
import t2.i_2
import app.billing.model.ProductInfo as l_2
import t2.m_2
import t2.n_2
import t2.o_2
import t2.s_2
import t2.v_2

import app.billing.internal.AdFreeEntitlementCoroutine
import tasks.AlreadyOwnedCoroutine
import app.billing.internal.ConsumePurchaseCoroutine
import tasks.InitialConnectionState
import app.billing.internal.PurchaseUpdateCoroutine
import app.billing.internal.QueryProductDetailsCoroutine
import app.billing.internal.RefreshEntitlementsCoroutine
import app.billing.internal.RestorePurchasesCoroutine
import app.billing.internal.VerifyPurchasesCoroutine

import wa.a_2

/**
 * All launches share scope on Dispatchers.IO. playStoreBillingClient exists only after onCreate()
 * has run, so onDestroy and queryPurchases need onCreate() first.
 */
class BillingRepository(val context: Context?, localCacheBillingClient: LocalBillingDatabase) : k_2,
    c_2 {
    /**
     * Set only in onCreate; onDestroy, queryPurchases and launchBillingFlow read it, so calling
     * any of them first throws UninitializedPropertyAccessException.
     */
    lateinit var playStoreBillingClient: b_2
    /**
     * Null until a successful queryProductDetails, and launchBillingFlow passes whatever value it
     * holds at that moment.
     */
    var productDetails: l_2? = null
    val localDatabase: LocalBillingDatabase = localCacheBillingClient
    /**
     * Every task this class launches runs on Dispatchers.IO under this one Job.
     */
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)
    var connectionState: () -> Unit = InitialConnectionState.INSTANCE

    override fun onCreate(owner: c0_2) {
        a_2.a(arrayOfNulls<Any>(0))
        a_2.a()
        // The check comes before the client is built, so a null context leaves
        // playStoreBillingClient uninitialized and no task is launched.
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        } else {
            // This object overrides onPurchasesUpdated from c_2, so passing it here lets the
            // client deliver purchase results back to this class.
            playStoreBillingClient = b_2(context, this)
            scope.launch(block = PurchaseUpdateCoroutine(this))
        }
    }

    override fun onStart(owner: c0_2) {}

    override fun onResume(owner: c0_2) {}

    override fun onPause(owner: c0_2) {}

    override fun onStop(owner: c0_2) {}

    override fun onDestroy(owner: c0_2) {
        a_2.a(arrayOfNulls<Any>(0))
        a_2.a()
        // Teardown runs only when client.a() is true, the same check queryPurchases uses before
        // requesting purchases; otherwise onDestroy does nothing further.
        if (playStoreBillingClient.a()) {
            val client = playStoreBillingClient
            client.f.J(com.bumptech.glide.c_2.B(12))
            try {
                client.d.L()
                if (client.h != null) {
                    val connection = client.h
                    // Both connection fields are changed under the lock on connection.s, so code
                    // holding that lock sees u and t change together.
                    synchronized(connection.s) {
                        connection.u = null
                        connection.t = true
                    }
                }
                // The service is unbound only when both h and g are set, and h is cleared
                // afterwards so a second pass skips the unbind.
                if (client.h != null && client.g != null) {
                    com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Unbinding from service.")
                    client.e.unbindService(client.h)
                    client.h = null
                }
                client.g = null
                val executor = client.t
                if (executor != null) {
                    executor.shutdownNow()
                    client.t = null
                }
            } catch (e : Exception) {
                com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                client.a = 3
            }
        }
    }

    /**
     * Only OK starts an entitlement refresh; BILLING_UNAVAILABLE and every other code make just
     * the a_2.a call.
     */
    fun onBillingSetupFinished(billingResult: i_2) {
        when(billingResult.a){
            // OK
            0 -> {
                a_2.a(arrayOfNulls<Any>(0))
                scope.launch(block = RefreshEntitlementsCoroutine(this))
            }
            // BILLING_UNAVAILABLE
            3 -> { a_2.a(arrayOfNulls<Any>(0)) }
            else -> { a_2.a(arrayOfNulls<Any>(0)) }
        }
    }

    override fun onPurchasesUpdated(billingResult: i_2, purchases: List<Purchase>?) {
        when (billingResult.a) {
            // SERVICE_DISCONNECTED
            -1 -> {
                // A disconnect restarts the same purchase-update task that onCreate launches.
                scope.launch(block = PurchaseUpdateCoroutine(this))
            }
            // OK
            0 -> {
                // An OK result with a null list launches nothing; toSet drops duplicate purchases
                // before verification.
                if (purchases != null) {
                    scope.launch(block = VerifyPurchasesCoroutine(purchases.toSet(), this))
                }
            }
            // ITEM_ALREADY_OWNED
            7 -> {
                a_2.a(arrayOfNulls<Any>(0))
                scope.launch(block = AlreadyOwnedCoroutine(this))
            }
            else -> { a_2.c(arrayOfNulls<Any>(0)) }
        }
    }

    /**
     * Opens the store's purchase screen for the pro version. The purchase itself comes back
     * through onPurchasesUpdated; a result other than OK (0) means the screen did not open.
     */
    fun launchBillingFlow(activity: Activity): i_2 =
        playStoreBillingClient.launchBillingFlow(activity, productDetails)

    /**
     * The purchases are handled in order, and each consume call is awaited before the next
     * purchase starts.
     */
    suspend fun acknowledgePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            val consumeParams = p5.d_2(0)
            val json = purchase.c
            // The token comes from the "token" key, falling back to the "purchaseToken" key when
            // "token" is absent.
            consumeParams.a = json.optString("token", json.optString("purchaseToken"))
            val billingResult: i_2 = withContext(Dispatchers.IO, ConsumePurchaseCoroutine(this, consumeParams))
            billingResult.a
            a_2.a(arrayOfNulls<Any>(0))
            when (billingResult.a) {
                // OK
                0 -> {
                    scope.launch(block = AdFreeEntitlementCoroutine(purchase, this))
                }
                // DEVELOPER_ERROR
                5 -> {
                    // Only a DEVELOPER_ERROR whose message contains this text, in any letter case,
                    // starts a restore; other developer errors do not.
                    if (billingResult.b.contains("item is not owned by the user", true)) {
                        scope.launch(block = RestorePurchasesCoroutine(this))
                    }
                    a_2.a()
                }
                else -> {
                    a_2.a()
                }
            }
        }
    }

    /**
     * Only productIds[0] is used, so an empty list throws IndexOutOfBoundsException, and any later
     * ids are ignored.
     */
    suspend fun queryProductDetails(productIds: List<String>) {
        val productParams = r0_2(null)
        val productBuilder = te(0)
        val productId: String? = productIds[0]
        productBuilder.s = productId
        // The product type is fixed to "inapp", so the same-type check below sees exactly one
        // type.
        productBuilder.t = "inapp"
        if (productId == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        val productList = listOf(o_2(productBuilder))

        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        productList.forEach {
            if ("play_pass_subs" != it.b) {
                productTypes.add(it.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }

        productParams.t = t2_2.t(productList)
        productIds.toString()
        a_2.a(arrayOfNulls<Any>(0))
        val productDetailsResult: m_2 = withContext(Dispatchers.IO, QueryProductDetailsCoroutine(this, productParams))
        productDetailsResult.a.a
        a_2.a(arrayOfNulls<Any>(0))
        // On OK the loop assigns each entry in turn, so the last one is kept: if two details come
        // back, productDetails ends up holding the second.
        if (productDetailsResult.a.a == 0) {
            val detailsList = productDetailsResult.b
            if (detailsList != null && !detailsList.isEmpty()) {
                for (details in detailsList as List<l_2>) {
                    details.c
                    a_2.a(arrayOfNulls<Any>(0))
                    productDetails = details
                }
            }
        } else {
            a_2.b()
        }
    }

    /**
     * The deferred is handed to the listener and awaited below, so this call suspends until a
     * purchases result reaches it.
     */
    suspend fun queryPurchases() {
        a_2.a(arrayOfNulls<Any>(0))
        val purchaseList = HashSet<Purchase>()
        val client = playStoreBillingClient
        val deferred = CompletableDeferred<n_2>(null)
        val listener = c9.c_2(15, deferred)
        // When client.a() is false, the listener gets error result s_2.j right away and the client
        // is never asked for purchases.
        if (!client.a()) {
            val billingResult = s_2.j
            client.f.I(com.bumptech.glide.c_2.t(2, 9, billingResult))
            t2_2.t
            listener.x(billingResult, com.google.android.gms.internal.play_billing.b_2.w)
        } else if (TextUtils.isEmpty("inapp")) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid product type.")
            val billingResult = s_2.e
            client.f.I(com.bumptech.glide.c_2.t(50, 9, billingResult))
            t2_2.t
            listener.x(billingResult, com.google.android.gms.internal.play_billing.b_2.w)
        } else if (client.f(v_2(client, "inapp", listener, 0), 30000L, j_2(client, listener, 11), client.c()) == null) {
            val billingResult = client.d()
            client.f.I(com.bumptech.glide.c_2.t(25, 9, billingResult))
            t2_2.t
            listener.x(billingResult, com.google.android.gms.internal.play_billing.b_2.w)
        }
        val purchasesResult = deferred.await()
        purchasesResult.b.size
        a_2.a(arrayOfNulls<Any>(0))
        // purchaseList is a HashSet, so a purchase that appears twice in the result is kept only
        // once.
        purchaseList.addAll(purchasesResult.b as Collection<Purchase>)

        // A non-empty set goes to verification, and an empty one starts a restore instead.
        if (purchaseList.isNotEmpty()) {
            scope.launch(block = VerifyPurchasesCoroutine(purchaseList, this))
        } else {
            scope.launch(block = RestorePurchasesCoroutine(this))
        }
    }
}
