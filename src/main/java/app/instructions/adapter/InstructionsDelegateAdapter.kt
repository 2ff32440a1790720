/*
 * Shows a list of InstructionBlock items by registering one view-binding delegate per block kind,
 * and reports per-position spacing through getItemOffset. Each delegate is built with
 * adapterDelegateViewBinding from four pieces: a factory that inflates the row and creates its
 * binding, a matcher that tests the element, a LayoutInflater provider, and a block run once per
 * created holder. Only the copy/share delegate gets the constructor's callbacks.
 */
package app.instructions.adapter

import android.graphics.Rect
import app.support.dpToPx
import app.utils.views.ItemOffsetProvider
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

class InstructionsDelegateAdapter(callbacks: InstructionsCallbacks) :
    ListDelegationAdapter<List<InstructionBlock>>(), ItemOffsetProvider {
    init {
        // AdapterDelegatesManager asks delegates in registration order and uses the first matcher
        // that accepts the element. Order therefore matters only if two matchers accept the same
        // element; an element no delegate accepts makes the manager throw.
        this.delegatesManager.apply {
            // primary block
            addDelegate(
                adapterDelegateViewBinding(
                    HeaderBlockInflater.instance, PrimaryItemMatcher(),
                    PrimaryItemInflater, HeaderBlockInitializer.instance
                )
            )
            // section header blocks
            addDelegate(
                adapterDelegateViewBinding(
                    SectionHeaderHolderFactory, SectionHeaderMatcher(),
                    SectionHeaderInflater, SectionHeaderBindAction
                )
            )

            // parameter blocks
            addDelegate(
                adapterDelegateViewBinding(
                    ParamBlockInflater.instance, ParamBlockFilter(),
                    ParentInflaterProvider.instance, ParamBlockListInitializer.instance
                )
            )

            // old parameter blocks
            addDelegate(
                adapterDelegateViewBinding(
                    OldParamBlockInflater.instance, OldParamBlockFilter(),
                    ContextInflaterProvider.instance, ActionBlockBindAction
                )
            )
            // separator/small gap blocks
            addDelegate(
                adapterDelegateViewBinding(
                    SeparatorHolderFactory, SeparatorMatcher(),
                    SeparatorInflater, SeparatorBindAction
                )
            )
            // disclaimer blocks
            addDelegate(
                adapterDelegateViewBinding(
                    DisclaimerHolderFactory, DisclaimerMatcher(),
                    DisclaimerInflater, DisclaimerBindAction
                )
            )
            // fee info blocks
            addDelegate(
                adapterDelegateViewBinding(
                    FeeBlockHolderFactory, FeeBlockMatcher(),
                    FeeBlockInflater, FeeBlockBindAction
                )
            )
            // copy/share blocks
            addDelegate(
                adapterDelegateViewBinding(
                    CopyBlockHolderFactory, DividerBlockFilter(),
                    CopyBlockInflater, CopyBlockBinder(callbacks)
                )
            )
        }
    }

    /**
     * Returns insets as Rect(left, top, right, bottom), with each dp size converted through
     * dpToPx. A null item list or an out-of-range position falls to the else branch.
     */
    override fun getItemOffset(position: Int): Rect {
        // Kept in dp and converted where used, unlike primaryOffset, which is already in pixels.
        val secondaryOffset = 20
        val primaryOffset = dpToPx(20).toInt()
        // Example: a DisclaimerBlock with isNear true gets only the 20dp side insets, while one
        // with isNear false also gets 20dp above and below. ParamBlock rows get no side inset,
        // only 10dp on top.
        return when (val block = items?.getOrNull(position)) {
            is SectionHeaderBlock ->
                Rect(primaryOffset, dpToPx(20).toInt(), primaryOffset, dpToPx(10).toInt())
            is ParamBlock ->
                Rect(0, dpToPx(10).toInt(), 0, 0)
            is OldParamBlock ->
                Rect(0, dpToPx(10).toInt(), 0, 0)
            is SpacerBlock ->
                Rect(primaryOffset, dpToPx(15).toInt(), primaryOffset, 0)

            is DisclaimerBlock ->
                Rect(
                    primaryOffset,
                    dpToPx(if (block.isNear) 0 else secondaryOffset).toInt(),
                    primaryOffset,
                    dpToPx(if (block.isNear) 0 else secondaryOffset).toInt()
                )

            is FeeBlock ->
                Rect(primaryOffset, dpToPx(10).toInt(), primaryOffset, dpToPx(10).toInt())
            is DividerBlock ->
                Rect(primaryOffset, dpToPx(20).toInt(), primaryOffset, 0)
            else -> Rect(primaryOffset, 0, primaryOffset, 0)
        }
    }
}
