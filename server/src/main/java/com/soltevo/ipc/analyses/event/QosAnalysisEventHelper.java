package com.soltevo.ipc.analyses.event;

import com.soltevo.ipc.domain.event.EventType;

import org.springframework.stereotype.Service;

/**
 * Static analysis event helper for TCI events.
 */
@Service
public class QosAnalysisEventHelper extends StaticAnalysisEventHelper {

    @Override
    protected EventType getEventType() {
        return EventType.TCI;
    }

}
