package com.soltevo.dfm.webui.shared.aggregate;

/**
 * Types of aggregates, each with its string value.
 */
public enum AggregateType {
    SSD("ssd"), FLASHPOOL("flashPool"), STANDARD("standard"), FABRICPOOL("fabricPool");

    private final String value;

    AggregateType(final String value) {
        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Returns the wire value, not the constant name, e.g. FLASHPOOL gives "flashPool".
        return this.value;
    }

    /**
     * Looks up the aggregate type whose string value matches exactly.
     * 
     * @param aggrType the string value of the aggregate type
     * @return the matching AggregateType, or null if there is none
     */
    public static AggregateType getAggregateType(final String aggrType) {
        if (aggrType != null) {
            for (AggregateType type : AggregateType.values()) {
                // Matching is exact and case-sensitive, so "SSD" or "FlashPool" return null; the
                // lookup relies on toString returning the stored value, so overriding it
                // differently would break this.
                if (aggrType.equals(type.toString())) {
                    return type;
                }
            }
        }
        return null;
    }
}
