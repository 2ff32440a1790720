package app.sns.selection

/** What the user picked in the verification screens, as the host app's selection callback hears it. */
sealed class SelectionResults {
    /** A document was accepted; [selection] is its type. */
    class Selected(val selection: String) : SelectionResults()

    /** A country was picked; [manual] when the user chose it (not a preset). */
    class CountrySelected(val countryCode: String, val manual: Boolean) : SelectionResults()

    /** A document type of a country was picked. */
    class DocumentSelected(val country: String?, val documentType: String?) : SelectionResults()

    /** The applicant-data form was sent with these [fields] (keys) filled in. */
    class FieldsSelected(val fields: List<String>) : SelectionResults()

    /** The user asked to talk to support. */
    object TalkRequested : SelectionResults()
}
