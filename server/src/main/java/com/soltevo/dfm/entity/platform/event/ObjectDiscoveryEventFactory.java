/*
 * Contract for building a discovery event spec from a newly inserted event source of type T.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.common.util.Consumer;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

public interface ObjectDiscoveryEventFactory<T extends EventSource> extends Consumer<T> {
    EventSpec createDiscoveryEvent(T object);
}
