package com.soltevo.dfm.provision.rest.dto.v2;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class ProvisioningPolicyDto implements Serializable {

    private String uuid;
    private String name;
    private String description;
    private String createTime;
    private String updateTime;
    private String systemDefined;
    private String workloadCount;
    private String deduplication;
    private String compression;
    private String spaceThinProvisioned;

    public ProvisioningPolicyDto() {
    }
}
