package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.dfm.provision.validator.constraints.v2.ActiveDirectoryConstraint;
import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Request body of an Active Directory mapping: the SVM by its key, the credentials, domain and DNS
 * (checked as a whole by ActiveDirectoryValidator).
 */
@Getter
@Setter
@ActiveDirectoryConstraint
public class ActiveDirectoryCreateDto implements Serializable {

    @JsonProperty("tenant_key")
    private String tenantKey;
    private String username;
    private String password;
    private String domain;
    private String dns;
    private ResourceKeyDto svm;

    public ActiveDirectoryCreateDto() {
    }
}
