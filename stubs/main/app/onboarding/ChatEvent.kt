// Stand-in: `app.onboarding.ChatEvent`, the made-up name of Coil's AsyncImagePainter.State as the
// avatar's state callback (ChatEventHandler, Coil's onStateOf) matches it: Start = Loading, Stop =
// Success, Error, Idle = Empty. `of` gives the event for the state real Coil reports.
package app.onboarding

import coil.compose.AsyncImagePainter

sealed class ChatEvent
{
    object Idle : ChatEvent()
    object Start : ChatEvent()
    object Stop : ChatEvent()
    class Error(val state: AsyncImagePainter.State.Error) : ChatEvent()

    companion object
    {
        fun of(state: AsyncImagePainter.State): ChatEvent = when (state) {
            is AsyncImagePainter.State.Loading -> Start
            is AsyncImagePainter.State.Success -> Stop
            is AsyncImagePainter.State.Error -> Error(state)
            is AsyncImagePainter.State.Empty -> Idle
        }
    }
}
