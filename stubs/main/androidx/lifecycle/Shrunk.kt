// Stand-in: `androidx.lifecycle.Z_2`, Play services' Api.BaseClientBuilder (no members called), which R8
// placed in this package.
package androidx.lifecycle

interface Z_2
