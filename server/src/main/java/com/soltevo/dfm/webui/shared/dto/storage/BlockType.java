package com.soltevo.dfm.webui.shared.dto.storage;

/**
 * The block type of an aggregate or volume as the summary DTOs carry it: the cluster's value.
 */
public enum BlockType {
    _32_BIT("32_bit"),
    _64_BIT("64_bit"),
    UNKNOWN("unknown");

    private final String value;

    private BlockType(String value) {
        this.value = value;
    }

    /**
     * @return the value as the cluster reports it
     */
    public String getValue() {
        return value;
    }
}
