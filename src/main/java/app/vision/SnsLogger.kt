package app.vision

/**
 * Base for AndroidSnsLogger, which overrides i to write to android.util.Log.
 */
internal abstract class SnsLogger : ss.a_2.c_2()
