// Stand-in: `W2.h`, Play services' GoogleApiClient.OnConnectionFailedListener; only passed on and cast.
package W2

interface h
