/*
 * Builds storageshelf.current.status events from a shelf's current-sensor counts: abnormal when
 * any sensor has failed, normal otherwise, each carrying the failed and total counts through the
 * parameters and ConversionService inherited from the abstract shelf environment controller.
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
public class StorageShelfCurrentSensorStatusEventTypeController extends AbstractStorageShelfEnvironmentStatusEventTypeController {

    /**
     * Both values share the type name storageshelf.current.status.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value NORMAL = new Value("normal");
        public static final Value ABNORMAL = new Value("abnormal");

        private Value(String name) {
            super("storageshelf.current.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("storageshelf.current.status");
    }

    /**
     * Returns null when the shelf yields no event source, so callers must drop nulls. The failed
     * count is unboxed for the comparison and must be non-null, while a missing total is sent as
     * 0. Example: 1 failed of 4 gives ABNORMAL with arguments 1 and 4.
     */
    public EventSpec createEvent(StorageShelf shelf) {
        EventSource eventSourceShelf = getEventSourceShelf(shelf);
        if (eventSourceShelf == null) {
            return null;
        }

        return new EventSpec(
                eventSourceShelf,
                shelf.getCurrentSensorFailedCount() > 0 ? Value.ABNORMAL : Value.NORMAL,
                FAILED_COUNT_PARAM.createArgument(conversionService, shelf.getCurrentSensorFailedCount()),
                TOTAL_COUNT_PARAM.createArgument(conversionService, Unboxer.unbox(shelf.getCurrentSensorCount(), 0L)));
    }
}
