/*
 * Holds the results of the aggr-object-store-get-iter call: a list of ObjectStoreInformation
 * records, a next-tag string and a record count. GetIterAPIResponse's generic parameters tie it to
 * AggrObjectStoreGetIterRequest and to the same record type. Fields are filled through the
 * annotated setters or the chained with-methods. equals and hashCode compare all three fields.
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
 * This API internal Iter call for aggr-object-store-get-iter
 * 
 */
@Api("aggr-object-store-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AggrObjectStoreGetIterResponse implements GetIterAPIResponse<AggrObjectStoreGetIterRequest,ObjectStoreInformation>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null when unset; when set through the setter or the list overload it is the caller's own
    // list, not a copy.
    private List<ObjectStoreInformation> attributesList;
    private String nextTag;
    // Nothing in this class ties the count to the size of attributesList; each is set on its own.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("object-store-information[]")
    @Optional
    public void setAttributesList(List<ObjectStoreInformation> attributesList) {
        this.attributesList = attributesList;
    }

    public List<ObjectStoreInformation> getAttributesList() {
        return this.attributesList;
    }

    public AggrObjectStoreGetIterResponse withAttributesList(List<ObjectStoreInformation> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Wraps the varargs in a new ArrayList: withAttributesList(a, b) stores a two-element list in
    // that order, and no arguments store an empty list.
    public AggrObjectStoreGetIterResponse withAttributesList(ObjectStoreInformation... attributesList) {
        this.attributesList = new ArrayList<ObjectStoreInformation>(Arrays.asList(attributesList));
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

    public AggrObjectStoreGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The only output here without @Optional, and its declared range starts at 0, so a result with
    // no records can report a count of zero.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public AggrObjectStoreGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AggrObjectStoreGetIterResponse)) return false;
        AggrObjectStoreGetIterResponse that = (AggrObjectStoreGetIterResponse) obj;
        // attributesList is compared with List.equals, which in turn uses ObjectStoreInformation's
        // equals on each pair of elements.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
