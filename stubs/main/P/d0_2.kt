// Stand-in: `P.d0_2`, the shrunk type of Composer.Empty, which is a plain object.
package P

typealias d0_2 = Any
