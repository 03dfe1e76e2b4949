/*
 * Registers a data-binding mapper for this package that recognises no layout id, tag or BR id.
 */
package com.rate;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of this module. It binds no layout of its own yet: each lookup answers
 * "not mine", so the merged mapper asks the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the no-layout answer for a tag, the counterpart of null from getDataBinder.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // null means this mapper has no name for the given BR id.
    return null;
  }
}
