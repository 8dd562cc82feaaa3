// Stand-in for the obfuscated media-picker result item (l.a.a.f.e): b = absolute file path.
package l.a.a.f;

public class e_2 {
    public String b;

    public e_2(String path) {
        this.b = path;
    }
}
