/*
 * Lists aggregate disk types for OntapResponseEnum. getOntapValue gives each type's lower-case
 * text, and getTarget names the response field "aggregate_type". getMappedEnum converts a stored
 * type name into a constant.
 */
package com.soltevo.datacenter.api.utils;

import java.util.Objects;

public enum AggregateType implements OntapResponseEnum<String> {
    NOT_MAPPED("not_mapped"), HDD("hdd"), SSD("ssd"), SSD_FABRICPOOL("ssd_fabricpool"), HYBRID(
            "hybrid"), HYBRID_FLASH_POOL("hybrid_flash_pool"), LUN_FLEXARRAY(
            "lun_flexarray"), VMDISK_SDS("vmdisk_sds"), VMDISK_FABRICPOOL(
            "vmdisk_fabricpool"), HDD_FABRICPOOL("hdd_fabricpool");

    private String value;

    private AggregateType(String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return this.value;
    }

    @Override
    public String getTarget() {
        return "aggregate_type";
    }

    public static AggregateType getMappedEnum(String dbType) {
        // Matching uses the constant name, ignoring case. A null input returns null, while any
        // other unmatched input falls back to NOT_MAPPED, so "Hdd" gives HDD and "disk" gives
        // NOT_MAPPED.
        if (!Objects.isNull(dbType)) {
            for (AggregateType aggregateType : values()) {
                if (dbType.equalsIgnoreCase(aggregateType.name())) {
                    return aggregateType;
                }
            }
            return NOT_MAPPED;
        }
        return null;
    }
}
