/*
 * Maps the camera screen's view names onto ActivityCameraTranslateBinding properties whose names
 * differ from their roles. For example, the capture control is buttonInfo and the flash control is
 * buttonShare. Each getter reads the binding directly.
 */
package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.camera

import app.databinding.ActivityCameraTranslateBinding

/* The camera screen's names for the views of its layout (activity_camera_translate, ActivityCameraTranslateBinding). */

internal val ActivityCameraTranslateBinding.imageView get() = imageViewer
internal val ActivityCameraTranslateBinding.preview get() = cameraPreview
internal val ActivityCameraTranslateBinding.ivCapture get() = buttonInfo
internal val ActivityCameraTranslateBinding.ivFlip get() = buttonMenu
internal val ActivityCameraTranslateBinding.ivGallery get() = buttonZoomOut
internal val ActivityCameraTranslateBinding.ivBottomBarBg get() = buttonZoomIn
internal val ActivityCameraTranslateBinding.ivFlash get() = buttonShare
