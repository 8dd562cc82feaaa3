// Stand-in for the obfuscated GoogleSignInOptionsExtensionParcelable (c.j.b.b.b.a.a.a.a); carries nothing here.
package c.j.b.b.b.a.a.a;

public class a_2 {
}
