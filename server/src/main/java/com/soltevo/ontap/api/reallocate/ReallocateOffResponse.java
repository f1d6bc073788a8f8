/*
 * Carries the reply of reallocate-off as one detail-status string, set by setDetailStatus or by
 * the chained withDetailStatus, which returns this same object. Equality and hashing rest on that
 * string alone.
 */
package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("reallocate-off")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL"})
public class ReallocateOffResponse implements APIResponse<ReallocateOffRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; the class holds whatever text it is given and never parses it.
    private String detailStatus;

    @Output("detail-status")
    @Type("string")
    public void setDetailStatus(String detailStatus) {
        this.detailStatus = detailStatus;
    }

    public String getDetailStatus() {
        return this.detailStatus;
    }

    public ReallocateOffResponse withDetailStatus(String detailStatus) {
        this.detailStatus = detailStatus;
        return this;
    }

    // Equal when both statuses are equal strings or both null; a ReallocateOnResponse with the
    // same text is still unequal, because the instanceof test fails.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReallocateOffResponse)) {
            return false;
        }
        ReallocateOffResponse rhs = (ReallocateOffResponse) obj;
        return new EqualsBuilder()
            .append(this.detailStatus, rhs.detailStatus)
            .isEquals();
    }

    // A null status hashes to 17 × 37 = 629; otherwise the string's own hashCode is added to that.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.detailStatus)
            .toHashCode();
    }

}
