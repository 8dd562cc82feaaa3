// Stand-in for the obfuscated media-picker options (l.a.a.f.d): e = media type (2 images, 1 videos),
// d = most items selectable; b, a and c_4 are carried but not used by the small picker.
package l.a.a.f;

public class d_2 {
    public int e = 2;
    public boolean b;
    public int a;
    public boolean c_4 = true;
    public int d = 20;
}
