package app.billing2

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.drarevo.app.DrarevoApp
import com.drarevo.app.data.api.VerifyGooglePlayPurchaseRequest

/**
 * The subscription screen: the premium product with its price, the premium state and a subscribe
 * button. A purchase counts as premium only once the server has verified it.
 */
@Composable
fun SubscriptionScreen(billingManager: BillingManager, onPurchaseVerified: (PurchaseResult) -> Unit) {
    val context = LocalContext.current
    val connecting by billingManager.connectingState.collectAsState()
    val products by billingManager.productDetails.collectAsState()
    val purchase by billingManager.purchaseState.collectAsState()
    val error by billingManager.errorState.collectAsState()
    var premium by remember { mutableStateOf(false) }
    // Only the first product is offered. An empty list leaves product null, which disables the
    // Subscribe button.
    val product = products.firstOrNull() as ProductDetails?

    // Each purchase the billing client reports is checked with the server before it counts.
    LaunchedEffect(purchase) {
        // The effect restarts whenever purchase changes. A null purchase means there is nothing to
        // verify yet.
        val current = purchase ?: return@LaunchedEffect
        premium = verifyPurchase(context.applicationContext as DrarevoApp, current)
        // A verified purchase clears any earlier error, and a failed check replaces it with the
        // verification message.
        billingManager.errorState.value = if (premium) null else "Purchase could not be verified"
        // The callback fires only after the server accepted the purchase, never on the billing
        // client's word alone.
        if (premium) onPurchaseVerified(current)
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Subscription", style = MaterialTheme.typography.headlineSmall)
        if (product != null) {
            Text(product.name)
            // The first pricing phase of the first offer is what the subscriber pays.
            Text(product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.firstOrNull()?.formattedPrice ?: "")
        } else if (connecting) {
            Text("Connecting…")
        }
        Text(if (premium) "Premium active" else "Not subscribed")
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // product!! holds because the button is enabled only while product is non-null. The cast
        // throws if the context is not an Activity.
        Button(onClick = { launchPurchase(context as Activity, billingManager, product!!) }, enabled = product != null && !premium) {
            Text("Subscribe")
        }
    }
}

/** Starts Play's purchase flow for the product's first offer; a flow that cannot start shows as the error. */
fun launchPurchase(activity: Activity, billingManager: BillingManager, product: ProductDetails) {
    // A product without subscription offers starts nothing and sets no error.
    val offer = product.subscriptionOfferDetails?.firstOrNull() ?: return
    val params = BillingFlowParams(listOf(BillingFlowParams.ProductDetailsParams(product, offer.offerToken)))
    // With no billing client, the flow is skipped silently and no error is shown.
    val result = billingManager.billingClient?.launchBillingFlow(activity, params) ?: return
    // Response code 0 is the Billing library's OK. Any other code shows its debug message.
    if (result.responseCode != 0) billingManager.errorState.value = "Purchase failed: " + result.debugMessage
}

/** Asks the server to verify a Play purchase (POST billing/google-play/verify); any failure counts as unverified. */
suspend fun verifyPurchase(app: DrarevoApp, purchase: PurchaseResult): Boolean {
    // With no stored token the server cannot be asked, so the purchase stays unverified.
    val token = app.appPrefs.token() ?: return false
    return try {
        app.api().verifyGooglePlayPurchase("Bearer $token", VerifyGooglePlayPurchaseRequest(purchase.purchaseToken, purchase.productId)).isSuccessful
    } catch (e: Exception) {
        // Any exception from the call counts as unverified rather than reaching the caller.
        false
    }
}
