package app.payment

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the checkout's own activities.
 */
abstract class BaseActivity : AppCompatActivity()
