/*
 * Sets up data-binding screens: it inflates the subclass layout, ties the binding to the activity
 * lifecycle and then runs the subclass hooks in a fixed order. The view model is created lazily on
 * first access. Navigation goes through the nav host fragment's controller, and its exceptions are
 * logged rather than rethrown.
 */
package com.callenor.translateall.android2023.presentation.base

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

import extensions.defaultValue
import extensions.logTag
import extensions.orDefault

import navigation.NavOptionsFactory

import res.ViewIds

import viewmodel.BaseViewModel

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: DB

    /**
     * Lazy, so ViewModelProvider runs only on first access to viewModel, and the view model is
     * scoped to this activity.
     */
    private val viewModelLazy: Lazy<VM> = lazy { createViewModel(this) }

    protected abstract val layoutId: Int
    protected abstract val viewModelClass: Class<VM>

    open fun initObservers() {}

    open fun setupViews(savedInstanceState: Bundle?) {}

    open fun initListeners() {}

    open fun initSavedState(savedInstanceState: Bundle?) {}

    private fun findNavHostFragment(): NavHostFragment? {
        return supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as? NavHostFragment
    }

    /**
     * Null when no NavHostFragment sits under ViewIds.navHostFragment, which turns both navigate
     * methods into no-ops.
     */
    val navController: NavController? get() {
        return findNavHostFragment()?.navController
    }

    private fun createViewModel(activity: BaseActivity<DB, VM>): VM {
        val provider = ViewModelProvider(activity)
        return provider.get(viewModelClass)
    }

    protected val viewModel: VM get() {
        return viewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the hooks below, because reading binding earlier throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, layoutId)

        // Lets LiveData bound in the layout refresh while this activity is active.
        binding.setLifecycleOwner(this)

        // Runs before setupViews, initListeners and initObservers, so each of them sees the
        // restored state.
        initSavedState(savedInstanceState)

        setupViews(savedInstanceState)
        initListeners()
        initObservers()
    }

    fun navigateTo(id: Int, bundle: Bundle? = null) {
        // Failures such as an unknown destination id are logged at debug level instead of
        // crashing.
        runCatching {
            navController?.navigate(id, bundle)
        }.onFailure { e ->
            Log.d(String.logTag(), e.localizedMessage.orEmpty())
        }
    }

    // Navigates only when the action exists and leads somewhere other than the current destination.
    fun navigateToDirection(direction: NavDirections) {
        runCatching {
            val navController = this.navController
            val action = navController?.currentDestination?.getAction(direction.actionId)
            if (action != null &&
                action.destinationId.orDefault(Int.defaultValue()) != Int.defaultValue()
            ) {
                val destinationId = action.destinationId.orDefault(Int.defaultValue())
                // Skips navigation when the action points at the destination already shown, for
                // example after a repeated tap.
                if (destinationId != navController?.currentDestination?.id.orDefault(Int.defaultValue())) {
                    val navOptions = action.navOptions
                    // Reuses the action's own navOptions through NavOptionsFactory.
                    navController?.navigate(direction, NavOptionsFactory.create(navOptions))
                }
            }
        }.onFailure { e ->
            Log.d(String.logTag(), e.localizedMessage.orEmpty())
        }
    }
}
