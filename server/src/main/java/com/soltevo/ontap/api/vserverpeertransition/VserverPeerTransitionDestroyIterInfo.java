/*
 * Holds one per-record outcome of a destroy-iter operation: the key of the affected
 * peer-transition record plus an optional error code and message. The destroy-iter response keeps
 * these in its success and failure lists, and the same type serves both. Values are set through
 * plain or chained setters; equals and hashCode cover all three fields, including the nested key.
 */
package com.soltevo.ontap.api.vserverpeertransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-peer-transition-destroy-iter-info")
public class VserverPeerTransitionDestroyIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as Long because its declared range reaches 2^32-1 = 4294967295, which is larger
     * than Integer.MAX_VALUE (2147483647), so an int could not hold the top of the range.
     */
    private Long errorCode;

    private String errorMessage;

    /**
     * Identifies which peer-transition record this outcome refers to; it reuses the same info type
     * that requests use as a query.
     */
    private VserverPeerTransitionInfo vserverPeerTransitionKey;

    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public VserverPeerTransitionDestroyIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public VserverPeerTransitionDestroyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("vserver-peer-transition-key")
    @Type("vserver-peer-transition-info")
    public void setVserverPeerTransitionKey(VserverPeerTransitionInfo vserverPeerTransitionKey) {
        this.vserverPeerTransitionKey = vserverPeerTransitionKey;
    }

    public VserverPeerTransitionInfo getVserverPeerTransitionKey() {
        return vserverPeerTransitionKey;
    }

    public VserverPeerTransitionDestroyIterInfo withVserverPeerTransitionKey(VserverPeerTransitionInfo vserverPeerTransitionKey) {
        this.vserverPeerTransitionKey = vserverPeerTransitionKey;
        return this;
    }

    /**
     * Compares the nested key with its own equals, so two entries match only when
     * VserverPeerTransitionInfo considers their keys equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if ((obj instanceof VserverPeerTransitionDestroyIterInfo) == false) {
            return false;
        }

        VserverPeerTransitionDestroyIterInfo rhs = ((VserverPeerTransitionDestroyIterInfo)obj);

        return new EqualsBuilder()
            .append(errorCode, rhs.errorCode)
            .append(errorMessage, rhs.errorMessage)
            .append(vserverPeerTransitionKey, rhs.vserverPeerTransitionKey)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(errorCode)
            .append(errorMessage)
            .append(vserverPeerTransitionKey)
            .toHashCode();
    }
}
