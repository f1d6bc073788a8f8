/*
 * Carries the single tag that closes an fc-config iteration.
 * FcConfigListIterStartResponse.createIterEndRequest builds one from the tag it received, so
 * callers do not normally set it by hand. Equality and hashing depend only on the tag, so two end
 * requests for the same tag compare equal.
 */
package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Signals end of iteration of fc-config-list-info
 */
@Api(value="fc-config-list-iter-end")
@Family(value={"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EONTAPI_ENOENT"})
public class FcConfigListIterEndRequest implements IterEndAPIRequest<FcConfigListIterEndResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    //elements
    private String tag;
    /**
     * Tag obtained from the last fc-config-list-iter-next call. Required.
     */
    @Input("tag")
    @Type(value="string")
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    
    /**
     * Tag obtained from the last fc-config-list-iter-next call. Required.
     */
    public FcConfigListIterEndRequest withTag(String tag) {
        this.tag = tag;
        // Returning this lets the call chain straight after construction, as in new
        // FcConfigListIterEndRequest().withTag(tag).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof com.soltevo.ontap.api.fc.FcConfigListIterEndRequest)) return false;
        com.soltevo.ontap.api.fc.FcConfigListIterEndRequest rhs = (com.soltevo.ontap.api.fc.FcConfigListIterEndRequest) obj;
        // Two requests whose tags are both null compare equal, because EqualsBuilder treats a pair
        // of nulls as a match.
        return new EqualsBuilder()
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only tag, which keeps hashCode consistent with equals; a null tag adds a fixed
        // contribution instead of throwing.
        return new HashCodeBuilder()
            .append(this.tag)
            .toHashCode();
    }

}
