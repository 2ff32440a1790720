package app.data2

/** A grid card's preloader, shown while the wallet coins load. */
class CardPlaceholder(override var isLeft: Boolean) : CardItem
