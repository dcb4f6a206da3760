// Stand-in for sg.bigo.ads.ad.interstitial.e.b.a (Bigo Ads SDK, not served here): only the members that the app's files use, doing nothing.
package sg.bigo.ads.ad.interstitial.e.b;

public class a {
    public void addView(android.widget.Space p0, android.widget.LinearLayout.LayoutParams p1) { }
}
