/*
 * Gives every screen a data binding and a view model, reachable under several alias names. The
 * binding exists only from onCreateView to onDestroyView. The view model is created on first read
 * and lasts as long as the fragment. Hilt injection and Hilt's view-model factory are used only
 * when the host is a Hilt component manager; otherwise the fragment uses plain defaults.
 */
package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dialogs.LoadingDialog

/**
 * The one base fragment of the screens. A screen names its layout and view-model class in one of
 * the forms below (property `layoutId`/`viewModelClass`, or `layoutId()`/`getLayoutRes()`/
 * `viewModelClass()`); the binding is inflated through DataBindingUtil and the view model comes
 * from the fragment's default view-model factory (Hilt's once the fragment is injected).
 * After the view exists the hooks run in this order: views, listeners, observers, initial data.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment(), GeneratedComponentManagerHolder {

    /**
     * Null before onCreateView and after onDestroyView; binding throws when read in those periods.
     */
    private var bindingOrNull: B? = null

    @get:JvmName("bindingValue")
    val binding: B get() = checkNotNull(bindingOrNull) { "binding read outside the view's life" }

    @get:JvmName("viewModelValue")
    val viewModel: VM by lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this, defaultViewModelProviderFactory)[viewModelClass() as Class<VM>]
    }

    val mViewModel: VM get() = viewModel

    fun getBinding(): B = binding
    fun binding(): B = binding
    fun getViewModel(): VM = viewModel
    fun viewModel(): VM = viewModel

    /**
     * Throws unless overridden. The function forms chain back to this property, so overriding any
     * one of the three layout forms is enough for onCreateView.
     */
    open val layoutId: Int get() = error("${javaClass.simpleName} names no layout")
    open fun getLayoutRes(): Int = layoutId
    open fun layoutId(): Int = getLayoutRes()

    open val viewModelClass: Class<VM> get() = error("${javaClass.simpleName} names no view model")
    open fun viewModelClass(): Class<*> = viewModelClass

    /** The hosting activity ([HostActivity], the MainActivity), or null under any other host. */
    @get:JvmName("mainActivityValue")
    val mainActivity: HostActivity? get() = activity as? HostActivity
    fun mainActivity(): HostActivity? = mainActivity
    fun getMainActivity(): HostActivity? = mainActivity

    /**
     * Built on first call with requireContext, so it must not be called before the fragment is
     * attached.
     */
    private val loadingDialogInstance by lazy { LoadingDialog(requireContext()) }
    fun loadingDialog(): LoadingDialog = loadingDialogInstance

    private val componentManager by lazy { FragmentComponentManager(this) }
    override fun componentManager(): GeneratedComponentManager<*> = componentManager
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Hilt's glue works under a Hilt activity (MainActivity); under any other host the fragment stays plain. */
    private val underHilt: Boolean get() = host is GeneratedComponentManager<*>

    /**
     * DI step, run in onAttach before anything reads an injected field: the fragment component's
     * `inject(<this fragment's class>)`, found among the component's injector interfaces (a screen
     * the component has no injector for has nothing to inject).
     */
    protected open fun inject() {
        // Under any other host this returns early, so the component is never built.
        if (!underHilt) return
        val component = generatedComponent()
        // Searches the component's class and its superclasses, their declared interfaces, and
        // those interfaces' public methods for an inject whose only parameter is exactly this
        // fragment's runtime class. A method that takes a superclass does not match.
        generateSequence<Class<*>>(component.javaClass) { it.superclass }
            .flatMap { it.interfaces.asSequence() }
            .flatMap { it.methods.asSequence() }
            .firstOrNull { it.name == "inject" && it.parameterTypes.contentEquals(arrayOf(javaClass)) }
            ?.invoke(component, this)
    }

    /** Under a Hilt activity, view models come from the component's view-model map (HiltViewModelFactory). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = super.defaultViewModelProviderFactory.let { factory ->
            if (underHilt) DefaultViewModelFactories.getFragmentFactory(this, factory) else factory
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are already set when attach
        // work in the superclass runs.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val created: B = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Tying the binding to the view's lifecycle stops LiveData updates to the layout once the
        // view is destroyed.
        created.lifecycleOwner = viewLifecycleOwner
        bindingOrNull = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each phase has several alias hooks that run one after another; a screen that overrides
        // two aliases of one phase gets both, in this order.
        initializeScreen()
        setupViews()
        setupView()
        initViews()
        initView()
        initListeners()
        setupListeners()
        bindListeners()
        initListener()
        observeData()
        observeViewModel()
        observeLiveData()
        setupObservers()
        loadInitialData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the old views after they are
        // destroyed.
        bindingOrNull = null
    }

    open fun initializeScreen() {}
    open fun setupViews() {}
    open fun setupView() {}
    open fun initViews() {}
    open fun initView() {}
    open fun initListeners() {}
    open fun setupListeners() {}
    open fun bindListeners() {}
    open fun initListener() {}
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun observeLiveData() {}
    open fun setupObservers() {}
    open fun loadInitialData() {}

    /**
     * The cast makes the call resolve to the Fragment extension navigate rather than this member,
     * which would call itself.
     */
    fun navigate(directions: NavDirections) = (this as Fragment).navigate(directions)

    fun navigateBack() {
        findNavController().popBackStack()
    }
}
