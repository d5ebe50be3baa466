package app.camera.frame

/**
 * The size of a camera frame, its rotation in quarter turns and the camera's facing.
 */
class FrameInfo(val width: Int, val height: Int, val rotation: Int, val cameraFacing: Int)
