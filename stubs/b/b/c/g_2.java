// Stand-in for the obfuscated androidx AppCompatActivity (b.b.c.g); delegates to the real appcompat class.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class g_2 extends AppCompatActivity {
}
