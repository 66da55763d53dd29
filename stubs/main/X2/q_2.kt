// Stand-in: `X2.q_2`, Play services' internal ConnectionCallbacks/OnConnectionFailedListener pair that
// both listeners are cast to.
package X2

interface q_2 : W2.g_2, W2.h
