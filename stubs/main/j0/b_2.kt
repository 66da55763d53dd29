// Stand-in: `j0.b_2`, an unidentified ui-graphics type; only an unused static field of
// app.util.StringResources is typed with it.
package j0

typealias b_2 = Any
