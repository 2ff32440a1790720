/*
 * Backs the screen that asks whether to send to the user's own address, and defines the parcelable
 * choice between an own and an external address. The base class obtains the binding through
 * SendOwnAddressInflater, which fails with a named missing view if the layout lacks cancel,
 * confirm, description or title. onViewCreated then attaches a click listener to each of the two
 * buttons, each built with this fragment and its own integer code. Navigation arguments are read
 * lazily through navArgs.
 */
package com.mivetix.wallet.screens.send

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import app.databinding.SendOwnAddressFragmentBinding
import app.observers3.ClickDispatcher
import app.observers3.SwitchClickListener
import app.send.ui.SendOwnAddressFragmentArgs
import app.send.ui.SendOwnAddressFragmentBase
import com.google.android.material.button.MaterialButton
import com.xgo.wallet.R
import androidx.viewbinding.ViewBindings

class SendOwnAddressFragment: SendOwnAddressFragmentBase<SendOwnAddressFragmentBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SendOwnAddressFragmentBinding =
        SendOwnAddressInflater

    /**
     * Resolved from the fragment's arguments on first access, so reading it while the fragment has
     * no arguments throws.
     */
    val args: SendOwnAddressFragmentArgs by navArgs()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().secondButton.setOnClickListener(SwitchClickListener(this, 12))
        getBinding().firstButton.setOnClickListener(ClickDispatcher(this, 10))
    }

    object SendOwnAddressInflater:  (LayoutInflater, ViewGroup?, Boolean) -> SendOwnAddressFragmentBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): SendOwnAddressFragmentBinding {
            var missingId: Int
            val root = inflater.inflate(R.layout.send_own_address_fragment, container, false)
            // The layout is inflated detached and added by hand; a true attachToParent with a null
            // container throws at the assertion.
            if (attachToParent) { container!!.addView(root) }
            // Lookups run in the order cancel, confirm, description, title, and the first null one
            // stops the chain, so one error names only one missing view. Cancel becomes
            // firstButton and confirm becomes secondButton in the binding.
            val firstButton = ViewBindings.findChildViewById<AppCompatButton?>(root, R.id.cancel)
            if (firstButton == null) { missingId = R.id.cancel }
            else {
                val secondButton = ViewBindings.findChildViewById<MaterialButton?>(root, R.id.confirm)
                if (secondButton == null) { missingId = R.id.confirm }
                else {
                    val description = ViewBindings.findChildViewById<TextView?>(root, R.id.description)
                    if (description == null) { missingId = R.id.description }
                    else {
                        val title = ViewBindings.findChildViewById<TextView?>(root, R.id.title)
                        if (title == null) { missingId = R.id.title }
                        else { return SendOwnAddressFragmentBinding(root as ConstraintLayout, firstButton, secondButton)
                        }
                    }
                }
            }
            val missingResourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
        }
    }



    /**
     * Each option is a stateless singleton, so parceling carries no data beyond one placeholder
     * int.
     */
    sealed class SendAddressOption: Parcelable {
        object OwnAddressOption: SendAddressOption() {
            override fun describeContents(): Int { return 0 }
            /**
             * createFromParcel reads back the single int written here so the parcel position stays
             * aligned, then returns the same singleton rather than a new instance. Any change to
             * what is written must be matched by the read in CREATOR.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }

            @JvmField
            val CREATOR = object: Parcelable.Creator<OwnAddressOption>{ override fun createFromParcel(parcel: Parcel): OwnAddressOption { parcel.readInt();  return OwnAddressOption  }
                override fun newArray(size: Int): Array<OwnAddressOption?> { return arrayOfNulls(size) }
            }
        }
        object ExternalAddressOption: SendAddressOption() {
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }

            @JvmField
            val CREATOR = object: Parcelable.Creator<ExternalAddressOption>{ override fun createFromParcel(parcel: Parcel): ExternalAddressOption { parcel.readInt();  return ExternalAddressOption  }
                override fun newArray(size: Int): Array<ExternalAddressOption?> { return arrayOfNulls(size) }
            }
        }
    }
}
