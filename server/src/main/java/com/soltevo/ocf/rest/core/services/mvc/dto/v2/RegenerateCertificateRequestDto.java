package com.soltevo.ocf.rest.core.services.mvc.dto.v2;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class RegenerateCertificateRequestDto implements Serializable {

    private String address;
    private String userName;

    public RegenerateCertificateRequestDto() {
    }
}
