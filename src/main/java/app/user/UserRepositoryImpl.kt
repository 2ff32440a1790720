/*
 * Implements UserRepository over WalletApi and the database's user DAO: calls that return a full
 * user write it to the local table, which getLocalUser and observeUser read back.
 */
package app.user

import androidx.lifecycle.LiveData
import api.dto.UserInfoDto
import api.request.PermalinkRequest
import api.request.UpdateUserRequest
import app.support.CrashlyticsTree
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mivetix.wallet.data.db.AppDatabase
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.Dispatchers
import wallet.api.WalletApi

class UserRepositoryImpl(
  private val remoteApi: WalletApi,
  private val database: AppDatabase,
  private val sessionManager: CrashlyticsTree
) : UserRepository {

  /**
   * A null data field counts as not set.
   */
  override suspend fun isPermalinkSet(): Boolean = remoteApi.isPermalinkSet().data == true

  /**
   * Runs on the IO dispatcher; caches the fetched user and, when it has a permalink, sets it as
   * the Crashlytics user id.
   */
  override suspend fun getUser() = withContext(Dispatchers.IO) {
    val user = remoteApi.getUserInfo()
    database.userInfoDao().insertUserInfo(user)
    user.permalink?.let {
      FirebaseCrashlytics.getInstance().setUserId(it)
    }

    user
  }

  override suspend fun uploadAvatar(byteArray: ByteArray) {
    val requestFile = byteArray.toRequestBody()
    val imageUrl = remoteApi.uploadAvatar(requestFile)
    // Stores the URL the server returned in the cached user.
    database.userInfoDao().updateAvatarUrl(imageUrl)
  }

  override suspend fun isNeedToMigrate(): Boolean {
    val migration = remoteApi.getFwMigrationStatus()

    // Migration is needed only when started is true and finished is explicitly false; null in
    // either yields false.
    return migration.migrationStart == true && migration.migrationFinish == false
  }

  override suspend fun updateUser(firstName: String?, lastName: String?): UserInfoDto {
    val user = remoteApi.updateUserInfo(
      UpdateUserRequest(
        firstName.takeIf { !firstName.isNullOrBlank() },
        lastName.takeIf { !lastName.isNullOrBlank() },
      )
    )

    database.userInfoDao().insertUserInfo(user)

    return user
  }

  override suspend fun refreshUser() {
    remoteApi.finishFwMigration()
  }

  override suspend fun savePermalink(permalink: String?): Boolean {
    return remoteApi.savePermalink(PermalinkRequest(permalink))
  }

  override suspend fun getLocalUser() = database.userInfoDao().getUserInfo()
  override fun observeUser() = database.userInfoDao().observeUserInfo()
}
