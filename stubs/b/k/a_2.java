// Stand-in for the obfuscated androidx databinding DataBinderMapper (b.k.a); a() = collectDependencies.
package b.k;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 {

    public List<a_2> a() {
        return new ArrayList<>();
    }
}
