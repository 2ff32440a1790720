/*
 * Wraps each questionnaire field in a typed row. The subclass names the kind of input, source
 * keeps the field the row was built from, and label holds its text, which callers may reassign or
 * leave null.
 */
package app.data

import questionnaire.QuestionnaireField

abstract class QuestionnaireItem(@JvmField var label: String?, val source: QuestionnaireField) {

    /**
     * source.enabled is compared with true, so a null reads as disabled, the same as false.
     */
    val isEnabled: Boolean get() = source.enabled == true


    /** A row the user picks a value for from a list. */
    abstract class Selectable(label: String?, source: QuestionnaireField) : QuestionnaireItem(label, source)

    /**
     * Most subtypes take source first and label second, then pass both to the base constructor in
     * its order.
     */
    class Section(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    /**
     * Only Phone and CountrySelect carry countries data, which may be null. Their constructors take
     * the label first, unlike the other subtypes.
     */
    class Phone(label: String, source: QuestionnaireField, val data: CountriesData?) : QuestionnaireItem(label, source)

    class Date(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class DateTime(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class FileAttachment(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class MultiFileAttachments(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class Bool(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class CountrySelect(label: String, source: QuestionnaireField, val data: CountriesData?) : QuestionnaireItem(label, source)

    class SingleSelect(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    /**
     * The only subtype shown that extends Selectable; SingleSelect and MultiSelect extend
     * QuestionnaireItem directly, so a check for Selectable does not match them.
     */
    class SelectDropdown(source: QuestionnaireField, label: String) : Selectable(label, source)

    class MultiSelect(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class Text(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class TextArea(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)
}
