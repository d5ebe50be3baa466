/*
 * Orders camera sizes by width alone, so sizes with equal widths compare as equal, and an element
 * that is not a Camera.Size throws.
 */
package app.camera.frame.size

import android.hardware.Camera
import java.util.Comparator

class SizeComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = Integer.compare((a as Camera.Size).width, (b as Camera.Size).width)

}
