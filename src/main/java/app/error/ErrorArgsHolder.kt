package app.error

/**
 * Has no members; its empty companion object can still take extension functions.
 */
class ErrorArgsHolder {
    companion object
}
