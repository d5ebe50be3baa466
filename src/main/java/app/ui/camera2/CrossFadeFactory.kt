/*
 * Plugs a fixed drawable cross-fade into Glide's transition options.
 */
package app.ui.camera2

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

// Always hands out the same 250 ms cross-fade, whatever the data source.
class CrossFadeFactory : TransitionFactory<Drawable> {

    /**
     * Built once and reused for every load; the true argument lets the old drawable fade out while
     * the new one fades in.
     */
    private val crossFadeFactory = DrawableCrossFadeTransition(250, true)

    /**
     * dataSource and isFirstResource are ignored, so cache hits and first loads fade alike.
     */
    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
        return crossFadeFactory
    }
}
