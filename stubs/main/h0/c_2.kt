// Stand-in: `h0.c_2`, an unidentified ui-graphics type; only an unused static field of
// app.util.StringResources is typed with it.
package h0

typealias c_2 = Any
