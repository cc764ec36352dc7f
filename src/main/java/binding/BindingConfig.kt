package binding

import android.util.SparseArray

/**
 * The layout of a data-binding screen and the variables bound to it, keyed by BR id.
 */
class BindingConfig {
    var layout: Int = 0
    val variables = SparseArray<Any>()

    fun bindVariable(variableId: Int, value: Any): BindingConfig {
        variables.put(variableId, value)
        return this
    }
}
