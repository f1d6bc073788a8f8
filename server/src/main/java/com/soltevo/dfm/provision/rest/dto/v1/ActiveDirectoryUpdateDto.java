/*
 * Holds the four values of an Active Directory update request, each marked @NotNull so that
 * validation rejects a body that lacks any of them. The class has getters only; with Jackson's
 * default settings, the private fields are still filled from JSON because each one has a visible
 * getter.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel(value = "ActiveDirectoryUpdateDto")
public class ActiveDirectoryUpdateDto {

    @ApiModelProperty(value = "Username for the Active Directory", required = true)
    @NotNull
    private String username;

    @ApiModelProperty(value = "Password for the Active Directory", required = true)
    @NotNull
    private String password;

    @ApiModelProperty(value = "Domain of the Active Directory", required = true)
    @NotNull
    private String domain;

    @ApiModelProperty(value = "Fully qualified domain name " +
            "or IP address of DNS server for the Active Directory", required = true)
    @NotNull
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
}
