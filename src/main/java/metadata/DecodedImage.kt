package metadata

/** The result of decoding an image. */
interface DecodedImage
