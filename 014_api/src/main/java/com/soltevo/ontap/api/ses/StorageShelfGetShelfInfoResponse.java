/*
 * Carries the result of the storage-shelf-get-shelf-info call as a mutable bean. Its seven fields
 * start as null and are filled either by the annotated setters or by the chained with* methods,
 * which assign the same field and return this same instance rather than a copy. The class
 * annotations declare the API name, families, public status and possible error codes, and each
 * setter's annotations give its field's wire name, type, optionality and any declared range.
 * equals and hashCode walk the same seven fields in the same order, so responses that compare
 * equal hash alike.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

@Api("storage-shelf-get-shelf-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageShelfGetShelfInfoResponse implements APIResponse<StorageShelfGetShelfInfoRequest>, Serializable {

    // Fixed stream identifier: serialized instances are matched against this value instead of one
    // computed from the class shape.
    private static final long serialVersionUID = 1L;

    private Integer bayCount;

    // Holds whatever list the caller supplied; nothing here copies it or checks its size against
    // bayCount, so the two values can disagree.
    private List<BayInfo> bayList;

    private String firmwareRevA;

    private String firmwareRevB;

    private String firmwareRevision;

    private String nodeName;

    private String shelfType;

    /**
     * Bay count
     */
    @Output("bay-count")
    @Type("integer")
    @Range(min = "0", max = "255")
    public void setBayCount(Integer bayCount) {
        this.bayCount = bayCount;
    }

    public Integer getBayCount() {
        return this.bayCount;
    }

    public StorageShelfGetShelfInfoResponse withBayCount(Integer bayCount) {
        this.bayCount = bayCount;
        return this;
    }

    /**
     * Bay list
     */
    @Output("bay-list")
    @Type("bay-info[]")
    public void setBayList(List<BayInfo> bayList) {
        this.bayList = bayList;
    }

    public List<BayInfo> getBayList() {
        return this.bayList;
    }

    // Stores the caller's list by reference, so later edits to that list, or to the one getBayList
    // returns, show up in this response and change its hash code.
    public StorageShelfGetShelfInfoResponse withBayList(List<BayInfo> bayList) {
        this.bayList = bayList;
        return this;
    }

    // Copies the arguments into a fresh ArrayList, so later writes to the array passed in do not
    // reach this response; no arguments give an empty, modifiable list, and an explicit null array
    // makes Arrays.asList throw NullPointerException.
    public StorageShelfGetShelfInfoResponse withBayList(BayInfo... bayList) {
        this.bayList = new ArrayList<>(Arrays.asList(bayList));
        return this;
    }

    /**
     * Firmware revision A
     */
    @Output("firmware-rev-A")
    @Type("string")
    @Optional
    public void setFirmwareRevA(String firmwareRevA) {
        this.firmwareRevA = firmwareRevA;
    }

    public String getFirmwareRevA() {
        return this.firmwareRevA;
    }

    public StorageShelfGetShelfInfoResponse withFirmwareRevA(String firmwareRevA) {
        this.firmwareRevA = firmwareRevA;
        return this;
    }

    /**
     * Firmware revision B
     */
    @Output("firmware-rev-B")
    @Type("string")
    @Optional
    public void setFirmwareRevB(String firmwareRevB) {
        this.firmwareRevB = firmwareRevB;
    }

    public String getFirmwareRevB() {
        return this.firmwareRevB;
    }

    public StorageShelfGetShelfInfoResponse withFirmwareRevB(String firmwareRevB) {
        this.firmwareRevB = firmwareRevB;
        return this;
    }

    /**
     * Firmware Revision Descriptor
     */
    @Output("firmware-revision")
    @Type("string")
    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public String getFirmwareRevision() {
        return this.firmwareRevision;
    }

    public StorageShelfGetShelfInfoResponse withFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
        return this;
    }

    /**
     * Node name
     */
    @Output("node-name")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNodeName(String nodeName) {
        // Unlike the other fields, this setter's family annotation narrows node name to
        // ontap-cluster, one of the three families the class declares.
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public StorageShelfGetShelfInfoResponse withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Shelf type
     */
    @Output("shelf-type")
    @Type("string")
    @Optional
    public void setShelfType(String shelfType) {
        this.shelfType = shelfType;
    }

    public String getShelfType() {
        return this.shelfType;
    }

    public StorageShelfGetShelfInfoResponse withShelfType(String shelfType) {
        this.shelfType = shelfType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfGetShelfInfoResponse)) {
            return false;
        }
        StorageShelfGetShelfInfoResponse rhs = ((StorageShelfGetShelfInfoResponse) obj);
        // EqualsBuilder compares each pair null-safely, so two unset fields match; bayList matches
        // only when both lists hold equal BayInfo elements in the same order, as List.equals
        // requires.
        return new EqualsBuilder().append(this.bayCount, rhs.bayCount).append(this.bayList, rhs.bayList).append(this.firmwareRevA, rhs.firmwareRevA).append(this.firmwareRevB, rhs.firmwareRevB).append(this.firmwareRevision, rhs.firmwareRevision).append(this.nodeName, rhs.nodeName).append(this.shelfType, rhs.shelfType).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals in the same order; extend both together when adding a
        // field, or equal responses could hash differently.
        return new HashCodeBuilder().append(bayCount).append(bayList).append(firmwareRevA).append(firmwareRevB).append(firmwareRevision).append(nodeName).append(shelfType).toHashCode();
    }

}
