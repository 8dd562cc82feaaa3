// Stand-in for the obfuscated Google Mobile Ads SDK class RequestConfiguration (c.j.b.b.a.p). The
// app builds its configuration with the readable RequestConfiguration.Builder; what is left here
// is the static a() that two onBackPressed methods call, which has no readable counterpart and
// does nothing.
package c.j.b.b.a;

public class p {

    public static void a() {
    }
}
