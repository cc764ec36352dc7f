/*
 * Inflates the layout named by the subclass's BindingConfig through DataBinding and binds each
 * configured variable. It then calls onBindingReady, initObservers, initView and initData in that
 * order, each after the binding is set. onDestroy unbinds the binding and clears the field.
 */
package com.vallelia.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import binding.BindingConfig

abstract class BaseDataBindingActivity : BaseActivity() {
    var binding: ViewDataBinding? = null

    abstract fun getBindingConfig(): BindingConfig

    /**
     * Final, so subclasses cannot skip BaseActivity's window setup or reorder the hooks.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 把DataBinding跟视图关联起来
        val config = getBindingConfig()
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, config.layout).apply {
            setLifecycleOwner(this@BaseDataBindingActivity)

            // 先绑定一次清除数据
            setVariable(BR._all, null)

            // Each key of config.variables is used as a variable id, with the value at the same
            // index bound to it.
            for (index in 0 until config.variables.size()) {
                val variableId = config.variables.keyAt(index)
                val value = config.variables.valueAt(index)
                setVariable(variableId, value)
            }
        }
        onBindingReady()
        initObservers()
        initView()
        initData()
    }

    open fun onBindingReady() {}

    open fun initObservers() {}

    open fun initView() {}

    open fun initData() {}

    final override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
        binding = null
    }
}
