package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.dfm.provision.enums.CompressionProvision;
import com.soltevo.dfm.provision.enums.DeduplicationProvision;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

import org.springframework.hateoas.server.core.Relation;

/**
 * Data of the REST API: one storage efficiency policy, the fields its callers read and write; a listing puts them
 * under "records", the key as in the other records of the storage provider's v2 API.
 */
@Getter
@Setter
@Relation(collectionRelation = "records")
public class ProvisioningPolicyDto implements Serializable {

    @JsonProperty("key")
    private String uuid;
    private String name;
    private String description;
    @JsonProperty("create_time")
    private String createTime;
    @JsonProperty("update_time")
    private String updateTime;
    @JsonProperty("system_defined")
    private Boolean systemDefined;
    @JsonProperty("workload_count")
    private Long workloadCount;
    private DeduplicationProvision deduplication;
    private CompressionProvision compression;
    @JsonProperty("space_thin_provisioned")
    private Boolean spaceThinProvisioned;

    public ProvisioningPolicyDto() {
    }
}
