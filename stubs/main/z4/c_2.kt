// Stand-in: `z4.c_2`, an unidentified library type that ActionDispatcher kind 7 only passes on to `B.t_2`.
package z4

class c_2
