package app.db.transaction

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Holds a presenter's job; cancelling [scope] stops the work the presenter started. */
class PresenterHolder {
    val scope: Job = SupervisorJob()
}
