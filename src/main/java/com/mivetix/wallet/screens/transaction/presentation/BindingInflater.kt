/*
 * Builds the binding for the detailed transaction screen by hand. It inflates
 * history_transaction_detailed_fragment, attaches it to the given parent only on request, then
 * looks up each required child view by id and hands the results to the
 * HistoryTransactionDetailedFragmentBinding constructor. Every lookup follows one pattern: search
 * under the root, cast to the expected widget class, and throw a NullPointerException naming the
 * resource when nothing is found. A layout missing any looked-up id therefore fails during
 * inflation rather than at first use. The object is a plain three-argument function, so the
 * fragment holds it directly as its binding factory.
 */
package com.mivetix.wallet.screens.transaction.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import android.widget.Space
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.mivetix.wallet.databinding.HistoryTransactionDetailedFragmentBinding
import com.xgo.wallet.R

/**
 * Implementing Function3 makes this singleton callable as (inflater, parent, attachToParent) ->
 * binding, so it fits wherever a function of that shape is expected. It holds no state, so the one
 * instance can serve every call.
 */
object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, HistoryTransactionDetailedFragmentBinding> {
    /**
     * Each call inflates a fresh view tree and builds a new binding; nothing is cached. A missing
     * view, a view of the wrong class or a root that is not a CoordinatorLayout ends the call with
     * an exception. If attachToParent was true, the root has already been added to parent by that
     * point.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): HistoryTransactionDetailedFragmentBinding {
        // Passing parent with attachToParent set to false lets the parent supply layout parameters
        // for the root. The attach decision stays with the branch below, and the value returned is
        // the layout's own top view, not the parent.
        val root = inflater.inflate(R.layout.history_transaction_detailed_fragment, parent, false)
        // Attaching by hand keeps root pointing at the inflated view whatever the flag. It also
        // means the root is in place before any child lookup runs.
        if (attachToParent) {
            // With attachToParent true and parent null, the non-null assertion throws a
            // NullPointerException here, before any view is looked up.
            parent!!.addView(root)
        }
        // Each lookup keeps its id in a variable because the value is needed twice: once for the
        // search and once to turn it into a readable resource name for the error message.
        val id = R.id.amount
        // findChildViewById returns null when no view under root carries the id, and the elvis
        // then throws. For example, a layout without this view gives a message ending in
        // ":id/amount". The nullable cast lets null reach the elvis, but it throws
        // ClassCastException when a view of another class owns the id.
        val amount =
            ViewBindings.findChildViewById(root, id) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id
                        )
                    }"
                )
        // Same pattern as amount. Each variable corresponds to one layout id, so renaming an id in
        // the XML means changing both the R.id reference and this lookup.
        val id2 = R.id.amountAdditional
        val amountAdditional =
            ViewBindings.findChildViewById(root, id2) as AppCompatTextView? ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        id2
                    )
                }")
        // back must be an AppCompatImageView. A view of an unrelated class with this id fails at
        // the cast rather than at the null check.
        val id3 = R.id.back
        val back =
            ViewBindings.findChildViewById(root, id3) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id3
                        )
                    }"
                )
        // A ConstraintLayout Barrier is a helper positioned from the views it references and draws
        // nothing itself. It is still looked up like any other child, so the layout must declare
        // it under this id.
        val id4 = R.id.barrier
        val barrier =
            ViewBindings.findChildViewById(root, id4) as Barrier?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id4
                        )
                    }"
                )
        // comment, date and several later lookups use the base TextView class. Any TextView
        // subclass in the layout, AppCompatTextView included, passes this cast.
        val id5 = R.id.comment
        val comment =
            ViewBindings.findChildViewById(root, id5) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id5
                        )
                    }"
                )
        val id6 = R.id.date
        val date =
            ViewBindings.findChildViewById(root, id6) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id6
                        )
                    }"
                )
        // The type argument View accepts any view class for this id, so only the view's presence
        // is enforced here.
        val id7 = R.id.divider
        val divider =
            ViewBindings.findChildViewById<View>(root, id7) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id7)}")
        val id8 = R.id.fee
        val fee =
            ViewBindings.findChildViewById(root, id8) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id8
                        )
                    }"
                )
        // The expected class is given as a type argument instead of a trailing cast. A missing
        // view still ends in the same NullPointerException carrying the resource name.
        val id9 = R.id.feeIcon
        val feeIcon =
            ViewBindings.findChildViewById<AppCompatImageView>(root, id9) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id9)}")
        val id10 = R.id.feeTitle
        val feeTitle =
            ViewBindings.findChildViewById<TextView>(root, id10) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id10)}")
        val id11 = R.id.from
        val from =
            ViewBindings.findChildViewById(root, id11) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id11
                        )
                    }"
                )
        val id12 = R.id.fromIcon
        val fromIcon =
            ViewBindings.findChildViewById(root, id12) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id12
                        )
                    }"
                )
        val id13 = R.id.fromPaymentId
        val fromPaymentId =
            ViewBindings.findChildViewById(root, id13) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id13
                        )
                    }"
                )
        val id14 = R.id.fromPaymentIdTitle
        val fromPaymentIdTitle =
            ViewBindings.findChildViewById<TextView>(root, id14) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id14)}")
        // Space is the framework's empty placeholder view. The layout must keep this spacer under
        // its id even though it draws nothing.
        val id15 = R.id.fromSpace
        val fromSpace =
            ViewBindings.findChildViewById(root, id15) as Space?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id15
                        )
                    }"
                )
        val id16 = R.id.fromTitle
        val fromTitle =
            ViewBindings.findChildViewById<TextView>(root, id16) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id16)}")
        // groupFee through groupToPaymentId are ConstraintLayout Group helpers, which switch the
        // visibility of all their referenced views together. Like every lookup here, they are
        // fetched in alphabetical order of their ids.
        val id17 = R.id.groupFee
        val groupFee =
            ViewBindings.findChildViewById(root, id17) as Group?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id17
                        )
                    }"
                )
        val id18 = R.id.groupFrom
        val groupFrom =
            ViewBindings.findChildViewById(root, id18) as Group?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id18
                        )
                    }"
                )
        val id19 = R.id.groupFromPaymentId
        val groupFromPaymentId =
            ViewBindings.findChildViewById(root, id19) as Group?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id19
                        )
                    }"
                )
        val id20 = R.id.groupProvider
        val groupProvider =
            ViewBindings.findChildViewById(root, id20) as Group?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id20
                        )
                    }"
                )
        val id21 = R.id.groupRate
        val groupRate =
            ViewBindings.findChildViewById(root, id21) as Group?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id21
                        )
                    }"
                )
        val id22 = R.id.groupTo
        val groupTo =
            ViewBindings.findChildViewById(root, id22) as Group?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id22
                        )
                    }"
                )
        val id23 = R.id.groupToPaymentId
        val groupToPaymentId =
            ViewBindings.findChildViewById(root, id23) as Group?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id23
                        )
                    }"
                )
        // groupTransactionHash is cast to a real ConstraintLayout container, not a Group helper,
        // so it can hold children. The fragment uses this same id as the container for a child
        // fragment.
        val id24 = R.id.groupTransactionHash
        val groupTransactionHash =
            ViewBindings.findChildViewById(root, id24) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id24
                        )
                    }"
                )
        // groupTransactionId is likewise a ConstraintLayout container. A Group helper declared
        // under this id would fail the cast.
        val id25 = R.id.groupTransactionId
        val groupTransactionId =
            ViewBindings.findChildViewById(root, id25) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id25
                        )
                    }"
                )
        val id26 = R.id.icon
        val icon =
            ViewBindings.findChildViewById(root, id26) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id26
                        )
                    }"
                )
        val id27 = R.id.iconBack
        val iconBack =
            ViewBindings.findChildViewById<AppCompatImageView>(root, id27) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id27)}")
        val id28 = R.id.iconFrom
        val iconFrom =
            ViewBindings.findChildViewById(root, id28) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id28
                        )
                    }"
                )
        val id29 = R.id.iconStatus
        val iconStatus =
            ViewBindings.findChildViewById(root, id29) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id29
                        )
                    }"
                )
        val id30 = R.id.iconTo
        val iconTo =
            ViewBindings.findChildViewById(root, id30) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id30
                        )
                    }"
                )
        // icons and iconsSwap are cast to Group helpers, not image views. Declaring either as an
        // image in the layout makes this line throw ClassCastException.
        val id31 = R.id.icons
        val icons =
            ViewBindings.findChildViewById(root, id31) as Group?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id31
                        )
                    }"
                )
        val id32 = R.id.iconsSwap
        val iconsSwap =
            ViewBindings.findChildViewById(root, id32) as Group?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id32
                        )
                    }"
                )
        // The fragment sets a tag on this NestedScrollView right after inflation, so the scroll
        // container must be present and of exactly this class.
        val id33 = R.id.nestedScroll
        val nestedScroll =
            ViewBindings.findChildViewById(root, id33) as NestedScrollView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id33
                        )
                    }"
                )
        val id34 = R.id.operationType
        val operationType =
            ViewBindings.findChildViewById(root, id34) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id34
                        )
                    }"
                )
        // paymentProviderName requires AppCompatTextView, which is narrower than the TextView used
        // for operationType just above.
        val id35 = R.id.paymentProviderName
        val paymentProviderName =
            ViewBindings.findChildViewById(root, id35) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id35
                        )
                    }"
                )
        val id36 = R.id.provider
        val provider =
            ViewBindings.findChildViewById(root, id36) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id36
                        )
                    }"
                )
        val id37 = R.id.providerIcon
        val providerIcon =
            ViewBindings.findChildViewById<AppCompatImageView>(root, id37) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id37)}")
        val id38 = R.id.providerTitle
        val providerTitle =
            ViewBindings.findChildViewById<TextView>(root, id38) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id38)}")
        val id39 = R.id.rate
        val rate =
            ViewBindings.findChildViewById(root, id39) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id39
                        )
                    }"
                )
        val id40 = R.id.rateIcon
        val rateIcon =
            ViewBindings.findChildViewById<AppCompatImageView>(root, id40) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id40)}")
        val id41 = R.id.rateTitle
        val rateTitle =
            ViewBindings.findChildViewById<TextView>(root, id41) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id41)}")
        // repeat must be a Material Components MaterialButton. A plain Button carrying this id
        // would fail the cast.
        val id42 = R.id.repeat
        val repeat =
            ViewBindings.findChildViewById(root, id42) as MaterialButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id42
                        )
                    }"
                )
        val id43 = R.id.status
        val status =
            ViewBindings.findChildViewById(root, id43) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id43
                        )
                    }"
                )
        val id44 = R.id.statusImage
        val statusImage =
            ViewBindings.findChildViewById(root, id44) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id44
                        )
                    }"
                )
        val id45 = R.id.statusTitle
        val statusTitle =
            ViewBindings.findChildViewById<TextView>(root, id45) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id45)}")
        val id46 = R.id.time
        val time =
            ViewBindings.findChildViewById(root, id46) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id46
                        )
                    }"
                )
        // to is an infix function name in Kotlin, not a keyword, so it works as a variable name
        // here without escaping.
        val id47 = R.id.to
        val to =
            ViewBindings.findChildViewById(root, id47) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id47
                        )
                    }"
                )
        val id48 = R.id.toPaymentId
        val toPaymentId =
            ViewBindings.findChildViewById(root, id48) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id48
                        )
                    }"
                )
        val id49 = R.id.toPaymentIdTitle
        val toPaymentIdTitle =
            ViewBindings.findChildViewById<TextView>(root, id49) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id49)}")
        val id50 = R.id.toTitle
        val toTitle =
            ViewBindings.findChildViewById<TextView>(root, id50) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id50)}")
        // transactionHash and transactionId are AppCompatTextView, while their Copy partners are
        // image views. The fragment attaches the same click action to each text and its icon.
        val id51 = R.id.transactionHash
        val transactionHash =
            ViewBindings.findChildViewById(root, id51) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id51
                        )
                    }"
                )
        val id52 = R.id.transactionHashCopy
        val transactionHashCopy =
            ViewBindings.findChildViewById(root, id52) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id52
                        )
                    }"
                )
        val id53 = R.id.transactionHashIcon
        val transactionHashIcon =
            ViewBindings.findChildViewById<AppCompatImageView>(root, id53) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id53)}")
        // transactionHashOpen is a second MaterialButton in the layout, with the same cast
        // requirement as repeat.
        val id54 = R.id.transactionHashOpen
        val transactionHashOpen =
            ViewBindings.findChildViewById(root, id54) as MaterialButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id54
                        )
                    }"
                )
        val id55 = R.id.transactionHashTitle
        val transactionHashTitle =
            ViewBindings.findChildViewById<TextView>(root, id55) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id55)}")
        val id56 = R.id.transactionId
        val transactionId =
            ViewBindings.findChildViewById(root, id56) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id56
                        )
                    }"
                )
        val id57 = R.id.transactionIdCopy
        val transactionIdCopy =
            ViewBindings.findChildViewById(root, id57) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id57
                        )
                    }"
                )
        val id58 = R.id.transactionIdIcon
        val transactionIdIcon =
            ViewBindings.findChildViewById<AppCompatImageView>(root, id58) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id58)}")
        val id59 = R.id.transactionIdTitle
        val transactionIdTitle =
            ViewBindings.findChildViewById<TextView>(root, id59) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id59)}")
        // transferDetails is the last of the sixty lookups. Reaching the constructor below means
        // every one of them resolved to a view of its expected class.
        val id60 = R.id.transferDetails
        val transferDetails =
            ViewBindings.findChildViewById(root, id60) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(
                            id60
                        )
                    }"
                )

        // Arguments are positional and must follow the binding constructor's parameter order,
        // which is alphabetical by id. Swapping two of the same class, for example two TextViews,
        // would still compile but bind the wrong views. The root cast throws ClassCastException
        // unless the layout's top element is a CoordinatorLayout.
        return HistoryTransactionDetailedFragmentBinding(
            root as CoordinatorLayout,
            amount,
            amountAdditional,
            back,
            comment,
            date,
            fee,
            from,
            fromIcon,
            fromPaymentId,
            fromSpace,
            groupFee,
            groupFrom,
            groupFromPaymentId,
            groupProvider,
            groupRate,
            groupTo,
            groupToPaymentId,
            groupTransactionHash,
            groupTransactionId,
            icon,
            iconFrom,
            iconStatus,
            iconTo,
            icons,
            iconsSwap,
            nestedScroll,
            operationType,
            paymentProviderName,
            provider,
            rate,
            repeat,
            status,
            statusImage,
            time,
            to,
            toPaymentId,
            transactionHash,
            transactionHashCopy,
            transactionHashOpen,
            transactionId,
            transactionIdCopy,
            transferDetails
        )
    }
}
