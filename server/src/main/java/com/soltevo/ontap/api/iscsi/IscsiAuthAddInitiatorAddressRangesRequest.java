/*
 * Request for the iscsi-auth-add-initiator-address-ranges call, carrying an initiator name and the
 * address ranges to add to it; through APIRequest it is paired with
 * IscsiAuthAddInitiatorAddressRangesResponse. Callers fill it through the plain setters or through
 * the with methods, which return this same instance so calls can be chained. No setter checks its
 * value, so the Type and Range annotations only describe what is expected. Equality and hashing
 * cover both fields.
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
 * Adds the named IP address ranges to the specified initiator's initiator address ranges
 * stored with the iSCSI service.
 */
@Api("iscsi-auth-add-initiator-address-ranges")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class IscsiAuthAddInitiatorAddressRangesRequest implements APIRequest<IscsiAuthAddInitiatorAddressRangesResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;
    private String initiator;
    // Stored by reference: the List setter and the List with method keep the caller's own list, so
    // later changes to that list show up in this request.
    private List<String> initiatorAddressRanges;

    /**
     * Name of the initiator to which the initiator address
     * ranges will be added.
     */
    @Input("initiator")
    @Type("string")
    @Range(min="1",max="223")
    public void setInitiator(String initiator){
        // Stores the name as given; nothing here enforces the declared 1 to 223 range.
        this.initiator=initiator;
    }
    public String getInitiator(){
        return initiator;
    }
    public IscsiAuthAddInitiatorAddressRangesRequest withInitiator(String initiator){
        this.initiator=initiator;
        return this;
    }

    /**
     * IP Address ranges to be added to the named initiator's initiator address ranges.
     */
    @Input("initiator-address-ranges")
    @Type("ip-range-or-mask[]")
    public void setInitiatorAddressRanges(List<String> initiatorAddressRanges){
        this.initiatorAddressRanges=initiatorAddressRanges;
    }
    public List<String> getInitiatorAddressRanges(){
        return initiatorAddressRanges;
    }
    public IscsiAuthAddInitiatorAddressRangesRequest withInitiatorAddressRanges(List<String> initiatorAddressRanges){
        this.initiatorAddressRanges=initiatorAddressRanges;
        return this;
    }
    // Copies the varargs into a new ArrayList, so the stored list can be modified and is detached
    // from the array; a call with no arguments gives an empty list, not null.
    public IscsiAuthAddInitiatorAddressRangesRequest withInitiatorAddressRanges(String...initiatorAddressRanges){
        this.initiatorAddressRanges=new ArrayList<String>(Arrays.asList(initiatorAddressRanges));
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj==this)return true;
        if(!(obj instanceof IscsiAuthAddInitiatorAddressRangesRequest))
            return false;
        IscsiAuthAddInitiatorAddressRangesRequest that=(IscsiAuthAddInitiatorAddressRangesRequest)obj;
        // The lists compare with List.equals, element by element and in order, so ranges [a, b]
        // and [b, a] make two requests unequal; two null fields count as equal.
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
