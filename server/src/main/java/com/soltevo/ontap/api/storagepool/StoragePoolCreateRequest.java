/*
 * Describes the input of the storage-pool-create call as a mutable bean whose annotated setters
 * map fields to named input elements. Those inputs are the pool name, a disk list, a disk count, a
 * disk size, the target nodes and a simulate flag. Callers build it with setters or chained with*
 * methods, and the list inputs accept either a List or varargs. Unlike the get-iter request, it
 * implements plain APIRequest, with StoragePoolCreateResponse as its result type. equals and
 * hashCode cover all six fields.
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

/**
 * Request that creates a storage pool.
 * 
 */
@Api("storage-pool-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_CFT_PRECOMMIT_PHASE", "E_CFT_QUERY_FAIL"})
public class StoragePoolCreateRequest implements APIRequest<StoragePoolCreateResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

    
    // Null in any field means that input was not given.
    private Long diskCount;
    private List<String> diskList;
    private Long diskSize;
    private List<String> nodes;
    private Boolean simulate;
    private String storagePool;

    /**
     * Number of disks to add
     *
     */
    @Input("disk-count")
    @Type("integer")
    @Optional
    public void setDiskCount(Long diskCount) {
    	this.diskCount = diskCount;
    }	

    public Long getDiskCount() {
    	return diskCount;
    }

    public StoragePoolCreateRequest withDiskCount(Long diskCount) {
    	this.diskCount = diskCount;
    	return this;
    }
    
    /**
     * List of disks to add
     *
     */
    @Input("disk-list")
    @Type("disk-name[]")
    @Optional
    public void setDiskList(List<String> diskList) {
    	// The List forms store the caller's list by reference, so adding to that list afterwards
    	// changes this request and its hash code; do not mutate it while the request sits in a
    	// hash-based collection.
    	this.diskList = diskList;
    }	

    public List<String> getDiskList() {
    	return diskList;
    }

    public StoragePoolCreateRequest withDiskList(List<String> diskList) {
    	this.diskList = diskList;
    	return this;
    }

    public StoragePoolCreateRequest withDiskList(String... diskList) {
    	// The varargs form copies into a new ArrayList, so withDiskList(d1, d2) gives a resizable
    	// two-element list and withDiskList() gives an empty list, not null.
    	this.diskList = new ArrayList<String>(Arrays.asList(diskList));
    	return this;
    }
    
    /**
     * Size of disks used to allocate within Storage Pool
     *
     */
    @Input("disk-size")
    @Type("size")
    @Optional
    public void setDiskSize(Long diskSize) {
    	this.diskSize = diskSize;
    }	

    public Long getDiskSize() {
    	return diskSize;
    }

    public StoragePoolCreateRequest withDiskSize(Long diskSize) {
    	this.diskSize = diskSize;
    	return this;
    }
    
    /**
     * The list of nodes on which the storage pool has to be
     * created from the unowned disks.
     *
     */
    @Input("nodes")
    @Type("node-name[]")
    @Optional
    public void setNodes(List<String> nodes) {
    	this.nodes = nodes;
    }	

    public List<String> getNodes() {
    	return nodes;
    }

    public StoragePoolCreateRequest withNodes(List<String> nodes) {
    	this.nodes = nodes;
    	return this;
    }

    public StoragePoolCreateRequest withNodes(String... nodes) {
    	// The array passed in is copied, not kept, so changing it later leaves nodes untouched.
    	this.nodes = new ArrayList<String>(Arrays.asList(nodes));
    	return this;
    }
    
    /**
     * Specify that the backend call is a simulate request.
     *
     */
    @Input("simulate")
    @Type("boolean")
    @Optional
    public void setSimulate(Boolean simulate) {
    	this.simulate = simulate;
    }	

    // Returns the boxed Boolean, which is null when simulate was never set; unboxing it directly,
    // as in if (isSimulate()), then throws NullPointerException.
    public Boolean isSimulate() {
    	return simulate;
    }

    public StoragePoolCreateRequest withSimulate(Boolean simulate) {
    	this.simulate = simulate;
    	return this;
    }
    
    /**
     * The name of the storage pool
     *
     */
    @Input("storage-pool")
    @Type("string")
    public void setStoragePool(String storagePool) {
    	// storagePool is the only input here whose setter is not marked @Optional.
    	this.storagePool = storagePool;
    }	

    public String getStoragePool() {
    	return storagePool;
    }

    public StoragePoolCreateRequest withStoragePool(String storagePool) {
    	this.storagePool = storagePool;
    	return this;
    }
    
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof StoragePoolCreateRequest)) return false;
		StoragePoolCreateRequest that = (StoragePoolCreateRequest)obj;
		// diskList and nodes compare with List.equals, so the same disks given in a different
		// order make two requests unequal.
		return new EqualsBuilder()
			.append(diskCount, that.diskCount)
			.append(diskList, that.diskList)
			.append(diskSize, that.diskSize)
			.append(nodes, that.nodes)
			.append(simulate, that.simulate)
			.append(storagePool, that.storagePool)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(diskCount)
			.append(diskList)
			.append(diskSize)
			.append(nodes)
			.append(simulate)
			.append(storagePool)
			.toHashCode();
	}

}
