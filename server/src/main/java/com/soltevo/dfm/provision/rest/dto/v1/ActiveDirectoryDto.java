/*
 * Carries one Active Directory configuration between REST JSON and the service layer: its key, the
 * SVM key, the credentials, the domain and the DNS server. Jackson reads and writes the JSON names
 * "key" and "svm_key" into activeDirectoryKey and svmKey. Dozer pairs activeDirectoryKey with a
 * "uuid" property on the class it maps to or from. tenantKey never crosses JSON, so it is filled
 * only by calling setTenantKey in code.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

import org.dozer.Mapping;
import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "records")
@JsonSerialize
@ApiModel(value = "ActiveDirectoryDto")
public class ActiveDirectoryDto {

    /**
     * Three names refer to this one value: "key" in JSON, "uuid" in Dozer mappings and
     * activeDirectoryKey in Java, so renaming one side needs the matching annotation changed too.
     */
    @ApiModelProperty(value = "Unique identifier of the Active Directory", required = true)
    @Mapping("uuid")
    @JsonProperty("key")
    private String activeDirectoryKey;

    /**
     * Bean validation rejects a request whose svm_key is null, but only where the caller runs
     * validation on this object.
     */
    @ApiModelProperty(value = "The key of the SVM for which you want to create the Active Directory. " +
            "(At least this or the tenant key must be provided)")
    @JsonProperty("svm_key")
    @NotNull
    private String svmKey;

    @JsonIgnore
    private String tenantKey;

    @ApiModelProperty(value = "Username for the Active Directory", required = true)
    private String username;

    @ApiModelProperty(value = "Password for the Active Directory", required = true)
    private String password;

    @ApiModelProperty(value = "Domain of the Active Directory", required = true)
    private String domain;

    @ApiModelProperty(value = "Fully qualified domain name or IP address of DNS server for the Active Directory",
            required = true)
    private String dns;

    public String getActiveDirectoryKey() {
        return activeDirectoryKey;
    }

    public void setActiveDirectoryKey(String activeDirectoryKey) {
        this.activeDirectoryKey = activeDirectoryKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDns() {
        return dns;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }

    public String getSvmKey() {
        return svmKey;
    }

    public void setSvmKey(String svmKey) {
        this.svmKey = svmKey;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }
}
