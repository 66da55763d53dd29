// Stand-in for androidx.credentials' Credential (made-up name; not in this build's AARs): a sign-in
// result handed to a callback (DispatchRunnable kind 16).
package app.credential

abstract class Credential
