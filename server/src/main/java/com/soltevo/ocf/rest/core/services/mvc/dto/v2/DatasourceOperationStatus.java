/*
 * Lists the states a data source operation can be in. Each state carries a lower-case string that
 * serves as its JSON value and as the result of toOntapValue and toZapiValue.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.annotation.JsonValue;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

public enum DatasourceOperationStatus implements OntapEnum<String> {
    IN_PROGRESS("in_progress"),
    COMPLETED("completed"),
    FAILED("failed"),
    /**
     * Its value is null, so it serializes as JSON null; fromOntapValue passes it as the default
     * constant.
     */
    BARD_UNMAPPED(null);

    private String value;

    DatasourceOperationStatus(String value) {
        this.value = value;
    }

    public static DatasourceOperationStatus fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(DatasourceOperationStatus.class, BARD_UNMAPPED, ontapValue);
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
