/*
 * Builds the shelf temperature-sensor status event: createEvent resolves the shelf's event source
 * through the inherited getEventSourceShelf and turns its failed and total sensor counts into an
 * EventSpec valued abnormal or normal.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelf;
import com.soltevo.dfm.entity.platform.core.EventSource;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

@Named
@RequestScoped
public class StorageShelfTemperatureSensorStatusEventTypeController extends AbstractStorageShelfEnvironmentStatusEventTypeController {

    /**
     * Only NORMAL and ABNORMAL exist, since the constructor is private; both carry the type string
     * that getHandledEventTypes returns.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value NORMAL = new Value("normal");
        public static final Value ABNORMAL = new Value("abnormal");
        private Value(String name) {
            super("storageshelf.temperature.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("storageshelf.temperature.status");
    }

    public EventSpec createEvent(StorageShelf shelf) {
        EventSource source = getEventSourceShelf(shelf);
        if (source == null) {
            return null;
        }
        // Any failure flips the value: 2 failed of 6 gives ABNORMAL, and 0 failed gives NORMAL;
        // the total is unboxed with a default of 0.
        return new EventSpec(source, shelf.getTemperatureSensorFailedCount() > 0 ? Value.ABNORMAL : Value.NORMAL,
                FAILED_COUNT_PARAM.createArgument(conversionService, shelf.getTemperatureSensorFailedCount()),
                TOTAL_COUNT_PARAM.createArgument(conversionService, Unboxer.unbox(shelf.getTemperatureSensorCount(), 0L)));
    }
}
