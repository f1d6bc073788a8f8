package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;
import org.dozer.Mapping;
import org.springframework.hateoas.server.core.Relation;

/**
 * An Active Directory mapping as the REST API answers it; the identifier is "key" in JSON, mapped
 * by Dozer from "uuid", and the SVM is named with its key, uuid and name.
 */
@Getter
@Setter
@Relation(collectionRelation = "records")
public class ActiveDirectoryDto implements Serializable {

    @Mapping("uuid")
    @JsonProperty("key")
    private String activeDirectoryKey;
    private ResourceDetailsDto svm;
    @JsonProperty("tenant_key")
    private String tenantKey;
    private String username;
    private String password;
    private String domain;
    private String dns;

    public ActiveDirectoryDto() {
    }
}
