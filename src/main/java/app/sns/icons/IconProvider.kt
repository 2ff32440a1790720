package app.sns.icons

/** The SDK's icon source, under the name the questionnaire rows import. */
typealias IconProvider = app.sns.assets.IconProvider
