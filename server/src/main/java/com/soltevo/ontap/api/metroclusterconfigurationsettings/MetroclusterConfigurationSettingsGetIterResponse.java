package com.soltevo.ontap.api.metroclusterconfigurationsettings;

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
 * Retrieves status of the MetroCluster configuration change progress. The MetroCluster configuration changes are issued from the source cluster.<br>
 */
@Api("metrocluster-configuration-settings-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterConfigurationSettingsGetIterResponse implements GetIterAPIResponse<MetroclusterConfigurationSettingsGetIterRequest, MetroclusterConfigurationSettingsInfo>,
        Serializable {
    /**
     * Version 1 is fixed; changing a field's type without bumping it breaks deserialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stays null when the server returns no attributes-list, so callers must check for null as
     * well as for an empty list.
     */
    private List<MetroclusterConfigurationSettingsInfo> attributesList;
    /**
     * Null marks the last page; a non-null value goes back unchanged into the request tag.
     */
    private String nextTag;
    /**
     * Not marked optional, unlike the other outputs; it is not checked against the actual size of
     * attributesList.
     */
    private Integer numRecords;

    /**
     * The list of MetroCluster configuration change progress information. Every configuration change issue between source and destination cluster is listed
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("metrocluster-configuration-settings-info[]")
    @Optional
    public void setAttributesList(List<MetroclusterConfigurationSettingsInfo> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * The list of MetroCluster configuration change progress information. Every configuration change issue between source and destination cluster is listed
     * @return attributesList
     */
    public List<MetroclusterConfigurationSettingsInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * The list of MetroCluster configuration change progress information. Every configuration change issue between source and destination cluster is listed
     * @see #setAttributesList(List)
     */
    public MetroclusterConfigurationSettingsGetIterResponse withAttributesList(List<MetroclusterConfigurationSettingsInfo> attributesList) {
        // Keeps the caller's list itself, so later changes to it show through this response.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * The list of MetroCluster configuration change progress information. Every configuration change issue between source and destination cluster is listed
     * @see #setAttributesList(List)
     */
    public MetroclusterConfigurationSettingsGetIterResponse withAttributesList(MetroclusterConfigurationSettingsInfo... attributesList) {
        // Copies into a new ArrayList, so the stored list is resizable and detached from the
        // varargs array; passing a null array throws a NullPointerException.
        this.attributesList = new ArrayList<MetroclusterConfigurationSettingsInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag is an opaque value used to indicate the next record to display. To get the first record, do not supply the tag. To get the rest of the records,
     * call this API again, with the tag value from the previous call. Keep doing this until the tag is not set.
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * The tag is an opaque value used to indicate the next record to display. To get the first record, do not supply the tag. To get the rest of the records,
     * call this API again, with the tag value from the previous call. Keep doing this until the tag is not set.
     * @return nextTag
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The tag is an opaque value used to indicate the next record to display. To get the first record, do not supply the tag. To get the rest of the records,
     * call this API again, with the tag value from the previous call. Keep doing this until the tag is not set.
     * @see #setNextTag(String)
     */
    public MetroclusterConfigurationSettingsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in attributes-list.
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of records in attributes-list.
     * @return numRecords
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The number of records in attributes-list.
     * @see #setNumRecords(Integer)
     */
    public MetroclusterConfigurationSettingsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * List equality is order-sensitive, so the same records in a different order compare unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof MetroclusterConfigurationSettingsGetIterResponse)) {
            return false;
        }
        MetroclusterConfigurationSettingsGetIterResponse that= ((MetroclusterConfigurationSettingsGetIterResponse)obj);
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so that equal responses hash alike.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
