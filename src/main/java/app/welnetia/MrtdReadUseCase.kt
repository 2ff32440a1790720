/*
 * Reads data from a travel document chip through a PassportService. tryBac and tryPace each report
 * whether an access-control attempt succeeded, and readFile returns one elementary file as Base64
 * or null. Every failure these methods catch is written to Logger2 and passed through logException
 * to logKibana, which forwards it to the LogRepository as a warning. ReadResult and BacKeyData are
 * value types: one describes an idle or failed outcome, and the other wraps a raw BAC key.
 */
package app.welnetia

import android.util.Base64
import android.util.Log
import app.data.MrtdRepository
import app.logging.Logger2
import app.data.log.LogRepository
import app.sns.styles.SdkSettings
import app.verification2.LogLevel
import com.ixrevan.sns.core.data.model.LogParams
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.AccessKeySpec
import org.jmrtd.BACKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.PACEInfo

class MrtdReadUseCase(
    val repository: MrtdRepository,
    val logger: LogRepository,
    val tracker: SdkSettings,
) {

    sealed class ReadResult {
        object Idle : ReadResult()
        /**
         * Equality and hash code come only from the wrapped exception, so two results match only
         * when their exceptions are equal.
         */
        class ErrorResult(val exception: Exception) : ReadResult() {

            override fun toString(): String =
                "Error(e=$exception)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ErrorResult) return false

                if (exception != other.exception) return false

                return true
            }

            override fun hashCode(): Int = exception.hashCode()

        }
    }

    /**
     * getKey returns the supplied array itself, and the document number and both dates are empty,
     * so only the key carries access data.
     */
    class BacKeyData(private val key: ByteArray) : BACKeySpec {
        override fun getAlgorithm() = "BAC"
        override fun getDocumentNumber() = ""
        override fun getDateOfBirth() = ""
        override fun getDateOfExpiry() = ""
        override fun getKey(): ByteArray = key
    }

    /**
     * Reads the whole file for fileId into memory. An empty file gives null, and a
     * CardServiceException is logged and also gives null. Any other exception propagates to the
     * caller.
     */
    suspend fun readFile(tag: String, passport: PassportService, fileId: Short): String? {

        val mrtdFileId = fileId
        try {

            passport.getInputStream(mrtdFileId, PassportService.DEFAULT_MAX_BLOCKSIZE).apply {

                val file = readBytes()
                close()

                return when {
                    (file.isNotEmpty()) -> Base64.encodeToString(file, Base64.NO_WRAP)
                    else -> null
                }

            }

        } catch (e: CardServiceException) {
            Logger2.exception(e)
            logException(tag, "readFile", e)
        }

        return null

    }

    suspend fun tryBac(tag: String, passport: PassportService): Boolean {

        Logger2.log("Trying BAC...")

        return try {

            // Reading EF.COM only succeeds once BAC access is granted
            val mrtdFileId = PassportService.EF_COM.toShort()
            val bacData = passport.getInputStream(mrtdFileId, PassportService.DEFAULT_MAX_BLOCKSIZE)
            // Reading a single byte is enough to prove access, and use closes the stream even when
            // the read throws.
            bacData.use { it.read() }

            Logger2.log("BAC successful")

            true

        } catch (e: Exception) {
            Logger2.error("BAC fail: ${Log.getStackTraceString(e)}")
            logException(tag, "tryBAC", e)
            false
        }

    }

    /**
     * The outer catch covers failures to open or parse EF.CardAccess. Failures of doPACE itself
     * are caught per entry inside the loop.
     */
    suspend fun tryPace(tag: String, passport: PassportService, accessKey: AccessKeySpec): Boolean {

        Logger2.log("Trying PACE...")

        return try {

            val paceData =
                passport.getInputStream(PassportService.EF_CARD_ACCESS, PassportService.DEFAULT_MAX_BLOCKSIZE)
            val paceFile = paceData.use { CardAccessFile(it) }
            val securityInfoCollection = paceFile.securityInfos

            // doPACE runs for each PACEInfo in the file until one succeeds; an empty list yields
            // false, and an entry that throws is logged before the next one is tried.
            var readOk = securityInfoCollection.filterIsInstance<PACEInfo>().any { info ->

                info.let { securityInfo ->

                    try {
                        // The entry's parameterId is turned into a parameter spec for this
                        // attempt, and the last argument is passed as null.
                        passport.doPACE(accessKey, securityInfo.objectIdentifier, PACEInfo.toParameterSpec(securityInfo.parameterId), null)
                        Logger2.log("PACE successful")
                        true
                    } catch (e: Exception) {
                        Logger2.error("PACE fail: ${Log.getStackTraceString(e)}")
                        logException(tag, "tryPACE", e)
                        false
                    }

                }

            }

            readOk

        } catch (e: Exception) {

            Logger2.error("PACE fail: ${Log.getStackTraceString(e)}")
            logException(tag, "tryPACE", e)

            false
        }

    }

    /**
     * Sends a Warn-level entry with a fixed fileName. Send failures only reach Logger2 and are not
     * rethrown, so logging never aborts the read flow.
     */
    suspend fun logKibana(tag: String, methodName: String, message: String, stackTrace: String) {

        try {

            logger.sendLog(
                LogLevel.Warn,
                LogParams(
                    tag = tag,
                    fileName = "ReadMRTDUseCase.kt",
                    method = methodName,
                    message = message,
                    stackTrace = stackTrace,
                ),
            )

        } catch (e: Exception) {
            Logger2.exception(e)
        }

    }

    suspend fun logException(tag: String, methodName: String, e: Exception) {
        // A null exception message is sent as an empty string.
        logKibana(tag, methodName, e.message.orEmpty(), Log.getStackTraceString(e))
    }

}
