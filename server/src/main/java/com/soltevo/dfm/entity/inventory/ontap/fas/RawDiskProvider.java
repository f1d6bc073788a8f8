package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.EventSource;

/**
 * EventSources which extend RawDiskProvider are providers of raw bytes.
 *
 */
public interface RawDiskProvider extends EventSource {

    /**
     * Total and used raw capacity, both in bytes.
     */
    long getRawBytesTotal();

    long getRawBytesUsed();
}
