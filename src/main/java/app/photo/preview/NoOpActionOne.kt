/*
 * A callback object that does nothing when invoked and returns Unit.
 */
package app.photo.preview

internal object NoOpActionOne : () -> Unit {
    override fun invoke() = Unit
}
