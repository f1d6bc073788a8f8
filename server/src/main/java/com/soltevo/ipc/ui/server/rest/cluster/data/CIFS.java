/*
 * Carries the CIFS security flags of one SVM as a JSON and Swagger model. Lombok generates the
 * getters and setters, and the naming strategy writes each field in snake_case, so
 * ldapPayloadSigningEnabled appears as ldap_payload_signing_enabled.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The CIFS security settings of an SVM, serialized in snake_case.
 */
@Getter
@Setter
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@ApiModel("CIFS")
public class CIFS {
    /**
     * Every flag is a boxed Boolean, so a field can stay null as well as hold true or false.
     */
    @ApiModelProperty("Specifies if CIFS is enabled for the SVM")
    private Boolean enabled;

    @ApiModelProperty("Specifies if LDAP encryption is enabled for CIFS")
    private Boolean ldapEncryptionEnabled;

    @ApiModelProperty("Specifies if LDAP payload signing is enabled for CIFS")
    private Boolean ldapPayloadSigningEnabled;

    @ApiModelProperty("Specifies if NTLM authentication is enabled for CIFS")
    private Boolean ntlmAuthenticationEnabled;

    @ApiModelProperty("Specifies if SMB encryption is required")
    private Boolean smbEncryptionRequired;

    @ApiModelProperty("Specifies if SMB signing is required")
    private Boolean smbSigningRequired;
}
