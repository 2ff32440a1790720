/*
 * Wraps a single JwtFactory, exposed as repository, with no further behavior.
 */
package app.ui

import app.auth.JwtFactory

class CountryRepositoryHolder(
    val repository: JwtFactory
)
