package com.soltevo.ontap.api.aggr;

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
 * <p>
 * Adds a specified plex to a mirrored aggregate with the plex named as the
 * victim aggregate. The simulation can be performed prior to this operation.
 * The output of the simulation is the disk addition layout.
 * </p>
 */
@Api("aggr-mirror")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EARRAYLUNUNSUPPORTED", "ECKSUM_ZONED_CKSUM_INITIALIZING_PHASE1", "EDISKTYPEWRONGFORSNAPLOCK",
      "EDISK_BAD_DISK_ID", "EDISK_DISK_ALREADY_IN_USE", "EDISK_DISK_DR_HOME_MISMATCH", "EDISK_DISK_IF_SPEED_MISMATCH",
      "EDISK_DISK_IS_OFFLINE", "EDISK_DISK_RPM_MISMATCH", "EDISK_INCORRECT_DISKCOUNT", "EDISK_NOT_A_BLOCK_DISK",
      "EDISK_NOT_A_ZONED_DISK", "EDISK_NOT_DISKS_SIZE", "EDISK_NOT_ENOUGH_DISKS", "EDISK_NOT_SAME_POOLS",
      "EDISK_NOT_SPARE_DISK", "EDISK_NO_DISKS_MATCHING_IF_SPEED", "EDISK_NO_DISKS_MATCHING_RPM",
      "EDISK_NO_DISKS_MATCHING_TYPE", "EDISK_NO_ZONED_DISKS", "EFAILED_DISK_IN_CARRIER", "EINTERNALERROR",
      "EINVALIDINPUTERROR", "EJOIN_CKSUM_STATE_MISMATCH", "EJOIN_CONFIG_MISMATCH", "EJOIN_LOCAL_ID_MISMATCH",
      "EJOIN_NO_COMMON_SNAPSHOT", "EJOIN_SNAP_CURRENTLY_INVALID", "EJOIN_WAFL_INCONSISTENT", "ENOTDISKOWNER",
      "ENOTORIGDISKOWNER", "ESAME_DISK_CARRIER", "ESNAPSHOT_CANT_INCREASE_SNAP_RESERVE", "ESYNCMIRROR_BAD_CONFIG",
      "ESYNCMIRROR_JOIN_CKSUMTYPE_MISMATCH", "ESYNCMIRROR_JOIN_DISKTYPE_MISMATCH",
      "ESYNCMIRROR_JOIN_RAIDTYPE_MISMATCH", "ESYNCMIRROR_NO_PLATFORM", "EVOLUMEDISKSIZEINVALID",
      "EVOLUMENAMEINVALID", "E_CFT_PRECOMMIT_PHASE", "E_CFT_QUERY_FAIL" })
public class AggrMirrorRequest implements APIRequest<AggrMirrorResponse>, Serializable {
   // Kept at 1 so serialized requests stay readable by any build with the same field set; changing
   // fields without bumping it risks silent mismatches on deserialization.
   private static final long serialVersionUID = 1L;

   private String aggregate;

   // Boxed Boolean rather than boolean so an unset option stays null and can be omitted, leaving
   // the documented default of false to the server side.
   private Boolean allowMixedRpm;

   private Boolean allowSameCarrier;

   private Boolean force;

   private Boolean ignorePoolChecks;

   // Null means the field was never set and is left out of the request, which differs from an
   // empty list; equals and hashCode treat the two as different requests.
   private List<DiskInfo> mirrorDisks;

   private Boolean overrideVfilerOwnership;

   private Boolean preCheck;

   private Boolean simulate;

   private String victimAggregate;

   /**
    * <p>
    * The name of the mirrored aggregate to which a plex will be added.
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
    * The name of the mirrored aggregate to which a plex will be added.
    * </p>
    * 
    * @param aggregate
    */
   public AggrMirrorRequest withAggregate(String aggregate) {
      this.aggregate = aggregate;
      return this;
   }

   /**
    * <p>
    * Allow mixed rpm acknowledgement if SystemShell mode is enabled. Default
    * value is false.
    * </p>
    * 
    * @param allowMixedRpm
    */
   @Input("allow-mixed-rpm")
   @Type("boolean")
   @Optional
   public void setAllowMixedRpm(Boolean allowMixedRpm) {
      this.allowMixedRpm = allowMixedRpm;
   }

   public Boolean isAllowMixedRpm() {
      return this.allowMixedRpm;
   }

