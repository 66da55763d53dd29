// Stand-in: `h0.e_2`, an unidentified ui-graphics type; only a static field of app.util.StringResources
// is typed with it, and nothing reads or writes that field.
package h0

typealias e_2 = Any
