/*
 * Carries one batch of results from the storage-transition-volumes-get-iter call: a list of volume
 * status records, a record count and a continuation tag. Its generic parameters pair it with
 * StorageTransitionVolumesGetIterRequest and the StorageTransitionVolStatusInfo record type. The
 * request's own documentation says a caller passes nextTag back as the request's tag to get the
 * following batch. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.storagetransition;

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
 * These Api, Family, Status and Errno values are the same as those on
 * StorageTransitionVolumesGetIterRequest, so both classes describe the same call.
 */
@Api(value="storage-transition-volumes-get-iter")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.UNSUPPORTED)
@Errno(value="EINTERNALERROR")
public class StorageTransitionVolumesGetIterResponse implements GetIterAPIResponse<StorageTransitionVolumesGetIterRequest,StorageTransitionVolStatusInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * attributesList and numRecords are set separately, and nothing here keeps numRecords equal to
     * the list's size.
     */
    private List<StorageTransitionVolStatusInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    
    /**
     * The list setter, like the list with-method, keeps the caller's list by reference.
     */
    @Output(value="attributes-list")
    @Type(value="storage-transition-vol-status-info[]")
    @Optional
    public void setAttributesList(List<StorageTransitionVolStatusInfo> attributesList) {
        this.attributesList=attributesList;
    }
    
    public List<StorageTransitionVolStatusInfo> getAttributesList() {
        return this.attributesList;
    }
    
    public StorageTransitionVolumesGetIterResponse withAttributesList(List<StorageTransitionVolStatusInfo> attributesList) {
        this.attributesList=attributesList;
        return this;
    }
    /**
     * This copies the varargs into a new, resizable ArrayList. With no arguments it stores an
     * empty list, not null.
     */
    public StorageTransitionVolumesGetIterResponse withAttributesList(StorageTransitionVolStatusInfo... attributesList) {
        this.attributesList=new ArrayList<StorageTransitionVolStatusInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag element must be provided in the next invocation
    of iterator to get the next batch of data in the key value
    tag element.
     */
    @Output(value="next-tag")
    @Type(value="string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag=nextTag;
    }
    
    public String getNextTag() {
        return this.nextTag;
    }
    
    public StorageTransitionVolumesGetIterResponse withNextTag(String nextTag) {
        this.nextTag=nextTag;
        return this;
    }

    /**
     * This element contains the number of records returned in
    this iteration.
     */
    @Output(value="num-records")
    @Type(value="integer")
    @Range(min="0",max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords=numRecords;
    }
    
    public Integer getNumRecords() {
        return this.numRecords;
    }
    
    public StorageTransitionVolumesGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords=numRecords;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof StorageTransitionVolumesGetIterResponse)) return false;
        StorageTransitionVolumesGetIterResponse rhs=(StorageTransitionVolumesGetIterResponse)obj;
        // The attribute lists are compared element by element and in order. A null list equals
        // only another null list, not an empty one.
        return new EqualsBuilder()
            .append(this.attributesList,rhs.attributesList)
            .append(this.nextTag,rhs.nextTag)
            .append(this.numRecords,rhs.numRecords)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
