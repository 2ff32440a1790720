package dao

import androidx.lifecycle.LiveData
import api.dto.UserInfoDto

/**
 * Room DAO of the UserInfo table; app.data2.UserInfoDao is its generated implementation.
 */
interface StringPref {
    suspend fun insertUserInfo(userInfo: UserInfoDto)
    fun updateAvatarUrl(avatarUrl: String?)
    suspend fun getUserInfo(): UserInfoDto
    fun observeUserInfo(): LiveData<UserInfoDto?>
}
