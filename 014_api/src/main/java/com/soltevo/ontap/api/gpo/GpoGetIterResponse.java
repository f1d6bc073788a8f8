/*
 * Holds the output of the gpo-get-iter API: a list of GpoConfig records, a next-tag string and a
 * num-records count. Each value has a setter annotated with its output element name, type and
 * declared range, a getter, and a chaining with-method. The with-methods change this same object
 * and return it; they never make a copy. Nothing here validates values, because the annotations
 * only declare them. equals and hashCode use the same three fields, so responses with equal lists,
 * tags and counts match in hash-based collections.
 */
package com.soltevo.ontap.api.gpo;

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

@Api("gpo-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class GpoGetIterResponse implements GetIterAPIResponse<GpoGetIterRequest, GpoConfig>, Serializable {

    private static final long serialVersionUID = 1L;

    // Both setAttributesList and the List overload of withAttributesList store the caller's list
    // as given, so the caller and this object share it. Changing that list later also changes what
    // equals and hashCode return.
    private List<GpoConfig> attributesList;

    private String nextTag;

    private Integer numRecords;

    @Output("attributes-list")
    @Type("gpo-config[]")
    @Optional
    public void setAttributesList(List<GpoConfig> attributesList) {
        this.attributesList = attributesList;
    }

    public List<GpoConfig> getAttributesList() {
        return attributesList;
    }

    public GpoGetIterResponse withAttributesList(List<GpoConfig> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public GpoGetIterResponse withAttributesList(GpoConfig... attributesList) {
        // Copies into a new ArrayList so the stored list can grow, unlike the fixed-size view from
        // Arrays.asList. Calling with no arguments stores an empty list, not null.
        this.attributesList = new ArrayList<GpoConfig>(Arrays.asList(attributesList));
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

    public GpoGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public GpoGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // A subclass instance passes the instanceof check, so it is compared field by field like a
    // plain GpoGetIterResponse.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GpoGetIterResponse)) {
            return false;
        }
        GpoGetIterResponse that = (GpoGetIterResponse) obj;
        return new EqualsBuilder()
                   .append(this.attributesList, that.attributesList)
                   .append(this.nextTag, that.nextTag)
                   .append(this.numRecords, that.numRecords)
                   .isEquals();
    }

    public int hashCode() {
        // Fields are appended in the same order as in equals. With all three null, HashCodeBuilder
        // multiplies its seed 17 by 37 once per field, giving 17 × 37³ = 861101.
        return new HashCodeBuilder().append(this.attributesList)
                                    .append(this.nextTag)
                                    .append(this.numRecords)
                                    .toHashCode();
    }
}
