/*
 * Carries the single input, a Long GID, for the nameservice-map-gid-to-group-name call, and names
 * its response type through the APIRequest type parameter. setGid and the chaining withGid both
 * overwrite the same field, and equality and hashing depend on that field alone.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Use this API to resolve a UNIX group name from a UNIX GID.
 *
 *  gid: UNIX GID to resolve.
 */

@Api("nameservice-map-gid-to-group-name")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class NameserviceMapGidToGroupNameRequest implements APIRequest<NameserviceMapGidToGroupNameResponse>, Serializable {



    // Kept fixed so serialized instances stay readable; changing it makes previously serialized
    // requests fail to deserialize.
    private static final long serialVersionUID = 1L;




    // The input and type annotations sit on the setter, not on the field, and bind it to the gid
    // element as an integer.
    @Input("gid")
    @Type("integer")
    public void setGid(Long gid){
        this.gid = gid;
    }

    public Long getGid(){
        return this.gid;
    }

    public NameserviceMapGidToGroupNameRequest withGid(Long gid){
        this.gid = gid;
        return this;
    }
    private Long gid;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameserviceMapGidToGroupNameRequest)){
            return false;
        }
        final NameserviceMapGidToGroupNameRequest that = (NameserviceMapGidToGroupNameRequest)obj;
        // Two requests that both hold a null gid compare equal; a null gid against a non-null one
        // is unequal.
        return new EqualsBuilder().append(gid, that.gid).isEquals();
    }
    @Override
    public int hashCode() {
        return  new HashCodeBuilder().append(gid).toHashCode();
    }
}
