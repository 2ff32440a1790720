package app.transaction.di

import app.config.FeatureFlags

/** Single-wallet mode: there is only one wallet type, so the transactions need no type filter. */
fun FeatureFlags.hasFeature(): Boolean = isMonowalletMode
