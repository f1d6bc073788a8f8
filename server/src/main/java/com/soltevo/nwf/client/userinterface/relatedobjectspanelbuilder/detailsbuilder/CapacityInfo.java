package com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder;

/**
 * The used and total size (in bytes) shown by a {@link CapacityDetailsBuilder}.
 */
public class CapacityInfo {

    private final Long used;

    private final Long size;

    /**
     * @param used the bytes used (may be null: unknown)
     * @param size the bytes in all (may be null: unknown)
     */
    public CapacityInfo(Long used, Long size) {
        this.used = used;
        this.size = size;
    }

    public Long getUsed() {
        return used;
    }

    public Long getSize() {
        return size;
    }
}
