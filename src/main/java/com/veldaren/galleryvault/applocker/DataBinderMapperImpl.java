/*
 * Data-binding mapper that maps no layouts of its own; a() returns a one-element list holding the
 * androidx base-adapters mapper, so lookups go there.
 */
package com.veldaren.galleryvault.applocker;

import android.util.SparseIntArray;

import b.k.a_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  // Empty layout id lookup table
  static {
    new SparseIntArray(0);
  }

  @Override
  public List<a_2> a() {
    ArrayList<a_2> mappers = new ArrayList<>(1);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }
}
