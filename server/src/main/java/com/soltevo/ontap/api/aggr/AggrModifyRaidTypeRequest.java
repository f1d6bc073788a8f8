package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Changes the RAID type of an aggregate.
 * </p>
 */
@Api("aggr-modify-raid-type")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EGROUPTYPE_ALREADY_RAID4", "EGROUPTYPE_ALREADY_RAIDDP", "EGROUPTYPE_ALREADY_RAIDTP",
      "EGROUP_NOT_FOUND_DISKTYPE", "EINTERNALERROR", "EINVALIDINPUTERROR", "EMIN_DISK_FOR_UPGRADE_TO_RAIDTP",
      "EMIXED_RAIDTYPE_AGGR_NOT_HYBRID", "EMIXED_TREE_MISSING_DISKTYPE" })
public class AggrModifyRaidTypeRequest implements APIRequest<AggrModifyRaidTypeResponse>, Serializable {
   // Kept at 1 so serialized requests stay readable by any build with the same field set.
   private static final long serialVersionUID = 1L;

   private String aggregate;

   private String diskType;

   private String raidType;

   // Boxed so an unset option stays null and is omitted from the request rather than sent as
   // false.
   private Boolean simulate;

   /**
    * <p>
    * Name of the aggregate whose RAID type is changed.
    * </p>
    * 
    * @param aggregate
    */
   @Input("aggregate")
   @Type("string")
   public void setAggregate(String aggregate) {
      this.aggregate = aggregate;
   }

   public String getAggregate() {
      return this.aggregate;
   }

   /**
    * <p>
    * Name of the aggregate whose RAID type is changed.
    * </p>
    * 
    * @param aggregate
    */
   public AggrModifyRaidTypeRequest withAggregate(String aggregate) {
      this.aggregate = aggregate;
      return this;
   }

   /**
    * <p>
    * Select the disk type used for the change.
    * </p>
    * 
    * @param diskType
    */
   @Input("disk-type")
   @Type("string")
   @Optional
   public void setDiskType(String diskType) {
      this.diskType = diskType;
   }

   public String getDiskType() {
      return this.diskType;
   }

   /**
    * <p>
    * Select the disk type used for the change.
    * </p>
    * 
    * @param diskType
    */
   public AggrModifyRaidTypeRequest withDiskType(String diskType) {
      this.diskType = diskType;
      return this;
   }

   /**
    * <p>
    * The RAID type to set on the aggregate.
    * </p>
    * 
    * @param raidType
    */
   @Input("raid-type")
   @Type("string")
   @Internable
   public void setRaidType(String raidType) {
      this.raidType = raidType;
   }

   public String getRaidType() {
      return this.raidType;
   }

   /**
    * <p>
    * The RAID type to set on the aggregate.
    * </p>
    * 
    * @param raidType
    */
   public AggrModifyRaidTypeRequest withRaidType(String raidType) {
      this.raidType = raidType;
      return this;
   }

   /**
    * <p>
    * Return simulation output of aggregate change. Disk change will not be
    * attempted.
    * </p>
    * 
    * @param simulate
    */
   @Input("simulate")
   @Type("boolean")
   @Optional
   public void setSimulate(Boolean simulate) {
      this.simulate = simulate;
   }

   public Boolean isSimulate() {
      return this.simulate;
   }

   /**
    * <p>
    * Return simulation output of aggregate change. Disk change will not be
    * attempted.
    * </p>
    * 
    * @param simulate
    */
   public AggrModifyRaidTypeRequest withSimulate(Boolean simulate) {
      this.simulate = simulate;
      return this;
   }

   // Equal only when all four inputs match, with a null field counted as different from any value.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof AggrModifyRaidTypeRequest)) {
         return false;
      }

      AggrModifyRaidTypeRequest that = (AggrModifyRaidTypeRequest) obj;
      EqualsBuilder bld = new EqualsBuilder();
      bld.append(this.aggregate, that.aggregate);
      bld.append(this.diskType, that.diskType);
      bld.append(this.raidType, that.raidType);
      bld.append(this.simulate, that.simulate);

      return bld.isEquals();
   }

   // Must append the same fields as equals to keep hashed collections consistent.
   @Override
   public int hashCode() {
      HashCodeBuilder bld = new HashCodeBuilder();
      bld.append(this.aggregate);
      bld.append(this.diskType);
      bld.append(this.raidType);
      bld.append(this.simulate);
      return bld.toHashCode();
   }
}
