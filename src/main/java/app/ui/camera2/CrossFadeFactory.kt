package app.ui.camera2

import android.graphics.drawable.Drawable
import j.b.a.q.i.c_2
import j.b.a.q.i.d

// Always hands out the same 250 ms cross-fade, whatever the data source.
class CrossFadeFactory : d<Drawable> {

    /**
     * Built once, so every call returns this same instance.
     */
    private val crossFadeFactory = j.b.a.q.i.a(250, true)

    override fun a(dataSource: j.b.a.m.a, isFirstResource: Boolean): c_2<Drawable> {
        return crossFadeFactory
    }
}
