/*
 * Holds the output of metrocluster-config-diff-get-iter: a list of ConfigClusterDiffInfo records,
 * a next-tag string and a record count. GetIterAPIResponse pairs it with
 * MetroclusterConfigDiffGetIterRequest. Fields are set through annotated setters or chained
 * with-methods that return this instance; no value is checked, and nothing ties numRecords to the
 * list's size. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-config-diff-get-iter")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVERNOTFOUND"})
public class MetroclusterConfigDiffGetIterResponse implements GetIterAPIResponse<MetroclusterConfigDiffGetIterRequest,ConfigClusterDiffInfo>, Serializable {

private static final long serialVersionUID = 1L;

    private List<ConfigClusterDiffInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    // The list is stored by reference, so later changes the caller makes to it show here and in
    // equals and hashCode; getAttributesList likewise hands out that same list.
    @Output("attributes-list")
    @Type("config-cluster-diff-info[]")
    @Optional
    public void setAttributesList(List<ConfigClusterDiffInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<ConfigClusterDiffInfo> getAttributesList () {
        return this.attributesList;
    }
    public MetroclusterConfigDiffGetIterResponse withAttributesList(List<ConfigClusterDiffInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the arguments into a new ArrayList, so the result is resizable and does not follow
    // later writes to the passed array; calling it with no arguments gives an empty list, while
    // passing a null array makes Arrays.asList throw NullPointerException.
    public MetroclusterConfigDiffGetIterResponse withAttributesList(ConfigClusterDiffInfo... attributesList) {
        this.attributesList = new ArrayList<ConfigClusterDiffInfo>(Arrays.asList(attributesList));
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
    public MetroclusterConfigDiffGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs, num-records carries no @Optional marker.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public MetroclusterConfigDiffGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // List fields are compared with List.equals through EqualsBuilder, so the same records in a
    // different order make two responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterConfigDiffGetIterResponse)) {
            return false;
        }
        MetroclusterConfigDiffGetIterResponse rhs = (MetroclusterConfigDiffGetIterResponse) obj;
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }
}
