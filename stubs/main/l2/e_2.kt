// Stand-in: `l2.e_2`, Coil's AsyncImagePainter.State.Error.
package l2

typealias e_2 = app.onboarding.ChatEvent.Error
