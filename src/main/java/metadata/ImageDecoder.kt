package metadata

/** Decodes images; null when the request cannot be decoded. */
interface ImageDecoder {
    fun decode(request: DecodeRequest): DecodedImage?
}
