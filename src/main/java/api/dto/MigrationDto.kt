package api.dto

import md.b_2

/**
 * Both flags are nullable, so an unset value stays distinct from false.
 */
data class MigrationDto(
    @b_2("fw_migration_start")
    val migrationStart: Boolean?,

    @b_2("fw_migration_finish")
    val migrationFinish: Boolean?,
)
