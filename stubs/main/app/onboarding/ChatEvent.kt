// Stand-in: `app.onboarding.ChatEvent`, the made-up name of Coil's AsyncImagePainter.State (Coil is not
// in the build; see k2/l2/l4): Start = Loading, Stop = Success, Error, Idle = Empty.
package app.onboarding

sealed class ChatEvent
{
    object Idle : ChatEvent()
    object Start : ChatEvent()
    object Stop : ChatEvent()
    class Error(val throwable: Throwable) : ChatEvent()
}
