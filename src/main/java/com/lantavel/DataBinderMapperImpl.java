/*
 * A data-binding mapper for one layout, kb_try_keyboard. It turns a matching view into a
 * KbTryKeyboardBinding and that layout's tag into its resource id, and answers null or 0 for
 * anything else.
 */
package com.lantavel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;
import databinding.KbTryKeyboardBinding;

/**
 * Data-binding mapper of this module: it binds the keyboard's try screen; other lookups answer
 * "not mine", so the merged mapper asks the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Both the layout id and the root view's tag must match; a view with the layout id
    // kb_try_keyboard but another tag gets null.
    if (layoutId == R.layout.kb_try_keyboard && "layout/kb_try_keyboard_0".equals(view.getTag())) {
      return new KbTryKeyboardBinding(bindingComponent, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Views with several roots are not bound here, even for kb_try_keyboard.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tag layout/kb_try_keyboard_0 maps to R.layout.kb_try_keyboard; any other tag, including
    // null, gives 0.
    return "layout/kb_try_keyboard_0".equals(tag) ? R.layout.kb_try_keyboard : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
