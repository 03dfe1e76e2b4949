package com.callenor.translateall.android2023.presentation.ui.reading.story_detail

typealias BaseStoryViewModelFragment<B, VM> = base.BaseFragment<B, VM>
