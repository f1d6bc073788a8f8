package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class ClusterConnectRequest implements Serializable {

    private String address;
    private Integer port;

    public ClusterConnectRequest() {
    }
}
