/*
 * Extends Callable with modifier flags that only functions carry.
 */
package reflect

interface Function<out R> : Callable<R>, kotlin.Function<R> {
    override val isSuspend: Boolean

    val isInfix: Boolean
    val isInline: Boolean
    val isExternal: Boolean
    val isOperator: Boolean
}
