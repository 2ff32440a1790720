package app.dashboard

import app.config.ServerConfig

/**
 * Holds a ServerConfig reference and has no behaviour of its own.
 */
class ChartHolder(
    val config: ServerConfig
)
