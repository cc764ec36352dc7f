/*
 * Declares a reflective callable: it can be called with positional or map-keyed arguments and
 * exposes its parameters, return type, type parameters, visibility and modifier flags.
 */
package reflect

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KType
import kotlin.reflect.KVisibility

interface Callable<out R> : KAnnotatedElement {

    fun call(vararg args: Any?): R

    fun callBy(args: Map<Any, Any?>): R

    val parameters: List<Any>

    val returnType: KType

    val typeParameters: List<Any>

    val visibility: KVisibility?

    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean
}
