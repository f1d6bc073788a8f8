package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import com.fasterxml.jackson.annotation.JsonValue;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * The protocol a data source is reached by; the ONTAP and ZAPI forms are the same lower-case string. The UI value
 * is the spelling a client sent.
 */
public enum Protocol implements OntapEnum<String> {
    HTTP("http"),
    HTTPS("https"),
    /**
     * Fallback returned by fromOntapValue for any value that matches no other constant; its own
     * value is null.
     */
    BARD_UNMAPPED(null);

    private String value;

    private String uiValue;

    Protocol(String value) {
        this.value = value;
    }

    public static Protocol fromOntapValue(String ontapValue) {
        return OntapEnumUtils.fromOntapValue(Protocol.class, BARD_UNMAPPED, ontapValue);
    }

    public String getUiValue() {
        return uiValue;
    }

    public void setUiValue(String uiValue) {
        this.uiValue = uiValue;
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
