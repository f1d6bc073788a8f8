/*
 * Ends an fcp-target-list-info iteration by carrying the tag that names it;
 * FcpTargetListInfoIterStartResponse.createIterEndRequest builds one from the tag it received. The
 * tag is the only input, and equality and hashing depend on it alone.
 */
package com.soltevo.dfm.api.fcptarget;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-target-list-info-iter-end")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class FcpTargetListInfoIterEndRequest implements IterEndAPIRequest<FcpTargetListInfoIterEndResponse>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String tag;

    @Input("tag")
    @Type("string")    
    public void setTag(String tag) {
        this.tag = tag;
    }    

    public String getTag() {
        return this.tag;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param tag 
     * @return this for method chaining
     */
    public FcpTargetListInfoIterEndRequest withTag (String tag) {
        // Assigns the field and returns this, so the start response can create and tag the request
        // in a single expression.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpTargetListInfoIterEndRequest)) return false;
        FcpTargetListInfoIterEndRequest that = (FcpTargetListInfoIterEndRequest) obj;
        // Two end requests are equal when both tags are null or when they are equal strings.
        return new EqualsBuilder()
                        .append(this.tag, that.tag)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.tag)
                        .toHashCode();
    }

}
