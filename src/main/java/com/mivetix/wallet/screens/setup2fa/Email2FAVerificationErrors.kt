package com.mivetix.wallet.screens.setup2fa

import api.dto.ErrorDetail

/**
 * The e-mail 2FA screen's local failure (no server answer): [title] and [extra] are not kept,
 * [code] and [description] are.
 */
internal fun ErrorDetail(title: String, description: String, code: Int, extra: String): ErrorDetail =
    api.dto.ErrorDetail(code = code, description = description.ifEmpty { null }, message = title.ifEmpty { extra.ifEmpty { null } })