   /**
    * <p>
    * Allow mixed rpm acknowledgement if SystemShell mode is enabled. Default
    * value is false.
    * </p>
    * 
    * @param allowMixedRpm
    */
   public AggrMirrorRequest withAllowMixedRpm(Boolean allowMixedRpm) {
      this.allowMixedRpm = allowMixedRpm;
      return this;
   }

   /**
    * <p>
    * Allow same disk carrier. Default value is false
    * </p>
    * 
    * @param allowSameCarrier
    */
   @Input("allow-same-carrier")
   @Type("boolean")
   @Optional
   public void setAllowSameCarrier(Boolean allowSameCarrier) {
      this.allowSameCarrier = allowSameCarrier;
   }

   public Boolean isAllowSameCarrier() {
      return this.allowSameCarrier;
   }

   /**
    * <p>
    * Allow same disk carrier. Default value is false
    * </p>
    * 
    * @param allowSameCarrier
    */
   public AggrMirrorRequest withAllowSameCarrier(Boolean allowSameCarrier) {
      this.allowSameCarrier = allowSameCarrier;
      return this;
   }

   /**
    * <p>
    * This option can be used in conjunction with 'preCheck' - operation fails if
    * pre-check fails.
    * </p>
    * 
    * @param force
    */
   @Input("force")
   @Type("boolean")
   @Optional
   public void setForce(Boolean force) {
      this.force = force;
   }

   public Boolean isForce() {
      return this.force;
   }

   /**
    * <p>
    * This option can be used in conjunction with 'preCheck' - operation fails if
    * pre-check fails.
    * </p>
    * 
    * @param force
    */
   public AggrMirrorRequest withForce(Boolean force) {
      this.force = force;
      return this;
   }

   /**
    * <p>
    * Ignore the pool checks - normally each RAID volume can only support disks of
    * one pool. Ignoring these checks is dangerous, but may be needed in
    * unexpected configurations. Default value is false.
    * </p>
    * 
    * @param ignorePoolChecks
    */
   @Input("ignore-pool-checks")
   @Type("boolean")
   @Optional
   public void setIgnorePoolChecks(Boolean ignorePoolChecks) {
      this.ignorePoolChecks = ignorePoolChecks;
   }

   public Boolean isIgnorePoolChecks() {
      return this.ignorePoolChecks;
   }

   /**
    * <p>
    * Ignore the pool checks - normally each RAID volume can only support disks of
    * one pool. Ignoring these checks is dangerous, but may be needed in
    * unexpected configurations. Default value is false.
    * </p>
    * 
    * @param ignorePoolChecks
    */
   public AggrMirrorRequest withIgnorePoolChecks(Boolean ignorePoolChecks) {
      this.ignorePoolChecks = ignorePoolChecks;
      return this;
   }

   /**
    * <p>
    * Contains the info on disks to be used for mirroring.
    * </p>
    * 
    * @param mirrorDisks
    */
   @Input("mirror-disks")
   @Type("disk-info[]")
   @Optional
   public void setMirrorDisks(List<DiskInfo> mirrorDisks) {
      // Stores the caller's list itself, with no copy, so later changes to that list also change
      // this request.
      this.mirrorDisks = mirrorDisks;
   }

   public List<DiskInfo> getMirrorDisks() {
      return this.mirrorDisks;
   }

   /**
    * <p>
    * Contains the info on disks to be used for mirroring.
    * </p>
    * 
    * @param mirrorDisks
    */
   public AggrMirrorRequest withMirrorDisks(List<DiskInfo> mirrorDisks) {
      // Stores the caller's list itself, so later changes to that list also change this request
      // and its hash code.
      this.mirrorDisks = mirrorDisks;
      return this;
   }

