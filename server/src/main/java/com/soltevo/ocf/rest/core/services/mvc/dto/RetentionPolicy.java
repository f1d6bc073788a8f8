package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class RetentionPolicy implements Serializable {

    private String type;
    private String value;

    public RetentionPolicy() {
    }

    public RetentionPolicy(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
