// Stand-in for the Google Mobile Ads SDK internal AdRequest builder (ads.client.v2); d = test
// device ids.
package ads.client;

import java.util.HashSet;

public class v2 {
    public final HashSet<String> d = new HashSet<>();
}
