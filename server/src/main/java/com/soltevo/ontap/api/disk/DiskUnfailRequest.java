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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the disk-unfail call. Only disk is required; makeSpare is optional.
 */
@Api("disk-unfail")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EALREADYSTARTED",
	"EAPIMISSINGARGUMENT",
	"EDISKISSPARE",
	"EDISKNOTFOUND",
	"EDISKNOTSPARE",
	"EINTERNALERROR",
	"ENOTINMAINTMODE",
	"ENOTINSANITIZEMODE",
	"ENOTSTARTED",
	"EOP_DISALLOWED_DURING_REVERT",
	"ERAIDGROUPDEGRADED",
	"ESAVECOREDISK",
	"EVOLUMEOFFLINE",
	"E_GROUP_REPARITY",
	"E_MIRROR_RESYNC"
})
public class DiskUnfailRequest implements APIRequest<DiskUnfailResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String disk;
    private Boolean makeSpare;


    /**
    * Disk name<p>
    *
    *
    */
    @Input("disk")
    @Type("string")
    public void setDisk(String disk) {
       this.disk = disk;
    }

    /**
    * Disk name<p>
    *
    *
    */
    public String getDisk() {
       return disk;
    }
    
    /**
     * Disk name<p>
    * 
    * 
    * @param disk
    * @return instance of {@link DiskUnfailRequest}
    */
    public DiskUnfailRequest withDisk(String disk) {
       this.disk = disk;
       return this;
    }

    /**
    * Mark disk as a spare instead of bringing it back into RAID<p>
    *
    *
    */
    @Input("make-spare")
    @Type("boolean")
    @Optional
    public void setMakeSpare(Boolean makeSpare) {
       this.makeSpare = makeSpare;
    }

    /**
    * Mark disk as a spare instead of bringing it back into RAID<p>
    *
    *
    */
    public Boolean isMakeSpare() {
       return makeSpare;
    }
    
    /**
     * Mark disk as a spare instead of bringing it back into RAID<p>
    * 
    * 
    * @param makeSpare
    * @return instance of {@link DiskUnfailRequest}
    */
    public DiskUnfailRequest withMakeSpare(Boolean makeSpare) {
       this.makeSpare = makeSpare;
       return this;
    }
    @Override
    public boolean equals(Object obj) {
    	if(obj == this) {
    		return true;
    	}
    	if(!(obj instanceof DiskUnfailRequest)) {
    		return false;
    	}
    	DiskUnfailRequest objectToCompare = (DiskUnfailRequest) obj;
    	// Both fields take part, with null equal to null.
    	return new EqualsBuilder()
		.append(disk, objectToCompare.disk)
		.append(makeSpare, objectToCompare.makeSpare).isEquals();
      
    }

    @Override
    public int hashCode() {
    	return new HashCodeBuilder()
		.append(disk)
		.append(makeSpare).toHashCode();
      
    }

}
