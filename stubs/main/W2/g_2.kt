// Stand-in: `W2.g_2`, Play services' GoogleApiClient.ConnectionCallbacks; only passed on and cast.
package W2

interface g_2
