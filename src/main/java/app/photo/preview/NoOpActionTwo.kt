/*
 * A singleton no-op callback; invoking it simply returns Unit.
 */
package app.photo.preview

internal object NoOpActionTwo : () -> Unit {
    override fun invoke() = Unit
}
