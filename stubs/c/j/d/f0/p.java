// Stand-in for the obfuscated FirebaseRemoteConfigSettings (c.j.d.f0.p) and its Builder (p.b):
// b(long) = setMinimumFetchIntervalInSeconds, a() = build.
package c.j.d.f0;

public class p {
    public final long a;

    public p(b_2 builder) {
        this.a = builder.a;
    }

    public static class b_2 {
        public long a = 43200L;

        public b_2 b(long seconds) {
            this.a = seconds;
            return this;
        }

        public p a() {
            return new p(this);
        }
    }
}
