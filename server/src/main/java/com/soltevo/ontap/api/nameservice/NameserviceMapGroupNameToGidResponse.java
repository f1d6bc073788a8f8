/*
 * Holds the GID returned by the nameservice-map-group-name-to-gid call, paired with its request
 * type through the APIResponse type parameter. The value is a boxed Long, so it stays null until
 * it is set, and equality and hashing depend on it alone.
 */
package com.soltevo.ontap.api.nameservice;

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

/**
 * Use this API to resolve a UNIX GID from a UNIX group name.
 *
 */
@Api("nameservice-map-group-name-to-gid")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class NameserviceMapGroupNameToGidResponse implements APIResponse<NameserviceMapGroupNameToGidRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private Long gid;
    // The blank line below does not detach these annotations: they still apply to setGid and bind
    // it to the gid output element as an integer.
    @Output("gid")
    @Type("integer")

    public void setGid(Long gid){
        this.gid = gid;
    }

    public Long getGid(){
        return this.gid;
    }

    public NameserviceMapGroupNameToGidResponse withGid(Long gid){
        this.gid = gid;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameserviceMapGroupNameToGidResponse)){
            return false;
        }
        final NameserviceMapGroupNameToGidResponse that = (NameserviceMapGroupNameToGidResponse)obj;
        // Long values are compared by value, so two responses that each hold a GID of 100 are
        // equal even when the Long objects differ.
        return new EqualsBuilder().append(gid, that.gid).isEquals();
    }
    @Override
    public int hashCode() {
        return  new HashCodeBuilder().append(gid).toHashCode();
    }
}
