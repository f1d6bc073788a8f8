/*
 * Holds the output of the fcport-get-link-state call: a list of LinkStateInfo entries and a single
 * adapter name, each bound to its output element by annotations. The generic parameter pairs it
 * with FcportGetLinkStateRequest. The setters, getters and chainable with-methods all act on the
 * same two fields, and equals and hashCode read exactly those two fields in the same order, so the
 * two stay consistent.
 */
package com.soltevo.ontap.api.fcport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class FcportGetLinkStateResponse implements APIResponse<FcportGetLinkStateRequest> , Serializable {

    private static final long serialVersionUID = 1L;

    private List<LinkStateInfo> adapterLinkState;

    private String adapterName;


    /**
    * One per each fc adapter present. 
    *
     * @param adapterLinkState 
    */
    @Output("adapter-link-state") 
    @Type("link-state-info[]")
    public void setAdapterLinkState(List<LinkStateInfo> adapterLinkState) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // this response.
        this.adapterLinkState = adapterLinkState;
    }

    public List<LinkStateInfo> getAdapterLinkState() {
        return this.adapterLinkState;
    }

    public FcportGetLinkStateResponse withAdapterLinkState(List<LinkStateInfo> adapterLinkState) {
        this.adapterLinkState = adapterLinkState;
        return this;
    }

    // Copies the varargs into a new ArrayList, so the stored list can grow and is not backed by
    // the passed array; calling it with no arguments gives an empty list, not null.
    public FcportGetLinkStateResponse withAdapterLinkState(LinkStateInfo... adapterLinkState) {
        this.adapterLinkState = new ArrayList<LinkStateInfo>(Arrays.asList(adapterLinkState));
        return this;
    }

    /**
    * Name of the fc adapter. 
    *
     * @param adapterName 
    */
    @Output("adapter-name") 
    @Type("string")
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return this.adapterName;
    }

    public FcportGetLinkStateResponse withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcportGetLinkStateResponse)) {
            return false;
        }
        FcportGetLinkStateResponse that = (FcportGetLinkStateResponse) obj;
        // The lists are compared with List.equals, in order and element by element through
        // LinkStateInfo.equals; a null list equals only another null list, never an empty one.
        return new EqualsBuilder().append(this.adapterLinkState, that.adapterLinkState).append(this.adapterName, that.adapterName).isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are fed in the same order as in equals; a response with both fields null hashes
        // to 17 * 37 * 37 = 23273.
        return new HashCodeBuilder().append(this.adapterLinkState).append(this.adapterName).toHashCode();
    }


}
