package app.data2

/** The staking row's preloader. */
object LoadingPlaceholder
