/*
 * Holds the results of the aggr-object-store-vol-btuuids-get-iter call: ObjectStoreVolBtuuidsInfo
 * records, a next-tag string and a record count. GetIterAPIResponse's type parameters link it to
 * AggrObjectStoreVolBtuuidsGetIterRequest. Each field is written by an annotated setter or a
 * chained with-method. equals and hashCode both take all three fields in the same order.
 */
package com.soltevo.ontap.api.aggr;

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
 * This API internal Iter call for aggr-object-store-vol-btuuids-get-iter
 * 
 */
@Api("aggr-object-store-vol-btuuids-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AggrObjectStoreVolBtuuidsGetIterResponse implements GetIterAPIResponse<AggrObjectStoreVolBtuuidsGetIterRequest,ObjectStoreVolBtuuidsInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set; the setter and the list overload keep a reference to the caller's list
    // instead of copying it.
    private List<ObjectStoreVolBtuuidsInfo> attributesList;
    private String nextTag;
    // Set independently of attributesList; the class never derives it from the list size.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("object-store-vol-btuuids-info[]")
    @Optional
    public void setAttributesList(List<ObjectStoreVolBtuuidsInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<ObjectStoreVolBtuuidsInfo> getAttributesList() {
        return this.attributesList;
    }

    public AggrObjectStoreVolBtuuidsGetIterResponse withAttributesList(List<ObjectStoreVolBtuuidsInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Builds a new ArrayList from the arguments, so passing three records stores a three-element
    // list that is separate from the array; passing a null array throws NullPointerException.
    public AggrObjectStoreVolBtuuidsGetIterResponse withAttributesList(ObjectStoreVolBtuuidsInfo... attributesList) {
        this.attributesList = new ArrayList<ObjectStoreVolBtuuidsInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public AggrObjectStoreVolBtuuidsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the two other outputs it carries no @Optional, and its declared range starts at 0
    // rather than 1.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public AggrObjectStoreVolBtuuidsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AggrObjectStoreVolBtuuidsGetIterResponse)) return false;
        AggrObjectStoreVolBtuuidsGetIterResponse that = (AggrObjectStoreVolBtuuidsGetIterResponse) obj;
        // The list is compared with List.equals, so both the element order and each element's
        // equals decide the result.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the order equals compares them, so equal responses always share a
        // hash code.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
