/*
 * Builds the shelf voltage-sensor status event in the same way as the temperature-sensor
 * controller: createEvent gets the shelf's event source from the base class and, if there is one,
 * packs the failed and total voltage-sensor counts into an EventSpec.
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
public class StorageShelfVoltageSensorStatusEventTypeController extends AbstractStorageShelfEnvironmentStatusEventTypeController {

    /**
     * The private constructor fixes the values at NORMAL and ABNORMAL, each bound to the
     * storageshelf.voltage.status type.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value NORMAL = new Value("normal");
        public static final Value ABNORMAL = new Value("abnormal");
        private Value(String name) {
            super("storageshelf.voltage.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("storageshelf.voltage.status");
    }

    public EventSpec createEvent(StorageShelf shelf) {
        EventSource source = getEventSourceShelf(shelf);
        // No shelf event source means no event, so null is returned rather than a spec.
        if (source == null) {
            return null;
        }
        return new EventSpec(source, shelf.getVoltageSensorFailedCount() > 0 ? Value.ABNORMAL : Value.NORMAL,
                FAILED_COUNT_PARAM.createArgument(conversionService, shelf.getVoltageSensorFailedCount()),
                TOTAL_COUNT_PARAM.createArgument(conversionService, Unboxer.unbox(shelf.getVoltageSensorCount(), 0L)));
    }
}
