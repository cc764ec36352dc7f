/*
 * Builds the fragment's view through DataBinding from the subclass's BindingConfig and unbinds it
 * when the view is destroyed. Each newly created view is marked for a refresh. On the next resume,
 * every binding expression is re-evaluated once, 150 ms later.
 */
package com.vallelia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import binding.BindingConfig

abstract class BaseDataBindingFragment : BaseFragment() {
    var binding: ViewDataBinding? = null
    /**
     * onViewCreated sets this and the delayed refresh clears it, so the invalidate runs once per
     * created view, not on every resume.
     */
    var needsRefresh: Boolean =true

    abstract fun getBindingConfig(): BindingConfig

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val config = getBindingConfig()
        // 把DataBinding跟视图关联起来
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, config.layout, container, false).apply {
            setLifecycleOwner(this@BaseDataBindingFragment)

            // 先绑定一次清除数据
            setVariable(BR._all, null)

            for (index in 0 until config.variables.size()) {
                val variableId = config.variables.keyAt(index)
                val value = config.variables.valueAt(index)
                setVariable(variableId, value)
            }
        }
        return binding?.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        // Inside onResume the fragment's lifecycle has not yet moved to RESUMED, so on a normal
        // resume the state reads STARTED.
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            // 延时150ms后再执行
            if (needsRefresh) {
                // If onDestroyView has cleared binding before the 150 ms pass, the safe call makes
                // the refresh a no-op.
                view?.postDelayed({
                    needsRefresh = false
                    binding?.invalidateAll()
                }, 150)
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-arms the refresh for every new view, for example one rebuilt after a back-stack
        // return.
        needsRefresh = true
    }
}
