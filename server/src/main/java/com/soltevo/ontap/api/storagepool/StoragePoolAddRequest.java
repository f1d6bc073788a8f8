/*
 * Carries the inputs of the storage-pool-add call as a mutable, serializable request, tied through
 * its generic type to StoragePoolAddResponse. Its six fields are filled either by the annotated
 * setters or by the chained with-methods, which return this so that a request can be built in one
 * expression. Only storagePool is declared without @Optional, yet nothing in the class checks that
 * it is set, and every unset field stays null. equals and hashCode cover all six fields, so a
 * request used as a hash key must not be changed afterwards.
 */
package com.soltevo.ontap.api.storagepool;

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

@Api("storage-pool-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
            "E_CFT_PRECOMMIT_PHASE",
            "E_CFT_QUERY_FAIL"
        })
public class StoragePoolAddRequest implements APIRequest<StoragePoolAddResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // auto-grow-aggregates
    private Boolean autoGrowAggregates;

    @Input("auto-grow-aggregates")
    @Type("boolean")
    @Optional
    public void setAutoGrowAggregates(final Boolean autoGrowAggregates) {
        this.autoGrowAggregates = autoGrowAggregates;
    }

    // Returns the Boolean itself, so it is null when never set. Unboxing it into a boolean without
    // a null check throws NullPointerException.
    public Boolean isAutoGrowAggregates() {
        return this.autoGrowAggregates;
    }

    public StoragePoolAddRequest withAutoGrowAggregates(final Boolean autoGrowAggregates) {
        this.autoGrowAggregates = autoGrowAggregates;
        return this;
    }

    // disk-count
    private Long diskCount;

    // Declared as integer for the element but held in a Long. It is null when no count was
    // supplied.
    @Input("disk-count")
    @Type("integer")
    @Optional
    public void setDiskCount(final Long diskCount) {
        this.diskCount = diskCount;
    }

    public Long getDiskCount() {
        return this.diskCount;
    }

    public StoragePoolAddRequest withDiskCount(final Long diskCount) {
        this.diskCount = diskCount;
        return this;
    }

    // disk-list
    private List<String> diskList;

    @Input("disk-list")
    @Type("disk-name[]")
    @Optional
    public void setDiskList(final List<String> diskList) {
        this.diskList = diskList;
    }

    public List<String> getDiskList() {
        return this.diskList;
    }

    // Keeps the caller's list reference, so later edits to that list change this request and its
    // hash code.
    public StoragePoolAddRequest withDiskList(final List<String> diskList) {
        this.diskList = diskList;
        return this;
    }

    // Copies the names into a fresh ArrayList. withDiskList("a", "b") gives a two-element list,
    // and a call with no arguments gives an empty list, not null.
    public StoragePoolAddRequest withDiskList(final String... diskList) {
        this.diskList = new ArrayList<>(Arrays.asList(diskList));
        return this;
    }

    // nodes
    private List<String> nodes;

    @Input("nodes")
    @Type("node-name[]")
    @Optional
    public void setNodes(final List<String> nodes) {
        this.nodes = nodes;
    }

    public List<String> getNodes() {
        return this.nodes;
    }

    public StoragePoolAddRequest withNodes(final List<String> nodes) {
        this.nodes = nodes;
        return this;
    }

    // Same copying as withDiskList: the stored list is independent of the varargs array.
    public StoragePoolAddRequest withNodes(final String... nodes) {
        this.nodes = new ArrayList<>(Arrays.asList(nodes));
        return this;
    }

    // simulate
    private Boolean simulate;

    @Input("simulate")
    @Type("boolean")
    @Optional
    public void setSimulate(final Boolean simulate) {
        this.simulate = simulate;
    }

    // Like isAutoGrowAggregates, this is null until set, so check it before unboxing.
    public Boolean isSimulate() {
        return this.simulate;
    }

    public StoragePoolAddRequest withSimulate(final Boolean simulate) {
        this.simulate = simulate;
        return this;
    }

    // storage-pool
    private String storagePool;

    // The one input here not marked @Optional. The setter still accepts null without complaint.
    @Input("storage-pool")
    @Type("string")
    public void setStoragePool(final String storagePool) {
        this.storagePool = storagePool;
    }

    public String getStoragePool() {
        return this.storagePool;
    }

    public StoragePoolAddRequest withStoragePool(final String storagePool) {
        this.storagePool = storagePool;
        return this;
    }

    // Accepts any instance of this type and then compares all six fields with EqualsBuilder. The
    // two lists compare element by element in order.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolAddRequest)) {
            return false;
        }
        StoragePoolAddRequest that = (StoragePoolAddRequest) obj;
        return new EqualsBuilder()
            .append(this.autoGrowAggregates, that.autoGrowAggregates)
            .append(this.diskCount, that.diskCount)
            .append(this.diskList, that.diskList)
            .append(this.nodes, that.nodes)
            .append(this.simulate, that.simulate)
            .append(this.storagePool, that.storagePool)
            .isEquals();
    }

    // Hashes the same six fields in the same order as equals, so equal requests produce equal
    // hashes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.autoGrowAggregates)
            .append(this.diskCount)
            .append(this.diskList)
            .append(this.nodes)
            .append(this.simulate)
            .append(this.storagePool)
            .toHashCode();
    }
}
