package com.soltevo.ontap.api.diagnosis;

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
 * Retrieve the information descriptive of a health policy
 */
@Api("diagnosis-policy-definition-get-iter")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisPolicyDefinitionGetIterResponse implements GetIterAPIResponse<DiagnosisPolicyDefinitionGetIterRequest, DiagnosisPolicyDefinitionInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // May be null when the response carries no records, since the element is optional; callers
    // should not assume an empty list.
    private List<DiagnosisPolicyDefinitionInfo> attributesList;
    // Pass this as the tag of the next request to continue; null marks the last page.
    private String nextTag;
    // Declared range is 0 to 100, matching the request's max-records cap plus the empty case.
    private Integer numRecords;

    /**
     * Set the attributesList output field.
     */
    @Output("attributes-list")
    @Type("diagnosis-policy-definition-info[]")
    @Optional
    public void setAttributesList(List<DiagnosisPolicyDefinitionInfo> attributesList) {
        // Keeps the caller's list without copying.
        this.attributesList = attributesList;
    }

    /**
     * Get the attributesList output field.
     */
    public List<DiagnosisPolicyDefinitionInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Set the attributesList output field.
     *
     * @param attributesList
     */
    public DiagnosisPolicyDefinitionGetIterResponse withAttributesList(List<DiagnosisPolicyDefinitionInfo> attributesList) {
        setAttributesList(attributesList);
        return this;
    }

    /**
     * Set the attributesList output field.
     *
     * @param attributesList
     */
    public DiagnosisPolicyDefinitionGetIterResponse withAttributesList(DiagnosisPolicyDefinitionInfo... attributesList) {
        // Copies into a new ArrayList; calling with no arguments gives an empty list rather than
        // null.
        this.attributesList = new ArrayList<DiagnosisPolicyDefinitionInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Set the nextTag output field.
     *
     * Tag used to retrieve the next set of entries.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Get the nextTag output field.
     *
     * Tag used to retrieve the next set of entries.
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Set the nextTag output field.
     *
     * Tag used to retrieve the next set of entries.
     *
     * @param nextTag
     */
    public DiagnosisPolicyDefinitionGetIterResponse withNextTag(String nextTag) {
        setNextTag(nextTag);
        return this;
    }

    /**
     * Set the numRecords output field.
     *
     * The number of records returned.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // Stored as given; the 0 to 100 range is declared, not checked here.
        this.numRecords = numRecords;
    }

    /**
     * Get the numRecords output field.
     *
     * The number of records returned.
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Set the numRecords output field.
     *
     * The number of records returned.
     *
     * @param numRecords
     */
    public DiagnosisPolicyDefinitionGetIterResponse withNumRecords(Integer numRecords) {
        setNumRecords(numRecords);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosisPolicyDefinitionGetIterResponse)) {
            return false;
        }
        DiagnosisPolicyDefinitionGetIterResponse other = (DiagnosisPolicyDefinitionGetIterResponse) obj;
        // The list is compared with List.equals, so record order counts.
        return new EqualsBuilder().append(this.attributesList, other.attributesList).append(this.nextTag, other.nextTag).append(this.numRecords, other.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields as equals to keep hashing consistent.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
