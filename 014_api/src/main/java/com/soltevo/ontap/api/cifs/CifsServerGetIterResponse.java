/*
 * Holds the result of a cifs-server-get-iter call: a list of CifsServerConfig records, a next-tag
 * string and a record count. Each field is only stored, never derived from another, so numRecords
 * is not computed from the list size and the two can differ. The class annotations repeat those of
 * CifsServerGetIterRequest, and the generic parameters tie this response to that request and to
 * the record type.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-server-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class CifsServerGetIterResponse implements GetIterAPIResponse<CifsServerGetIterRequest, CifsServerConfig>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // Keeps the list reference it was given, because the setter and the List overload of
    // withAttributesList do not copy it, so later changes the caller makes to that list show
    // through here.
    private List<CifsServerConfig> attributesList;

    private String nextTag;

    private Integer numRecords;

    public CifsServerGetIterResponse() {
    }

    public List<CifsServerConfig> getAttributesList() {
        return attributesList;
    }

    @Optional
    @Output("attributes-list")
    @Type("cifs-server-config[]")
    public void setAttributesList(List<CifsServerConfig> attributesList) {
        this.attributesList = attributesList;
    }

    public CifsServerGetIterResponse withAttributesList(List<CifsServerConfig> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList, so the list can grow and later writes to the passed
    // array do not reach it; calling it with no arguments yields an empty list rather than null.
    public CifsServerGetIterResponse withAttributesList(CifsServerConfig... attributesList) {
        this.attributesList = new ArrayList<CifsServerConfig>(Arrays.asList(attributesList));
        return this;
    }

    public String getNextTag() {
        return nextTag;
    }

    @Optional
    @Output("next-tag")
    @Type("string")
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public CifsServerGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    // Unlike the other two outputs, this setter has no @Optional; the 0 to 100 range is declared
    // only, and any Integer is stored as given.
    @Output("num-records")
    @Range(min = "0", max = "100")
    @Type("integer")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public CifsServerGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // EqualsBuilder compares the lists with List.equals, so two responses whose lists hold equal
    // records in the same order are equal even when the lists are different objects.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerGetIterResponse)) {
            return false;
        }
        CifsServerGetIterResponse that = ((CifsServerGetIterResponse) obj);
        return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag)
                .append(numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
