// Stand-in: `dom.DomError`, androidx.credentials' DomError (not in the build: no job signs in with a
// passkey), with the one member app.credential.DomErrorException reads: the error's type code.
package dom

abstract class DomError(val code: String)
