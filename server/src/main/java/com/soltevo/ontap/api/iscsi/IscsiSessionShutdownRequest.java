/*
 * Request bean for "iscsi-session-shutdown", paired through its type parameter with
 * IscsiSessionShutdownResponse. It names a session by target session id together with tpgroup
 * name, each set through a setter or chaining with-method. Both values feed equals and hashCode in
 * the same order.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-session-shutdown")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class IscsiSessionShutdownRequest implements APIRequest<IscsiSessionShutdownResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // A Long is needed because the annotated maximum 2^32-1 is 4294967295, above Integer.MAX_VALUE
    // of 2147483647; this differs from the Integer field of the same name in the session entry.
    private Long targetSessionId;

    private String tpgroupName;

    /**
     * <p>Purpose: Target session identifier.</p>
     * <p>Range: [0..2^32-1]</p>
     */
    @Input("target-session-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setTargetSessionId(Long targetSessionId) {
        // Stores the value unchecked, including null or values outside the annotated range.
        this.targetSessionId = targetSessionId;
    }
    public Long getTargetSessionId() {
        return this.targetSessionId;
    }
    public IscsiSessionShutdownRequest withTargetSessionId(Long targetSessionId) {
        this.targetSessionId = targetSessionId;
        return this;
    }

    /**
     * <p>Purpose: Name of tpgroup.</p>
     */
    @Input("tpgroup-name")
    @Type("string")
    public void setTpgroupName(String tpgroupName) {
        this.tpgroupName = tpgroupName;
    }
    public String getTpgroupName() {
        return this.tpgroupName;
    }
    public IscsiSessionShutdownRequest withTpgroupName(String tpgroupName) {
        this.tpgroupName = tpgroupName;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        else if (obj instanceof IscsiSessionShutdownRequest) {
            IscsiSessionShutdownRequest that = (IscsiSessionShutdownRequest) obj;
            // Both fields must match; two requests with the same id but different tpgroup names
            // are unequal.
            return new EqualsBuilder()
                .append(this.targetSessionId, that.targetSessionId)
                .append(this.tpgroupName, that.tpgroupName)
                .isEquals();
        }
        else return false;
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.targetSessionId)
            .append(this.tpgroupName)
            .toHashCode();
    }
}
