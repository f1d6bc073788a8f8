/*
 * Builds storageshelf.powersupply.status events from a shelf's power supply counts:
 * oneOrMoreFailed when any supply has failed, normal otherwise, each carrying the failed and total
 * counts through parameters inherited from the abstract shelf environment controller.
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
public class StorageShelfPowerSupplyStatusEventTypeController extends AbstractStorageShelfEnvironmentStatusEventTypeController {

    /**
     * Both values share the type name storageshelf.powersupply.status.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value NORMAL = new Value("normal");
        public static final Value ONE_OR_MORE_FAILED = new Value("oneOrMoreFailed");

        private Value(String name) {
            super("storageshelf.powersupply.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("storageshelf.powersupply.status");
    }

    /**
     * Returns null when the shelf yields no event source. The failed count must be non-null, as it
     * is unboxed for the comparison; a missing total is sent as 0. Example: 2 failed of 2 gives
     * ONE_OR_MORE_FAILED with arguments 2 and 2.
     */
    public EventSpec createEvent(StorageShelf shelf) {
        EventSource eventSourceShelf = getEventSourceShelf(shelf);
        if (eventSourceShelf == null) {
            return null;
        }

        return new EventSpec(
                eventSourceShelf,
                shelf.getPowerSupplyFailedCount() > 0 ? Value.ONE_OR_MORE_FAILED : Value.NORMAL,
                FAILED_COUNT_PARAM.createArgument(conversionService, shelf.getPowerSupplyFailedCount()),
                TOTAL_COUNT_PARAM.createArgument(conversionService, Unboxer.unbox(shelf.getPowerSupplyCount(), 0L)));
    }
}
