// Stand-in: `k2.i_2`, the shrunk name of Coil's ImageLoader.
package k2

typealias i_2 = coil.ImageLoader
