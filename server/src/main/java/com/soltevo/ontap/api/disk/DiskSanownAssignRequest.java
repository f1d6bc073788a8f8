package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.aggr.DiskInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the disk-sanown-assign call. Every input is optional, so an empty request is still
 * well formed; the Errno list names the error codes the call is declared to return.
 */
@Api("disk-sanown-assign")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EDISKNOTFOUND",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EINVALIDOWNER",
	"E_SANOWN_AUTOASSIGN_DISABLED"
})
public class DiskSanownAssignRequest implements APIRequest<DiskSanownAssignResponse>, Serializable {

    // Kept at 1 as long as the serialized form stays compatible; changing fields without raising
    // it can break reading of stored instances.
    private static final long serialVersionUID = 1L;
    // All fields use wrapper types so that null can mean the input was not given, as distinct from
    // false or zero.
    private Boolean all;
    private Boolean auto;
    private String checksum;
    private String copyOwnerFrom;
    private String disk;
    private Long diskCount;
    private String diskType;
    private List<DiskInfo> disklist;
    private Boolean force;
    private Boolean dataPartition;
    private Boolean data1Partition;
    private Boolean data2Partition;
    private Boolean rootPartition;
    private String nodeName;
    private String owner;
    private Long ownerId;
    private Long pool;


    /**
    * Set of disks are reassigned<p>
    *
    *
    */
    @Input("all")
    @Type("boolean")
    @Optional
    public void setAll(Boolean all) {
       this.all = all;
    }

    /**
    * Set of disks are reassigned<p>
    *
    *
    */
    public Boolean isAll() {
       return all;
    }
    
    /**
     * Set of disks are reassigned<p>
    * 
    * 
    * @param all
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withAll(Boolean all) {
       this.all = all;
       return this;
    }

    /**
    * Auto assignment of disks is enabled<p>
    *
    *
    */
    @Input("auto")
    @Type("boolean")
    @Optional
    public void setAuto(Boolean auto) {
       this.auto = auto;
    }

    /**
    * Auto assignment of disks is enabled<p>
    *
    *
    */
    public Boolean isAuto() {
       return auto;
    }
    
    /**
     * Auto assignment of disks is enabled<p>
    * 
    * 
    * @param auto
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withAuto(Boolean auto) {
       this.auto = auto;
       return this;
    }

    /**
    * Checksum type of the disks being reassigned
    *
    *
    */
    @Input("checksum")
    @Type("string")
    @Optional
    @Internable
    public void setChecksum(String checksum) {
       this.checksum = checksum;
    }

    /**
    * Checksum type of the disks being reassigned
    *
    *
    */
    public String getChecksum() {
       return checksum;
    }
    
    /**
     * Checksum type of the disks being reassigned
    * 
    * 
    * @param checksum
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withChecksum(String checksum) {
       this.checksum = checksum;
       return this;
    }

    /**
    * copy the disk ownership information from series input string<p>
    *
    *
    */
    @Input("copy-owner-from")
    @Type("string")
    @Optional
    public void setCopyOwnerFrom(String copyOwnerFrom) {
       this.copyOwnerFrom = copyOwnerFrom;
    }

    /**
    * copy the disk ownership information from series input string<p>
    *
    *
    */
    public String getCopyOwnerFrom() {
       return copyOwnerFrom;
    }
    
    /**
     * copy the disk ownership information from series input string<p>
    * 
    * 
    * @param copyOwnerFrom
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withCopyOwnerFrom(String copyOwnerFrom) {
       this.copyOwnerFrom = copyOwnerFrom;
       return this;
    }

    /**
    * Disk name of the disk being reassigned
    *
    *
    */
    @Input("disk")
    @Type("string")
    @Optional
    public void setDisk(String disk) {
       this.disk = disk;
    }

    /**
    * Disk name of the disk being reassigned
    *
    *
    */
    public String getDisk() {
       return disk;
    }
    
    /**
     * Disk name of the disk being reassigned
    * 
    * 
    * @param disk
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withDisk(String disk) {
       this.disk = disk;
       return this;
    }

    /**
    * Number of disks that would be assigned for the specified owner<p>
    *
    *
    */
    @Input("disk-count")
    @Type("integer")
    @Optional
    public void setDiskCount(Long diskCount) {
       this.diskCount = diskCount;
    }

    /**
    * Number of disks that would be assigned for the specified owner<p>
    *
    *
    */
    public Long getDiskCount() {
       return diskCount;
    }
    
