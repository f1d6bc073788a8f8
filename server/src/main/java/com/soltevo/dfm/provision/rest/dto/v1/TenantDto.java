package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.ipc.domain.provision.Tenant;
import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;
import org.dozer.Mapping;
import org.springframework.hateoas.server.core.Relation;

/**
 * A tenant as the REST API answers it (the mapper fills the fields from the tenant's; its key from
 * the uuid).
 */
@Getter
@Setter
@Relation(collectionRelation = "records")
public class TenantDto implements Serializable {

    @JsonIgnore
    private Long id;
    @Mapping("uuid")
    @JsonProperty("key")
    private String key;
    private String name;
    private Tenant.Status status;

    public TenantDto() {
    }
}
