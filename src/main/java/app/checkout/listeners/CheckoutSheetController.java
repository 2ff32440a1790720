/*
 * Records a "dismiss" analytics event and then dispatches a DismissEvent through Registry each
 * time dismiss is called. One shared controller is reached through Companion.getInstance, which
 * reads instanceHolder; the static block builds that holder from ControllerFactory.INSTANCE when
 * the class loads. Koin lookups go through DiContext. The state field's ApiClient supplies the
 * settings id that goes into each analytics event.
 */
package app.checkout.listeners;

import api.ApiClient;

import ar.u_2;

import app.send.ui.DiContext;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;

import payment.ActionData;
import payment.AnalyticsEvent;
import payment.AnalyticsService;
import payment.ControllerFactory;
import payment.DismissEvent;
import app.payment.KoinAware;
import app.payment.Registry;
import payment.SessionInfo;

import store.SessionStore;

import vq.b2_2;
import vq.z0_2;

import zp.o_2;

public final class CheckoutSheetController implements DismissListener, KoinAware {
    @NotNull
    public static final Companion companion = new Companion();
    public static final o_2 instanceHolder;
    /**
     * The settings id sent with every dismiss event is read from this ApiClient at the moment of
     * the call.
     */
    public ApiClient state = new ApiClient(null, 1, null);

    public static final class Companion {
        @NotNull
        public final DismissListener getInstance() {
            // The cast to DismissListener works only if the holder's value, made by the factory,
            // implements DismissListener.
            return (DismissListener) CheckoutSheetController.instanceHolder.getValue();
        }
    }

    static {
        ControllerFactory factory = ControllerFactory.INSTANCE;
        instanceHolder = new o_2<>(factory);
    }

    @Override // app.payment.KoinAware
    public final Koin getKoin() {
        return DiContext.getKoin();
    }

    public CheckoutSheetController() {
        if ((1 & 1) != 0) {
            cr.c_2 defaultDispatcher = z0_2.a;
            b2_2 mainDispatcher = u_2.a;
        }
    }

    @Override // app.checkout.listeners.DismissListener
    public final void dismiss(boolean flag) {
        // The map is left empty, so the "dismiss" action carries no parameters.
        HashMap hashMap = new HashMap();
        AnalyticsService analyticsService = AnalyticsService.Companion.getInstance();
        ActionData actionData = new ActionData("dismiss", hashMap);
        SessionStore sessionStore = SessionInfo.store;
        // The session id is read at call time, so each event carries whatever session is current
        // then.
        String sessionId = (String) SessionInfo.sessionId.getValue();
        int id = this.state.settings.getId();
        analyticsService.track(new AnalyticsEvent(null, actionData, null, sessionId, id, null, null, null, null, null, 0L, 4069));
        Registry registry = Registry.instance;
        // Tracking runs before dispatch, so an exception from track would stop the DismissEvent
        // from being sent. The event is always built with 1, whatever flag was passed.
        Registry.dispatch(new DismissEvent(1));
    }
}
