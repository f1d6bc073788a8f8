/*
 * Builds the AutoSupport XML of ObsoleteTCIEventDataProvider for one TCI event occurrence and
 * checks that its row carries the occurrence's notification level. The provider's event service
 * and the helper's threshold policy service are JDK proxies that answer null to every call, so no
 * lookup returns data. The helper and an XMLTables go into the provider's fields by name through
 * ReflectionTestUtils, and buildAutoSupportXML is invoked by name with the builder and a
 * one-element list.
 */
package com.soltevo.ipc.services.asup.providers.events;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The table of obsolete TCI events, with an event service and a threshold policy service as stand-ins that know no
 * event and no policy.
 */
class ObsoleteTCIEventDataProviderTest {

    @Test
    void theRowOfAnInactiveEventCarriesItsNotificationLevel() throws Exception {
        ObsoleteTCIEventDataProvider provider = new ObsoleteTCIEventDataProvider();
        provider.setEventQueryService((IEventService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IEventService.class}, (proxy, method, args) -> null));
        EventDataProviderHelper helper = new EventDataProviderHelper();
        helper.setThresholdPolicyService((IThresholdPolicyService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IThresholdPolicyService.class}, (proxy, method, args) -> null));
        ReflectionTestUtils.setField(provider, "eventDataProviderHelper", helper);
        ReflectionTestUtils.setField(provider, "xmlTables", new XMLTables());
        XMLBuilder xml = XMLBuilder.create("opm-obsolete-tci-event-data");
        // The constructor takes positional values; WARNING is the level the assertion looks for in
        // the output.
        EventOccurrence occurrence = new EventOccurrence(5L, EventType.TCI, EventTargetType.DISK_HDD, 9L, 3L,
                1000L, 2000L, Notification.Level.WARNING, 4L);

        ReflectionTestUtils.invokeMethod(provider, "buildAutoSupportXML", xml, List.of(occurrence));

        // The serialised XML is searched as text, so the element name and the level text must
        // match exactly.
        assertTrue(xml.asString().contains("<notification-level>WARNING</notification-level>"));
    }
}
