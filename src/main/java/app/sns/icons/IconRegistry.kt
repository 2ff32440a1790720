package app.sns.icons

/** Where the screens look icons up by name (the SDK's icon registry). */
interface IconRegistry
