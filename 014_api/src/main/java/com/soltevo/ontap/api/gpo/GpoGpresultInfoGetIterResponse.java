/*
 * Holds the output of the gpo-gpresult-info-get-iter API: a list of GpoGpresultInfo records, a
 * next-tag string and a num-records count from 0 to 100. Its interface parameters pair it with
 * GpoGpresultInfoGetIterRequest and the GpoGpresultInfo record type. Each value has an annotated
 * setter, a getter and a with-method that mutates and returns this object. equals and hashCode
 * cover all three values, reaching into each record's eighteen fields through the list's own
 * equals and hashCode.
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

@Api("gpo-gpresult-info-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class GpoGpresultInfoGetIterResponse implements GetIterAPIResponse<GpoGpresultInfoGetIterRequest, GpoGpresultInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // The List setter and the List overload of withAttributesList store the given list without
    // copying. Records the caller adds to it afterward become part of this response.
    private List<GpoGpresultInfo> attributesList;

    private String nextTag;

    private Integer numRecords;

    @Output("attributes-list")
    @Type("gpo-gpresult-info[]")
    @Optional
    public void setAttributesList(List<GpoGpresultInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<GpoGpresultInfo> getAttributesList() {
        return attributesList;
    }

    public GpoGpresultInfoGetIterResponse withAttributesList(List<GpoGpresultInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Wraps the arguments in a new ArrayList, so further records can be added later. With no
    // arguments, the stored list is empty rather than null.
    public GpoGpresultInfoGetIterResponse withAttributesList(GpoGpresultInfo... attributesList) {
        this.attributesList = new ArrayList<GpoGpresultInfo>(Arrays.asList(attributesList));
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

    public GpoGpresultInfoGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike attributes-list and next-tag, this output carries no @Optional annotation. The
    // Integer field still starts as null, and the 0 to 100 range is not checked by the setter.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public GpoGpresultInfoGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GpoGpresultInfoGetIterResponse)) {
            return false;
        }
        GpoGpresultInfoGetIterResponse that = (GpoGpresultInfoGetIterResponse) obj;
        // List equality is order-sensitive, so two responses holding the same records in a
        // different order are not equal. Each element pair is compared field by field through
        // GpoGpresultInfo.equals.
        return new EqualsBuilder()
                   .append(this.attributesList, that.attributesList)
                   .append(this.nextTag, that.nextTag)
                   .append(this.numRecords, that.numRecords)
                   .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList)
                                    .append(this.nextTag)
                                    .append(this.numRecords)
                                    .toHashCode();
    }
}
