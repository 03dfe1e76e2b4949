/*
 * Declares typed view references for the viewer layout and inflates that layout through
 * ViewDataBinding, which resolves the concrete binding class through the registered mapper. The
 * protected constructor takes the views in a fixed order that ActivityCameraTranslateBindingImpl
 * fills from its bindings array. inflate always passes a null component to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.di.LayoutRes;

/**
 * Views of the viewer screen: a CameraX preview, a subsampling image view and six control buttons.
 */
public abstract class ActivityCameraTranslateBinding extends ViewDataBinding {

  /**
   * Filled from slot 1 by the subclass; the constructor takes the preview last, so the field order
   * differs from the parameter order.
   */
  public final PreviewView cameraPreview;
  public final SubsamplingScaleImageView imageViewer;
  /**
   * Receives the view whose id is navigationIcon; no view with a buttonBack id is mapped.
   */
  public final AppCompatImageView buttonBack;
  public final AppCompatImageView buttonMenu;
  public final AppCompatImageView buttonShare;
  public final AppCompatImageView buttonInfo;
  public final AppCompatImageView buttonZoomIn;
  public final AppCompatImageView buttonZoomOut;
  /**
   * The inflated layout's root view, which is slot 0 in the subclass.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order is the contract for subclasses. The six buttons share one type, so a swap
   * would still compile.
   */
  protected ActivityCameraTranslateBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, SubsamplingScaleImageView imageViewer, AppCompatImageView buttonBack, AppCompatImageView buttonMenu, AppCompatImageView buttonShare, AppCompatImageView buttonInfo, AppCompatImageView buttonZoomIn, AppCompatImageView buttonZoomOut, PreviewView cameraPreview) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.imageViewer = imageViewer;
    this.buttonBack = buttonBack;
    this.buttonMenu = buttonMenu;
    this.buttonShare = buttonShare;
    this.buttonInfo = buttonInfo;
    this.buttonZoomIn = buttonZoomIn;
    this.buttonZoomOut = buttonZoomOut;
    this.cameraPreview = cameraPreview;
  }

  /**
   * No parent is given, so the root is inflated detached and not attached anywhere. Layout params
   * that depend on a parent are not applied, and the caller must add the root to a container.
   */
  public static ActivityCameraTranslateBinding inflate(LayoutInflater inflater) {
    // The default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, null);
  }

  public static ActivityCameraTranslateBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
    // Returns whatever binding the mapper creates for LayoutRes.viewer; the cast throws
    // ClassCastException if that binding is of another type.
    return (ActivityCameraTranslateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.viewer, null, false, bindingComponent);
  }
}
