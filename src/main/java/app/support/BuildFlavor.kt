package app.support

import com.xgo.wallet.BuildConfig

object BuildFlavor {
    /**
     * Matches BuildConfig.FLAVOR against enum names exactly, case included. An unmatched flavor
     * throws when the object is initialized, so every new flavor needs a branch here.
     */
    val flavour: AppFlavour = when {
        BuildConfig.FLAVOR == AppFlavour.mivetix.name -> AppFlavour.mivetix
        BuildConfig.FLAVOR == AppFlavour.hitbtc.name -> AppFlavour.hitbtc
        BuildConfig.FLAVOR == AppFlavour.bitmelech.name -> AppFlavour.bitmelech
        BuildConfig.FLAVOR == AppFlavour.bequant.name -> AppFlavour.bequant
        BuildConfig.FLAVOR == AppFlavour.xgo.name -> AppFlavour.xgo
        BuildConfig.FLAVOR == AppFlavour.fmfw.name -> AppFlavour.fmfw
        BuildConfig.FLAVOR == AppFlavour.gleec.name -> AppFlavour.gleec
        BuildConfig.FLAVOR == AppFlavour.cryptogeek.name -> AppFlavour.cryptogeek
        BuildConfig.FLAVOR == AppFlavour.xchangex.name -> AppFlavour.xchangex
        BuildConfig.FLAVOR == AppFlavour.demoMonowallet.name -> AppFlavour.demoMonowallet
        else -> error("Unknown flavour")
    }
}
