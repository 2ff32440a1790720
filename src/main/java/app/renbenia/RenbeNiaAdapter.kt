package app.renbenia

import cf.e_2
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import com.xgo.wallet.R
import df.c_2
import df.d_2

/**
 * Rows are typed as Any, so each registered delegate's filter selects the rows it draws; onClick
 * is handed only to the next-level delegate, so only those rows get it.
 */
class RenbeNiaAdapter(onClick: (NextVerificationLevelItem) -> Unit) :
    e_2<Any>(RenbeNiaDiffCallback()) {

    init {
        d.a(
            c_2(
                R.layout.verification_levels_title_item,
                NextLevelsFilter(),
                DelegateNoOpCallback,
                TitleItemViewInflater
            )
        )
        d.a(
            d_2(
                CurrentVerificationLevelItemInflater,
                CurrentVerificationLevelFilter(),
                CurrentVerificationLevelDelegate,
                CurrentVerificationLevelLayoutInflater
            )
        )
        d.a(
            d_2(
                NextVerificationLevelItemInflater,
                NextVerificationLevelFilter(),
                NextVerificationLevelDelegate(onClick),
                NextVerificationLevelLayoutInflater
            )
        )
    }
}
