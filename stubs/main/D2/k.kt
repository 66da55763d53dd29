// Stand-in: `D2.k`, Play services' ClientSettings (Play services is not in the build); only passed on.
package D2

class k
