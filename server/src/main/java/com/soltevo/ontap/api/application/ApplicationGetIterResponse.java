/*
 * Holds the outputs of the application-get-iter call: a list of ApplicationInfo records, a
 * next-tag string and a record count. Each is written by an annotated setter or by a with method
 * returning this. The generic parameters pair it with ApplicationGetIterRequest and
 * ApplicationInfo, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.application;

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
 * application-get-iter
 *
*/

@Api("application-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationGetIterResponse implements GetIterAPIResponse<ApplicationGetIterRequest, ApplicationInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    private List<ApplicationInfo> attributesList;
    private String nextTag;
    private Integer numRecords;


    @Output("attributes-list")
    @Type("application-info[]")
    @Optional
    public void setAttributesList(List<ApplicationInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<ApplicationInfo> getAttributesList() {
        return this.attributesList;
    }
    // Stores the caller's list itself, so later changes made through either reference show in
    // both.
    public ApplicationGetIterResponse withAttributesList(List<ApplicationInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the list can grow and later writes to the
    // array do not reach it; no arguments give an empty list, and a null array throws
    // NullPointerException inside Arrays.asList.
    public ApplicationGetIterResponse withAttributesList(ApplicationInfo... attributesList) {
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
        return this.nextTag;
    }
    public ApplicationGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }


    // num-records is the only output here not marked @Optional; the setter still accepts null or
    // any value.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }
    public ApplicationGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationGetIterResponse)) {
            return false;
        }
        ApplicationGetIterResponse that = (ApplicationGetIterResponse) obj;
        // List equality goes element by element in order through ApplicationInfo.equals, so the
        // same records in another order make the responses differ.
        return new EqualsBuilder()
            .append(attributesList, that.attributesList)
            .append(nextTag, that.nextTag)
            .append(numRecords, that.numRecords)
            .isEquals();
    }


    @Override
    public int hashCode() {
        // With all three fields null the hash is 17 × 37^3 = 861101; an empty list adds 1, not 0,
        // so it hashes apart from a null list.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