    /**
     * Number of disks that would be assigned for the specified owner<p>
    * 
    * 
    * @param diskCount
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withDiskCount(Long diskCount) {
       this.diskCount = diskCount;
       return this;
    }

    /**
    * Disk type of the disks being reassigned for the specified owner.<p>
    *
    *
    */
    @Input("disk-type")
    @Type("string")
    @Optional
    public void setDiskType(String diskType) {
       this.diskType = diskType;
    }

    /**
    * Disk type of the disks being reassigned for the specified owner.<p>
    *
    *
    */
    public String getDiskType() {
       return diskType;
    }
    
    /**
     * Disk type of the disks being reassigned for the specified owner.<p>
    * 
    * 
    * @param diskType
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withDiskType(String diskType) {
       this.diskType = diskType;
       return this;
    }

    /**
    * List of disks to be reassigned
    *
    *
    */
    @Input("disklist")
    @Type("disk-info[]")
    @Optional
    public void setDisklist(List<DiskInfo> disklist) {
       // The list is stored as given, not copied; null leaves the disklist input unset.
       this.disklist = disklist;
    }

    /**
    * List of disks to be reassigned
    *
    *
    */
    public List<DiskInfo> getDisklist() {
       return disklist;
    }
    
    /**
     * List of disks to be reassigned
    * 
    * 
    * @param disklist
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withDisklist(List<DiskInfo> disklist) {
       // Unlike the varargs form, this stores the caller's list itself, so later changes by the
       // caller show up in this request and in equals and hashCode.
       this.disklist = disklist;
       return this;
    }

    /**
     * List of disks to be reassigned
    * 
    * 
    * @param disklist
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withDisklist(DiskInfo ... disklist) {
       // The varargs array is copied into a new ArrayList, so later changes to the caller's array
       // do not reach this request and the list can be resized. Passing no arguments gives an
       // empty list, not null.
       this.disklist = new ArrayList<DiskInfo>(Arrays.asList(disklist));
       return this;
    }

    /**
    * Force assignment of partitioned spare drives to any node.<p>
    *
    *
    */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
       this.force = force;
    }

    /**
    * Force assignment of partitioned spare drives to any node.<p>
    *
    *
    */
    public Boolean isForce() {
       return force;
    }
    
    /**
     * Force assignment of partitioned spare drives to any node.<p>
    * 
    * 
    * @param force
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withForce(Boolean force) {
       this.force = force;
       return this;
    }

    /**
    * Set if the partition type to be reassigned is of a data partitioned disk<p>
    *
    *
    */
    @Input("is-data-partition")
    @Type("boolean")
    @Optional
    public void setDataPartition(Boolean dataPartition) {
       this.dataPartition = dataPartition;
    }

    /**
    * Set if the partition type to be reassigned is of a data partitioned disk<p>
    *
    *
    */
    public Boolean isDataPartition() {
       return dataPartition;
    }
    
    /**
     * Set if the partition type to be reassigned is of a data partitioned disk<p>
    * 
    * 
    * @param dataPartition
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withDataPartition(Boolean dataPartition) {
       this.dataPartition = dataPartition;
       return this;
    }

    /**
    * Set if the partition type to be reassigned is of a data1 partitioned disk<p>
    *
    *
    */
    @Input("is-data1-partition")
    @Type("boolean")
    @Optional
    public void setData1Partition(Boolean data1Partition) {
       this.data1Partition = data1Partition;
    }

    /**
    * Set if the partition type to be reassigned is of a data1 partitioned disk<p>
    *
    *
    */
    public Boolean isData1Partition() {
       return data1Partition;
    }
    
    /**
     * Set if the partition type to be reassigned is of a data1 partitioned disk<p>
    * 
    * 
    * @param data1Partition
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withData1Partition(Boolean data1Partition) {
       this.data1Partition = data1Partition;
       return this;
    }

    /**
    * Set if the partition type to be reassigned is of a data2 partitioned disk<p>
    *
    *
    */
    @Input("is-data2-partition")
    @Type("boolean")
    @Optional
    public void setData2Partition(Boolean data2Partition) {
       this.data2Partition = data2Partition;
    }

    /**
    * Set if the partition type to be reassigned is of a data2 partitioned disk<p>
    *
    *
    */
    public Boolean isData2Partition() {
       return data2Partition;
    }
    
    /**
     * Set if the partition type to be reassigned is of a data2 partitioned disk<p>
    * 
    * 
    * @param data2Partition
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withData2Partition(Boolean data2Partition) {
       this.data2Partition = data2Partition;
       return this;
    }

    /**
    * Set if the partition type to be reassigned is of a root partitioned disk<p>
    *
    *
    */
    @Input("is-root-partition")
    @Type("boolean")
    @Optional
    public void setRootPartition(Boolean rootPartition) {
       this.rootPartition = rootPartition;
    }

    /**
    * Set if the partition type to be reassigned is of a root partitioned disk<p>
    *
    *
    */
    public Boolean isRootPartition() {
       return rootPartition;
    }
    
    /**
     * Set if the partition type to be reassigned is of a root partitioned disk<p>
    * 
    * 
    * @param rootPartition
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withRootPartition(Boolean rootPartition) {
       this.rootPartition = rootPartition;
       return this;
    }

    /**
    * Name the owner to which the disk is being reassigned<p>
    *
    *
    */
    @Input("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
       this.nodeName = nodeName;
    }

    /**
    * Name the owner to which the disk is being reassigned<p>
    *
    *
    */
    public String getNodeName() {
       return nodeName;
    }
    
    /**
     * Name the owner to which the disk is being reassigned<p>
    * 
    * 
    * @param nodeName
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withNodeName(String nodeName) {
       this.nodeName = nodeName;
       return this;
    }

    /**
    * Name the owner to which the disk is being reassigned<p>
    *
    *
    */
    @Input("owner")
    @Type("string")
    @Optional
    public void setOwner(String owner) {
       this.owner = owner;
    }

    /**
    * Name the owner to which the disk is being reassigned<p>
    *
    *
    */
    public String getOwner() {
       return owner;
    }
    
    /**
     * Name the owner to which the disk is being reassigned<p>
    * 
    * 
    * @param owner
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withOwner(String owner) {
       this.owner = owner;
       return this;
    }

    /**
    * Name the owner by id to which the disk is being reassigned<p>
    *
    *
    */
    @Input("owner-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1" )
    public void setOwnerId(Long ownerId) {
       this.ownerId = ownerId;
    }

    /**
    * Name the owner by id to which the disk is being reassigned<p>
    *
    *
    */
    public Long getOwnerId() {
       return ownerId;
    }
    
    /**
     * Name the owner by id to which the disk is being reassigned<p>
    * 
    * 
    * @param ownerId
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withOwnerId(Long ownerId) {
       this.ownerId = ownerId;
       return this;
    }

    /**
    * pool of the disks being reassigned<p>
    *
    *
    */
    @Input("pool")
    @Type("integer")
    @Optional
    public void setPool(Long pool) {
       this.pool = pool;
    }

    /**
    * pool of the disks being reassigned<p>
    *
    *
    */
    public Long getPool() {
       return pool;
    }
    
    /**
     * pool of the disks being reassigned<p>
    * 
    * 
    * @param pool
    * @return instance of {@link DiskSanownAssignRequest}
    */
    public DiskSanownAssignRequest withPool(Long pool) {
       this.pool = pool;
       return this;
    }
    @Override
    public boolean equals(Object obj) {
    	if(obj == this) {
    		return true;
    	}
    	if(!(obj instanceof DiskSanownAssignRequest)) {
    		return false;
    	}
    	DiskSanownAssignRequest objectToCompare = (DiskSanownAssignRequest) obj;
    	// Every field takes part, and two requests with the same unset (null) fields are equal.
    	// disklist is compared by List.equals, so order matters and DiskInfo must define equals
    	// for matching lists to compare equal.
    	return new EqualsBuilder()
		.append(all, objectToCompare.all)
		.append(auto, objectToCompare.auto)
		.append(checksum, objectToCompare.checksum)
		.append(copyOwnerFrom, objectToCompare.copyOwnerFrom)
		.append(disk, objectToCompare.disk)
		.append(diskCount, objectToCompare.diskCount)
		.append(diskType, objectToCompare.diskType)
		.append(disklist, objectToCompare.disklist)
		.append(force, objectToCompare.force)
		.append(dataPartition, objectToCompare.dataPartition)
		.append(data1Partition, objectToCompare.data1Partition)
		.append(data2Partition, objectToCompare.data2Partition)
		.append(rootPartition, objectToCompare.rootPartition)
		.append(nodeName, objectToCompare.nodeName)
		.append(owner, objectToCompare.owner)
		.append(ownerId, objectToCompare.ownerId)
		.append(pool, objectToCompare.pool).isEquals();
      
    }

    @Override
    public int hashCode() {
    	// Uses the same fields as equals so that equal requests always hash alike; a field added
    	// to one must be added to the other.
    	return new HashCodeBuilder()
		.append(all)
		.append(auto)
		.append(checksum)
		.append(copyOwnerFrom)
		.append(disk)
		.append(diskCount)
		.append(diskType)
		.append(disklist)
		.append(force)
		.append(dataPartition)
		.append(data1Partition)
		.append(data2Partition)
		.append(rootPartition)
		.append(nodeName)
		.append(owner)
		.append(ownerId)
		.append(pool).toHashCode();
      
    }

}
