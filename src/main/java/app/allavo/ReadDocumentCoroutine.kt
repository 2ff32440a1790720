package app.allavo

import android.nfc.tech.IsoDep
import android.util.Base64
import app.logging.Logger2
import app.welnetia.MrtdReadUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sf.scuba.smartcards.CardService
import org.jmrtd.PassportService

/**
 * Reads the chip of the document on [isoDep] with the access key [mrtdSeed] (Base64): PACE, or
 * BAC when PACE fails; the DG1, DG2 and SOD files are kept in the reader's repository for the
 * image [imageId] of [applicant]'s [idDocType] from [country]. The state ends Complete, or Error
 * (retry / skip) when the chip cannot be read.
 */
suspend fun MrtdReadViewModel.readDocument(
    applicant: String,
    country: String,
    idDocType: String,
    isoDep: IsoDep,
    mrtdSeed: String,
    imageId: String,
) {
    val tag = "MrtdRead"
    val files = withContext(Dispatchers.IO) {
        var cardService: CardService? = null
        try {
            cardService = CardService.getInstance(isoDep)
            cardService.open()
            val passport = PassportService(
                cardService,
                PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
                PassportService.DEFAULT_MAX_BLOCKSIZE,
                false,
                false,
            )
            passport.open()
            val key = MrtdReadUseCase.BacKeyData(Base64.decode(mrtdSeed, Base64.NO_WRAP))
            val paceDone = reader.tryPace(tag, passport, key)
            passport.sendSelectApplet(paceDone)
            if (!paceDone) {
                passport.doBAC(key)
            }
            if (!reader.tryBac(tag, passport)) return@withContext null
            val read = LinkedHashMap<String, String>()
            reader.readFile(tag, passport, PassportService.EF_DG1)?.let { read["DG1"] = it }
            reader.readFile(tag, passport, PassportService.EF_DG2)?.let { read["DG2"] = it }
            reader.readFile(tag, passport, PassportService.EF_SOD)?.let { read["SOD"] = it }
            read.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            Logger2.error(e)
            reader.logException(tag, "readDocument", e)
            null
        } finally {
            cardService?.close()
        }
    }
    if (files == null) {
        state.value = ReadState.Error(
            strings.getLabel("sns_mrtdscan_reader_error"),
            strings.getLabel("sns_mrtdscan_action_retry"),
            strings.getLabel("sns_mrtdscan_action_skip"),
        )
        return
    }
    reader.repository.saveChipData(applicant, country, idDocType, imageId, files)
    state.value = ReadState.Complete(strings.getLabel("sns_general_dataSubmited"))
}
