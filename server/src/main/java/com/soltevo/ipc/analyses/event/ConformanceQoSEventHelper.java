/*
 * Supplies only the QoS conformance event type; all other behavior is inherited.
 */
package com.soltevo.ipc.analyses.event;

import com.soltevo.ipc.domain.event.EventType;

import org.springframework.stereotype.Service;

@Service
public class ConformanceQoSEventHelper extends AbstractConformanceEventHelper {

	@Override
	protected EventType getEventType() {
		return EventType.CONFORMANCE_QOS;
	}
}
