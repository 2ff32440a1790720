package app.data

import questionnaire.QuestionnaireField

/**
 * Base for questionnaire rows; the label can change, the source field cannot.
 */
abstract class QuestionnaireItem(var label: String?, val source: QuestionnaireField) {

    /**
     * A null enabled flag counts as disabled.
     */
    val isEnabled: Boolean get() = source.enabled == true


    class SubtypeA(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    /**
     * Only SubtypeB and SubtypeH carry countries data, which may be null. Their constructors take
     * the label first, unlike the other subtypes.
     */
    class SubtypeB(label: String, source: QuestionnaireField, val data: CountriesData?) : QuestionnaireItem(label, source)

    class SubtypeC(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class SubtypeD(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class SubtypeE(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class SubtypeF(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class SubtypeG(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class SubtypeH(label: String, source: QuestionnaireField, val data: CountriesData?) : QuestionnaireItem(label, source)

    class SubtypeI(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class SubtypeJ(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class SubtypeK(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class SubtypeL(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)

    class SubtypeM(source: QuestionnaireField, label: String) : QuestionnaireItem(label, source)
}
