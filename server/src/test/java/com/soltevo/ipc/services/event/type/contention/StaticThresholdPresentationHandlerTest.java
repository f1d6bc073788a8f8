/*
 * Checks that the handler gives no static threshold summary when the event has a stats map with no
 * entry for its participant. The handler's element and policy services are replaced by dynamic
 * proxies from stub, which answer the volume or the policy, and these are written into its fields
 * by reflection. The event links its one participant to that volume. The summary call for that
 * participant must then return null.
 */
package com.soltevo.ipc.services.event.type.contention;

import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The summary of a static threshold event, built from its participant's element, the policy and the stat type
 * recorded for the participant.
 */
class StaticThresholdPresentationHandlerTest {

    @Test
    void anEventWhoseParticipantHasNoRecordedStatsHasNoSummary() {
        IElement volume = stub(IElement.class, "vol1");
        ThresholdPolicy policy = new ThresholdPolicy();
        policy.setName("latency above 20 ms");
        StaticThresholdPresentationHandler handler = new StaticThresholdPresentationHandler();
        // setField finds the field by name, so a renamed field in the handler makes this line
        // throw before the test runs.
        ReflectionTestUtils.setField(handler, "elementService", stub(IElementService.class, volume));
        ReflectionTestUtils.setField(handler, "policyService", stub(IThresholdPolicyService.class, policy));

        EventParticipant participant = new EventParticipant(1L, 10L, ElementType.VOLUME, 9L, null, null, 1000L, 1000L,
                true, null);
        Event event = new Event(new EventOccurrence(10L, EventType.STATIC_THRESHOLD, EventTargetType.POLICY_GROUP, 9L, 7L,
                1000L, Notification.Level.WARNING, 3L), null, Collections.singletonMap(participant, volume));
        // The map is empty rather than null, so the event does have a stats map, just none for
        // this participant.
        event.setParticipantStatsByParticipant(Collections.emptyMap());

        assertNull(handler.getStaticEventSummary(event, List.of(participant), "Volume", Locale.ENGLISH));
    }

    /** An instance of the interface whose every method answers the given value where its type allows. */
    private static <T> T stub(Class<T> type, Object answer) {
        // Every call returns answer when the method's declared return type accepts it, and null
        // otherwise. Methods with primitive return types, such as equals or hashCode, get null and
        // fail with a NullPointerException when the proxy unboxes it. The stub therefore only
        // suits calls that return reference types.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType().isInstance(answer) ? answer : null));
    }
}
