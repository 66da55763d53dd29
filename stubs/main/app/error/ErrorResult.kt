// Stand-in for an androidx.credentials error result (made-up name): the failure's message, handed to a
// callback (DispatchRunnable kind 12).
package app.error

class ErrorResult(val message: String?)
