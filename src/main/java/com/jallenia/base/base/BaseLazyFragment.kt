/*
 * Supplies the shared fragment setup. onCreateView inflates the layout through data binding, ties
 * it to the view lifecycle and obtains the view model. onViewCreated optionally registers with
 * EventBus, then runs initVar, initView and initDataObserver. onResume calls lazyLoadData on the
 * first resume only, and onDestroy unregisters and cancels the fragment's MainScope.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(),
    CoroutineScope by MainScope() {

    lateinit var binding: DB
    lateinit var viewModel: VM
    val mDataBinding: DB get() = binding
    val mBinding: DB get() = binding
    val mViewModel: VM get() = viewModel
    /**
     * Set on the first onResume and never cleared, so lazyLoadData runs once per fragment
     * instance, even if its view is recreated.
     */
    private var loaded = false

    abstract fun getLayoutId(): Int
    open fun initVar() {}
    open fun initView() {}
    open fun initDataObserver() {}
    /** Runs once, when the fragment is first shown. */
    open fun lazyLoadData() {}
    open fun regEvent(): Boolean = false
    fun getTAG(): String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses viewLifecycleOwner rather than the fragment, so bound LiveData stops updating once
        // the view is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = createViewModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initVar()
        initView()
        initDataObserver()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        cancel()
        super.onDestroy()
    }
}
