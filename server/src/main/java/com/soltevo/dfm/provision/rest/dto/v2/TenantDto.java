package com.soltevo.dfm.provision.rest.dto.v2;

import com.soltevo.ipc.domain.provision.Tenant;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields of a tenant its callers read and write (the mapper fills them from the tenant's
 * fields of the same names).
 */
@Getter
@Setter
public class TenantDto implements Serializable {
    private Long id;
    private String uuid;
    private String name;
    private Tenant.Status status;

    public TenantDto() {
    }
}
