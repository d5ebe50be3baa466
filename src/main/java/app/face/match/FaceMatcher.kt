package app.face.match

import app.camera.frame.FrameInfo

/**
 * Decides whether a face sits acceptably within the given frame.
 */
interface FaceMatcher {

    fun matches(face: j.d.c.r.b.f.a, frame: FrameInfo): Boolean

}
