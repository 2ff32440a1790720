package app.data2

/**
 * A dashboard card; in grid mode isLeft picks the side its insets are mirrored for.
 */
interface CardItem {
    var isLeft: Boolean
}
