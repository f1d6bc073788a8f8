/*
 * Carries the SID string input for the nameservice-map-sid-to-uid call, and names its response
 * type through the APIRequest type parameter. The class declares two error codes, where each other
 * class here declares only one. The sid field is written by setSid or the chaining withSid, and it
 * alone drives equality and hashing.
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
 * Resolves a Windows account SID to a UNIX user id.
 *
 *  sid: Input Windows Security Identifier (SID) that identifies the account.
 *
 */

@Api("nameservice-map-sid-to-uid")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL", "EONTAPI_ENOENT"})
public class NameserviceMapSidToUidRequest implements APIRequest<NameserviceMapSidToUidResponse>, Serializable {



    private static final long serialVersionUID = 1L;




    // Binds the setter to the sid input element as a string; the SID text is stored without any
    // format check.
    @Input("sid")
    @Type("string")
    public void setSid(String sid){
        this.sid = sid;
    }

    public String getSid(){
        return this.sid;
    }

    public NameserviceMapSidToUidRequest withSid(String sid){
        this.sid = sid;
        return this;
    }
    private String sid;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The check uses instanceof rather than a class comparison, so an instance of a subclass
        // with the same sid also counts as equal.
        if(!(obj instanceof NameserviceMapSidToUidRequest)){
            return false;
        }
        final NameserviceMapSidToUidRequest that = (NameserviceMapSidToUidRequest)obj;
        return new EqualsBuilder().append(sid, that.sid).isEquals();
    }
    @Override
    public int hashCode() {
        return  new HashCodeBuilder().append(sid).toHashCode();
    }
}
