/*
 * Koin module body that registers the image-loading stack in the root scope: an ImageCache
 * singleton, an ImageLoader singleton under the name IMAGE_LOADING_CLIENT, and an ImageJobLoader
 * factory, each built by its own provider object. The two singletons go through SdkUtils.singleOf
 * and the factory through SdkUtils.factoryOf, all sharing the empty secondary-type list.
 */
package app.payment;

import images.ImageCache;
import images.ImageLoader;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ImageLoadingModule extends Lambda implements Function1 {
  public static final ImageLoadingModule INSTANCE = new ImageLoadingModule();

  public ImageLoadingModule() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    Module $this$module = (Module) o;
    ImageCacheFactory imageCacheFactory = ImageCacheFactory.INSTANCE;
    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
    StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
    // Singleton kind: one instance per Koin application, created on first lookup unless queued for
    // eager start.
    Kind kind = Kind.Singleton;
    EmptyList secondaryTypes = EmptyList.INSTANCE;
    SingleInstanceFactory factory = SdkUtils.singleOf(
      new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ImageCache.class), null,
        imageCacheFactory, kind, secondaryTypes),
      $this$module
    );
    // When the module was declared created-at-start, the singleton is queued so Koin builds it
    // during startup instead of on first use.
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(factory);
    }
    // Lookups for this ImageLoader must pass the same name qualifier; an unqualified request does
    // not match this definition.
    StringQualifier qualifier = QualifierKt.named("IMAGE_LOADING_CLIENT");
    ImageLoaderProvider imageLoaderProvider = ImageLoaderProvider.INSTANCE;
    StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
    SingleInstanceFactory factory1 = SdkUtils.singleOf(
      new BeanDefinition<>(rootScopeQualifier1, Reflection.getOrCreateKotlinClass(ImageLoader.class), qualifier,
        imageLoaderProvider, kind, secondaryTypes),
      $this$module
    );
    if ($this$module.get_createdAtStart()) {
      $this$module.prepareForCreationAtStart(factory1);
    }
    ImageJobLoaderProvider imageJobLoaderProvider = ImageJobLoaderProvider.INSTANCE;
    StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
    // Factory kind, so each lookup gets a new ImageJobLoader.
    Kind kind1 = Kind.Factory;
    SdkUtils.factoryOf(
      new BeanDefinition<>(rootScopeQualifier2, Reflection.getOrCreateKotlinClass(ImageJobLoader.class), null,
        imageJobLoaderProvider, kind1, secondaryTypes),
      $this$module
    );
    return Unit.INSTANCE;
  }
}
