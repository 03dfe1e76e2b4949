package com.callenor.translateall.android2023.presentation.ui.speaking_understanding_list

typealias BaseBindingFragment<B, VM> = base.BaseFragment<B, VM>
