/*
 * Maps the toast_view layout to ToastViewBindingImpl for androidx data binding. getDataBinder
 * turns the layout id into a local code through layoutCodes and then checks the root view's tag
 * before creating the binding. Layouts that are not found there return null, while
 * collectDependencies adds the base adapters mapper as a dependency. Lookups from tag to layout id
 * and from BR id to name go through holder classes that fill their maps on first use.
 */
package com.brivatec.gremorelib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivatec.gremorelib.databinding.ToastViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int TOAST_VIEW_CODE = 1;

  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.toast_view, TOAST_VIEW_CODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout other than toast_view skips to
    // the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  TOAST_VIEW_CODE: {
          // Only the exact tag "layout/toast_view_0" builds a binding; any other tag throws
          // IllegalArgumentException.
          if ("layout/toast_view_0".equals(tag)) {
            return new ToastViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. A known layout with an untagged first view throws;
    // otherwise the result is null for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registers the base adapters mapper so that layouts not mapped here can be resolved there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in the map, which is anything but 0, yields null.
    String tmpVal = BrIdHolder.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map is built when this holder is first touched, which is the first getLayoutId call with a
   * non-null tag.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/toast_view_0", R.layout.toast_view);
    }
  }
  private static class BrIdHolder {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
