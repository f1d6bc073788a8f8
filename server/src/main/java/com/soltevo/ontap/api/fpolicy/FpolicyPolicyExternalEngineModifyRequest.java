/*
 * Carries the inputs of the fpolicy-policy-external-engine-modify call as a mutable bean, tied
 * through APIRequest to FpolicyPolicyExternalEngineModifyResponse. It has 22 parameters, and each
 * is a boxed or reference field that stays null until a caller sets it. Each field has a setter, a
 * getter and a chaining with* method that assigns the same field and returns this. The setter
 * carries the @Input wire name, the @Type and, for some fields, a @Range. Setters and with*
 * methods only assign, so nothing in this class checks that metadata. equals and hashCode both
 * walk all 22 fields, so requests built from the same values compare and hash alike.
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
 * Class-level metadata names the call, the families it belongs to and the error names declared for
 * it; the response class repeats the same values, so both must be edited together when they
 * change.
 */
@Api("fpolicy-policy-external-engine-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EENGINENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESERVEREXISTS", "EVSERVERNOTFOUND", "E_FPOLICY_EXT_ENG_MODIFY_FAILED_ENABLED_POLICY", "E_PASSTHRU_READ_MODIFY_EXT_ENGINE"
})
public class FpolicyPolicyExternalEngineModifyRequest implements APIRequest<FpolicyPolicyExternalEngineModifyResponse>, Serializable {
    // A fixed UID keeps older serialized requests readable after fields are added: standard Java
    // serialization leaves a field missing from the stream at null rather than rejecting the
    // class.
    private static final long serialVersionUID = 1L;

    // All parameter fields use wrapper or reference types so null can mean "not supplied", which a
    // primitive could not express; a zero or false here is a real value, not an absent one.
    private String certificateCa;
    private String certificateCommonName;
    private String certificateSerial;
    // engine-name is the only input in this class whose setter lacks @Optional, so it is the one
    // value a caller is expected to always provide.
    private String engineName;
    private String externEngineType;
    // Held as Boolean rather than boolean, giving three states: true, false, and null for "leave
    // unchanged / not sent".
    private Boolean resiliencyEnabled;
    // The numeric limits declared below run up to 2^32-1 = 4294967295, which exceeds
    // Integer.MAX_VALUE (2147483647), so these counters and timeouts are stored as Long to hold
    // the full unsigned 32-bit range.
    private Long keepAliveInterval;
    private Long maxConnectionRetries;
    private Long maxServerRequests;
    // The port range 1..65535 fits in an int, so Integer is enough here, unlike the Long fields
    // around it.
    private Integer portNumber;
    // Null means the list was not given, while an empty list is a distinct value; equals and
    // hashCode treat the two differently.
    private List<String> primaryServers;
    private Long recvBufferSize;
    private Long requestAbortTimeout;
    private Long requestCancelTimeout;
    private String resiliencyDirectoryPath;
    // Declared as a time-interval type with no @Range, unlike the integer counters, so no bound is
    // stated for it in this class.
    private Long resiliencyMaxRetentionDuration;
    private List<String> secondaryServers;
    private Long sendBufferSize;
    private Long serverProgressTimeout;
    private Long sessionTimeout;
    private String sslOption;
    private Long statusRequestInterval;

    /**
     * <p>certificate-ca</p>
     * @param certificateCa
     * Certificate CA.
     *
     */
    @Input(value = "certificate-ca")
    @Optional
    @Type("string")
    @Range(min = "1", max = "256")
    public void setCertificateCa(String certificateCa) {
        // Only assigns; a 300-character value is stored as is even though the declared range is 1
        // to 256, so any length check must happen in the code that reads the annotations.
        this.certificateCa = certificateCa;
    }

    /**
     * <p>certificate-ca</p>
     * @return <p/>
     * Certificate CA.
     *
     */
    public String getCertificateCa() {
        return this.certificateCa;
    }

