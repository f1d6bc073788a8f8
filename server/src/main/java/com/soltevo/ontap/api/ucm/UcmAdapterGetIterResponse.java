/*
 * Holds the reply of ucm-adapter-get-iter: a list of UcAdapterInfo records, a next-tag string and
 * a record count. Its generic interface pairs it with UcmAdapterGetIterRequest and UcAdapterInfo,
 * mirroring the request's own type parameters. Values are filled by setters or chainable
 * with-methods, and equals and hashCode compare the list, the tag and the count together.
 */
package com.soltevo.ontap.api.ucm;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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

@Api("ucm-adapter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UcmAdapterGetIterResponse implements GetIterAPIResponse<UcmAdapterGetIterRequest, UcAdapterInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // private fields
    private List<UcAdapterInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    
    @Output("attributes-list")
    @Type("uc-adapter-info[]")
    @Optional
    public void setAttributesList(List<UcAdapterInfo> attributesList) {
        // Stores the caller's list itself, so records added to that list later appear in this
        // response and change its equals and hashCode.
        this.attributesList = attributesList;
    }
    public List<UcAdapterInfo> getAttributesList() {
        return attributesList;
    }
    public UcmAdapterGetIterResponse withAttributesList(List<UcAdapterInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public UcmAdapterGetIterResponse withAttributesList(UcAdapterInfo... attributesList) {
        // Copies the given records into a new ArrayList. withAttributesList(a, b) yields a
        // two-element list, null elements are kept as given, and a call with no arguments yields
        // an empty list, not null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }
    
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public UcmAdapterGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public UcmAdapterGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof UcmAdapterGetIterResponse)) {
            return false;
        }
        UcmAdapterGetIterResponse other = (UcmAdapterGetIterResponse) obj;
        EqualsBuilder eb = new EqualsBuilder();
        // The list is compared with List.equals, which calls UcAdapterInfo.equals on each pair in
        // order. Two responses holding the same records in a different order are therefore
        // unequal.
        eb.append(this.attributesList, other.attributesList);
        eb.append(this.nextTag, other.nextTag);
        eb.append(this.numRecords, other.numRecords);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // Appends the same three fields as equals. The list's hash comes from each
        // UcAdapterInfo.hashCode, so equal record lists hash alike.
        hcb.append(this.attributesList);
        hcb.append(this.nextTag);
        hcb.append(this.numRecords);
        return hcb.toHashCode();
    }
}
