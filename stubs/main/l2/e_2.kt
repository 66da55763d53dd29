// Stand-in: `l2.e_2`, Coil's AsyncImagePainter.State.Error as the avatar's state callback hands it on
// (app.onboarding.ChatEvent.Error, which carries it).
package l2

typealias e_2 = app.onboarding.ChatEvent.Error
