package reflect

import kotlin.reflect.KAnnotatedElement as Declaration
import kotlin.reflect.KType as TypeDescriptor
import kotlin.reflect.KVisibility as Visibility

/**
 * call takes positional arguments; callBy takes arguments keyed by parameter.
 */
interface Callable<out R> : Declaration {

    fun call(vararg args: Any?): R

    fun callBy(args: Map<Any, Any?>): R

    val parameters: List<Any>

    val returnType: TypeDescriptor

    val typeParameters: List<Any>

    val visibility: Visibility?

    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean
}
