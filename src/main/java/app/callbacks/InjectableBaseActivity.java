/*
 * Gathers many screen injector and entry-point interfaces, plus Hilt's activity component and
 * generated-component marker types, into one abstract type that declares no members of its own. A
 * concrete subclass must implement every inherited method, so a single object of it can be used as
 * any of these interfaces.
 */
package app.callbacks;

import app.injection.ActivityComponent;
import app.pin.injection.PinActivityComponent;
import app.registration.coroutines.RegistrationActivityInjector;
import app.scope.hilt.ScopeActivityInjector;
import app.selfie3.CameraEntryPoint;
import app.selfie3.SelfieCameraEntryPoint;
import app.send.ui.QRScannerActivityComponent;
import app.send.ui.SendActivityComponent;
import app.transaction.di.TransactionActivityInjectorComponent;
import news.NewsActivityComponent;
import wallet.ui.SearchWalletActivityInjector;
import wallet.ui.WalletActivityInjector;

public abstract class InjectableBaseActivity implements
        MainActivityInjector,
        SelfieCameraEntryPoint,
        CameraEntryPoint,
        NewsActivityComponent,
        PinActivityComponent,
        ActivityComponent,
        RegistrationActivityInjector,
        ScopeActivityInjector,
        QRScannerActivityComponent,
        SendActivityComponent,
        TransactionActivityInjectorComponent,
        SearchWalletActivityInjector,
        WalletActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
