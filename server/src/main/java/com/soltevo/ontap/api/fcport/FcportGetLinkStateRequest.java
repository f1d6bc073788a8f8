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
 * Retrieve the link state of all the fc adapters or of the given fc adapter id.
 *  
 * Get the link state of all the fc target adapters or of the given fc target port.
 * <b>DEPRECATED-BEGIN</b>
 * Superseded by the fcp port interface's get-link-state API.
 * <b>DEPRECATED-END</b>
 *
 */
@Api("fcport-get-link-state") 
@Family({"ontap-c","ontap-cluster","ontap-d"}) 
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED"})
public class FcportGetLinkStateRequest implements APIRequest<FcportGetLinkStateResponse> , Serializable {

    // Keep this value in step with any change to the serialized fields.
    private static final long serialVersionUID = 1L;

    private String adapterName;

    private String nodeName;


    /**
    * Name of the fc adapter. Use can use a comma separated list (without spaces) of names, e.g: "1a,1b,2c". It's also possible to use wildcards on the last fields of the adapter name, for example: "2*". 
    *
     * @param adapterName 
    */
    @Input("adapter-name") 
    @Type("string")
    public void setAdapterName(String adapterName) {
        // The value is sent as one string, so a comma list such as "1a,1b,2c" or a wildcard such
        // as "2*" must be joined by the caller with no spaces.
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return this.adapterName;
    }

    // This mutates this request and returns it for chaining; it does not build a new request.
    public FcportGetLinkStateRequest withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }


    /**
    * Name of the node where a FC adapters should be looked for, by default cluster-wise search is made. 
    *
     * @param nodeName 
    */
    @Input("node-name") 
    @Type("string")
    @Family("ontap-cluster") 
    public void setNodeName(String nodeName) {
        // This input is annotated for the ontap-cluster family only; when left null, the request
        // carries no node filter.
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public FcportGetLinkStateRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcportGetLinkStateRequest)) {
            return false;
        }
        FcportGetLinkStateRequest that = (FcportGetLinkStateRequest) obj;
        // Equality covers both inputs, so requests that differ only in nodeName are unequal.
        return new EqualsBuilder().append(this.adapterName, that.adapterName).append(this.nodeName, that.nodeName).isEquals();
    }

    @Override
    public int hashCode() {
        // This hashes the same fields as equals, in the same order.
        return new HashCodeBuilder().append(this.adapterName).append(this.nodeName).toHashCode();
    }


}