   /**
    * <p>
    * Contains the info on disks to be used for mirroring.
    * </p>
    * 
    * @param mirrorDisks
    */
   public AggrMirrorRequest withMirrorDisks(DiskInfo... mirrorDisks) {
      // Copies the varargs into a fresh ArrayList so the stored list is growable and no longer
      // backed by the caller's array; calling it with no arguments stores an empty list, not null.
      this.mirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(mirrorDisks));
      return this;
   }

   /**
    * <p>
    * This option can be used to override the vfiler ownership check while adding
    * disk to mirror aggr. Default is false.
    * </p>
    * 
    * @param overrideVfilerOwnership
    */
   @Input("override-vfiler-ownership")
   @Type("boolean")
   @Optional
   public void setOverrideVfilerOwnership(Boolean overrideVfilerOwnership) {
      this.overrideVfilerOwnership = overrideVfilerOwnership;
   }

   public Boolean isOverrideVfilerOwnership() {
      return this.overrideVfilerOwnership;
   }

   /**
    * <p>
    * This option can be used to override the vfiler ownership check while adding
    * disk to mirror aggr. Default is false.
    * </p>
    * 
    * @param overrideVfilerOwnership
    */
   public AggrMirrorRequest withOverrideVfilerOwnership(Boolean overrideVfilerOwnership) {
      this.overrideVfilerOwnership = overrideVfilerOwnership;
      return this;
   }

   /**
    * <p>
    * Perform the mirror operation in phases: pre-check; simulate-layout; add
    * disks.
    * </p>
    * 
    * @param preCheck
    */
   @Input("pre-check")
   @Type("boolean")
   @Optional
   public void setPreCheck(Boolean preCheck) {
      this.preCheck = preCheck;
   }

   public Boolean isPreCheck() {
      return this.preCheck;
   }

   /**
    * <p>
    * Perform the mirror operation in phases: pre-check; simulate-layout; add
    * disks.
    * </p>
    * 
    * @param preCheck
    */
   public AggrMirrorRequest withPreCheck(Boolean preCheck) {
      this.preCheck = preCheck;
      return this;
   }

   /**
    * <p>
    * This option can be used to generate output of simulation of mirror operation.
    * </p>
    * 
    * @param simulate
    */
   @Input("simulate")
   @Type("boolean")
   @Optional
   @Family({ "ontap-cluster", "ontap-d" })
   public void setSimulate(Boolean simulate) {
      this.simulate = simulate;
   }

   public Boolean isSimulate() {
      return this.simulate;
   }

   /**
    * <p>
    * This option can be used to generate output of simulation of mirror operation.
    * </p>
    * 
    * @param simulate
    */
   public AggrMirrorRequest withSimulate(Boolean simulate) {
      this.simulate = simulate;
      return this;
   }

   /**
    * <p>
    * The victim aggregate added as a plex to the mirrored aggregate specified in
    * 'aggregate' option.
    * </p>
    * 
    * @param victimAggregate
    */
   @Input("victim-aggregate")
   @Type("string")
   @Optional
   @Family({ "ontap-c", "ontap-d" })
   public void setVictimAggregate(String victimAggregate) {
      this.victimAggregate = victimAggregate;
   }

   public String getVictimAggregate() {
      return this.victimAggregate;
   }

   /**
    * <p>
    * The victim aggregate added as a plex to the mirrored aggregate specified in
    * 'aggregate' option.
    * </p>
    * 
    * @param victimAggregate
    */
   public AggrMirrorRequest withVictimAggregate(String victimAggregate) {
      this.victimAggregate = victimAggregate;
      return this;
   }

   // Every field takes part, so two requests are equal only when every option matches, including
   // which ones were left null.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // instanceof rather than a class comparison, so a subclass instance can equal this one;
      // hashCode must stay consistent with that.
      if (!(obj instanceof AggrMirrorRequest)) {
         return false;
      }

      AggrMirrorRequest that = (AggrMirrorRequest) obj;
      EqualsBuilder bld = new EqualsBuilder();
      bld.append(this.aggregate, that.aggregate);
      bld.append(this.allowMixedRpm, that.allowMixedRpm);
      bld.append(this.allowSameCarrier, that.allowSameCarrier);
      bld.append(this.force, that.force);
      bld.append(this.ignorePoolChecks, that.ignorePoolChecks);
      // EqualsBuilder compares the lists with List.equals, so disk order matters: the same disks
      // in another order make a different request.
      bld.append(this.mirrorDisks, that.mirrorDisks);
      bld.append(this.overrideVfilerOwnership, that.overrideVfilerOwnership);
      bld.append(this.preCheck, that.preCheck);
      bld.append(this.simulate, that.simulate);
      bld.append(this.victimAggregate, that.victimAggregate);

      return bld.isEquals();
   }

   // Must append exactly the fields used in equals; adding a field to one and not the other breaks
   // hashed collections.
   @Override
   public int hashCode() {
      HashCodeBuilder bld = new HashCodeBuilder();
      bld.append(this.aggregate);
      bld.append(this.allowMixedRpm);
      bld.append(this.allowSameCarrier);
      bld.append(this.force);
      bld.append(this.ignorePoolChecks);
      bld.append(this.mirrorDisks);
      bld.append(this.overrideVfilerOwnership);
      bld.append(this.preCheck);
      bld.append(this.simulate);
      bld.append(this.victimAggregate);
      return bld.toHashCode();
   }
}
