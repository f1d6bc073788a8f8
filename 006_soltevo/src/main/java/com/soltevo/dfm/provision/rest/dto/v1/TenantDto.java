package com.soltevo.dfm.provision.rest.dto.v1;

import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class TenantDto implements Serializable {

    private String id;
    private String status;

    public TenantDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
