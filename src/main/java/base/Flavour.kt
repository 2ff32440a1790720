package base

/**
 * Numbers of the build flavours that [app.support.BuildFlavor.flavour] is compared with (the
 * flavour enum is kept as an int, see BuildFlavor).
 */
object Flavour {
    /**
     * The web flavour: its KYC state always comes from the server (KycRepositoryImpl.updateKycStatus
     * takes that path for flavour 6), and settings show the KYC-derived label only.
     */
    const val WEB: Int = 6
}
