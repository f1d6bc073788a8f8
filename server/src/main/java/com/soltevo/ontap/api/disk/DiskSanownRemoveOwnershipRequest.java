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
 * Request for the disk-sanown-remove-ownership call; all inputs are optional, and the Errno list
 * includes codes for failed, missing and maintenance-mode cases.
 */
@Api("disk-sanown-remove-ownership")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EDISKFAILED",
	"EDISKNOTFOUND",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EINVALIDOWNER",
	"EINVALIDRESERVATION",
	"EMUSTBEINMAINTMODE",
	"ENODISKSFOUND"
})
public class DiskSanownRemoveOwnershipRequest implements APIRequest<DiskSanownRemoveOwnershipResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Holds plain disk names, unlike the DiskInfo list used for assignment.
    private List<String> diskList;
    private Boolean force;
    private Boolean dataPartition;
    private Boolean data1Partition;
    private Boolean data2Partition;
    private Boolean rootPartition;


    /**
    * Disk list contains the list of disks whose ownership information is to be removed.<p>
    *
    *
    */
    @Input("disk-list")
    @Type("disk-name[]")
    @Optional
    public void setDiskList(List<String> diskList) {
       // The list is stored as given, so callers that keep changing it also change this request.
       this.diskList = diskList;
    }

    /**
    * Disk list contains the list of disks whose ownership information is to be removed.<p>
    *
    *
    */
    public List<String> getDiskList() {
       return diskList;
    }
    
    /**
     * Disk list contains the list of disks whose ownership information is to be removed.<p>
    * 
    * 
    * @param diskList
    * @return instance of {@link DiskSanownRemoveOwnershipRequest}
    */
    public DiskSanownRemoveOwnershipRequest withDiskList(List<String> diskList) {
       this.diskList = diskList;
       return this;
    }

    /**
     * Disk list contains the list of disks whose ownership information is to be removed.<p>
    * 
    * 
    * @param diskList
    * @return instance of {@link DiskSanownRemoveOwnershipRequest}
    */
    public DiskSanownRemoveOwnershipRequest withDiskList(String ... diskList) {
       // Copies the varargs array into a resizable ArrayList that no longer tracks the caller's
       // array; no arguments yields an empty list.
       this.diskList = new ArrayList<String>(Arrays.asList(diskList));
       return this;
    }

    /**
    * Force option<p>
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
    * Force option<p>
    *
    *
    */
    public Boolean isForce() {
       return force;
    }
    
    /**
     * Force option<p>
    * 
    * 
    * @param force
    * @return instance of {@link DiskSanownRemoveOwnershipRequest}
    */
    public DiskSanownRemoveOwnershipRequest withForce(Boolean force) {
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
    * @return instance of {@link DiskSanownRemoveOwnershipRequest}
    */
    public DiskSanownRemoveOwnershipRequest withDataPartition(Boolean dataPartition) {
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
    * @return instance of {@link DiskSanownRemoveOwnershipRequest}
    */
    public DiskSanownRemoveOwnershipRequest withData1Partition(Boolean data1Partition) {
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
    * @return instance of {@link DiskSanownRemoveOwnershipRequest}
    */
    public DiskSanownRemoveOwnershipRequest withData2Partition(Boolean data2Partition) {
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
    * @return instance of {@link DiskSanownRemoveOwnershipRequest}
    */
    public DiskSanownRemoveOwnershipRequest withRootPartition(Boolean rootPartition) {
       this.rootPartition = rootPartition;
       return this;
    }
    @Override
    public boolean equals(Object obj) {
    	if(obj == this) {
    		return true;
    	}
    	if(!(obj instanceof DiskSanownRemoveOwnershipRequest)) {
    		return false;
    	}
    	DiskSanownRemoveOwnershipRequest objectToCompare = (DiskSanownRemoveOwnershipRequest) obj;
    	// diskList is compared with List.equals, so the same names in a different order make two
    	// requests unequal.
    	return new EqualsBuilder()
		.append(diskList, objectToCompare.diskList)
		.append(force, objectToCompare.force)
		.append(dataPartition, objectToCompare.dataPartition)
		.append(data1Partition, objectToCompare.data1Partition)
		.append(data2Partition, objectToCompare.data2Partition)
		.append(rootPartition, objectToCompare.rootPartition).isEquals();
      
    }

    @Override
    public int hashCode() {
    	// Hashes the same fields as equals, keeping the two consistent.
    	return new HashCodeBuilder()
		.append(diskList)
		.append(force)
		.append(dataPartition)
		.append(data1Partition)
		.append(data2Partition)
		.append(rootPartition).toHashCode();
      
    }

}
