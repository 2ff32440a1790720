package app.kyc.hilt

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.model.DimensionUtils
import app.registration.ui.FilterDialogClickListener
import app.support.dpToPxXdpi
import app.ui.BearerAuthenticator
import app.ui.CountryRepositoryHolder
import binding.ItemBinder
import com.bumptech.glide.Glide
import com.mivetix.wallet.data.kyc.KycFile
import com.xgo.wallet.R

/**
 * Shows KYC files. PDFs get a static icon, and other files load imagePath under kyc_url with a
 * BearerAuthenticator. requiredCount goes to both delegates.
 */
open class DocumentAdapter(val context: Context, val loader: CountryRepositoryHolder, val clickListener: (Int) -> Unit, val showPlaceholder: Boolean, val requiredCount: Int) : cf.e_2<Any>(DocumentDiffCallback()) {
    init {
        var items = d
        // This delegate matches a KycFile only when the adapter holds at least two items. The
        // later delegate accepts any KycFile.
        items.a(df.c_2<KycFile>(requiredCount, ({ item: Any, _: List<Any>, _: Int -> item is KycFile && itemCount >= 2 }), ({ holder: df.b_2<KycFile> ->
            var imageView: ImageView = holder.itemView.findViewById(R.id.image)
            var progressView: View = holder.itemView.findViewById(R.id.imageProgress)
            var pdfView: View = holder.itemView.findViewById(R.id.pdf)
            var contentView: View? = holder.itemView.findViewById(R.id.content)
            holder.y { payloads: MutableList<Any>? ->
                if (holder.A().file.name.endsWith(".pdf")) {
                    // content is hidden in both branches, but pdf and image visibility flip, so a
                    // recycled view keeps neither leftover state.
                    contentView?.setVisibility(View.INVISIBLE)
                    pdfView.setVisibility(View.VISIBLE)
                    imageView.setVisibility(View.GONE)
                    progressView.setVisibility(View.GONE)
                } else {
                    // The image is reset before loading so a recycled view never shows the
                    // previous file while the new one arrives.
                    if (showPlaceholder) {
                        imageView.setImageResource(R.drawable.photo_doc_placeholder)
                    } else {
                        imageView.setImageDrawable(null)
                    }
                    pdfView.setVisibility(View.GONE)
                    // appendPath encodes its argument as one segment, so an imagePath of
                    // "id/front.jpg" becomes "id%2Ffront.jpg".
                    var url: String = Uri.parse(holder.v.getString(R.string.kyc_url)).buildUpon().appendPath(holder.A().imagePath).build().toString()
                    var contentLookup: View? = holder.itemView.findViewById(R.id.content)
                    if (contentLookup != null) {
                        contentLookup.setVisibility(View.INVISIBLE)
                    }
                    var imageLookup2: ImageView? = holder.itemView.findViewById(R.id.image)
                    if (imageLookup2 != null) {
                        imageLookup2.setVisibility(View.VISIBLE)
                        var progressLookup2: View = holder.itemView.findViewById(R.id.imageProgress)
                        // The progress view stays visible until ImageLoadListener hides it.
                        progressLookup2.setVisibility(View.VISIBLE)
                        Glide.with(context).load(o4.f_2(url, o4.i_2.a_2().let { var builder: o4.i_2.a_2 = it
                            builder.a()
                            // The authenticator gets the same url the request loads, plus loader.
                            builder.b().add(BearerAuthenticator(url, loader))
                            builder.a = true
                            o4.i_2(builder.b)
                        })).k(R.drawable.photo_doc_placeholder).G(r4.z_2(DimensionUtils.toPixels(dpToPxXdpi(20)))).I(ImageLoadListener(progressLookup2)).s().into(imageLookup2)
                    }
                }
                // The listener is rebound on every bind, so clicks always refer to the current
                // holder.
                holder.itemView.setOnClickListener(FilterDialogClickListener(this, holder, 1))
            }
        }), ({ group: ViewGroup, layoutRes: Int -> ItemBinder.inflate(group, layoutRes, group, false) })))
        // itemCount is never negative, so this predicate holds for every KycFile.
        items.a(df.c_2<KycFile>(requiredCount, ({ item: Any, _: List<Any>, _: Int -> item is KycFile && itemCount >= 0 }), ({ holder: df.b_2<KycFile> ->
            var imageView: ImageView = holder.itemView.findViewById(R.id.image)
            var progressView: View = holder.itemView.findViewById(R.id.imageProgress)
            var pdfView: View = holder.itemView.findViewById(R.id.pdf)
            var contentView: View? = holder.itemView.findViewById(R.id.content)
            // Same binding as the delegate above.
            holder.y { payloads: MutableList<Any?>? ->
                if (holder.A().file.name.endsWith(".pdf")) {
                    contentView?.setVisibility(View.INVISIBLE)
                    pdfView.setVisibility(View.VISIBLE)
                    imageView.setVisibility(View.GONE)
                    progressView.setVisibility(View.GONE)
                } else {
                    if (showPlaceholder) {
                        imageView.setImageResource(R.drawable.photo_doc_placeholder)
                    } else {
                        imageView.setImageDrawable(null)
                    }

                    pdfView.setVisibility(View.GONE)
                    var url: String = Uri.parse(holder.v.getString(R.string.kyc_url)).buildUpon().appendPath(holder.A().imagePath).build().toString()
                    var contentLookup: View? = holder.itemView.findViewById(R.id.content)
                    if (contentLookup != null) {
                        contentLookup.setVisibility(View.INVISIBLE)
                    }

                    var imageLookup2: ImageView? = holder.itemView.findViewById(R.id.image)
                    if (imageLookup2 != null) {
                        imageLookup2.setVisibility(View.VISIBLE)
                        var progressLookup2: View = holder.itemView.findViewById(R.id.imageProgress)
                        progressLookup2.setVisibility(View.VISIBLE)
                        Glide.with(context).load(o4.f_2(url, o4.i_2.a_2().let { var builder: o4.i_2.a_2 = it
                            builder.a()
                            builder.b().add(BearerAuthenticator(url, loader))
                            builder.a = true
                            o4.i_2(builder.b)
                        })).k(R.drawable.photo_doc_placeholder).G(r4.z_2(DimensionUtils.toPixels(dpToPxXdpi(20)))).I(ImageLoadListener(progressLookup2)).s().into(imageLookup2)
                    }

                }
                holder.itemView.setOnClickListener(FilterDialogClickListener(this, holder, 1))
            }
        }), ({ group: ViewGroup, layoutRes: Int -> ItemBinder.inflate(group, layoutRes, group, false) })))
    }

}
