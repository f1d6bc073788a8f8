package com.soltevo.dfm.provision.rest.dto.v1;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class SvmUpdateDto implements Serializable {

    private String aggregateKeys;
    private String allowedProtocols;

    public SvmUpdateDto() {
    }
}
