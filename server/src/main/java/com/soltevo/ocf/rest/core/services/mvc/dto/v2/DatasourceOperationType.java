package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.annotation.JsonValue;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * The operation a data source runs (discovery, health poll, deletion); the ONTAP and ZAPI forms are the same
 * lower-case string.
 */
public enum DatasourceOperationType implements OntapEnum<String> {
    DISCOVERY("discovery"),
    HEALTH_POLL("health_poll"),
    DELETION("deletion"),
    /**
     * Fallback returned by fromOntapValue for any value that matches no other constant; its own
     * value is null.
     */
    BARD_UNMAPPED(null);

    private String value;

    DatasourceOperationType(String value) {
        this.value = value;
    }

    public static DatasourceOperationType fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(DatasourceOperationType.class, BARD_UNMAPPED, ontapValue);
    }

    @Override
    @JsonValue
    public String toOntapValue() {
        return value;
    }

    @Override
    public String toZapiValue() {
        return value;
    }

}
