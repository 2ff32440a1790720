/*
 * Collects static helpers for the payment SDK: JSON readers and conversions, address-form
 * validation, drawable tinting and scaling, density and color math, Koin factory registration, and
 * fragment shortcuts for the clipboard, keyboard and view models. Many helpers are thin aliases of
 * one implementation, such as the StringBuilder, hash, trim, root-scope and UUID groups, so
 * changing that implementation changes every alias. The class itself is an abstract base whose
 * open members throw UnsupportedOperationException until a subclass overrides them. resolve and
 * getAllInstances go through findProvider and findSetProvider, and decode checks the buffer before
 * handing it to decodeBuffer. The companion holds one mutable koinApplication reference that every
 * caller shares.
 */
package app.payment

import address.AddressField
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import binding.FragmentBinding
import checks.ArgumentChecks
import com.xgo.wallet.R
import components.ServiceLocator
import config.Settings
import country.CountryCode
import identity.PaymentKey
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import markup.ComponentDefinition
import markup.ConfigKey
import metadata.DecodeRequest
import metadata.DecodedImage
import metadata.ImageDecoder
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import renderer.ComponentFactory
import renderer.ComponentHandle
import selection.CountryItem
import selection.RegionItem
import theme.ThemeVariant

/**
 * Base for ServiceLocator and ImageDecoder implementations; most instance members throw by
 * default, so a subclass must override whichever ones it is reached through.
 */
abstract class SdkUtils : ServiceLocator, ImageDecoder {
    companion object {
        /**
         * Public and writable from anywhere; getKoinApplication returns whatever was last
         * assigned, or null before any assignment.
         */
        @JvmField
        var koinApplication: KoinApplication? = null

        fun getKoinApplication(): KoinApplication? = koinApplication

        @JvmField
        val imageDestinationKey = ConfigKey<Any>("image-destination")

        @JvmField
        val imageReplacementTextIsLinkKey = ConfigKey<Any>("image-replacement-text-is-link")

        @JvmField
        val imageSizeKey = ConfigKey<Any>("image-size")

        /**
         * Two state rows: the negated attribute matches the unselected state and the plain
         * attribute matches the selected state.
         */
        @JvmField
        val selectedStateColors: Array<IntArray> = arrayOf(
            intArrayOf((-android.R.attr.state_selected)),
            intArrayOf(android.R.attr.state_selected)
        )

        /**
         * Checks both has and isNull, so a missing key and an explicit JSON null both give Kotlin
         * null without reaching getString.
         */
        @JvmStatic
        fun getStringOrNull(body: JSONObject, field: String): String? =
            if (body.has(field) && !body.isNull(field)) {
                body.getString(field)
            } else {
                null
            }

        /**
         * optString yields an empty string for a missing key, so the result is never null; for
         * example "  Main St " becomes "Main St".
         */
        fun getTrimmedField(body: JSONObject, field: AddressField): String =
            trimValue(body.optString(field.key))

        /**
         * Order: selected (only when preferSelectedColor), then default, then fallback, with blank
         * strings counted as absent. For example, with selected " " and default "#fff", the result
         * is "#fff" even when preferSelectedColor is true.
         */
        fun selectNonBlankValue(
            colorSet: ColorSet,
            preferSelectedColor: Boolean
        ): String? = when {
            !colorSet.selected.isNullOrBlank() && preferSelectedColor -> colorSet.selected
            !colorSet.default.isNullOrBlank() -> colorSet.default
            !colorSet.fallback.isNullOrBlank() -> colorSet.fallback
            else -> null
        }

        /**
         * stringBuilderOf is the single implementation; toStringBuilder, newBuilder, builder and
         * newStringBuilder below forward to it unchanged.
         */
        @JvmStatic
        fun stringBuilderOf(value: String): StringBuilder = StringBuilder(value)

        @JvmStatic
        fun toStringBuilder(start: String): StringBuilder = stringBuilderOf(start)

        @JvmStatic
        fun newBuilder(start: String): StringBuilder = stringBuilderOf(start)

        @JvmStatic
        fun builder(start: String): StringBuilder = stringBuilderOf(start)

        @JvmStatic
        fun newStringBuilder(start: String): StringBuilder = stringBuilderOf(start)

        /** Appends the last value and the closing parenthesis of a toString. */
        @JvmStatic
        fun appendClosing(builder: StringBuilder, last: Any?): String =
            builder.append(last).append(')').toString()

        /**
         * finish, appendAndClose and closeWith all forward to appendClosing; for example, a
         * builder holding "Foo(a=1, b=" plus 2 gives "Foo(a=1, b=2)".
         */
        @JvmStatic
        fun finish(builder: StringBuilder, last: Any?): String = appendClosing(builder, last)

        @JvmStatic
        fun appendAndClose(builder: StringBuilder, last: Any?): String = appendClosing(builder, last)

        @JvmStatic
        fun closeWith(builder: StringBuilder, last: Any?): String = appendClosing(builder, last)

        /**
         * Each item keeps the country code as its value; its label, formatted with the default
         * locale, is the flag from countryCodeToFlag, a space, then the name.
         */
        fun toCountryItems(countries: List<CountryItem>) = countries.map { country ->
            SelectItem(
                country.code,
                String.format(
                    Locale.getDefault(),
                    "%s %s",
                    country.code.countryCodeToFlag(),
                    country.name
                )
            )
        }

        /**
         * Recursively converts JSON into Kotlin collections: nested objects become maps, arrays
         * become lists and JSONObject.NULL becomes null, with every level converted the same way.
         */
        fun jsonObjectToMap(json: JSONObject): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            for (key in json.keys().asSequence()) {
                var value: Any? = json.get(key)
                // The array is rebuilt as an object keyed "0", "1", … and recursed, so nested
                // elements get the same conversion; only the values are then kept as a list.
                if (value is JSONArray) {
                    val array: JSONArray = value
                    val indexed = (0..<array.length()).associate {
                        Pair(it.toString(), array.get(it))
                    }
                    value = jsonObjectToMap(JSONObject(indexed)).values.toList()
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                } else if (value == JSONObject.NULL) {
                    value = null
                }
                map[key] = value
            }
            return map
        }

