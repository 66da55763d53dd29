// Stand-in: `W2.c_2`, Play services' Api.Client; only returned.
package W2

interface c_2
