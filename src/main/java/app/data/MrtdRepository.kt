package app.data

/** Where the data read from an identity document's chip (MRTD) is kept for the verification. */
interface MrtdRepository {

    /**
     * Keeps the chip's files (Base64 by name: "DG1", "DG2", "SOD") read for the image [imageId]
     * of the applicant's [idDocType] from [country].
     */
    suspend fun saveChipData(applicantId: String, country: String, idDocType: String, imageId: String, files: Map<String, String>)
}
