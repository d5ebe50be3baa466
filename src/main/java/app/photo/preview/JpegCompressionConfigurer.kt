/*
 * Sets the Compressor constraints for the preview photo: it re-compresses toward at most 1024 × 80
 * bytes, then writes the result as JPEG.
 */
package app.photo.preview

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.FormatConstraint
import id.zelory.compressor.constraint.SizeConstraint

internal object JpegCompressionConfigurer : (Compression) -> Unit {
    override fun invoke(configuration: Compression) {
        configuration.constraint(
            SizeConstraint(
                1024L * 80, // Target to get photo less 80kb size
                10, 10
            )
        )
        configuration.constraint(FormatConstraint(Bitmap.CompressFormat.JPEG))
    }
}
