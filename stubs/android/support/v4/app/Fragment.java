package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment, which the app no longer uses: arouter-compiler's
 * RouteProcessor looks this type up by name when it writes the route tables, and stops without it.
 */
public class Fragment {
}
