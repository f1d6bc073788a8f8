/*
 * Carries the outputs of av-on-demand-command-scan-dir-get-iter: a list of
 * AvOnDemandCommandScanDirInfo records, a next-tag string and a num-records count. num-records has
 * no Optional mark while the list and next-tag do, so a count can be present without a list. The
 * class implements GetIterAPIResponse with the matching request and record types. equals and
 * hashCode cover the three fields and compare the list element by element.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-demand-command-scan-dir-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AvOnDemandCommandScanDirGetIterResponse implements GetIterAPIResponse<AvOnDemandCommandScanDirGetIterRequest, AvOnDemandCommandScanDirInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. The list variant of the with-method shares the caller's list, while the
    // varargs variant builds a new one.
    private List<AvOnDemandCommandScanDirInfo> attributesList;

    @Output("attributes-list")
    @Type("av-on-demand-command-scan-dir-info[]")
    @Optional
    public void setAttributesList(List<AvOnDemandCommandScanDirInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<AvOnDemandCommandScanDirInfo> getAttributesList() {
        return this.attributesList;
    }

    // Stores the given reference, so elements the caller adds to or removes from that list later
    // show up in this response.
    public AvOnDemandCommandScanDirGetIterResponse withAttributesList(List<AvOnDemandCommandScanDirInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow and is independent of
    // the array. For example, withAttributesList(a, b) stores a two-element list, and a call with
    // no arguments stores an empty list, not null.
    public AvOnDemandCommandScanDirGetIterResponse withAttributesList(AvOnDemandCommandScanDirInfo... attributesList) {
        this.attributesList = new ArrayList<AvOnDemandCommandScanDirInfo>(Arrays.asList(attributesList));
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
        return this.nextTag;
    }

    public AvOnDemandCommandScanDirGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    // The range 0 to 100 allows a reply with no records. Nothing here ties this count to the size
    // of attributesList; for example, three records with numRecords left null can be stored.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public AvOnDemandCommandScanDirGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // List equality depends on order, so the same records in a different order are unequal. A null
    // list and an empty list also differ.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanDirGetIterResponse)) {
            return false;
        }
        AvOnDemandCommandScanDirGetIterResponse rhs = ((AvOnDemandCommandScanDirGetIterResponse) obj);
        return new EqualsBuilder()
                .append(attributesList, rhs.attributesList)
                .append(nextTag, rhs.nextTag)
                .append(numRecords, rhs.numRecords)
                .isEquals();
    }

    // Hashes the list through List.hashCode, which depends on element order like equals does.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }

}
