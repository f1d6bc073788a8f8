/*
 * Records the outcome of breaking one lock: the lock's key as a LockInfo, plus an optional numeric
 * error code and message. LockBreakIterResponse keeps lists of these objects. Equality covers all
 * three fields, so those list comparisons work element by element.
 */
package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lock-break-iter-info")
public class LockBreakIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Long rather than Integer, so values up to 2^32-1 fit without turning negative.
     */
    private Long errorCode;
    private String errorMessage;
    private LockInfo lockKey;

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

    public LockBreakIterInfo withErrorCode(Long errorCode) {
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

    public LockBreakIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("lock-key")
    @Type("lock-info")
    public void setLockKey(LockInfo lockKey) {
        this.lockKey = lockKey;
    }

    public LockInfo getLockKey() {
        return lockKey;
    }

    /**
     * Stores the given LockInfo reference itself, so later changes to that object show through
     * here.
     */
    public LockBreakIterInfo withLockKey(LockInfo lockKey) {
        this.lockKey = lockKey;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LockBreakIterInfo)) return false;
        LockBreakIterInfo that = (LockBreakIterInfo)obj;
        return new EqualsBuilder()
                .append(this.errorCode, that.errorCode)
                .append(this.errorMessage, that.errorMessage)
                .append(this.lockKey, that.lockKey)
                .isEquals();
    }

    /**
     * With all three fields null the hash is 861101, which is 17 multiplied by 37 three times. The
     * lockKey field contributes through LockInfo's own hashCode.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.errorCode)
                .append(this.errorMessage)
                .append(this.lockKey)
                .toHashCode();
    }

}
