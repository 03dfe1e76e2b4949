package com.callenor.translateall.android2023.presentation.ui.home

import androidx.fragment.app.Fragment
import com.callenor.translateall.android2023.R

/** A screen the router registers at start; it shows the empty fragment_home layout. */
class HomeFragment : Fragment(R.layout.fragment_home)