    // Same effect as the setter but returns this, so a request can be built in one expression,
    // e.g. new ...Request().withEngineName(name).withPortNumber(9000).
    public FpolicyPolicyExternalEngineModifyRequest withCertificateCa(String certificateCa) {
        this.certificateCa = certificateCa;
        return this;
    }

    /**
     * <p>certificate-common-name</p>
     * @param certificateCommonName
     * Certificate Common Name.
     *
     */
    @Input(value = "certificate-common-name")
    @Optional
    @Type("common-name")
    public void setCertificateCommonName(String certificateCommonName) {
        this.certificateCommonName = certificateCommonName;
    }

    /**
     * <p>certificate-common-name</p>
     * @return <p/>
     * Certificate Common Name.
     *
     */
    public String getCertificateCommonName() {
        return this.certificateCommonName;
    }

    public FpolicyPolicyExternalEngineModifyRequest withCertificateCommonName(String certificateCommonName) {
        this.certificateCommonName = certificateCommonName;
        return this;
    }

    /**
     * <p>certificate-serial</p>
     * @param certificateSerial
     * Certificate Serial.
     *
     */
    @Input(value = "certificate-serial")
    @Optional
    @Type("string")
    @Range(min = "1", max = "40")
    public void setCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
    }

    /**
     * <p>certificate-serial</p>
     * @return <p/>
     * Certificate Serial.
     *
     */
    public String getCertificateSerial() {
        return this.certificateSerial;
    }

    public FpolicyPolicyExternalEngineModifyRequest withCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
        return this;
    }

    /**
     * <p>engine-name</p>
     * @param engineName
     * The name of the engine.
     *
     */
    @Input(value = "engine-name")
    @Type("engine-name")
    public void setEngineName(String engineName) {
        // Engine-name has no @Optional, unlike every other setter in this class, yet like them it
        // accepts null without complaint.
        this.engineName = engineName;
    }

    /**
     * <p>engine-name</p>
     * @return <p/>
     * The name of the engine.
     *
     */
    public String getEngineName() {
        return this.engineName;
    }

    // Chaining form of setEngineName; typically the first value set, since it is the input not
    // marked optional.
    public FpolicyPolicyExternalEngineModifyRequest withEngineName(String engineName) {
        this.engineName = engineName;
        return this;
    }

    /**
     * <p>extern-engine-type</p>
     * @param externEngineType
     * External Engine Type.
     *
     */
    @Input(value = "extern-engine-type")
    @Optional
    @Type("external-engine-type")
    @Internable
    public void setExternEngineType(String externEngineType) {
        // Stores the raw string; no mapping to a fixed set of values happens in this class despite
        // the @Internable marker.
        this.externEngineType = externEngineType;
    }

    /**
     * <p>extern-engine-type</p>
     * @return <p/>
     * External Engine Type.
     *
     */
    public String getExternEngineType() {
        return this.externEngineType;
    }

    public FpolicyPolicyExternalEngineModifyRequest withExternEngineType(String externEngineType) {
        this.externEngineType = externEngineType;
        return this;
    }

    /**
     * <p>is-resiliency-enabled</p>
     * @param resiliencyEnabled
     * Resiliency Enabled.
     *
     */
    @Input(value = "is-resiliency-enabled")
    @Optional
    @Type("boolean")
    public void setResiliencyEnabled(Boolean resiliencyEnabled) {
        // Passing null clears the value back to "not supplied" rather than meaning false.
        this.resiliencyEnabled = resiliencyEnabled;
    }

    /**
     * <p>is-resiliency-enabled</p>
     * @return <p/>
     * Resiliency Enabled.
     *
     */
    public Boolean isResiliencyEnabled() {
        // Returns the wrapper, so a caller writing if (req.isResiliencyEnabled()) gets a
        // NullPointerException from auto-unboxing when the value was never set.
        return this.resiliencyEnabled;
    }

    public FpolicyPolicyExternalEngineModifyRequest withResiliencyEnabled(Boolean resiliencyEnabled) {
        this.resiliencyEnabled = resiliencyEnabled;
        return this;
    }

    /**
     * <p>keep-alive-interval</p>
     * @param keepAliveInterval
     * Interval of keep-alive-requests.
     *
     */
    @Input(value = "keep-alive-interval")
    @Optional
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setKeepAliveInterval(Long keepAliveInterval) {
        // A value such as 4294967295L (2^32-1, the declared maximum) is representable here; a
        // negative Long is also stored, as no bound is enforced in the setter.
        this.keepAliveInterval = keepAliveInterval;
    }

    /**
     * <p>keep-alive-interval</p>
     * @return <p/>
     * Interval of keep-alive-requests.
     *
     */
    public Long getKeepAliveInterval() {
        return this.keepAliveInterval;
    }

    public FpolicyPolicyExternalEngineModifyRequest withKeepAliveInterval(Long keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
        return this;
    }

    /**
     * <p>max-connection-retries</p>
     * @param maxConnectionRetries
     * Max-connection-retries.
     *
     */
    @Input(value = "max-connection-retries")
    @Optional
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setMaxConnectionRetries(Long maxConnectionRetries) {
        this.maxConnectionRetries = maxConnectionRetries;
    }

    /**
     * <p>max-connection-retries</p>
     * @return <p/>
     * Max-connection-retries.
     *
     */
    public Long getMaxConnectionRetries() {
        return this.maxConnectionRetries;
    }

    public FpolicyPolicyExternalEngineModifyRequest withMaxConnectionRetries(Long maxConnectionRetries) {
        this.maxConnectionRetries = maxConnectionRetries;
        return this;
    }

    /**
     * <p>max-server-requests</p>
     * @param maxServerRequests
     * Max-server-requests.
     *
     */
    @Input(value = "max-server-requests")
    @Optional
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setMaxServerRequests(Long maxServerRequests) {
        this.maxServerRequests = maxServerRequests;
    }

    /**
     * <p>max-server-requests</p>
     * @return <p/>
     * Max-server-requests.
     *
     */
    public Long getMaxServerRequests() {
        return this.maxServerRequests;
    }

    public FpolicyPolicyExternalEngineModifyRequest withMaxServerRequests(Long maxServerRequests) {
        this.maxServerRequests = maxServerRequests;
        return this;
    }

    /**
     * <p>port-number</p>
     * @param portNumber
     * Fpolicy engine port number.
     *
     */
    @Input(value = "port-number")
    @Optional
    @Type("integer")
    @Range(min = "1", max = "65535")
    public void setPortNumber(Integer portNumber) {
        // Declared range is 1 to 65535; 0 or 70000 would still be stored, as the setter only
        // assigns.
        this.portNumber = portNumber;
    }

    /**
     * <p>port-number</p>
     * @return <p/>
     * Fpolicy engine port number.
     *
     */
    public Integer getPortNumber() {
        return this.portNumber;
    }

    public FpolicyPolicyExternalEngineModifyRequest withPortNumber(Integer portNumber) {
        this.portNumber = portNumber;
        return this;
    }

    /**
     * <p>primary-servers</p>
     * @param primaryServers
     * Primary Servers.
     *
     */
    @Input(value = "primary-servers")
    @Optional
    @Type("ip-address[]")
    public void setPrimaryServers(List<String> primaryServers) {
        // Keeps the caller's list object itself, not a copy, so later changes the caller makes to
        // that list show up in this request and in its equals and hashCode.
        this.primaryServers = primaryServers;
    }

    /**
     * <p>primary-servers</p>
     * @return <p/>
     * Primary Servers.
     *
     */
    public List<String> getPrimaryServers() {
        return this.primaryServers;
    }

    public FpolicyPolicyExternalEngineModifyRequest withPrimaryServers(List<String> primaryServers) {
        this.primaryServers = primaryServers;
        return this;
    }

    // Varargs form for literal server lists; withPrimaryServers() with no arguments yields an
    // empty list, not null, while passing a null array makes Arrays.asList throw
    // NullPointerException.
    public FpolicyPolicyExternalEngineModifyRequest withPrimaryServers(String... primaryServers) {
        // Wrapped in a new ArrayList because Arrays.asList returns a fixed-size view backed by the
        // array; the copy lets callers add to the list afterwards and detaches it from the
        // argument array.
        this.primaryServers = new ArrayList<>(Arrays.asList(primaryServers));
        return this;
    }

    /**
     * <p>recv-buffer-size</p>
     * @param recvBufferSize
     * Receive-buffer size.
     *
     */
    @Input(value = "recv-buffer-size")
    @Optional
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setRecvBufferSize(Long recvBufferSize) {
        this.recvBufferSize = recvBufferSize;
    }

    /**
     * <p>recv-buffer-size</p>
     * @return <p/>
     * Receive-buffer size.
     *
     */
    public Long getRecvBufferSize() {
        return this.recvBufferSize;
    }

    public FpolicyPolicyExternalEngineModifyRequest withRecvBufferSize(Long recvBufferSize) {
        this.recvBufferSize = recvBufferSize;
        return this;
    }

    /**
     * <p>request-abort-timeout</p>
     * @param requestAbortTimeout
     * Request-abort timeout.
     *
     */
    @Input(value = "request-abort-timeout")
    @Optional
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setRequestAbortTimeout(Long requestAbortTimeout) {
        this.requestAbortTimeout = requestAbortTimeout;
    }

    /**
     * <p>request-abort-timeout</p>
     * @return <p/>
     * Request-abort timeout.
     *
     */
    public Long getRequestAbortTimeout() {
        return this.requestAbortTimeout;
    }

    public FpolicyPolicyExternalEngineModifyRequest withRequestAbortTimeout(Long requestAbortTimeout) {
        this.requestAbortTimeout = requestAbortTimeout;
        return this;
    }

    /**
     * <p>request-cancel-timeout</p>
     * @param requestCancelTimeout
     * Request-cancel timeout.
     *
     */
    @Input(value = "request-cancel-timeout")
    @Optional
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setRequestCancelTimeout(Long requestCancelTimeout) {
        this.requestCancelTimeout = requestCancelTimeout;
    }

    /**
     * <p>request-cancel-timeout</p>
     * @return <p/>
     * Request-cancel timeout.
     *
     */
    public Long getRequestCancelTimeout() {
        return this.requestCancelTimeout;
    }

    public FpolicyPolicyExternalEngineModifyRequest withRequestCancelTimeout(Long requestCancelTimeout) {
        this.requestCancelTimeout = requestCancelTimeout;
        return this;
    }

    /**
     * <p>resiliency-directory-path</p>
     * @param resiliencyDirectoryPath
     * Resiliency Directory Path.
     *
     */
    @Input(value = "resiliency-directory-path")
    @Optional
    @Type("string")
    @Range(min = "1", max = "512")
    public void setResiliencyDirectoryPath(String resiliencyDirectoryPath) {
        this.resiliencyDirectoryPath = resiliencyDirectoryPath;
    }

    /**
     * <p>resiliency-directory-path</p>
     * @return <p/>
     * Resiliency Directory Path.
     *
     */
    public String getResiliencyDirectoryPath() {
        return this.resiliencyDirectoryPath;
    }

    public FpolicyPolicyExternalEngineModifyRequest withResiliencyDirectoryPath(String resiliencyDirectoryPath) {
        this.resiliencyDirectoryPath = resiliencyDirectoryPath;
        return this;
    }

    /**
     * <p>resiliency-max-retention-duration</p>
     * @param resiliencyMaxRetentionDuration
     * Resiliency Max-retention Duration.
     *
     */
    @Input(value = "resiliency-max-retention-duration")
    @Optional
    @Type("time-interval")
    public void setResiliencyMaxRetentionDuration(Long resiliencyMaxRetentionDuration) {
        // Stores the value as given with no unit conversion; its unit is whatever the
        // time-interval type defines.
        this.resiliencyMaxRetentionDuration = resiliencyMaxRetentionDuration;
    }

    /**
     * <p>resiliency-max-retention-duration</p>
     * @return <p/>
     * Resiliency Max-retention Duration.
     *
     */
    public Long getResiliencyMaxRetentionDuration() {
        return this.resiliencyMaxRetentionDuration;
    }

    public FpolicyPolicyExternalEngineModifyRequest withResiliencyMaxRetentionDuration(Long resiliencyMaxRetentionDuration) {
        this.resiliencyMaxRetentionDuration = resiliencyMaxRetentionDuration;
        return this;
    }

    /**
     * <p>secondary-servers</p>
     * @param secondaryServers
     * Secondary Servers.
     *
     */
    @Input(value = "secondary-servers")
    @Optional
    @Type("ip-address[]")
    public void setSecondaryServers(List<String> secondaryServers) {
        // Like setPrimaryServers, stores the caller's list reference without copying.
        this.secondaryServers = secondaryServers;
    }

    /**
     * <p>secondary-servers</p>
     * @return <p/>
     * Secondary Servers.
     *
     */
    public List<String> getSecondaryServers() {
        return this.secondaryServers;
    }

    public FpolicyPolicyExternalEngineModifyRequest withSecondaryServers(List<String> secondaryServers) {
        this.secondaryServers = secondaryServers;
        return this;
    }

    public FpolicyPolicyExternalEngineModifyRequest withSecondaryServers(String... secondaryServers) {
        // Same copy-into-ArrayList step as the primary-servers varargs form, so the result is
        // growable and independent of the passed array.
        this.secondaryServers = new ArrayList<>(Arrays.asList(secondaryServers));
        return this;
    }

    /**
     * <p>send-buffer-size</p>
     * @param sendBufferSize
     * Send-buffer size.
     *
     */
    @Input(value = "send-buffer-size")
    @Optional
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setSendBufferSize(Long sendBufferSize) {
        this.sendBufferSize = sendBufferSize;
    }

    /**
     * <p>send-buffer-size</p>
     * @return <p/>
     * Send-buffer size.
     *
     */
    public Long getSendBufferSize() {
        return this.sendBufferSize;
    }

    public FpolicyPolicyExternalEngineModifyRequest withSendBufferSize(Long sendBufferSize) {
        this.sendBufferSize = sendBufferSize;
        return this;
    }

    /**
     * <p>server-progress-timeout</p>
     * @param serverProgressTimeout
     * Server-progress timeout.
     *
     */
    @Input(value = "server-progress-timeout")
    @Optional
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setServerProgressTimeout(Long serverProgressTimeout) {
        this.serverProgressTimeout = serverProgressTimeout;
    }

    /**
     * <p>server-progress-timeout</p>
     * @return <p/>
     * Server-progress timeout.
     *
     */
    public Long getServerProgressTimeout() {
        return this.serverProgressTimeout;
    }

    public FpolicyPolicyExternalEngineModifyRequest withServerProgressTimeout(Long serverProgressTimeout) {
        this.serverProgressTimeout = serverProgressTimeout;
        return this;
    }

    /**
     * <p>session-timeout</p>
     * @param sessionTimeout
     * Fpolicy engine session timeout.
     *
     */
    @Input(value = "session-timeout")
    @Optional
    @Type("time-interval")
    public void setSessionTimeout(Long sessionTimeout) {
        // time-interval type with no declared range; the Long is stored unchanged.
        this.sessionTimeout = sessionTimeout;
    }

    /**
     * <p>session-timeout</p>
     * @return <p/>
     * Fpolicy engine session timeout.
     *
     */
    public Long getSessionTimeout() {
        return this.sessionTimeout;
    }

    public FpolicyPolicyExternalEngineModifyRequest withSessionTimeout(Long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
        return this;
    }

    /**
     * <p>ssl-option</p>
     * @param sslOption
     * SSL Option.
     *
     */
    @Input(value = "ssl-option")
    @Optional
    @Type("fpolicy-ssl-opts")
    @Internable
    public void setSslOption(String sslOption) {
        // Raw string kept as given, with no translation to another form in this class.
        this.sslOption = sslOption;
    }

    /**
     * <p>ssl-option</p>
     * @return <p/>
     * SSL Option.
     *
     */
    public String getSslOption() {
        return this.sslOption;
    }

    public FpolicyPolicyExternalEngineModifyRequest withSslOption(String sslOption) {
        this.sslOption = sslOption;
        return this;
    }

    /**
     * <p>status-request-interval</p>
     * @param statusRequestInterval
     * Interval of Status-requests.
     *
     */
    @Input(value = "status-request-interval")
    @Optional
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setStatusRequestInterval(Long statusRequestInterval) {
        this.statusRequestInterval = statusRequestInterval;
    }

    /**
     * <p>status-request-interval</p>
     * @return <p/>
     * Interval of Status-requests.
     *
     */
    public Long getStatusRequestInterval() {
        return this.statusRequestInterval;
    }

    public FpolicyPolicyExternalEngineModifyRequest withStatusRequestInterval(Long statusRequestInterval) {
        this.statusRequestInterval = statusRequestInterval;
        return this;
    }

    // Value equality over every parameter field, so two separately built requests with identical
    // inputs are equal.
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut skips the field-by-field comparison when an object is compared with
        // itself.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(obj instanceof FpolicyPolicyExternalEngineModifyRequest)) {
            return false;
        }
        FpolicyPolicyExternalEngineModifyRequest that = ((FpolicyPolicyExternalEngineModifyRequest) obj);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal but null
        // versus a value as different; lists compare element by element in order, so [a, b] and
        // [b, a] differ. Any new field must be appended here and in hashCode.
        return new EqualsBuilder().append(this.certificateCa, that.certificateCa).append(this.certificateCommonName, that.certificateCommonName).append(this.certificateSerial, that.certificateSerial).append(this.engineName, that.engineName).append(this.externEngineType, that.externEngineType).append(this.resiliencyEnabled, that.resiliencyEnabled).append(this.keepAliveInterval, that.keepAliveInterval).append(this.maxConnectionRetries, that.maxConnectionRetries).append(this.maxServerRequests, that.maxServerRequests).append(this.portNumber, that.portNumber).append(this.primaryServers, that.primaryServers).append(this.recvBufferSize, that.recvBufferSize).append(this.requestAbortTimeout, that.requestAbortTimeout).append(this.requestCancelTimeout, that.requestCancelTimeout).append(this.resiliencyDirectoryPath, that.resiliencyDirectoryPath).append(this.resiliencyMaxRetentionDuration, that.resiliencyMaxRetentionDuration).append(this.secondaryServers, that.secondaryServers).append(this.sendBufferSize, that.sendBufferSize).append(this.serverProgressTimeout, that.serverProgressTimeout).append(this.sessionTimeout, that.sessionTimeout).append(this.sslOption, that.sslOption).append(this.statusRequestInterval, that.statusRequestInterval).isEquals();
    }

    // Appends the same fields in the same order as equals, which keeps equal requests hashing to
    // the same value; editing one method without the other breaks hash-based collections.
    @Override
    public int hashCode() {
        // HashCodeBuilder starts from 17 and for each append multiplies the running total by 37
        // and adds the field's hash (0 for null), so the result changes with both the values and
        // their order.
        return new HashCodeBuilder().append(this.certificateCa).append(this.certificateCommonName).append(this.certificateSerial).append(this.engineName).append(this.externEngineType).append(this.resiliencyEnabled).append(this.keepAliveInterval).append(this.maxConnectionRetries).append(this.maxServerRequests).append(this.portNumber).append(this.primaryServers).append(this.recvBufferSize).append(this.requestAbortTimeout).append(this.requestCancelTimeout).append(this.resiliencyDirectoryPath).append(this.resiliencyMaxRetentionDuration).append(this.secondaryServers).append(this.sendBufferSize).append(this.serverProgressTimeout).append(this.sessionTimeout).append(this.sslOption).append(this.statusRequestInterval).toHashCode();
    }

}
