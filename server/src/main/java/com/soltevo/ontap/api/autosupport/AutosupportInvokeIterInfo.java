/*
 * Holds one autosupport-invoke-iter-info record as a serializable bean: an AutosupportConfigInfo
 * key, an optional error code and message, and an optional sequence number. Each property has a
 * setter annotated with its element name and type, a getter and a chaining with-method. equals and
 * hashCode take all four fields, so two records differ whenever any field differs.
 */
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

// name="autosupport-invoke-iter-info"
@Typedef("autosupport-invoke-iter-info")
public class AutosupportInvokeIterInfo implements Serializable {


    @Element("autosupport-key") @Type("autosupport-config-info") public void setAutosupportKey(AutosupportConfigInfo autosupportKey) { this.autosupportKey = autosupportKey; }
    public AutosupportConfigInfo getAutosupportKey() {
       return this.autosupportKey;
    }

    /**
     * 
     * Set the autosupportKey property:
     * 
     * 
     * @param autosupportKey
     * 					The new autosupportKey property value
     */
    public AutosupportInvokeIterInfo withAutosupportKey(AutosupportConfigInfo autosupportKey) {
        this.autosupportKey = autosupportKey;
        return this;
    }

    /**
     * Long holds the full declared range up to 2^32-1 = 4294967295, which Integer cannot.
     * errorCode and errorMessage are set separately, so the class does not require one whenever
     * the other is present.
     */
    @Element("error-code") @Type("integer") @Optional @Range(min="0", max="2^32-1") public void setErrorCode(Long errorCode) { this.errorCode = errorCode; }
    public Long getErrorCode() {
       return this.errorCode;
    }

    /**
     * 
     * Set the errorCode property:
     * 
     * 
     * @param errorCode
     * 					The new errorCode property value
     */
    public AutosupportInvokeIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-message") @Type("string") @Optional public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public String getErrorMessage() {
       return this.errorMessage;
    }

    /**
     * 
     * Set the errorMessage property:
     * 
     * 
     * @param errorMessage
     * 					The new errorMessage property value
     */
    public AutosupportInvokeIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * BigInteger covers the declared range of 0 to 2^64-1, whose top exceeds Long.MAX_VALUE. The
     * setter makes no check against negative values.
     */
    @Element("seq-num") @Type("integer") @Optional @Range(min="0", max="2^64-1") public void setSeqNum(BigInteger seqNum) { this.seqNum = seqNum; }
    public BigInteger getSeqNum() {
       return this.seqNum;
    }

    /**
     * 
     * Set the seqNum property:
     * 
     * 
     * @param seqNum
     * 					The new seqNum property value
     */
    public AutosupportInvokeIterInfo withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AutosupportInvokeIterInfo)) return false;
        AutosupportInvokeIterInfo rhs = ((AutosupportInvokeIterInfo) obj);
        // A null field paired with a non-null one makes the records unequal. Two records with all
        // four fields null are equal.
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.autosupportKey, rhs.autosupportKey);
        equalsBuilder.append(this.errorCode, rhs.errorCode);
        equalsBuilder.append(this.errorMessage, rhs.errorMessage);
        equalsBuilder.append(this.seqNum, rhs.seqNum);
        return equalsBuilder.isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // Appends the four fields in the same order as equals, so equal records share a hash.
        // Changing a field of a record held in a HashSet leaves it filed under its old hash.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.autosupportKey);
        hashCodeBuilder.append(this.errorCode);
        hashCodeBuilder.append(this.errorMessage);
        hashCodeBuilder.append(this.seqNum);
        return hashCodeBuilder.toHashCode();
    }

    private AutosupportConfigInfo autosupportKey;

    private java.lang.Long errorCode;

    private java.lang.String errorMessage;

    private java.math.BigInteger seqNum;

    private static final long serialVersionUID = 1L;

}
