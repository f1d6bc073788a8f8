package com.soltevo.dfm.provision.rest.dto.v1;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class LunMapDto implements Serializable {

    private String igroupKey;
    private String lunId;
    private String igroupDto;

    public LunMapDto() {
    }
}
