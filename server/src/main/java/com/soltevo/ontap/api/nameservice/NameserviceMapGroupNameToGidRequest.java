/*
 * Carries the single input, a group name, for the nameservice-map-group-name-to-gid call, and
 * links it to its response type through the APIRequest type parameter. setGroup and withGroup
 * write the same field, and withGroup returns the request itself so it can be built in one
 * expression.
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
 * Use this API to resolve a UNIX GID from a UNIX group name.
 */

@Api("nameservice-map-group-name-to-gid")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class NameserviceMapGroupNameToGidRequest implements APIRequest<NameserviceMapGroupNameToGidResponse>, Serializable {



    private static final long serialVersionUID = 1L;




    // Binds the setter to the group input element as a string; nothing here trims the name or
    // checks it for emptiness, so an empty name is kept as is.
    @Input("group")
    @Type("string")
    public void setGroup(String group){
        this.group = group;
    }

    public String getGroup(){
        return this.group;
    }

    public NameserviceMapGroupNameToGidRequest withGroup(String group){
        this.group = group;
        return this;
    }
    private String group;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameserviceMapGroupNameToGidRequest)){
            return false;
        }
        final NameserviceMapGroupNameToGidRequest that = (NameserviceMapGroupNameToGidRequest)obj;
        // Names are compared with String.equals, so the match is case-sensitive.
        return new EqualsBuilder().append(group, that.group).isEquals();
    }
    @Override
    public int hashCode() {
        return  new HashCodeBuilder().append(group).toHashCode();
    }
}
