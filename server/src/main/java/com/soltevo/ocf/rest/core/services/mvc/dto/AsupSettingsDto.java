package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;
import java.util.List;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class AsupSettingsDto implements Serializable {

    private List<String> emails;
    private Boolean sendToNetApp;

    public AsupSettingsDto() {
    }
}
