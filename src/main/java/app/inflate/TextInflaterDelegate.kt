/*
 * Intercepts layout inflation so views come from a delegate chain and, once built, get their
 * text-bearing attributes re-read and re-applied. A Factory2 set on the base context's
 * LayoutInflater routes every tag into createView2, which tries the superclass delegate first and
 * otherwise builds the view reflectively. Each created view then passes through the
 * StyledTextReader extension, which picks a text, toolbar or navigation branch by the view's type.
 * Menus take a similar route through the wrapped menu inflater.
 */
package app.inflate

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.ActionBarContextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import app.welnorel.ContextLayoutInflater
import app.welnorel.MenuTitleResolver
import app.welnorel.StyledTextReader
import app.welnorel.XmlMenuInflater
import app.model.TextAttributeIds
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.navigation.NavigationBarView as g_2
import com.google.android.material.navigation.NavigationView as h_2

internal class TextInflaterDelegate(
    private val host: ContextHost,
    private val baseContext: Context,
    private val contextWrapper: (Context) -> Context,
) : InflaterDelegate(host) {
    /**
     * One reader is shared by every view this delegate creates.
     */
    private val textArrayReader = StyledTextReader()

    override fun installFactory() {
        val layoutInflater = LayoutInflater.from(baseContext)
        // LayoutInflater accepts a factory only once, so an inflater that already has one keeps it
        // and this delegate never sees its tags.
        if (layoutInflater.factory == null) {
            layoutInflater.factory2 = factory
        }
    }

    override fun wrapContext(context: Context): Context {
        // The superclass wrapping runs first, and the supplied wrapper is layered on its result.
        return contextWrapper(super.wrapContext(context))
    }

    override fun createMenuInflater(): MenuInflater {
        return XmlMenuInflater(
            baseContext,
            super.createMenuInflater(),
        )
    }

    /**
     * Both overloads end in createView2; the parentless form passes null as the parent.
     */
    private val factory = object : LayoutInflater.Factory2 {
        override fun onCreateView(
            parent: View?,
            name: String,
            context: Context,
            attrs: AttributeSet,
        ): View? = createView2(parent, name, context, attrs)

        override fun onCreateView(
            name: String,
            context: Context,
            attrs: AttributeSet,
        ): View? = createView2(null, name, context, attrs)
    }

    override fun createView2(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        // This returns early, so WebViews skip the text re-reading pass below.
        if (name == "WebView") return WebView(host.hostContext(context), attrs)
        // Any exception while building the view is swallowed and yields null, which makes the
        // calling inflater fall back to its own creation.
        val view = delegate.createView2(parent, name, context, attrs) ?: runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                LayoutInflater.from(context).createView(context, name, null, attrs)
            } else if (name == "ViewStub") {
                // Returning null here hands ViewStub back to the calling inflater's default path.
                null
            } else {
                val inflater = ContextLayoutInflater(context)
                val constructorArgsField = ContextLayoutInflater.constructorArgsField
                // Before API 29 the inflater takes the view's context from its constructor arguments
                @Suppress("UNCHECKED_CAST")
                val constructorArgs = constructorArgsField.value.get(inflater) as Array<Any>
                // Slot 0 of the constructor argument array holds the Context passed to the view,
                // so overwriting it builds the view with this context.
                constructorArgs[0] = context
                constructorArgsField.value.set(inflater, constructorArgs)
                inflater.createView(name, null, attrs)
            }
        }.getOrNull()
        if (view != null) {
            // Reads with the view's own context, which can differ from the inflation context
            // passed in.
            textArrayReader.set(view, view.context, attrs)
        }
        return view
    }

    /**
     * readTextArray returns one entry per requested attribute id in order, with null where the
     * text is absent, so each index below names a fixed attribute.
     */
    private fun StyledTextReader.set(
        view: View,
        context: Context,
        attrs: AttributeSet,
    ) {
        // The first matching branch wins, so Switch and ToggleButton are handled inside the
        // TextView branch.
        when (view) {
            is TextView -> {
                readTextArray(context, attrs, TextAttributeIds.textViewAttributes).forEachIndexed { index, text ->
                    if (text != null) when (index) {
                        // Indices 0 and 1 are on/off texts and only apply to the three switch-like
                        // types; other TextViews ignore them.
                        0 -> when (view) {
                            is Switch -> view.textOn = text
                            is SwitchCompat -> view.textOn = text
                            is ToggleButton -> view.textOn = text
                        }
                        1 -> when (view) {
                            is Switch -> view.textOff = text
                            is SwitchCompat -> view.textOff = text
                            is ToggleButton -> view.textOff = text
                        }
                        2 -> view.text = text
                        3 -> view.hint = text
                    }
                }
                // Re-applying the checked state refreshes the shown on/off text
                if (view is ToggleButton) {
                    view.isChecked = view.isChecked
                }
            }

            is TextInputLayout -> {
                // Only the first attribute (the hint) is used; later entries are ignored.
                readTextArray(context, attrs, TextAttributeIds.textInputAttributes).forEachIndexed { index, text ->
                    if (text != null && index == 0) view.hint = text
                }
            }

            is Toolbar,
            is ActionBarContextView,
            is android.widget.Toolbar,
            -> {
                readTextArray(context, attrs, TextAttributeIds.toolbarAttributes).forEachIndexed { index, text ->
                    if (text != null) {
                        // Entries are applied in order, so if indices 0 and 3 both hold text, the
                        // index 3 text ends up as the title; 1 and 2 share the subtitle the same
                        // way.
                        if (index == 0 || index == 3) when (view) {
                            is Toolbar -> view.title = text
                            is ActionBarContextView -> view.title = text
                            is android.widget.Toolbar -> view.title = text
                        } else if (index == 1 || index == 2) when (view) {
                            is Toolbar -> view.subtitle = text
                            is ActionBarContextView -> view.subtitle = text
                            is android.widget.Toolbar -> view.subtitle = text
                        }
                    }
                }
            }

            is h_2 -> {
                view.context.obtainStyledAttributes(attrs, com.xgo.wallet.R.styleable.NavigationView).run {
                    // -1 marks a missing menu attribute, in which case the menu titles are left as
                    // inflated.
                    getResourceId(com.xgo.wallet.R.styleable.NavigationView_menu, -1).let { menuId ->
                        if (menuId != -1) {
                            MenuTitleResolver(view.context).applyMenuTitles(
                                menuId,
                                view.menu,
                            )
                        }
                    }
                    // The TypedArray is recycled after the menu id is read and used.
                    recycle()
                }
            }

            is g_2 -> {
                view.context.obtainStyledAttributes(attrs, com.xgo.wallet.R.styleable.NavigationBarView).run {
                    // Same lookup as the navigation view branch, using the navigation bar's menu
                    // attribute.
                    getResourceId(com.xgo.wallet.R.styleable.NavigationBarView_menu, -1).let { menuId ->
                        if (menuId != -1) {
                            MenuTitleResolver(view.context).applyMenuTitles(
                                menuId,
                                view.menu,
                            )
                        }
                    }
                    recycle()
                }
            }
        }

        // Only views that already carry a content description get it replaced; views without one
        // stay without.
        if (view.contentDescription != null) {
            readTextArray(context, attrs, TextAttributeIds.contentDescriptionAttributes).forEachIndexed { index, text ->
                if (text != null && index == 0) view.contentDescription = text
            }
        }
    }
}
