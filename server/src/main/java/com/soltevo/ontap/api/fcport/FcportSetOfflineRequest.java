/*
 * Carries the single input of the fcport-set-offline call, the name of the adapter to take
 * offline, and names FcportSetOfflineResponse as its reply type through the generic parameter. The
 * plain setter and the chainable withAdapterName write the same field, and equals and hashCode
 * read only that field.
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
 * Take the target adapter offline
 *
 */
@Api("fcport-set-offline") 
@Family({"ontap-c","ontap-d"}) 
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED"})
public class FcportSetOfflineRequest implements APIRequest<FcportSetOfflineResponse> , Serializable {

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

    // Returns this so a request can be built in one expression, for example new
    // FcportSetOfflineRequest().withAdapterName("1a").
    public FcportSetOfflineRequest withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcportSetOfflineRequest)) {
            return false;
        }
        FcportSetOfflineRequest that = (FcportSetOfflineRequest) obj;
        // Equal when both names are equal or both are null; the instanceof test also lets an
        // instance of a subclass compare equal.
        return new EqualsBuilder().append(this.adapterName, that.adapterName).isEquals();
    }

    @Override
    public int hashCode() {
        // Only the name feeds the hash; with a null name the result is 17 * 37 = 629.
        return new HashCodeBuilder().append(this.adapterName).toHashCode();
    }


}
