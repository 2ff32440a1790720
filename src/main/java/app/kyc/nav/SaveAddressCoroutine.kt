package app.kyc.nav

import app.kyc.model.AddressRequest
import com.mivetix.wallet.screens.kyc.address.AddressViewModel
import java.util.Locale

internal suspend fun saveAddress(model: AddressViewModel) {
        val kycRepository = model.kycRepository
        // Country is upper-cased with Locale.ROOT so the code doesn't change with the device
        // locale.
        kycRepository.submitRequest(
            AddressRequest(
                country = model.country.d()
                    ?.code?.uppercase(Locale.ROOT),
                zip = model.zip.d(),
                city = model.city.d(),
                address1 = model.address1.d(),
                address2 = model.address2.d(),
                state = if (model.isUsAddress.d() == true) {
                    // Non-US addresses send an empty state, not null.
                    model.state.d()?.name
                } else ""
            )
        )
        model.events2.j(Unit)
    }
