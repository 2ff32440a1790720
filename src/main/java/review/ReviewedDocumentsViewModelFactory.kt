package review

import android.os.Bundle
import androidx.lifecycle.a_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.v0_2
import n2.c_2

internal class ReviewedDocumentsViewModelFactory(owner: c_2, bundle: Bundle?) :
    a_2(owner, bundle) {

    /**
     * Type and handle are ignored; every request gets a new ReviewedDocumentsViewModel.
     */
    override fun b(type: Class<*>, handle: v0_2): g1_2 {
        return ReviewedDocumentsViewModel()
    }
}
