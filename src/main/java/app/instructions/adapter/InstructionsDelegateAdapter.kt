package app.instructions.adapter

import android.graphics.Rect
import app.support.dpToPx
import app.utils.views.ItemOffsetProvider
import cf.SectionAdapterBase
import df.ItemDelegate

/**
 * Renders a List<InstructionBlock> with one delegate per block kind, and supplies the spacing for
 * each row.
 */
class InstructionsDelegateAdapter(callbacks: InstructionsCallbacks) :
    SectionAdapterBase<List<InstructionBlock>>(), ItemOffsetProvider {
    init {
        this.delegates.apply {
            // primary block
            add(
                ItemDelegate(
                    HeaderBlockInflater.instance, PrimaryItemMatcher(),
                    HeaderBlockInitializer.instance, PrimaryItemInflater
                )
            )
            // section header blocks
            add(
                ItemDelegate(
                    SectionHeaderHolderFactory, SectionHeaderMatcher(),
                    SectionHeaderBindAction, SectionHeaderInflater
                )
            )

            // parameter blocks
            add(
                ItemDelegate(
                    ParamBlockInflater.instance, ParamBlockFilter(),
                    ParamBlockListInitializer.instance, ParentInflaterProvider.instance
                )
            )

            // old parameter blocks
            add(
                ItemDelegate(
                    OldParamBlockInflater.instance, OldParamBlockFilter(),
                    ActionBlockBindAction, ContextInflaterProvider.instance
                )
            )
            // separator/small gap blocks
            add(
                ItemDelegate(
                    SeparatorHolderFactory,
                    SeparatorMatcher(),
                    SeparatorBindAction,
                    SeparatorInflater
                )
            )
            // disclaimer blocks
            add(
                ItemDelegate(
                    DisclaimerHolderFactory,
                    DisclaimerMatcher(), DisclaimerBindAction, DisclaimerInflater
                )
            )
            // fee info blocks
            add(
                ItemDelegate(
                    FeeBlockHolderFactory,
                    FeeBlockMatcher(), FeeBlockBindAction, FeeBlockInflater
                )
            )
            // copy/share blocks
            add(
                ItemDelegate(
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
        val primaryOffset = 20.dpToPx().toInt()
        // getOrNull yields null for an out-of-range position or when items is null, so those rows
        // take the else branch.
        return when (val block = items?.getOrNull(position)) {
            is SectionHeaderBlock ->
                Rect(primaryOffset, 20.dpToPx().toInt(), primaryOffset, 10.dpToPx().toInt())
            is ParamBlock ->
                Rect(0, 10.dpToPx().toInt(), 0, 0)
            is OldParamBlock ->
                Rect(0, 10.dpToPx().toInt(), 0, 0)
            is SpacerBlock ->
                Rect(primaryOffset, 15.dpToPx().toInt(), primaryOffset, 0)

            is DisclaimerBlock ->
                Rect(
                    primaryOffset,
                    (if (block.isNear) 0 else secondaryOffset).dpToPx().toInt(),
                    primaryOffset,
                    (if (block.isNear) 0 else secondaryOffset).dpToPx().toInt()
                )

            is FeeBlock ->
                Rect(primaryOffset, 10.dpToPx().toInt(), primaryOffset, 10.dpToPx().toInt())
            is DividerBlock ->
                Rect(primaryOffset, 20.dpToPx().toInt(), primaryOffset, 0)
            else -> Rect(primaryOffset, 0, primaryOffset, 0)
        }
    }
}
