// Stand-in: `S2.i_2`, Play Billing's QueryProductDetailsResult; i is the product details list.
package S2

import com.android.billingclient.api.ProductDetails

class i_2(@JvmField val i: List<ProductDetails>?)