        /**
         * A missing nested object gives code 0 and a null label; id and status are combined into
         * one PaymentKey.
         */
        fun RawConfig.toConfigModel(settings: Settings) = PaymentResultData(
            PaymentKey(this.id, this.status),
            this.type,
            this.nested?.code ?: 0,
            this.nested?.label,
            settings
        )

        /**
         * Lazy: each element is read with get only when the sequence reaches it, so changes made
         * to the array before iteration are seen.
         */
        fun JSONArray.toSequence() = (0..<this.length()).asSequence().map {
            this.get(it)
        }

        /**
         * An exception thrown while collecting the source ends the flow. The reporter turns it
         * into an optional last item, which is emitted only when the reporter returns non-null.
         * flowOn(Dispatchers.Main) runs the upstream collection and the reporter on the main
         * dispatcher.
         */
        @JvmStatic
        fun Flow<Any?>.catchingFlow(reporter: (Any?) -> Any?) =
            flow {
                try {
                    emitAll(this@catchingFlow)
                } catch (e: Throwable) {
                    reporter(e)?.let { emit(it) }
                }
            }.flowOn(Dispatchers.Main)

        /**
         * Does nothing for a null view or when no InputMethodManager is available. HIDE_NOT_ALWAYS
         * keeps a keyboard that was shown with SHOW_FORCED.
         */
        @JvmStatic
        fun hideKeyboard(view: View?) {
            view?.let {
                val inputMethodManager =
                    ContextCompat.getSystemService(it.context, InputMethodManager::class.java)

                inputMethodManager?.hideSoftInputFromWindow(
                    it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        /**
         * Sets start and end compound drawables from resources, each tinted through tintDrawable;
         * a resource id of 0 leaves that side empty. Example: defaultsMask 0x20 with a red
         * endColor makes the start tint red, and because bit 0x80 is not set the end tint becomes
         * 0, so the end icon stays untinted.
         */
        fun TextView.setDrawablesWithTint(
            @DrawableRes startResId: Int,
            @DrawableRes endResId: Int,
            @ColorInt endColor: Int,
            @ColorInt startColor: Int,
            defaultsMask: Int
        ) {
            var resolvedStartColor = startColor
            var resolvedEndColor = endColor
            // Bit 0x20 makes the start tint follow the end tint; without bit 0x80 the end tint is reset.
            if ((defaultsMask and 0x20) != 0) {
                resolvedStartColor = endColor
            }
            if ((defaultsMask and 0x80) == 0) {
                resolvedEndColor = 0
            }

            val startDrawable = startResId.takeIf { it != 0 }?.let {
                ResourcesCompat.getDrawable(resources, it, null)?.tintDrawable(resolvedStartColor)
            }

            val endDrawable = endResId.takeIf { it != 0 }?.let {
                ResourcesCompat.getDrawable(resources, it, null)?.tintDrawable(resolvedEndColor)
            }

            // Passing null for top and bottom clears any drawables set there earlier; intrinsic
            // bounds size each drawable from its own dimensions.
            setCompoundDrawablesWithIntrinsicBounds(
                startDrawable,
                null,
                endDrawable,
                null
            )
        }

        /**
         * Adds an error only when the required map holds exactly true for the field's key and the
         * current value is absent or blank after trimming; an absent or non-Boolean flag means not
         * required. Fields outside the seven listed get R.string.error_default as both message and
         * label.
         */
        fun MutableList<FieldError>.addRequiredErrors(
            field: AddressField,
            required: Map<String, Any?>,
            currentValues: Map<AddressField, String>
        ) {
            if (required[field.key] == true &&
                (currentValues[field]?.let { trimValue(it) }.isNullOrBlank())
            ) {
                add(
                    FieldError(
                        errorId = field.key,
                        description = when (field) {
                            AddressField.ADDRESS_LINE_1 -> R.string.addressLine1ErrorRequired
                            AddressField.CITY -> R.string.cityErrorRequired
                            AddressField.STATE -> R.string.stateErrorRequired
                            AddressField.COUNTRY_CODE -> R.string.countryCodeErrorRequired
                            AddressField.POSTAL_CODE -> R.string.postalCodeErrorRequired
                            AddressField.FIRST_NAME -> R.string.firstNameErrorRequired
                            AddressField.LAST_NAME -> R.string.lastNameErrorRequired
                            else -> R.string.error_default
                        },
                        referenceId = when (field) {
                            AddressField.ADDRESS_LINE_1 -> R.string.addressLine1
                            AddressField.CITY -> R.string.cityLabel
                            AddressField.STATE -> R.string.stateLabel
                            AddressField.COUNTRY_CODE -> R.string.countryLabel
                            AddressField.POSTAL_CODE -> R.string.postalCodeLabel
                            AddressField.FIRST_NAME -> R.string.firstNameLabel
                            AddressField.LAST_NAME -> R.string.lastNameLabel
                            else -> R.string.error_default
                        }
                    )
                )
            }
        }

        /**
         * Keys by the field's key string; put replaces any existing value, and in org.json a null
         * value removes the key instead.
         */
        fun JSONObject.putField(field: AddressField, value: Any?) {
            put(field.key, value)
        }

        /**
         * Returns false without copying when no ClipboardManager is available; otherwise it sets a
         * plain-text clip under a fixed label. requireActivity throws if the fragment has no
         * activity.
         */
        @JvmStatic
        fun Fragment.copyToClipboard(text: String): Boolean {
            val clipboard =
                ContextCompat.getSystemService(requireActivity(), ClipboardManager::class.java)
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("Primer SDK", text))
            }
            return clipboard != null
        }

        /**
         * Appendable.append declares IOException; it is rethrown unchecked so callers need not
         * declare it, and StringBuilder appends never raise it.
         */
        inline fun Appendable.appendChar(c: Char) {
            try {
                append(c)
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Same unchecked rethrow as appendChar, for whole character sequences.
         */
        inline fun Appendable.appendCharSequence(charSequence: CharSequence) {
            try {
                append(charSequence)
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        /**
         * In Java regex without Unicode flags, \s matches only ASCII whitespace, so "4242
         * 4242\t42" becomes "4242424242". The pattern is compiled again on every call.
         */
        @JvmStatic
        fun String.removeWhitespace(): String = Pattern.compile("\\s").matcher(this).replaceAll("")

        /**
         * Same shape as toCountryItems, with the dial code added in parentheses after the name.
         */
        fun List<RegionItem>.toRegionItems() =
            map { region ->
                SelectItem(
                    region.code,
                    String.format(
                        Locale.getDefault(),
                        "%s %s (%s)",
                        region.code.countryCodeToFlag(),
                        region.name,
                        region.dialCode
                    )
                )
            }

        /**
         * Multiplies by the display density, so 10f gives 20f pixels on a screen with density 2.
         */
        @JvmStatic
        fun Float.dpToPx(context: Context) =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this,
                context.resources.displayMetrics
            )

        /**
         * Snaps known densityDpi buckets to whole or half scales, so DENSITY_420 reports 3
         * although 420/160 is 2.625, and DENSITY_280 reports 2. Any unlisted dpi falls back to the
         * real density field.
         */
        @JvmStatic
        fun DisplayMetrics.densityScale(): Float = when (densityDpi) {
            DisplayMetrics.DENSITY_LOW -> 0.75F
            DisplayMetrics.DENSITY_MEDIUM -> 1F
            DisplayMetrics.DENSITY_HIGH -> 1.5F
            DisplayMetrics.DENSITY_280,
            DisplayMetrics.DENSITY_XHIGH -> 2F
            DisplayMetrics.DENSITY_360,
            DisplayMetrics.DENSITY_400,
            DisplayMetrics.DENSITY_420,
            DisplayMetrics.DENSITY_440,
            DisplayMetrics.DENSITY_450,
            DisplayMetrics.DENSITY_XXHIGH -> 3F
            DisplayMetrics.DENSITY_560,
            DisplayMetrics.DENSITY_XXXHIGH -> 4F
            else -> density
        }

        /**
         * One step of a 31-multiplier hash chain over a non-null value.
         */
        @JvmStatic
        fun Any.combineHash(b: Int): Int = (b + hashCode()) * 31

        /**
         * hashStep and hashWith both forward to combineHash; starting from 0 with a value whose
         * hashCode is 5 gives (0 + 5) * 31 = 155. Int overflow wraps silently.
         */
        @JvmStatic
        fun hashStep(value: Any, hash: Int): Int = value.combineHash(hash)

        @JvmStatic
        fun hashWith(value: Any, hash: Int): Int = value.combineHash(hash)

        /**
         * No else branch, so the compiler requires every ThemeVariant to be handled here.
         */
        fun getColorForTheme(colors: ThemeColors, theme: ThemeVariant): Int = when (theme) {
            ThemeVariant.LIGHT -> colors.light
            ThemeVariant.COLORED -> colors.colored
            ThemeVariant.DARK -> colors.dark
        }

        /**
         * Fills a new Point with the default display's width and height in pixels through the
         * deprecated getSize, and returns that Point.
         */
        fun Context.getScreenSize() = Point().apply {
            @Suppress("DEPRECATION")
            (this@getScreenSize.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                .getSize(this)
        }

        /**
         * Tints in place and returns the same instance for chaining; SRC_IN keeps the drawable's
         * alpha shape and replaces its colors with the tint.
         */
        fun Drawable.tintDrawable(@ColorInt tint: Int): Drawable {
            // A tint of 0 means no tint and leaves the drawable untouched.
            if (tint != 0) {
                DrawableCompat.setTint(this, tint)
                DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
            }
            return this
        }

        /**
         * Non-bitmap drawables are returned unchanged. The target size is the intrinsic size times
         * scale, converted from dp to px, then capped at maxHeight px with the width shrunk by the
         * same ratio. Example: intrinsic 100x50, scale 1 and density 2 give 200x100, and maxHeight
         * 50 turns that into 100x50.
         */
        @JvmStatic
        fun Drawable.scaleDrawable(
            context: Context,
            scale: Float,
            maxHeight: Float? = null
        ): Drawable {
            val bitmapDrawable = this as? BitmapDrawable ?: return this
            var width = (bitmapDrawable.intrinsicWidth * scale).dpToPx(context)
            var height = (bitmapDrawable.intrinsicHeight * scale).dpToPx(context)

            if (maxHeight != null && height > maxHeight) {
                val ratio = maxHeight / height
                height = maxHeight
                width *= ratio
            }

            // The matrix scales around the centre and the source is drawn centred on the pivot, so
            // the scaled image fills the new bitmap; createBitmap throws if either size rounds to
            // 0.
            val newBitmap = Bitmap.createBitmap(width.roundToInt(), height.roundToInt(), Bitmap.Config.ARGB_8888)
            val scaleX = width / bitmapDrawable.bitmap.width
            val scaleY = height / bitmapDrawable.bitmap.height
            val pivotX = width / 2f
            val pivotY = height / 2f
            val transform = Matrix().apply {
                setScale(scaleX, scaleY, pivotX, pivotY)
            }
            val canvas = Canvas(newBitmap).apply {
                setMatrix(transform)
            }
            canvas.drawBitmap(
                bitmapDrawable.bitmap,
                pivotX - (bitmapDrawable.bitmap.width / 2),
                pivotY - (bitmapDrawable.bitmap.height / 2),
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
            // The source bitmap is recycled after the copy, so the original drawable must not be
            // drawn again.
            return BitmapDrawable(context.resources, newBitmap).also {
                bitmapDrawable.bitmap.recycle()
            }
        }

        /**
         * Priority is DARK (only when supportsDarkMode), then COLORED, then LIGHT, whatever the
         * list order; an empty list gives null.
         */
        fun List<IconDisplayMetadata>.resolveTheme(supportsDarkMode: Boolean) = when {
            firstOrNull { it.imageColor == ThemeVariant.DARK } != null && supportsDarkMode -> ThemeVariant.DARK
            firstOrNull { it.imageColor == ThemeVariant.COLORED } != null -> ThemeVariant.COLORED
            firstOrNull { it.imageColor == ThemeVariant.LIGHT } != null -> ThemeVariant.LIGHT
            else -> null
        }

        /**
         * A null map or a missing key gives null, but a present non-Boolean value throws
         * ClassCastException at the cast.
         */
        fun Map<String, Any?>?.getBooleanField(key: AddressField) =
            this?.get(key.key) as Boolean?

        fun getBooleanOrNull(body: JSONObject, field: String): Boolean? =
            if (body.has(field) && !body.isNull(field)) {
                body.getBoolean(field)
            } else {
                null
            }

        /**
         * getBooleanOrNull, getFloatOrNull and getIntOrNull use the same missing-or-null check as
         * getStringOrNull; a present value of the wrong type still throws JSONException from the
         * typed getter.
         */
        fun getFloatOrNull(body: JSONObject, field: String): Float? =
            if (body.has(field) && !body.isNull(field)) {
                // Read as a double and then narrowed, so precision beyond Float is lost.
                body.getDouble(field).toFloat()
            } else {
                null
            }

        fun getIntOrNull(body: JSONObject, field: String): Int? =
            if (body.has(field) && !body.isNull(field)) {
                body.getInt(field)
            } else {
                null
            }

        // Maps both letters of the code to regional indicator symbols, which render as a flag.
        fun CountryCode.countryCodeToFlag(): String {
            // Shifts each letter from 'A' (65) to the regional indicator A (127462); for "DE", D
            // (68) becomes 127465 and E becomes 127466. The name must start with two uppercase A–Z
            // letters, and a name shorter than two characters throws.
            val first = Character.codePointAt(name, 0) - 65 + 127462
            val second = Character.codePointAt(name, 1) - 65 + 127462
            return String(Character.toChars(first)) + String(Character.toChars(second))
        }

        /**
         * Takes a String rather than Any; appendBoth joins two strings with no closing
         * parenthesis.
         */
        fun closeWithParenthesis(builder: StringBuilder, value: String): String =
            builder.append(value).append(')').toString()

        fun appendBoth(builder: StringBuilder, first: String, second: String): String =
            builder.append(first).append(second).toString()

        /**
         * Builds a FragmentBinding for this fragment with null as its second argument; autoCleared
         * is an alias that calls it.
         */
        fun <T : Any> Fragment.fragmentBinding() = FragmentBinding<T>(this, null)

        fun <T : Any> autoCleared(fragment: Fragment) = fragment.fragmentBinding<T>()

        /**
         * Koin's FactoryInstanceFactory creates a new instance on every resolution, while
         * createSingle's SingleInstanceFactory keeps one. Both are indexed under the definition's
         * primary type; the opt-in is needed because indexPrimaryType is Koin internal API.
         */
        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun <T> createFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
            val factory = FactoryInstanceFactory(definition)
            module.indexPrimaryType(factory)
            return factory
        }

        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun <T> createSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            return factory
        }

        /**
         * single and singleOf are plain aliases of createSingle, and factory and factoryOf are
         * aliases of createFactory.
         */
        @JvmStatic
        fun <T> single(definition: BeanDefinition<T>, module: Module) = createSingle(definition, module)

        @JvmStatic
        fun <T> singleOf(definition: BeanDefinition<T>, module: Module) = createSingle(definition, module)

        @JvmStatic
        fun <T> factory(definition: BeanDefinition<T>, module: Module) = createFactory(definition, module)

        @JvmStatic
        fun <T> factoryOf(definition: BeanDefinition<T>, module: Module) = createFactory(definition, module)

        /**
         * Reads the root scope from the component's Koin registry; getRootScope2 and rootScopeOf
         * forward here.
         */
        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun KoinComponent.rootScope(): Scope = getKoin().scopeRegistry.rootScope

        @JvmStatic
        fun getRootScope2(component: KoinComponent): Scope = component.rootScope()

        @JvmStatic
        fun rootScopeOf(component: KoinComponent): Scope = component.rootScope()

        /**
         * getJSONObject throws JSONException when the key is missing or is not an object, so the
         * nested value is required.
         */
        @JvmStatic
        fun parseNested(body: JSONObject, key: String, parser: ResultParser): PlainMarker =
            parser.parse(body.getJSONObject(key))

        /**
         * Replaces the top byte with value and keeps the RGB bits; 0xFF3366CC with value 0x80
         * gives 0x803366CC. value is not masked, so it must stay within 0 to 255.
         */
        fun Int.withAlpha(value: Int) = (value shl 24) or (this and 0xffffff)

        /**
         * Codes 1 to 17 map to fixed names; any other code, including 0, returns the text "null"
         * rather than a null reference.
         */
        fun actionName(action: Int): String =
            when (action) {
                1 -> "BACK"
                2 -> "SEE_ALL"
                3 -> "SUBMIT"
                4 -> "VIEW"
                5 -> "CANCEL"
                6 -> "RETRY"
                7 -> "PAY"
                8 -> "DONE"
                9 -> "EDIT"
                10 -> "SELECT"
                11 -> "DELETE"
                12 -> "CARD_NUMBER"
                13 -> "CVC"
                14 -> "MANAGE"
                15 -> "ZIP_C0DE"
                16 -> "CARD_HOLDER"
                17 -> "EXPIRY"
                else -> "null"
            }

        fun trimValue(value: String): String = value.trim()

        /**
         * Alias of trimValue exposed as a static method for Java callers.
         */
        @JvmStatic
        fun trim(value: String): String = trimValue(value)

        /**
         * Converts a 1-based code to a 0-based index, so 3 gives 2; 0 is treated as absent and
         * throws NullPointerException, while negative values pass through unchanged.
         */
        fun ordinalOf(value: Int): Int {
            if (value == 0) {
                throw NullPointerException()
            }
            return value - 1
        }

        /**
         * Both use the host activity's factory and store, so view models obtained with them follow
         * the activity's store rather than the fragment's; requireActivity throws when the
         * fragment is detached.
         */
        fun Fragment.activityViewModelFactory() = requireActivity().defaultViewModelProviderFactory

        fun Fragment.activityViewModelStore() = requireActivity().viewModelStore

        @JvmStatic
        fun getViewModelFactory(fragment: Fragment): ViewModelProvider.Factory =
            fragment.activityViewModelFactory()

        @JvmStatic
        fun getViewModelStore2(fragment: Fragment): ViewModelStore = fragment.activityViewModelStore()

        /**
         * A random UUID string in the 36-character hyphenated form; randomUuid forwards here.
         */
        @JvmStatic
        fun randomId(): String = UUID.randomUUID().toString()

        @JvmStatic
        fun randomUuid(): String = randomId()

        /**
         * Turns empty or whitespace-only input into null; other values come back untrimmed, so " a
         * " stays " a ".
         */
        fun nullIfBlank(value: String?): String? = if (value.isNullOrBlank()) null else value
    }

    /**
     * These getters throw UnsupportedOperationException by default, so a subclass must override
     * each property it exposes; apiKey, orderReference and sessionToken default to null instead.
     */
    open val apiVersion: Int
        get() = throw UnsupportedOperationException()

    open val environment: SdkEnvironment
        get() = throw UnsupportedOperationException()

    open val appVersion: String
        get() = throw UnsupportedOperationException()

    open val sessionId: String
        get() = throw UnsupportedOperationException()

    open val sdkConfigString: String
        get() = throw UnsupportedOperationException()

    open val countryCode: String
        get() = throw UnsupportedOperationException()

    open val currencyCode: String
        get() = throw UnsupportedOperationException()

    open val apiKey: String?
        get() = null

    open val orderReference: String?
        get() = null

    open val sessionToken: String?
        get() = null

    /**
     * Each of these open hooks throws until a subclass overrides it, and nothing in this class
     * calls them.
     */
    open fun createRoundedPath(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ): Path = throw UnsupportedOperationException()
    open fun measureText(text: Any): Float = throw UnsupportedOperationException()
    open fun setFontWeight(fontWeight: Int) {
        throw UnsupportedOperationException()
    }
    open fun applyTypeface(typeface: Typeface, bold: Boolean) {
        throw UnsupportedOperationException()
    }
    open fun registerComponent(definition: ComponentDefinition, factory: ComponentFactory) {
        throw UnsupportedOperationException()
    }
    open fun attachTo(parent: SdkUtils) {
        throw UnsupportedOperationException()
    }
    open fun setOpacity(target: Any, opacity: Float) {
        throw UnsupportedOperationException()
    }
    open fun findRenderer(type: String): ComponentHandle = throw UnsupportedOperationException()

    /** Subclasses that are service locators register their providers here. */
    override fun <T : Any> findProvider(clazz: Class<T>): javax.inject.Provider<T>? =
        throw UnsupportedOperationException()

    /**
     * Unlike findProvider, the return type is non-null, so getAllInstances relies on a set
     * provider existing for every type it is asked for.
     */
    override fun <T : Any> findSetProvider(clazz: Class<T>): javax.inject.Provider<out Set<*>> =
        throw UnsupportedOperationException()

    /**
     * Returns null when findProvider has nothing for clazz; otherwise every call goes through
     * provider.get(), so whether instances are shared depends on the provider.
     */
    override fun <T : Any> resolve(clazz: Class<T>): T? {
        val provider = findProvider(clazz) ?: return null
        return provider.get()
    }

    /**
     * The unchecked cast means elements of the wrong type only fail when the caller reads them.
     */
    override fun <T : Any> getAllInstances(clazz: Class<T>): Set<T> {
        val provider = findSetProvider(clazz)
        @Suppress("UNCHECKED_CAST")
        return provider.get() as Set<T>
    }

    /**
     * A null buffer fails requireNonNull with NullPointerException. The buffer must be
     * array-backed, at position 0 and with array offset 0, or checkArgument fails. Only after
     * those checks does an invalid request return null without decoding.
     */
    override fun decode(request: DecodeRequest): DecodedImage? {
        val buffer: ByteBuffer = Objects.requireNonNull(request.buffer)
        ArgumentChecks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return if (request.isInvalid()) null else decodeBuffer(request, buffer)
    }

    /**
     * Reached only after decode's checks pass; throws until a subclass overrides it.
     */
    open fun decodeBuffer(request: DecodeRequest, buffer: ByteBuffer): DecodedImage? = throw UnsupportedOperationException()

}
