package app.mappers

import app.support.ResourceStrings

/**
 * App-wide binding of AppComponent (case 60), built on the shared ResourceStrings. No file in the
 * tree reads a member of it; the graph only hands it out through getErrorMapperProvider.
 */
class ErrorMapper(val resources: ResourceStrings)
