// Stand-in for the KYC SDK's questionnaire file picker (the SDK is not served): opens the system
// document picker for a questionnaire item and hands the picked files to [onFilesPicked]. Members
// keep the SDK's shrunk names the app's lambdas call: g the item waiting for files, f the launcher
// of the multiple-files picker, b its input (the accepted MIME types), b(itemId) pick one file.
package com.ixrevan.sns.presentation.screen.questionnary

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class QuestionnaireFilePicker(
    private val registry: ActivityResultRegistry,
    private val onFilesPicked: (itemId: String, files: List<Uri>) -> Unit,
) : DefaultLifecycleObserver {

    /** The item the next picked files belong to. */
    @JvmField
    var g: String? = null

    /** The multiple-files picker, registered when the owner is created. */
    @JvmField
    var f: ActivityResultLauncher<Array<String>>? = null

    /** The MIME types the pickers accept. */
    @JvmField
    var b: Array<String> = arrayOf("image/*", "application/pdf")

    private var single: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(owner: LifecycleOwner) {
        f = registry.register("questionnaire_files", owner, ActivityResultContracts.OpenMultipleDocuments()) { deliver(it) }
        single = registry.register("questionnaire_file", owner, ActivityResultContracts.OpenDocument()) { deliver(listOfNotNull(it)) }
    }

    /** Picks one file for [itemId]. */
    fun b(itemId: String) {
        g = itemId
        single?.launch(b)
    }

    private fun deliver(files: List<Uri>) {
        val itemId = g ?: return
        g = null
        if (files.isNotEmpty()) onFilesPicked(itemId, files)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        f?.unregister()
        single?.unregister()
        f = null
        single = null
    }
}
