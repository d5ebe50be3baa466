/*
 * Pairs a face action, which may be null, with whether it was verified.
 */
package face.action.verification

data class ActionVerificationResult(
    val action: FaceAction?,
    val verified: Boolean
)
