/*
 * Carries the single input of the fcport-set-online call, the name of the adapter to bring online,
 * and names FcportSetOnlineResponse as its reply type through the generic parameter. The setter
 * and the chainable withAdapterName write the same field, and equals and hashCode read only that
 * field.
 */
package com.soltevo.ontap.api.fcport;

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
 * Take the target adapter online
 *
 */
@Api("fcport-set-online") 
@Family({"ontap-c","ontap-d"}) 
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED"})
public class FcportSetOnlineRequest implements APIRequest<FcportSetOnlineResponse> , Serializable {

    private static final long serialVersionUID = 1L;

    private String adapterName;


    /**
    * Name of the fc adapter. 
    *
     * @param adapterName 
    */
    @Input("adapter-name") 
    @Type("string")
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return this.adapterName;
    }

    // Returns this so the name can be set while building the request, for example new
    // FcportSetOnlineRequest().withAdapterName("1a").
    public FcportSetOnlineRequest withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcportSetOnlineRequest)) {
            return false;
        }
        FcportSetOnlineRequest that = (FcportSetOnlineRequest) obj;
        // Equal when both names are equal or both are null; the instanceof test also accepts an
        // instance of a subclass.
        return new EqualsBuilder().append(this.adapterName, that.adapterName).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the name; a null name gives 17 * 37 = 629.
        return new HashCodeBuilder().append(this.adapterName).toHashCode();
    }


}
