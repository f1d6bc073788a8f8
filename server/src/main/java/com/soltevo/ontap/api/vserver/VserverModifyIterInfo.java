package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about vservers not modified.
 * 
 */
@Typedef("vserver-modify-iter-info")
public class VserverModifyIterInfo implements Serializable {
    /**
     * Field-based Java serialization relies on this fixed id, so renaming or retyping a field
     * breaks old serialized forms unless the id changes with it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held as Long because the declared range runs to 2^32-1, past the top of a signed int; null
     * means the element was absent.
     */
    private Long errorCode;
    private String errorMessage;
    private VserverInfo vserverKey;

    /**
     * The error code describing the failure.
     * 
     * @param errorCode              
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        // Stored as given, with no range check; the @Range bounds are metadata only and nothing in
        // this class enforces them.
        this.errorCode = errorCode;
    }

    /**
     * The error code describing the failure.
     * 
     * <br><br>
     * @return error-code              
     */
    public Long getErrorCode() {
        return errorCode;
    }

    /**
     * Setter method for errorCode, returns this.
     * 
     * @param errorCode             
     * @see #setErrorCode(Long)
     */
    public VserverModifyIterInfo withErrorCode(Long errorCode) {
        // Same assignment as setErrorCode, returning this so calls can chain.
        this.errorCode = errorCode;
        return this;
    }

    /**
     * The error message describing the failure.
     * 
     * @param errorMessage              
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * The error message describing the failure.
     * 
     * <br><br>
     * @return error-message              
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Setter method for errorMessage, returns this.
     * 
     * @param errorMessage             
     * @see #setErrorMessage(String)
     */
    public VserverModifyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * The key that caused failure in the modification.
     * This is an element of type "vserver-info".
     * 
     * @param vserverKey              
     */
    @Element("vserver-key")
    @Type("vserver-info")
    public void setVserverKey(VserverInfo vserverKey) {
        this.vserverKey = vserverKey;
    }

    /**
     * The key that caused failure in the modification.
     * This is an element of type "vserver-info".
     * 
     * <br><br>
     * @return vserver-key              
     */
    public VserverInfo getVserverKey() {
        return vserverKey;
    }

    /**
     * Setter method for vserverKey, returns this.
     * 
     * @param vserverKey             
     * @see #setVserverKey(VserverInfo)
     */
    public VserverModifyIterInfo withVserverKey(VserverInfo vserverKey) {
        this.vserverKey = vserverKey;
        return this;
    }

    /**
     * Equality covers all three fields, with nulls comparing equal to nulls, so two entries match
     * only when code, message and key all match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof VserverModifyIterInfo)) {
            return false;
        }
        VserverModifyIterInfo that = (VserverModifyIterInfo) obj;
        return new EqualsBuilder()
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .append(this.vserverKey, that.vserverKey)
            .isEquals();
    }

    /**
     * Hashes the same fields that equals compares, keeping equal objects at equal hashes; a field
     * added to one must be added to the other.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.errorCode)
            .append(this.errorMessage)
            .append(this.vserverKey)
            .toHashCode();
    }

}
