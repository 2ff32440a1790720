package app.instructions.adapter

import android.graphics.Rect
import app.support.dpToPx
import app.utils.views.ItemOffsetProvider
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

/**
 * Renders a List<InstructionBlock> with one delegate per block kind, and supplies the spacing for
 * each row.
 */
class InstructionsDelegateAdapter(callbacks: InstructionsCallbacks) :
    ListDelegationAdapter<List<InstructionBlock>>(), ItemOffsetProvider {
    init {
        this.delegatesManager.apply {
            // primary block
            addDelegate(
                DslViewBindingListAdapterDelegate(
                    HeaderBlockInflater.instance, PrimaryItemMatcher(),
                    HeaderBlockInitializer.instance, PrimaryItemInflater
                )
            )
            // section header blocks
            addDelegate(
                DslViewBindingListAdapterDelegate(
                    SectionHeaderHolderFactory, SectionHeaderMatcher(),
                    SectionHeaderBindAction, SectionHeaderInflater
                )
            )

            // parameter blocks
            addDelegate(
                DslViewBindingListAdapterDelegate(
                    ParamBlockInflater.instance, ParamBlockFilter(),
                    ParamBlockListInitializer.instance, ParentInflaterProvider.instance
                )
            )

            // old parameter blocks
            addDelegate(
                DslViewBindingListAdapterDelegate(
                    OldParamBlockInflater.instance, OldParamBlockFilter(),
                    ActionBlockBindAction, ContextInflaterProvider.instance
                )
            )
            // separator/small gap blocks
            addDelegate(
                DslViewBindingListAdapterDelegate(
                    SeparatorHolderFactory,
                    SeparatorMatcher(),
                    SeparatorBindAction,
                    SeparatorInflater
                )
            )
            // disclaimer blocks
            addDelegate(
                DslViewBindingListAdapterDelegate(
                    DisclaimerHolderFactory,
                    DisclaimerMatcher(), DisclaimerBindAction, DisclaimerInflater
                )
            )
            // fee info blocks
            addDelegate(
                DslViewBindingListAdapterDelegate(
                    FeeBlockHolderFactory,
                    FeeBlockMatcher(), FeeBlockBindAction, FeeBlockInflater
                )
            )
            // copy/share blocks
            addDelegate(
                DslViewBindingListAdapterDelegate(
                    CopyBlockHolderFactory,
                    DividerBlockFilter(),
                    CopyBlockBinder(callbacks), CopyBlockInflater
                )
            )
        }
    }

    /**
     * Row offsets are in pixels. Most rows get 20dp left and right, while parameter rows span the
     * full width.
     */
    override fun getItemOffset(position: Int): Rect {
        // This stays in dp and is converted where it is used. primaryOffset is already in pixels.
        val secondaryOffset = 20
        val primaryOffset = dpToPx(20).toInt()
        // getOrNull yields null for an out-of-range position or when items is null, so those rows
        // take the else branch.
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
                    (if (block.isNear) 0 else secondaryOffset).dpToPx().toInt(),
                    primaryOffset,
                    (if (block.isNear) 0 else secondaryOffset).dpToPx().toInt()
                )

            is FeeBlock ->
                Rect(primaryOffset, dpToPx(10).toInt(), primaryOffset, dpToPx(10).toInt())
            is DividerBlock ->
                Rect(primaryOffset, dpToPx(20).toInt(), primaryOffset, 0)
            else -> Rect(primaryOffset, 0, primaryOffset, 0)
        }
    }
}
