package app.support

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities (the Hilt bases extend it).
 */
abstract class BaseAppCompatActivity : AppCompatActivity {
    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
