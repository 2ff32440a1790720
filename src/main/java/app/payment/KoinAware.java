/*
 * Marks a type as a Koin component that hands out its Koin container through getKoin.
 */
package app.payment;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface KoinAware extends KoinComponent {

    @Override
    Koin getKoin();
}
