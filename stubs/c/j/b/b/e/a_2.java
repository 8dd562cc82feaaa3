// Stand-in for the obfuscated Google Play services interface IObjectWrapper (c.j.b.b.e.a_2).
package c.j.b.b.e;

public interface a_2 {
}
