/*
 * Holds the outputs of the application-lun-get-iter call: a list of ApplicationLunInfo records, a
 * next-tag string and a record count. Each is written by an annotated setter or by a with method
 * that returns this. The generic parameters pair it with ApplicationLunGetIterRequest and
 * ApplicationLunInfo, and equals and hashCode use all three fields.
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
 * application-lun-get-iter
 *
*/

@Api("application-lun-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationLunGetIterResponse implements GetIterAPIResponse<ApplicationLunGetIterRequest, ApplicationLunInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    private List<ApplicationLunInfo> attributesList;
    private String nextTag;
    private Integer numRecords;


    @Output("attributes-list")
    @Type("application-lun-info[]")
    @Optional
    public void setAttributesList(List<ApplicationLunInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<ApplicationLunInfo> getAttributesList() {
        return this.attributesList;
    }
    // Keeps the caller's list object, so changes made through either reference appear in both.
    public ApplicationLunGetIterResponse withAttributesList(List<ApplicationLunInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Wraps the arguments in a new ArrayList, so the list is growable and detached from the array;
    // calling with no arguments yields an empty list, while a null array throws
    // NullPointerException inside Arrays.asList.
    public ApplicationLunGetIterResponse withAttributesList(ApplicationLunInfo... attributesList) {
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
    public ApplicationLunGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }


    // Of the three outputs only num-records lacks @Optional; the setter nonetheless accepts null
    // or any Integer.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }
    public ApplicationLunGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationLunGetIterResponse)) {
            return false;
        }
        ApplicationLunGetIterResponse that = (ApplicationLunGetIterResponse) obj;
        // The list comparison is ordered and element-wise through ApplicationLunInfo.equals, so
        // identical records in a different order make two responses unequal.
        return new EqualsBuilder()
            .append(attributesList, that.attributesList)
            .append(nextTag, that.nextTag)
            .append(numRecords, that.numRecords)
            .isEquals();
    }


    @Override
    public int hashCode() {
        // All three fields null give 17 × 37^3 = 861101; an empty list contributes 1 rather than
        // 0, keeping it apart from a null list.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
