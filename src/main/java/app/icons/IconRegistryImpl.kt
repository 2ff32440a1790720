package app.icons

/** The SDK's icon source, under the name the dropdown row imports. */
typealias IconRegistryImpl = app.sns.assets.IconProvider
