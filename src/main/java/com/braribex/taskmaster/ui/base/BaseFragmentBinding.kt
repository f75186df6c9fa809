/*
 * Attaches data binding to the fragment's already-inflated view and builds its view model from the
 * concrete subclass's second generic type argument. It then runs the base fragment's onViewCreated
 * and registers observers on that view model. If binding or view model lookup throws, it logs the
 * error and asks the hosting activity's navigation to remove the fragment. In that case it skips
 * the base setup and observer registration.
 */
package com.braribex.taskmaster.ui.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseFragmentBinding<T : ViewDataBinding, V : BaseViewModel> : BaseFragment() {

    open lateinit var viewModel: V

    open lateinit var dataBinding: T

    abstract override fun getContentViewId(): Int

    abstract override fun initializeData()

    abstract override fun initializeViews()

    abstract override fun registerListeners()

    fun isInitialized() = ::viewModel.isInitialized && ::dataBinding.isInitialized

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            dataBinding = DataBindingUtil.bind(view)!!
            dataBinding.lifecycleOwner = this
            // The second type argument of the concrete subclass is the view model class
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            // This works only when the concrete fragment extends this class directly with real
            // class arguments. Otherwise the ParameterizedType or Class cast throws, and the catch
            // below removes the fragment.
            viewModel = ViewModelProvider(this).get(type as Class<V>)
        } catch (e: Exception) {
            Log.e("[File_Reader]", listOf<Any?>(e).joinToString(" ; "))
            (activity as? BaseActivity<*, *>)?.navigation?.removeFragment(this, false)
            return
        }
        if (isInitialized()) {
            super.onViewCreated(view, savedInstanceState)
            setupObserver(viewModel)
        }
    }
}
