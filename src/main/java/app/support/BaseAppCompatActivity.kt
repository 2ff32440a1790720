package app.support

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.inflate.ContextHost
import app.inflate.TextInflaterDelegate
import app.welnorel.LocalizedContextWrapper

/**
 * Base of the app's activities (the Hilt bases extend it). Its delegate wraps the base context in a
 * LocalizedContextWrapper (texts through WelnoRel) and re-applies texts and menu titles at inflation.
 */
abstract class BaseAppCompatActivity : AppCompatActivity, ContextHost {
    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    // No initializer: getDelegate() may run before this class's constructor body.
    private lateinit var textDelegate: AppCompatDelegate

    override fun getDelegate(): AppCompatDelegate {
        if (!::textDelegate.isInitialized) {
            textDelegate = TextInflaterDelegate(this, this, ::LocalizedContextWrapper)
        }
        return textDelegate
    }

    override fun baseDelegate(): AppCompatDelegate = super.getDelegate()

    override fun hostContext(context: Context): Context = context
}
