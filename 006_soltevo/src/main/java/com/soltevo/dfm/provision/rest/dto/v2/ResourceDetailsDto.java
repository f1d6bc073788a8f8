package com.soltevo.dfm.provision.rest.dto.v2;

import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class ResourceDetailsDto implements Serializable {



    public ResourceDetailsDto() {
    }

    public ResourceDetailsDto(String arg0, String arg1, String arg2) {

    }

    public ResourceDetailsDto(Object arg0, Object arg1, Object arg2) {

    }

}
