/*
 * Response of "lun-map-get-iter", carrying a list of LunMapInfo records, a next tag and a record
 * count. It is bound to LunMapGetIterRequest through its GetIterAPIResponse type parameters.
 * Values are filled through annotated setters or chainable with-methods, and equals and hashCode
 * cover all three fields.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-map-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LunMapGetIterResponse
    implements GetIterAPIResponse<LunMapGetIterRequest, LunMapInfo>, Serializable
{

    private static final long serialVersionUID = 1L;
    // numRecords is stored apart from attributesList, and nothing in this class keeps it equal to
    // the list size; each is set independently.
    private List<LunMapInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("lun-map-info[]")
    @Optional
    public void setAttributesList(List<LunMapInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<LunMapInfo> getAttributesList() {
        return attributesList;
    }

    // Stores the caller's list reference without copying, so later changes to that list show up in
    // this response.
    public LunMapGetIterResponse withAttributesList(List<LunMapInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList, so the result can grow and is detached from the
    // array; with no arguments it yields an empty list, while an explicit null array makes
    // Arrays.asList throw NullPointerException.
    public LunMapGetIterResponse withAttributesList(LunMapInfo... attributesList) {
        this.attributesList = new ArrayList<LunMapInfo>(Arrays.asList(attributesList));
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

    public LunMapGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The declared range of 0 to 100 allows 0, whereas the request's max-records starts at 1.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public LunMapGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunMapGetIterResponse)) {
            return false;
        }
        LunMapGetIterResponse that = ((LunMapGetIterResponse) obj);
        // The lists are compared with List.equals, so order matters: the same two records in
        // swapped order make two responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
