/*
 * A stateless callback whose invocation has no effect and returns Unit.
 */
package app.photo.preview

internal object NoOpActionThree : () -> Unit {
    override fun invoke() = Unit
}
