package com.soltevo.ontap.api.iscsi;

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

/**
 * Gets all or a subset of active iSCSI connections.
 * The iscsi-connection-get-iter API can return information
 * about active iSCSI connections.
 */
@Api("iscsi-connection-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiConnectionGetIterResponse implements GetIterAPIResponse<IscsiConnectionGetIterRequest, IscsiConnectionListEntryInfo>,
        Serializable {
    private static final long serialVersionUID = 1L;
    // May be null when no records match, as the field is optional; check numRecords instead of
    // assuming a list.
    private List<IscsiConnectionListEntryInfo> attributesList;
    // A null value means the iteration is finished; otherwise feed it into the next request's tag.
    private String nextTag;
    // Required output, range 0 to 2^32-1; counts beyond Integer.MAX_VALUE cannot be represented in
    // this Integer.
    private Integer numRecords;

    /**
     * Attributes of the iSCSI connections. If the user requests to fetch a subset of records,
     * then output tag "next-tag" will also be populated.<p>
     * Optional
     */
    @Output("attributes-list")
    @Type("iscsi-connection-list-entry-info[]")
    @Optional
    public void setAttributesList(List<IscsiConnectionListEntryInfo> attributesList){
        this.attributesList=attributesList;
    }
    public List<IscsiConnectionListEntryInfo> getAttributesList(){
        return attributesList;
    }
    // Stores the given list by reference; no copy is taken.
    public IscsiConnectionGetIterResponse withAttributesList(List<IscsiConnectionListEntryInfo> attributesList){
        this.attributesList=attributesList;
        return this;
    }
    // Copies the varargs into a new mutable ArrayList.
    public IscsiConnectionGetIterResponse withAttributesList(IscsiConnectionListEntryInfo...attributesList){
        this.attributesList=new ArrayList<IscsiConnectionListEntryInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Tag to be used in the next iscsi-connection-get-iter request to 
     * fetch the next set of rows. If this element is missing,
     * it indicates that no more iSCSI connections are available.<p>
     * Optional
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag){
        this.nextTag=nextTag;
    }
    public String getNextTag(){
        return nextTag;
    }
    public IscsiConnectionGetIterResponse withNextTag(String nextTag){
        this.nextTag=nextTag;
        return this;
    }

    /**
     * The number of records in the attributes-list.<p>
     * Required
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setNumRecords(Integer numRecords){
        this.numRecords=numRecords;
    }
    public Integer getNumRecords(){
        return numRecords;
    }
    public IscsiConnectionGetIterResponse withNumRecords(Integer numRecords){
        this.numRecords=numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj==this)return true;
        if(!(obj instanceof IscsiConnectionGetIterResponse))
            return false;
        IscsiConnectionGetIterResponse that=(IscsiConnectionGetIterResponse)obj;
        // Null-safe, order-sensitive comparison of list, tag and count.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }
    @Override
    public int hashCode(){
        // Built from the same fields as equals.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
