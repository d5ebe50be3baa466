package face.action.verification

import j.d.c.r.b.f.a

interface FaceActionListener {
    /**
     * ActionController calls onActionFinished on every finishAction, including timeouts.
     */
    fun onActionStarted(action: FaceAction)
    fun onActionFinished(success: Boolean)
    fun onFaceUpdated(action: FaceAction, face: a)
    fun onFailureLimitReached()
    fun onSessionEnded()
}
