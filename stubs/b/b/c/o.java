// Stand-in for the obfuscated androidx AppCompatDialog (b.b.c.o); only dismiss() is used through this type.
package b.b.c;

public interface o {
    void dismiss();
}
