package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One per-item result of a coredump delete-core iteration, bound to the
 * coredump-delete-core-iter-info typedef.
 */
@Typedef("coredump-delete-core-iter-info")
public class CoredumpDeleteCoreIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private CoredumpInfo coredumpKey;
    /**
     * Long because the declared range reaches 2^32-1; null when no error was reported for this
     * item.
     */
    private Long errorCode;
    /**
     * Given together with errorCode when an item fails; both stay null when it succeeds.
     */
    private String errorMessage;

    /**
     * Set the coredump-key field of the coredump-delete-core-iter-info.
     * <br>
     * The key for a coredump instance whose coredump files have to be deleted.
     * 
     * @param coredumpKey
     *            coredumpKey of public type {@link com.soltevo.ontap.api.coredump.CoredumpInfo}  
     */
    @Element("coredump-key")
    @Type("coredump-info")
    public void setCoredumpKey(CoredumpInfo coredumpKey) {
        // Stores the reference as given; changes to the key object show through this entry.
        this.coredumpKey = coredumpKey;
    }

    /**
     * Get the coredump-key field of the coredump-delete-core-iter-info.
     * <br>
     * The key for a coredump instance whose coredump files have to be deleted.
     *
     * @return coredumpKey of public type {@link com.soltevo.ontap.api.coredump.CoredumpInfo}  
     */
    public CoredumpInfo getCoredumpKey() {
        return coredumpKey;
    }

    /**
     * Set the coredump-key field of the coredump-delete-core-iter-info. Returns itself so that more setters can
     * be invoked on the element.
     * <br>
     * The key for a coredump instance whose coredump files have to be deleted.
     * 
     * @param coredumpKey 
     *            value to be set of public type {@link com.soltevo.ontap.api.coredump.CoredumpInfo} 
     * @return itself 
     */
    public  CoredumpDeleteCoreIterInfo withCoredumpKey(CoredumpInfo coredumpKey) {
        this.coredumpKey = coredumpKey;
        return this;
    }

    /**
     * Set the error-code field of the coredump-delete-core-iter-info.
     * <br>
     * If the API is failed, this field represents the reason for failure.
     * 
     * @param errorCode
     *            errorCode of public type {@link java.lang.Long}  
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(Long errorCode) {
        // Stored without a range check; the annotation alone records the 0 to 2^32-1 limit.
        this.errorCode = errorCode;
    }

    /**
     * Get the error-code field of the coredump-delete-core-iter-info.
     * <br>
     * If the API is failed, this field represents the reason for failure.
     *
     * @return errorCode of public type {@link java.lang.Long}  
     */
    public Long getErrorCode() {
        return errorCode;
    }

    /**
     * Set the error-code field of the coredump-delete-core-iter-info. Returns itself so that more setters can
     * be invoked on the element.
     * <br>
     * If the API is failed, this field represents the reason for failure.
     * 
     * @param errorCode 
     *            value to be set of public type {@link java.lang.Long} 
     * @return itself 
     */
    public  CoredumpDeleteCoreIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Set the error-message field of the coredump-delete-core-iter-info.
     * <br>
     * Description of the error if the API is failed.
     * 
     * @param errorMessage
     *            errorMessage of public type {@link java.lang.String}  
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Get the error-message field of the coredump-delete-core-iter-info.
     * <br>
     * Description of the error if the API is failed.
     *
     * @return errorMessage of public type {@link java.lang.String}  
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Set the error-message field of the coredump-delete-core-iter-info. Returns itself so that more setters can
     * be invoked on the element.
     * <br>
     * Description of the error if the API is failed.
     * 
     * @param errorMessage 
     *            value to be set of public type {@link java.lang.String} 
     * @return itself 
     */
    public  CoredumpDeleteCoreIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CoredumpDeleteCoreIterInfo)) {
            return false;
        }
        final CoredumpDeleteCoreIterInfo other = (CoredumpDeleteCoreIterInfo)obj;

        // The key and both error fields all count, so the same key with different errors gives
        // unequal entries.
        return new EqualsBuilder()
                .append(coredumpKey, other.coredumpKey)
                .append(errorCode, other.errorCode)
                .append(errorMessage, other.errorMessage)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal entries hash the same.
        return new HashCodeBuilder()
                .append(coredumpKey)
                .append(errorCode)
                .append(errorMessage)
                .toHashCode();
    }
}
