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
public class RetentionPolicyDto implements Serializable {

    private List<RetentionPolicy> retentionPolicyObjectList;

    public RetentionPolicyDto() {
    }

    public RetentionPolicyDto withRetentionPolicyObjectList(List<RetentionPolicy> value) {
        setRetentionPolicyObjectList(value);
        return this;
    }
}
