package app.navigation2;

import composable.ComposableLambdaImpl;

/**
 * Shared composable lambdas built once as statics so recomposition gets the same instances; each
 * key must stay unique and must not change, or the composer will treat the group as new.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(265568023, ButtonContent.retryButtonContent, false);
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(-1094550808, ButtonContent.textButtonContent, false);
    public static final ComposableLambdaImpl thirdLambda = new ComposableLambdaImpl(-639086717, ResourceTextContent.thirdTitle, false);
    public static final ComposableLambdaImpl fourthLambda = new ComposableLambdaImpl(-1607047646, ResourceTextContent.firstTitle, false);
    public static final ComposableLambdaImpl fifthLambda = new ComposableLambdaImpl(-867233991, ComposableDestination.settingsRoute, false);
    public static final ComposableLambdaImpl sixthLambda = new ComposableLambdaImpl(765663738, ComposableDestination.fallbackRoute, false);
    public static final ComposableLambdaImpl seventhLambda = new ComposableLambdaImpl(-263508100, ComposableDestination.welcomeRoute, false);
    public static final ComposableLambdaImpl eighthLambda = new ComposableLambdaImpl(884601813, ButtonContent.textRetryButtonContent, false);
    public static final ComposableLambdaImpl ninthLambda = new ComposableLambdaImpl(-2126542546, ResourceTextContent.secondTitle, false);
    public static final ComposableLambdaImpl tenthLambda = new ComposableLambdaImpl(1603767947, ButtonContent.syncButtonContent, false);
    public static final ComposableLambdaImpl eleventhLambda = new ComposableLambdaImpl(-106933758, ButtonContent.buttonContent, false);
}
