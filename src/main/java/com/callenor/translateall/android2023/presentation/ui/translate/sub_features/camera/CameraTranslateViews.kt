package com.callenor.translateall.android2023.presentation.ui.translate.sub_features.camera

import app.databinding.ViewerBinding

/* The camera screen's names for the views of its layout (activity_camera_translate, ViewerBinding). */

internal val ViewerBinding.imageView get() = imageViewer
internal val ViewerBinding.preview get() = cameraPreview
internal val ViewerBinding.ivCapture get() = buttonInfo
internal val ViewerBinding.ivFlip get() = buttonMenu
internal val ViewerBinding.ivGallery get() = buttonZoomOut
internal val ViewerBinding.ivBottomBarBg get() = buttonZoomIn
internal val ViewerBinding.ivFlash get() = buttonShare
