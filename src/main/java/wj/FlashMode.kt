package wj

/** The camera's flash setting. */
enum class FlashMode {
    OFF,
    ON,
}
