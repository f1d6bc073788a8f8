package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for clone-clear; unlike the other clone calls it belongs to two families and lists no
 * error codes.
 */
@Api("clone-clear")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CloneClearRequest implements APIRequest<CloneClearResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed, so an unset ID stays null instead of defaulting to 0.
    private Long cloneId;

    /**
     * ID of clone to clear
     *
     * @param cloneId The ID corresponding to clone that will be cleared.
     */
    @Input("clone-id")
    @Type("integer")
    public void setCloneId(Long cloneId) {
        this.cloneId = cloneId;
    }

    /**
     * ID of clone to clear
     *
     * @return The ID corresponding to clone that will be cleared.
     */
    public Long getCloneId() {
        return cloneId;
    }

    /**
     * ID of clone to clear
     *
     * @param cloneId The ID corresponding to clone that will be cleared.
     */
    public CloneClearRequest withCloneId(Long cloneId) {
        this.cloneId = cloneId;
        return this;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) return true;
        if (!(rhs instanceof CloneClearRequest)) return false;
        CloneClearRequest rhst = (CloneClearRequest) rhs;
        // Requests are equal exactly when their clone IDs match, with two nulls counting as a
        // match.
        return new EqualsBuilder().append(this.cloneId, rhst.cloneId).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.cloneId).toHashCode();
    }
}
