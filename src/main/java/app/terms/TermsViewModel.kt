/*
 * Adds nothing to BaseViewModel2 and serves as the terms screen's view model.
 */
package app.terms

import base.BaseViewModel2

class TermsViewModel : BaseViewModel2()
