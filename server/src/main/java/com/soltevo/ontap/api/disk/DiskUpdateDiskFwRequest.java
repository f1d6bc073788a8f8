/*
 * Carries the input of disk-update-disk-fw: an optional list of disk names and a node name. Values
 * are set through setters or chained with-methods. The list has two with-forms: one stores the
 * caller's list as given, and one copies varargs into a new ArrayList. The node-name setter's own
 * @Family names only ontap-cluster, and unlike the list it is not marked @Optional. Equality and
 * hashing cover both fields.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
 * disk-update-disk-fw (Request/Response)
 * This API is used to initiate firmware update on specified disks.
 */
@Api("disk-update-disk-fw")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND"})
public class DiskUpdateDiskFwRequest implements APIRequest<DiskUpdateDiskFwResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null when no disks are given; an empty list is a separate value and is not equal to null
    // under equals.
    private List<String> diskList;
    private String nodeName;

    /**
     * The list of disks for which firmware update should be initiated.
     */
    @Input("disk-list")
    @Type("disk-name[]")
    @Optional
    public void setDiskList(List<String> diskList) {
        this.diskList = diskList;
    }

    public List<String> getDiskList() {
        return diskList;
    }

    // Keeps the caller's list object itself, so later changes made by the caller show through this
    // request.
    public DiskUpdateDiskFwRequest withDiskList(List<String> diskList) {
        this.diskList = diskList;
        return this;
    }

    public DiskUpdateDiskFwRequest withDiskList(String... diskList) {
        // Arrays.asList returns a fixed-size view over the array; wrapping it in a new ArrayList
        // gives a resizable list that does not write through to the array. withDiskList() with no
        // arguments yields an empty list, and a null array throws NullPointerException.
        this.diskList = new ArrayList<>(Arrays.asList(diskList));
        return this;
    }

    /**
     * Name of the node on which disks are present, to initiate disk firmware update.
     */
    @Input("node-name")
    @Type("string")
    @Family("ontap-cluster")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public DiskUpdateDiskFwRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DiskUpdateDiskFwRequest)) return false;

        DiskUpdateDiskFwRequest that = (DiskUpdateDiskFwRequest) obj;
        // Lists compare with List.equals, so order counts: [a, b] and [b, a] are not equal.
        return new EqualsBuilder()
                .append(this.diskList, that.diskList)
                .append(this.nodeName, that.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(diskList)
                .append(nodeName)
                .toHashCode();
    }
}
