// Stand-in for sg.bigo.ads.common.t.a (Bigo Ads SDK, not served here): only the members that the app's files use, doing nothing.
package sg.bigo.ads.common.t;

public class a {
    public static void a(int p0, int p1, java.lang.String p2, java.lang.String p3) { }
}
