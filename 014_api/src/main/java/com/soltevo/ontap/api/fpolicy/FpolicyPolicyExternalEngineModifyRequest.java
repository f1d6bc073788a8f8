/*
 * Holds the inputs of one fpolicy-policy-external-engine-modify call as a mutable bean whose
 * fields stay null until a caller assigns them. Each input has three accessors over one private
 * field. The void setter carries the wire name, type and range annotations. The getter returns the
 * field as stored. The with-method assigns the same field and returns this, so calls can be
 * chained. The paired response type is named in the APIRequest generic parameter. Equals and
 * hashCode compare all sixteen fields, so two requests built with the same values match.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The errno list here is repeated unchanged on the response class, so both sides of the call
 * declare the same four error codes.
 */
@Api("fpolicy-policy-external-engine-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EENGINENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class FpolicyPolicyExternalEngineModifyRequest implements APIRequest<FpolicyPolicyExternalEngineModifyResponse>, Serializable {
    // A fixed serial version means the ID does not change when fields are added or removed, so
    // keeping serialized instances compatible depends on the fields being kept in step by hand.
    private static final long serialVersionUID = 1L;

    // The declared range for the CA string is 1 to 256 characters, so an empty string falls
    // outside it. The field stays null unless a setter or with-method assigns it.
    private String certificateCa;
    @Input("certificate-ca")
    @Type("string")
    @Optional
    @Range(min="1", max="256")
    public void setCertificateCa(String certificateCa) {
        this.certificateCa = certificateCa;
    }
    public String getCertificateCa() {
        return certificateCa;
    }
    // Writes the same field as setCertificateCa, so mixing setter and with-method calls on one
    // instance leaves whichever value was written last.
    public FpolicyPolicyExternalEngineModifyRequest withCertificateCa(String certificateCa) {
        this.certificateCa = certificateCa;
        return this;
    }

    // Typed as common-name with no declared range, unlike the CA and serial strings beside it.
    private String certificateCommonName;
    @Input("certificate-common-name")
    @Type("common-name")
    @Optional
    public void setCertificateCommonName(String certificateCommonName) {
        this.certificateCommonName = certificateCommonName;
    }
    public String getCertificateCommonName() {
        return certificateCommonName;
    }
    public FpolicyPolicyExternalEngineModifyRequest withCertificateCommonName(String certificateCommonName) {
        this.certificateCommonName = certificateCommonName;
        return this;
    }

    // The serial range is 1 to 40 characters, tighter than the 256 allowed for the CA string
    // above.
    private String certificateSerial;
    @Input("certificate-serial")
    @Type("string")
    @Optional
    @Range(min="1", max="40")
    public void setCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
    }
    public String getCertificateSerial() {
        return certificateSerial;
    }
    public FpolicyPolicyExternalEngineModifyRequest withCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
        return this;
    }

    // This is the only input here without the Optional annotation, so it is the one value the
    // request declares as required. Nothing in this class checks that it is set before the request
    // is used.
    private String engineName;
    @Input("engine-name")
    @Type("engine-name")
    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }
    public String getEngineName() {
        return engineName;
    }
    public FpolicyPolicyExternalEngineModifyRequest withEngineName(String engineName) {
        this.engineName = engineName;
        return this;
    }

    // Carries Internable, as does sslOption. The value is a plain String, so no fixed set of
    // engine types is enforced at compile time.
    private String externEngineType;
    @Input("extern-engine-type")
    @Type("external-engine-type")
    @Optional
    @Internable
    public void setExternEngineType(String externEngineType) {
        this.externEngineType = externEngineType;
    }
    public String getExternEngineType() {
        return externEngineType;
    }
    public FpolicyPolicyExternalEngineModifyRequest withExternEngineType(String externEngineType) {
        this.externEngineType = externEngineType;
        return this;
    }

    // Long rather than Integer because the declared maximum 2^32-1 is 4294967295, above
    // Integer.MAX_VALUE of 2147483647. A value such as 3000000000 fits only in the wider type. The
    // same holds for every other 0 to 2^32-1 input below.
    private Long keepAliveInterval;
    @Input("keep-alive-interval")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setKeepAliveInterval(Long keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }
    public Long getKeepAliveInterval() {
        return keepAliveInterval;
    }
    public FpolicyPolicyExternalEngineModifyRequest withKeepAliveInterval(Long keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
        return this;
    }

    private Long maxConnectionRetries;
    @Input("max-connection-retries")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMaxConnectionRetries(Long maxConnectionRetries) {
        this.maxConnectionRetries = maxConnectionRetries;
    }
    public Long getMaxConnectionRetries() {
        return maxConnectionRetries;
    }
    public FpolicyPolicyExternalEngineModifyRequest withMaxConnectionRetries(Long maxConnectionRetries) {
        this.maxConnectionRetries = maxConnectionRetries;
        return this;
    }

    private Long maxServerRequests;
    @Input("max-server-requests")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMaxServerRequests(Long maxServerRequests) {
        this.maxServerRequests = maxServerRequests;
    }
    public Long getMaxServerRequests() {
        return maxServerRequests;
    }
    public FpolicyPolicyExternalEngineModifyRequest withMaxServerRequests(Long maxServerRequests) {
        this.maxServerRequests = maxServerRequests;
        return this;
    }

    // The port stays an Integer because its declared range of 1 to 65535 fits easily; 0 is outside
    // that range.
    private Integer portNumber;
    @Input("port-number")
    @Type("integer")
    @Optional
    @Range(min="1", max="65535")
    public void setPortNumber(Integer portNumber) {
        this.portNumber = portNumber;
    }
    public Integer getPortNumber() {
        return portNumber;
    }
    public FpolicyPolicyExternalEngineModifyRequest withPortNumber(Integer portNumber) {
        this.portNumber = portNumber;
        return this;
    }

    // Primary and secondary servers share the ip-address[] type. List order is kept as given and
    // counts in equals.
    private List<String> primaryServers;
    @Input("primary-servers")
    @Type("ip-address[]")
    @Optional
    public void setPrimaryServers(List<String> primaryServers) {
        this.primaryServers = primaryServers;
    }
    public List<String> getPrimaryServers() {
        return primaryServers;
    }
    // Stores the caller's list itself, so later changes the caller makes to that list show up in
    // this request.
    public FpolicyPolicyExternalEngineModifyRequest withPrimaryServers(List<String> primaryServers) {
        this.primaryServers = primaryServers;
        return this;
    }
    // Copies the varargs array into a new ArrayList, so the request holds a resizable list
    // independent of the array. Calling it with no arguments gives an empty list rather than null.
    public FpolicyPolicyExternalEngineModifyRequest withPrimaryServers(String... primaryServers) {
        this.primaryServers = new ArrayList<>(Arrays.asList(primaryServers));
        return this;
    }

    private Long requestAbortTimeout;
    @Input("request-abort-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setRequestAbortTimeout(Long requestAbortTimeout) {
        this.requestAbortTimeout = requestAbortTimeout;
    }
    public Long getRequestAbortTimeout() {
        return requestAbortTimeout;
    }
    public FpolicyPolicyExternalEngineModifyRequest withRequestAbortTimeout(Long requestAbortTimeout) {
        this.requestAbortTimeout = requestAbortTimeout;
        return this;
    }

    private Long requestCancelTimeout;
    @Input("request-cancel-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setRequestCancelTimeout(Long requestCancelTimeout) {
        this.requestCancelTimeout = requestCancelTimeout;
    }
    public Long getRequestCancelTimeout() {
        return requestCancelTimeout;
    }
    public FpolicyPolicyExternalEngineModifyRequest withRequestCancelTimeout(Long requestCancelTimeout) {
        this.requestCancelTimeout = requestCancelTimeout;
        return this;
    }

    private List<String> secondaryServers;
    @Input("secondary-servers")
    @Type("ip-address[]")
    @Optional
    public void setSecondaryServers(List<String> secondaryServers) {
        this.secondaryServers = secondaryServers;
    }
    public List<String> getSecondaryServers() {
        return secondaryServers;
    }
    // Like the list form for primary servers, this keeps the caller's list reference rather than a
    // copy.
    public FpolicyPolicyExternalEngineModifyRequest withSecondaryServers(List<String> secondaryServers) {
        this.secondaryServers = secondaryServers;
        return this;
    }
    // Copies into a fresh ArrayList, as the primary-server varargs form does; no arguments yields
    // an empty list.
    public FpolicyPolicyExternalEngineModifyRequest withSecondaryServers(String... secondaryServers) {
        this.secondaryServers = new ArrayList<>(Arrays.asList(secondaryServers));
        return this;
    }

    private Long serverProgressTimeout;
    @Input("server-progress-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setServerProgressTimeout(Long serverProgressTimeout) {
        this.serverProgressTimeout = serverProgressTimeout;
    }
    public Long getServerProgressTimeout() {
        return serverProgressTimeout;
    }
    public FpolicyPolicyExternalEngineModifyRequest withServerProgressTimeout(Long serverProgressTimeout) {
        this.serverProgressTimeout = serverProgressTimeout;
        return this;
    }

    // Typed fpolicy-ssl-opts but held as a String, so any text can be assigned here.
    private String sslOption;
    @Input("ssl-option")
    @Type("fpolicy-ssl-opts")
    @Optional
    @Internable
    public void setSslOption(String sslOption) {
        this.sslOption = sslOption;
    }
    public String getSslOption() {
        return sslOption;
    }
    public FpolicyPolicyExternalEngineModifyRequest withSslOption(String sslOption) {
        this.sslOption = sslOption;
        return this;
    }

    private Long statusRequestInterval;
    @Input("status-request-interval")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setStatusRequestInterval(Long statusRequestInterval) {
        this.statusRequestInterval = statusRequestInterval;
    }
    public Long getStatusRequestInterval() {
        return statusRequestInterval;
    }
    public FpolicyPolicyExternalEngineModifyRequest withStatusRequestInterval(Long statusRequestInterval) {
        this.statusRequestInterval = statusRequestInterval;
        return this;
    }

    // Uses instanceof rather than getClass, so an instance of a subclass can compare equal when
    // all sixteen fields match. EqualsBuilder treats two null fields as equal. The server lists
    // compare element by element in order, so [a, b] and [b, a] differ.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyExternalEngineModifyRequest)) {
            return false;
        }
        FpolicyPolicyExternalEngineModifyRequest that = (FpolicyPolicyExternalEngineModifyRequest)obj;
        return new EqualsBuilder()
                .append(this.certificateCa, that.certificateCa)
                .append(this.certificateCommonName, that.certificateCommonName)
                .append(this.certificateSerial, that.certificateSerial)
                .append(this.engineName, that.engineName)
                .append(this.externEngineType, that.externEngineType)
                .append(this.keepAliveInterval, that.keepAliveInterval)
                .append(this.maxConnectionRetries, that.maxConnectionRetries)
                .append(this.maxServerRequests, that.maxServerRequests)
                .append(this.portNumber, that.portNumber)
                .append(this.primaryServers, that.primaryServers)
                .append(this.requestAbortTimeout, that.requestAbortTimeout)
                .append(this.requestCancelTimeout, that.requestCancelTimeout)
                .append(this.secondaryServers, that.secondaryServers)
                .append(this.serverProgressTimeout, that.serverProgressTimeout)
                .append(this.sslOption, that.sslOption)
                .append(this.statusRequestInterval, that.statusRequestInterval)
                .isEquals();
    }
    // Appends the same fields in the same order as equals, which keeps equal requests at equal
    // hash codes. Because the object is mutable, changing a field after placing it in a hash-based
    // collection changes its hash.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.certificateCa)
                .append(this.certificateCommonName)
                .append(this.certificateSerial)
                .append(this.engineName)
                .append(this.externEngineType)
                .append(this.keepAliveInterval)
                .append(this.maxConnectionRetries)
                .append(this.maxServerRequests)
                .append(this.portNumber)
                .append(this.primaryServers)
                .append(this.requestAbortTimeout)
                .append(this.requestCancelTimeout)
                .append(this.secondaryServers)
                .append(this.serverProgressTimeout)
                .append(this.sslOption)
                .append(this.statusRequestInterval)
                .toHashCode();
    }
}
