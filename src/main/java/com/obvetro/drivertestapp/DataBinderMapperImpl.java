/*
 * Data-binding mapper for a module with no generated bindings of its own: both getDataBinder
 * overloads return null, getLayoutId finds no tags, and the only id name it knows is "_all" for
 * ALL. collectDependencies lists the base adapters mapper and a library mapper so lookups can
 * reach those modules.
 */
package com.obvetro.drivertestapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // tagRequiredIds is created empty and never filled, so get returns 0 and this check does not
    // throw.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivatec.gremorelib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than ALL return null.
    return BrIdLookup.brIds.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Unknown tags map to 0, and since layoutIds is empty every tag is unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutIdLookup {
    final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdLookup {
    final static SparseArray<String> brIds = new SparseArray<String>(1);
    static {
      brIds.put(BrConstants.ALL, "_all");
    }
  }

}
