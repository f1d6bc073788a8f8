/*
 * Records account lock and unlock changes as saved events raised on the management station, with
 * the user name as the only argument. Both public creators go through getEvent, which saves the
 * event and logs it once saving returns a result.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class AccountStatusLockEventController extends EventTypeController {

    private static final SystemLogger LOG = SystemLogger.getLogger(AccountStatusLockEventController.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    /**
     * Carries the locked or unlocked account's user name in the event.
     */
    public static final EventParameter<String> PARAM_USER_NAME = EventParameter.create("accountUserName", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("account.lock.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(PARAM_USER_NAME);
    }

    public Event createAccountLockedEvent(String name) {
        return getEvent("locked", name, "locked");
    }

    public Event createAcountUnlockEvent(String name) {
        return getEvent("unlocked", name, "unlocked");
    }

    /**
     * The first argument is used as the event type value name under "account.lock.status" (here
     * "locked" or "unlocked"). The status argument only feeds the log line.
     */
    private Event getEvent(String eventSeverity, String name, String status) {
        Event e = eventEntityManager.createAndSaveEvent(
                new EventSpec(managementStationEntityManager.getManagementStation(),
                        new EventTypeValueSpec("account.lock.status", eventSeverity),
                        PARAM_USER_NAME.createArgument(conversionService, name)
                )
        );

        // Saving can return null; the log is then skipped and the caller receives null.
        if (e != null) {
            LOG.info(String.format("New Acccount Lock Status Event Created: event id= %d, userName:%s status=%s",
                    e.getObjectId(), name, status));
        }

        return e;
    }
}
