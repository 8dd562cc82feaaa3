// Stand-in for the obfuscated Google Mobile Ads SDK class RequestConfiguration (c.j.b.b.a.p).
package c.j.b.b.a;

import java.util.List;

public class p {

    public p(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
    }

    public static void a() {
    }
}
