/*
 * Request for the iscsi-auth-remove-initiator-address-ranges call, naming one initiator and the
 * address ranges to take off it; through APIRequest it is paired with
 * IscsiAuthRemoveInitiatorAddressRangesResponse. It mirrors the add-ranges request field for
 * field: plain setters, chaining with methods that return this, and no value checks beyond the
 * descriptive annotations. Equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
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
 * Removes the named IP address ranges from the specified initiator's initiator address ranges
 * stored with the iSCSI service.
 */
@Api("iscsi-auth-remove-initiator-address-ranges")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class IscsiAuthRemoveInitiatorAddressRangesRequest implements APIRequest<IscsiAuthRemoveInitiatorAddressRangesResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;
    private String initiator;
    // Holds whatever list was passed in; the List setter and the List with method share the
    // caller's list rather than copying it.
    private List<String> initiatorAddressRanges;

    /**
     * Name of the initiator from which the initiator address ranges will removed.
     */
    @Input("initiator")
    @Type("string")
    @Range(min="1",max="223")
    public void setInitiator(String initiator){
        // Kept as given; the 1 to 223 range on the setter is not checked here.
        this.initiator=initiator;
    }
    public String getInitiator(){
        return initiator;
    }
    public IscsiAuthRemoveInitiatorAddressRangesRequest withInitiator(String initiator){
        this.initiator=initiator;
        return this;
    }

    /**
     * IP Address ranges to be removed from the named initiator's initiator address ranges.
     */
    @Input("initiator-address-ranges")
    @Type("ip-range-or-mask[]")
    public void setInitiatorAddressRanges(List<String> initiatorAddressRanges){
        this.initiatorAddressRanges=initiatorAddressRanges;
    }
    public List<String> getInitiatorAddressRanges(){
        return initiatorAddressRanges;
    }
    public IscsiAuthRemoveInitiatorAddressRangesRequest withInitiatorAddressRanges(List<String> initiatorAddressRanges){
        this.initiatorAddressRanges=initiatorAddressRanges;
        return this;
    }
    // Wraps the varargs in a fresh ArrayList, detached from the array and modifiable; with no
    // arguments the field becomes an empty list rather than null.
    public IscsiAuthRemoveInitiatorAddressRangesRequest withInitiatorAddressRanges(String...initiatorAddressRanges){
        this.initiatorAddressRanges=new ArrayList<String>(Arrays.asList(initiatorAddressRanges));
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj==this)return true;
        if(!(obj instanceof IscsiAuthRemoveInitiatorAddressRangesRequest))
            return false;
        IscsiAuthRemoveInitiatorAddressRangesRequest that=(IscsiAuthRemoveInitiatorAddressRangesRequest)obj;
        // Ranges compare in order through List.equals, so the same ranges listed in another order
        // make the requests unequal; two nulls match.
        return new EqualsBuilder()
            .append(this.initiator, that.initiator)
            .append(this.initiatorAddressRanges, that.initiatorAddressRanges)
            .isEquals();
    }
    @Override
    public int hashCode(){
        return new HashCodeBuilder()
            .append(initiator)
            .append(initiatorAddressRanges)
            .toHashCode();
    }
}
