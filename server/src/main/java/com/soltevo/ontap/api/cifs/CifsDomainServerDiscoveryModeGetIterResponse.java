/*
 * Holds one page of results for the cifs-domain-server-discovery-mode-get-iter call: a list of
 * CifsDomainServerDiscoveryModeInfo rows, a continuation tag and a record count. The annotated
 * setters name the output element each field is read into. The with methods write the same fields
 * and return this, so a response can be built in one chained expression. Equality and hashing
 * cover all three fields.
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

@Api(value = "cifs-domain-server-discovery-mode-get-iter")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class CifsDomainServerDiscoveryModeGetIterResponse
        implements
            GetIterAPIResponse<CifsDomainServerDiscoveryModeGetIterRequest, CifsDomainServerDiscoveryModeInfo>,
            Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. The List setter and with method store the caller's list without copying, so
    // later changes to that list show through this response.
    private List<CifsDomainServerDiscoveryModeInfo> attributesList;

    @Output("attributes-list")
    @Type("cifs-domain-server-discovery-mode-info[]")
    @Optional
    public void setAttributesList(List<CifsDomainServerDiscoveryModeInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CifsDomainServerDiscoveryModeInfo> getAttributesList() {
        return attributesList;
    }

    public CifsDomainServerDiscoveryModeGetIterResponse withAttributesList(
            List<CifsDomainServerDiscoveryModeInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList so the stored list can grow, which Arrays.asList
    // alone would not allow. Calling it with no arguments stores an empty list, not null.
    public CifsDomainServerDiscoveryModeGetIterResponse withAttributesList(
            CifsDomainServerDiscoveryModeInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public CifsDomainServerDiscoveryModeGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs this one has no @Optional marker. As a boxed Integer it still
    // reads null until a setter runs.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public CifsDomainServerDiscoveryModeGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CifsDomainServerDiscoveryModeGetIterResponse))
            return false;

        CifsDomainServerDiscoveryModeGetIterResponse that = (CifsDomainServerDiscoveryModeGetIterResponse) obj;
        // Compares the same fields, in the same order, that hashCode appends. EqualsBuilder treats
        // two nulls as equal, and the lists compare with List.equals, so row order matters.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 for each field, with null adding 0. A
        // response with all three fields null therefore hashes to 17*37*37*37 = 861101.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }
}
