package app.payment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** Base of the SDK's small value types; also holds the Koin registration steps its modules share. */
public abstract class ShareUtils extends SdkUtils {

    /** Registers a singleton definition in the module under its primary type. */
    public static <T> SingleInstanceFactory<T> registerSingle(BeanDefinition<T> definition, Module module) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /** Registers a factory definition in the module under its primary type. */
    public static <T> FactoryInstanceFactory<T> registerFactory(BeanDefinition<T> definition, Module module) {
        FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
