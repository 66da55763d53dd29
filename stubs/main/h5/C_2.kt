// Stand-in: `h5.C_2`, okhttp3.Protocol.
package h5

typealias C_2 = okhttp3.Protocol
