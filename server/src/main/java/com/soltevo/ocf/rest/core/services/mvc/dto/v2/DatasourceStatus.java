package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.annotation.JsonValue;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * The acquisition status of a data source; the ONTAP and ZAPI forms are the same lower-case string.
 */
public enum DatasourceStatus implements OntapEnum<String> {
    NORMAL("normal"),
    WARNING("warning"),
    ERROR("error"),
    /**
     * Fallback returned by fromOntapValue for any value that matches no other constant; its own
     * value is null.
     */
    BARD_UNMAPPED(null);

    private String value;

    DatasourceStatus(String value) {
        this.value = value;
    }

    public static DatasourceStatus fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(DatasourceStatus.class, BARD_UNMAPPED, ontapValue);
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
