/*
 * Carries a request body for creating an Active Directory configuration: SVM key, tenant key,
 * username, password, domain and DNS server, exposed through getters only. The class-level
 * @ActiveDirectoryConstraint validates the object as a whole. Apart from svm_key, the JSON keys
 * match the field names.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.validator.constraints.v1.ActiveDirectoryConstraint;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@JsonSerialize
@ActiveDirectoryConstraint
@ApiModel("ActiveDirectoryCreateDto")
public class ActiveDirectoryCreateDto {
    @ApiModelProperty(value = "The key of the SVM for which you want to create the Active Directory. (At least this or the tenant key must be provided)", required = true)
    @JsonProperty("svm_key")
    private String svmKey;

    @JsonIgnore
    private String tenantKey;

    @ApiModelProperty(value = "Username for the Active Directory", required = true)
    private String username;

    @ApiModelProperty(value = "Password for the Active Directory", required = true)
    private String password;

    @ApiModelProperty(value = "Domain of the Active Directory", required = true)
    private String domain;

    @ApiModelProperty(value = "Fully qualified domain name or IP address of DNS server for the Active Directory", required = true)
    private String dns;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDomain() {
        return domain;
    }

    public String getDns() {
        return dns;
    }

    public String getSvmKey() {
        return svmKey;
    }

    public String getTenantKey() {
        return tenantKey;
    }
}
