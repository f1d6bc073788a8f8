package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
Set string cert-ca
Set common-name cert-common-name
Set string cert-serial
Set uri idp-uri
Set remote-inet-address sp-host
Set boolean verify-metadata-server
*/
@Api("security-saml-sp-create-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class SecuritySamlSpCreateAsyncRequest implements APIRequest<SecuritySamlSpCreateAsyncResponse>, Serializable {

    // Serialized form is tied to this constant; bump it if fields change incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * CA of the cert that identifies the IDP server.
     * </p>
     */
    private String certCa;

    /**
     * <p>
     * Common name of the cert that identifies the IDP server.
     * </p>
     */
    private String certCommonName;

    /**
     * <p>
     * Serial number of the cert that identifies the IDP server.
     * </p>
     */
    private String certSerial;

    /**
     * <p>
     * URI to get the IDP metadata.
     * </p>
     */
    private String idpUri;

    /**
     * <p>
     * Host name or address of the service provider.
     * </p>
     */
    private String spHost;

    /**
     * <p>
     * Should the IDP server cert be verified.
     * </p>
     */
    private Boolean verifyMetadataServer;

    /**
     * <p>
     * CA of the cert that identifies the IDP server.
     * </p>
     */
    @Input("cert-ca")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setCertCa(String certCa) {
        // Optional; @Range 1 to 256 applies to a string, so an empty string falls outside it while
        // null means the input is left out.
        this.certCa = certCa;
    }
    
    /**
     * <p>
     * CA of the cert that identifies the IDP server.
     * </p>
     */
    public String getCertCa() {
        return certCa;
    }
    
    /**
     * <p>
     * CA of the cert that identifies the IDP server.
     * </p>
     */
    public SecuritySamlSpCreateAsyncRequest withCertCa(String certCa) {
        this.certCa = certCa;
        return this;
    }

    /**
     * <p>
     * Common name of the cert that identifies the IDP server.
     * </p>
     */
    @Input("cert-common-name")
    @Type("common-name")
    @Optional
    public void setCertCommonName(String certCommonName) {
        // Optional and typed common-name; no length bound is declared here.
        this.certCommonName = certCommonName;
    }
    
    /**
     * <p>
     * Common name of the cert that identifies the IDP server.
     * </p>
     */
    public String getCertCommonName() {
        return certCommonName;
    }
    
    /**
     * <p>
     * Common name of the cert that identifies the IDP server.
     * </p>
     */
    public SecuritySamlSpCreateAsyncRequest withCertCommonName(String certCommonName) {
        this.certCommonName = certCommonName;
        return this;
    }
    
    /**
     * <p>
     * Serial number of the cert that identifies the IDP server.
     * </p>
     */
    @Input("cert-serial")
    @Type("string")
    @Optional
    @Range(min = "1", max = "40")
    public void setCertSerial(String certSerial) {
        // Optional; @Range allows 1 to 40, so a 41-character serial falls outside it.
        this.certSerial = certSerial;
    }
    
    /**
     * <p>
     * Serial number of the cert that identifies the IDP server.
     * </p>
     */
    public String getCertSerial() {
        return certSerial;
    }
    
    /**
     * <p>
     * Serial number of the cert that identifies the IDP server.
     * </p>
     */
    public SecuritySamlSpCreateAsyncRequest withCertSerial(String certSerial) {
        this.certSerial = certSerial;
        return this;
    }
    
    /**
     * <p>
     * URI to get the IDP metadata.
     * </p>
     */
    @Input("idp-uri")
    @Type("uri")
    public void setIdpUri(String idpUri) {
        // The only required input here, with no @Optional; a null value sends the create request
        // without it.
        this.idpUri = idpUri;
    }
    
    /**
     * <p>
     * URI to get the IDP metadata.
     * </p>
     */
    public String getIdpUri() {
        return idpUri;
    }
    
    /**
     * <p>
     * URI to get the IDP metadata.
     * </p>
     */
    public SecuritySamlSpCreateAsyncRequest withIdpUri(String idpUri) {
        this.idpUri = idpUri;
        return this;
    }
    
    /**
     * <p>
     * Host name or address of the service provider.
     * </p>
     */
    @Input("sp-host")
    @Type("remote-inet-address")
    @Optional
    public void setSpHost(String spHost) {
        // Optional host or address of type remote-inet-address; stored unchecked.
        this.spHost = spHost;
    }
    
    /**
     * <p>
     * Host name or address of the service provider.
     * </p>
     */
    public String getSpHost() {
        return spHost;
    }
    
    /**
     * <p>
     * Host name or address of the service provider.
     * </p>
     */
    public SecuritySamlSpCreateAsyncRequest withSpHost(String spHost) {
        this.spHost = spHost;
        return this;
    }
    
    /**
     * <p>
     * Should the IDP server cert be verified.
     * </p>
     */
    @Input("verify-metadata-server")
    @Type("boolean")
    @Optional
    public void setVerifyMetadataServer(Boolean verifyMetadataServer) {
        // Boolean wrapper so that null leaves the choice out, distinct from an explicit false.
        this.verifyMetadataServer = verifyMetadataServer;
    }

    /**
     * <p>
     * Should the IDP server cert be verified.
     * </p>
     */
    public Boolean isVerifyMetadataServer() {
        // May return null; test for it before unboxing.
        return verifyMetadataServer;
    }
    
    /**
     * <p>
     * Should the IDP server cert be verified.
     * </p>
     */
    public SecuritySamlSpCreateAsyncRequest withVerifyMetadataServer(Boolean verifyMetadataServer) {
        this.verifyMetadataServer = verifyMetadataServer;
        return this;
    }
    
    // All six inputs take part; order matches hashCode.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecuritySamlSpCreateAsyncRequest))
            return false;
        SecuritySamlSpCreateAsyncRequest that = (SecuritySamlSpCreateAsyncRequest) obj;
        return new EqualsBuilder()
                .append(this.certCa, that.certCa)
                .append(this.certCommonName, that.certCommonName)
                .append(this.certSerial, that.certSerial)
                .append(this.idpUri, that.idpUri)
                .append(this.spHost, that.spHost)
                .append(this.verifyMetadataServer, that.verifyMetadataServer).isEquals();
    }
    
    // Same six fields as equals in the same order, keeping equal requests at equal hash codes.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.certCa)
                .append(this.certCommonName)
                .append(this.certSerial)
                .append(this.idpUri)
                .append(this.spHost)
                .append(this.verifyMetadataServer).toHashCode();
    }
}
