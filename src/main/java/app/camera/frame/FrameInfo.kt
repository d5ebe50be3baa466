package app.camera.frame

/**
 * The size of a camera frame, its rotation in quarter turns and the camera's facing, which also
 * reads as [Bounds] (left width, top height, right rotation, bottom mirror).
 */
class FrameInfo(val width: Int, val height: Int, val rotation: Int, val cameraFacing: Int) :
    Bounds(width, height, rotation, cameraFacing)
