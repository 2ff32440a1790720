/*
 * A view model with no state beyond its base class.
 */
package app.support2

import base.BaseViewModel2

class SupportViewModel : BaseViewModel2()
