package config

/** The payment method data a payment result carries. */
interface Settings
