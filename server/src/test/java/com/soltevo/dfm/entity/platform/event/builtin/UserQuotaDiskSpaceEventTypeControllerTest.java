/*
 * Checks that refreshing a hard-limit disk space event's arguments from its user quota records the
 * used space as a percentage of the hard limit. The test builds the quota, the event and its
 * argument container by reflection. It injects a provider whose entity manager answers every
 * lookup with that quota, then calls updateEventArguments and reads the percent argument back. All
 * fields must be in place before the update runs, since the controller reaches the quota only
 * through the injected provider.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.event.BuiltInEventTypeValue;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgumentContainer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The arguments of a user quota's disk space event as an update refreshes them from the quota.
 */
class UserQuotaDiskSpaceEventTypeControllerTest {

    /**
     * Used only to create the event's initial arguments in eventOf.
     */
    private static final ConversionService CONVERSION = new DefaultConversionService();

    @Test
    void aHardLimitEventKeepsItsPercentOfTheHardLimit() {
        // Used equals the hard limit, so the expected percent is 1000 / 1000 = 100.0; measured
        // against the 800 KB soft limit it would be 1000 / 800 = 125.0, which is what this test
        // tells apart.
        UserQuota quota = BeanUtils.instantiateClass(UserQuota.class);
        ReflectionTestUtils.setField(quota, "diskUsedKbytes", 1000L);
        ReflectionTestUtils.setField(quota, "diskLimitKbytes", 1000L);
        ReflectionTestUtils.setField(quota, "diskSoftLimitKbytes", 800L);
        // The value's internal name is what marks this event as the hard-limit state.
        Event event = eventOf("hardLimitReached");
        UserQuotaDiskSpaceEventTypeController controller = new UserQuotaDiskSpaceEventTypeController();
        // The field takes a jakarta.inject.Provider, and setField takes any Object, so the cast
        // gives the lambda its target type; each get() makes a new manager that finds the same
        // quota.
        ReflectionTestUtils.setField(controller, "domainObjectEntityManager",
                (jakarta.inject.Provider<DomainObjectEntityManager>) () -> finding(quota));

        controller.updateEventArguments(event);

        assertEquals(100.0, event.getArgumentValue(UserQuotaDiskSpaceEventTypeController.PARAM_DISK_SPACE_USED_PERCENT));
    }

    /** An event of the given state whose arguments are those the update sets. */
    private static Event eventOf(String state) {
        BuiltInEventTypeValue value = BeanUtils.instantiateClass(BuiltInEventTypeValue.class);
        ReflectionTestUtils.setField(value, "internalName", state);
        Event event = BeanUtils.instantiateClass(Event.class);
        ReflectionTestUtils.setField(event, "value", value);
        // Each argument starts at zero or false, with the type the parameter holds: Long for
        // sizes, Double for the percent, Boolean for the flag, so a percent of 100.0 can only come
        // from the update.
        ReflectionTestUtils.setField(event, "decodedArguments", new EventArgumentContainer(
                UserQuotaDiskSpaceEventTypeController.PARAM_DISK_SPACE_USED.createArgument(CONVERSION, 0L),
                UserQuotaDiskSpaceEventTypeController.PARAM_DISK_SPACE_USED_PERCENT.createArgument(CONVERSION, 0.0),
                UserQuotaDiskSpaceEventTypeController.PARAM_DISK_SPACE_SOFT_LIMIT.createArgument(CONVERSION, 0L),
                UserQuotaDiskSpaceEventTypeController.PARAM_DISK_SPACE_HARD_LIMIT.createArgument(CONVERSION, 0L),
                UserQuotaDiskSpaceEventTypeController.PARAM_DISK_SPACE_IS_HARD_LIMIT_NOT_SET.createArgument(CONVERSION, false)));
        return event;
    }

    /** A stand-in of the entity manager whose every lookup finds the given object. */
    private static DomainObjectEntityManager finding(DomainObject found) {
        // The lookup ignores the reference it is given and casts the one object to whatever type
        // the caller expects.
        return new DomainObjectEntityManager() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends DomainObject, S extends T> S findRequiredObjectByReference(DomainObjectReference<T> reference) {
                return (S) found;
            }
        };
    }
}
