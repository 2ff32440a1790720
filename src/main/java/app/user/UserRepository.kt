/*
 * Contract for the current user's profile: remote fetch and update, a local cached copy, LiveData
 * observation and migration status checks.
 */
package app.user

import androidx.lifecycle.LiveData
import api.dto.UserInfoDto

interface UserRepository {
  fun observeUser(): LiveData<UserInfoDto?>
  suspend fun refreshUser()
  suspend fun getUser(): UserInfoDto
  suspend fun getLocalUser(): UserInfoDto
  suspend fun isPermalinkSet(): Boolean
  suspend fun savePermalink(permalink: String?): Boolean
  suspend fun uploadAvatar(byteArray: ByteArray)
  suspend fun updateUser(firstName: String?, lastName: String?): UserInfoDto
  suspend fun isNeedToMigrate(): Boolean
}
