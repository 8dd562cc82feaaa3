// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (databinding baseAdapters, not on the
// class path); it has no layouts and no dependencies.
package androidx.databinding.library.baseAdapters;

import b.k.a_2;

public class DataBinderMapperImpl extends a_2 {
}
