package requirements

/** Whether a document set of an applicant action asks for a video as well: not at all, optionally, or always. */
enum class VideoRequirement {
    Disabled,
    Enabled,
    Required,
}
