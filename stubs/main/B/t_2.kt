// Stand-in: `B.t_2`, an unidentified library lambda holder built by ActionDispatcher kind 7 (kind, target); it
// holds what it is given.
package B

class t_2(val kind: Int, val target: z4.c_2)
