/*
 * Holds the result of the aggr-mirror call. Its generic type pairs it with AggrMirrorRequest, and
 * it repeats that request's families, status and error codes on the class. Three optional outputs
 * carry unusable disks, pre-check findings and a simulation layout. Each starts null and is filled
 * by a setter or by a fluent with-method that returns this, so calls can be chained. Equality and
 * hashing cover the same three fields, so two responses match only when every output matches.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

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
public class AggrMirrorResponse implements APIResponse<AggrMirrorRequest>, Serializable {
   private static final long serialVersionUID = 1L;

   // Null until set, and a list that has been set stays distinct from an empty list for equals and
   // hashCode.
   private List<DiskInfo> badDisks;

   private List<WarningCode> preCheckResults;

   private AggregateSimulateLayoutInfo simulationResult;

   /**
    * <p>
    * Contains the disk-info items that are unable to be used for
    * mirroring.
    * </p>
    * 
    * @param badDisks
    */
   @Output("bad-disks")
   @Type("disk-info[]")
   @Optional
   public void setBadDisks(List<DiskInfo> badDisks) {
      // Keeps the caller's list itself rather than a copy, so later changes to that list show up
      // in this response.
      this.badDisks = badDisks;
   }

   public List<DiskInfo> getBadDisks() {
      return this.badDisks;
   }

   /**
    * <p>
    * Contains the disk-info items that are unable to be used for
    * mirroring.
    * </p>
    * 
    * @param badDisks
    */
   public AggrMirrorResponse withBadDisks(List<DiskInfo> badDisks) {
      this.badDisks = badDisks;
      return this;
   }

   /**
    * <p>
    * Contains the disk-info items that are unable to be used for
    * mirroring.
    * </p>
    * 
    * @param badDisks
    */
   public AggrMirrorResponse withBadDisks(DiskInfo... badDisks) {
      // Copies the arguments into a new ArrayList, so the list can grow and no longer depends on
      // the array. With no arguments it becomes an empty list rather than null, and a null array
      // makes Arrays.asList throw NullPointerException.
      this.badDisks = new ArrayList<DiskInfo>(Arrays.asList(badDisks));
      return this;
   }

   /**
    * <p>
    * Contains array of pre-check failure info.
    * </p>
    * 
    * @param preCheckResults
    */
   @Output("pre-check-results")
   @Type("warning-code[]")
   @Optional
   public void setPreCheckResults(List<WarningCode> preCheckResults) {
      this.preCheckResults = preCheckResults;
   }

   public List<WarningCode> getPreCheckResults() {
      return this.preCheckResults;
   }

   /**
    * <p>
    * Contains array of pre-check failure info.
    * </p>
    * 
    * @param preCheckResults
    */
   public AggrMirrorResponse withPreCheckResults(List<WarningCode> preCheckResults) {
      this.preCheckResults = preCheckResults;
      return this;
   }

   /**
    * <p>
    * Contains array of pre-check failure info.
    * </p>
    * 
    * @param preCheckResults
    */
   public AggrMirrorResponse withPreCheckResults(WarningCode... preCheckResults) {
      // Works like the disk variant: for example, withPreCheckResults() with no arguments stores
      // an empty list, which does not equal a response whose list is still null.
      this.preCheckResults = new ArrayList<WarningCode>(Arrays.asList(preCheckResults));
      return this;
   }

   /**
    * <p>
    * Contains simulation result if simulate was used.
    * </p>
    * 
    * @param simulationResult
    */
   @Output("simulation-result")
   @Type("aggregate-simulate-layout-info")
   @Optional
   @Family("ontap-cluster")
   public void setSimulationResult(AggregateSimulateLayoutInfo simulationResult) {
      // Unlike the other two outputs, this one is marked only for the ontap-cluster family, not
      // for all three families listed on the class.
      this.simulationResult = simulationResult;
   }

   public AggregateSimulateLayoutInfo getSimulationResult() {
      return this.simulationResult;
   }

   /**
    * <p>
    * Contains simulation result if simulate was used.
    * </p>
    * 
    * @param simulationResult
    */
   public AggrMirrorResponse withSimulationResult(AggregateSimulateLayoutInfo simulationResult) {
      this.simulationResult = simulationResult;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // A null argument fails this instanceof test and yields false without any field being read.
      if (!(obj instanceof AggrMirrorResponse)) {
         return false;
      }

      AggrMirrorResponse that = (AggrMirrorResponse) obj;
      EqualsBuilder bld = new EqualsBuilder();
      // EqualsBuilder compares each pair with equals, so two null fields match while null against
      // an empty list does not.
      bld.append(this.badDisks, that.badDisks);
      bld.append(this.preCheckResults, that.preCheckResults);
      bld.append(this.simulationResult, that.simulationResult);

      return bld.isEquals();
   }

   @Override
   public int hashCode() {
      // Appends the same fields in the same order as equals, so equal responses get equal hash
      // codes; change both methods together when adding a field.
      HashCodeBuilder bld = new HashCodeBuilder();
      bld.append(this.badDisks);
      bld.append(this.preCheckResults);
      bld.append(this.simulationResult);
      return bld.toHashCode();
   }
}
