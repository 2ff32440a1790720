package app.payment

import org.koin.core.module.Module

/**
 * The checkout's image Koin declarations: the image cache on disk.
 */
internal val koinModuleDeclaration: Module.() -> Unit = {
    single { ImageCacheFactory.INSTANCE.invoke(this, it) as imagecache.DiskImageCache }
}
