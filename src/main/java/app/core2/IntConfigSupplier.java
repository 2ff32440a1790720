/*
 * Supplies the number held by the shared component provider as an int setting value, through a
 * singleton instance.
 */
package app.core2;

import m8.AppComponents;

import w8.StyleableProvider;
import w8.StyleConfig;
import w8.StyleConfigHolder;

public final class IntConfigSupplier implements StyleableProvider {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public Object getSettingValue() {
        StyleConfig styleConfig = StyleConfigHolder.CONFIG;
        return (int) AppComponents.PROVIDER.get().getNumber();
    }
}
