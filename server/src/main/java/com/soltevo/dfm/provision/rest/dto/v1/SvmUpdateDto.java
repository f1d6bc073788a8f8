package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;
import java.util.List;

/**
 * Request body of an SVM modification: the aggregates and protocols it is to have.
 */
@Getter
@Setter
public class SvmUpdateDto implements Serializable {

    @JsonProperty("aggregate_keys")
    private List<String> aggregateKeys;
    @JsonProperty("allowed_protocols")
    private List<String> allowedProtocols;

    public SvmUpdateDto() {
    }
}
