/*
 * Loads images into ImageViews on a coroutine scope built in the constructor from a dispatcher and
 * a new job. load shows the placeholder at once, then launches an ImageLoadBlock and records its
 * job against the view. The WeakHashMap lets an entry go once its view is garbage collected.
 */
package app.payment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Objects;
import java.util.WeakHashMap;

public final class ImageJobLoader {
    public final jr.c0_2 imageLoader;
    public final ar.h_2 scope;
    public final WeakHashMap jobsByView;

    public ImageJobLoader(jr.c0_2 imageLoader) {
        this.imageLoader = imageLoader;
        this.jobsByView = new WeakHashMap<>();
        cr.c_2 defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        vq.b2_2 mainDispatcher = ar.u_2.a;
        vq.z_2 job = vq.j_2.b();
        Objects.requireNonNull(mainDispatcher);
        this.scope = (ar.h_2) vq.j_2.a(cq.f_2.a_2.a_3.c(mainDispatcher, job));
    }

    public final void load(String imageUrl, Drawable placeholder, ImageView imageView) {
        imageView.setImageDrawable(placeholder);
        // A second load on the same view replaces that view's entry in the map with the new job.
        jobsByView.put(imageView,
                vq.h_2.e(scope, null, 0, new ImageLoadBlock(imageView, this, imageUrl, null), 3)
        );
    }
}
