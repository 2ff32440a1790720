package app.data

import android.content.Context

/** The error shown under this row for the answer [value] (see StatusTextFormatter). */
fun QuestionnaireItem.format(context: Context, value: String?): String = StatusTextFormatter.format(this, context, value)
