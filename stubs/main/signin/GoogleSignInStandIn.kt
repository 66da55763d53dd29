// Stand-in: Google sign-in, which can't run here (no Play services, no Google account). The sign-in
// screen is a stand-in activity that picks no account and answers at once with an id token for
// `account`: unsigned, JWT-shaped, with an `email` claim, which is all the stand-in server reads.
package signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.ActivityResult

object GoogleSignInStandIn
{
    /** The account the stand-in signs in; a test may set another. */
    @JvmStatic
    var account = "person@example.com"

    fun signInIntent(context: Context): Intent = Intent(context, SignInStandInActivity::class.java)

    /** The id token of a finished sign-in, or null when it was cancelled. */
    fun idToken(result: ActivityResult): String? =
        if (result.resultCode == Activity.RESULT_OK) result.data?.getStringExtra("id_token") else null

    fun idTokenFor(email: String): String
    {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Unlike Google's id tokens, this has no signature, issuer, audience or expiry claims.
        return part("""{"alg":"none"}""") + "." + part("""{"email":"$email"}""") + "."
    }
}

class SignInStandInActivity : Activity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra("id_token", GoogleSignInStandIn.idTokenFor(GoogleSignInStandIn.account)))
        finish()
    }
}
