package app.liveness.step

import app.camera.frame.FrameInfo

/**
 * A step that consumes detected faces frame by frame and reports completion.
 */
interface ActionStep {

    fun process(face: j.d.c.r.b.f.a, frame: FrameInfo)

    fun isComplete(): Boolean

}
