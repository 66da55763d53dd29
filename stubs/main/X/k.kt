// Stand-in: `X.k`, the shrunk name of ComposableLambdaImpl; the same class as composable.ComposableLambdaImpl.
package X

typealias k = composable.ComposableLambdaImpl
