/*
 * Gson-deserialized pair of nullable flags read from fw_migration_start and fw_migration_finish
 * keys.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class MigrationDto(
    @SerializedName("fw_migration_start")
    val migrationStart: Boolean?,

    @SerializedName("fw_migration_finish")
    val migrationFinish: Boolean?,
)
