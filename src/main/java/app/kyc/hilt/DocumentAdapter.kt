/*
 * Shows KYC document files in a RecyclerView through two adapter delegates that share one layout
 * and the same binding code. PDF files get a static PDF view. Any other file is loaded by Glide
 * from a URL built on the kyc_url string resource, with an Authorization header from
 * BearerAuthenticator. A progress view stays visible until ImageLoadListener hides it. List
 * updates are diffed off the main thread by AsyncListDifferDelegationAdapter using
 * DocumentDiffCallback.
 */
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
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.mivetix.wallet.data.kyc.KycFile
import com.xgo.wallet.R

/**
 * loader feeds BearerAuthenticator on every image request, and showPlaceholder picks placeholder
 * or blank as the image's starting state. requiredCount is passed as the layout resource id of
 * both delegates.
 */
open class DocumentAdapter(val context: Context, val loader: CountryRepositoryHolder, val clickListener: (Int) -> Unit, val showPlaceholder: Boolean, val requiredCount: Int) : AsyncListDifferDelegationAdapter<Any>(DocumentDiffCallback()) {
    init {
        var items = delegatesManager
        // The delegates manager tries delegates in the order they were added. So this one takes
        // any KycFile once the adapter holds two or more items, and otherwise the second delegate
        // handles it.
        items.addDelegate(adapterDelegate<KycFile, Any>(requiredCount, on = ({ item: Any, _: List<Any>, _: Int -> item is KycFile && itemCount >= 2 }), block = ({
            val holder = this
            var imageView: ImageView = holder.itemView.requireViewById(R.id.image)
            var progressView: View = holder.itemView.requireViewById(R.id.imageProgress)
            var pdfView: View = holder.itemView.requireViewById(R.id.pdf)
            // Only content is optional, so a layout without it still works. A missing image,
            // imageProgress or pdf view throws when the holder is created.
            var contentView: View? = holder.itemView.findViewById(R.id.content)
            // Runs on every bind, including recycled holders, so each branch resets the
            // visibilities it depends on.
            holder.bind { payloads: List<Any> ->
                if (holder.item.file.filename.endsWith(".pdf")) {
                    contentView?.setVisibility(View.INVISIBLE)
                    pdfView.setVisibility(View.VISIBLE)
                    imageView.setVisibility(View.GONE)
                    progressView.setVisibility(View.GONE)
                } else {
                    // Replaces any bitmap left in a recycled holder before the new load starts.
                    if (showPlaceholder) {
                        imageView.setImageResource(R.drawable.photo_doc_placeholder)
                    } else {
                        imageView.setImageDrawable(null)
                    }
                    pdfView.setVisibility(View.GONE)
                    // appendPath encodes its argument as one segment, so an imagePath of "a/b.jpg"
                    // is added as "a%2Fb.jpg", not as two segments.
                    var url: String = Uri.parse(holder.context.getString(R.string.kyc_url)).buildUpon().appendPath(holder.item.imagePath).build().toString()
                    var contentLookup: View? = holder.itemView.findViewById(R.id.content)
                    if (contentLookup != null) {
                        contentLookup.setVisibility(View.INVISIBLE)
                    }
                    // Looks up the same views again by id, then makes the image and progress
                    // visible that the PDF branch may have hidden.
                    var imageLookup2: ImageView? = holder.itemView.findViewById(R.id.image)
                    if (imageLookup2 != null) {
                        imageLookup2.setVisibility(View.VISIBLE)
                        var progressLookup2: View = holder.itemView.requireViewById(R.id.imageProgress)
                        progressLookup2.setVisibility(View.VISIBLE)
                        // The header is created lazily, so the token is read when Glide runs the
                        // request, not at bind time. The progress view is hidden on both success
                        // and failure, and dontAnimate shows the result without a crossfade.
                        Glide.with(context)
                            .load(GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", BearerAuthenticator(url, loader)).build()))
                            .placeholder(R.drawable.photo_doc_placeholder).transform(RoundedCorners(DimensionUtils.toPixels(dpToPxXdpi(20)))).listener(ImageLoadListener(progressLookup2)).dontAnimate().into(imageLookup2)
                    }
                }
                // Set on every bind, replacing the listener of the holder's previous item.
                holder.itemView.setOnClickListener(FilterDialogClickListener(this, holder, 1))
            }
        }), layoutInflater = ({ group: ViewGroup, layoutRes: Int -> LayoutInflater.from(group.context).inflate(layoutRes, group, false) })))
        // itemCount >= 0 always holds, so this delegate catches every KycFile the first one
        // declined, which means lists of zero or one item. Its binding matches the first
        // delegate's.
        items.addDelegate(adapterDelegate<KycFile, Any>(requiredCount, on = ({ item: Any, _: List<Any>, _: Int -> item is KycFile && itemCount >= 0 }), block = ({
            val holder = this
            var imageView: ImageView = holder.itemView.requireViewById(R.id.image)
            var progressView: View = holder.itemView.requireViewById(R.id.imageProgress)
            var pdfView: View = holder.itemView.requireViewById(R.id.pdf)
            var contentView: View? = holder.itemView.findViewById(R.id.content)
            holder.bind { payloads: List<Any> ->
                if (holder.item.file.filename.endsWith(".pdf")) {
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
                    var url: String = Uri.parse(holder.context.getString(R.string.kyc_url)).buildUpon().appendPath(holder.item.imagePath).build().toString()
                    var contentLookup: View? = holder.itemView.findViewById(R.id.content)
                    if (contentLookup != null) {
                        contentLookup.setVisibility(View.INVISIBLE)
                    }

                    var imageLookup2: ImageView? = holder.itemView.findViewById(R.id.image)
                    if (imageLookup2 != null) {
                        imageLookup2.setVisibility(View.VISIBLE)
                        var progressLookup2: View = holder.itemView.requireViewById(R.id.imageProgress)
                        progressLookup2.setVisibility(View.VISIBLE)
                        Glide.with(context)
                            .load(GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", BearerAuthenticator(url, loader)).build()))
                            .placeholder(R.drawable.photo_doc_placeholder).transform(RoundedCorners(DimensionUtils.toPixels(dpToPxXdpi(20)))).listener(ImageLoadListener(progressLookup2)).dontAnimate().into(imageLookup2)
                    }

                }
                holder.itemView.setOnClickListener(FilterDialogClickListener(this, holder, 1))
            }
        }), layoutInflater = ({ group: ViewGroup, layoutRes: Int -> LayoutInflater.from(group.context).inflate(layoutRes, group, false) })))
    }

}
