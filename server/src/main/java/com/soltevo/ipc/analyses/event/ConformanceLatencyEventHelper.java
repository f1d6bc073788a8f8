/*
 * Conformance helper whose shown code only sets the event type to CONFORMANCE_LATENCY.
 */
package com.soltevo.ipc.analyses.event;

import com.soltevo.ipc.domain.event.EventType;

import org.springframework.stereotype.Service;

@Service
public class ConformanceLatencyEventHelper extends AbstractConformanceEventHelper {
    @Override
    protected EventType getEventType() {
        return EventType.CONFORMANCE_LATENCY;
    }
}
