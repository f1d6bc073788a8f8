package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Per-destination result element of the "autosupport-invoke-diagnostic-iter" type. It pairs the
 * destination key with either an error or the sequence number of the message sent there.
 */
@Typedef("autosupport-invoke-diagnostic-iter-info")
public class AutosupportInvokeDiagnosticIterInfo
implements Serializable {
    /**
     * Default constructor
     */
    public AutosupportInvokeDiagnosticIterInfo() {
    }
    /* Serializable data members */
    private static final long serialVersionUID = 1L;
    private AutosupportConfigInfo autosupportKey;
    /**
     * Long is used because the declared range of 0 to 2^32-1 exceeds what an int can hold.
     */
    private Long errorCode;
    private String errorMessage;
    private BigInteger seqNum;
    /**
     * The identifier for a configured AutoSupport collection
     * destination.
     */
    @Element("autosupport-key")
    @Type("autosupport-config-info")
    public void setAutosupportKey(AutosupportConfigInfo autosupportKey) {
        // Required element (not @Optional); the key names the destination this entry reports on.
        this.autosupportKey = autosupportKey;
    }
    public AutosupportConfigInfo getAutosupportKey() {
        return autosupportKey;
    }
    /**
     * The identifier for a configured AutoSupport collection
     * destination.
     */
    public AutosupportInvokeDiagnosticIterInfo withAutosupportKey(AutosupportConfigInfo autosupportKey) {
        this.autosupportKey = autosupportKey;
        return this;
    }
    /**
     * The AutoSupport error code is relevant only to this
     * collection destination.
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(Long errorCode) {
        // Optional; null means no error code was reported for this destination.
        this.errorCode = errorCode;
    }
    public Long getErrorCode() {
        return errorCode;
    }
    /**
     * The AutoSupport error code is relevant only to this
     * collection destination.
     */
    public AutosupportInvokeDiagnosticIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }
    /**
     * The AutoSupport error message is relevant only to this
     * collection destination.
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public String getErrorMessage() {
        return errorMessage;
    }
    /**
     * The AutoSupport error message is relevant only to this
     * collection destination.
     */
    public AutosupportInvokeDiagnosticIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    /**
     * The sequence number of the AutoSupport that was initiated
     * to transmit log information.
     */
    @Element("seq-num")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSeqNum(BigInteger seqNum) {
        // Optional; this can be null as well, for example alongside an error.
        this.seqNum = seqNum;
    }
    public BigInteger getSeqNum() {
        return seqNum;
    }
    /**
     * The sequence number of the AutoSupport that was initiated
     * to transmit log information.
     */
    public AutosupportInvokeDiagnosticIterInfo withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        return this;
    }
    /**
     * Compares all four fields. autosupportKey is compared through its own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportInvokeDiagnosticIterInfo)) {
            return false;
        }
        AutosupportInvokeDiagnosticIterInfo that = (AutosupportInvokeDiagnosticIterInfo)obj;
        return new EqualsBuilder()
            .append(this.autosupportKey, that.autosupportKey)
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .append(this.seqNum, that.seqNum)
            .isEquals();
    }
    /**
     * Built from the same four fields as equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.autosupportKey)
            .append(this.errorCode)
            .append(this.errorMessage)
            .append(this.seqNum)
            .toHashCode();
    }
}
