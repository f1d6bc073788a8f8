/*
 * Holds the result of the aggr-modify-raid-type call. Its generic type pairs it with
 * AggrModifyRaidTypeRequest, and it carries the same families, status and error codes. Its single
 * optional output is a simulation result, which is null until set and marked only for the
 * ontap-cluster family. Equals and hashCode depend on that one field alone.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-modify-raid-type")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EGROUPTYPE_ALREADY_RAID4", "EGROUPTYPE_ALREADY_RAIDDP", "EGROUPTYPE_ALREADY_RAIDTP",
      "EGROUP_NOT_FOUND_DISKTYPE", "EINTERNALERROR", "EINVALIDINPUTERROR", "EMIN_DISK_FOR_UPGRADE_TO_RAIDTP",
      "EMIXED_RAIDTYPE_AGGR_NOT_HYBRID", "EMIXED_TREE_MISSING_DISKTYPE" })
public class AggrModifyRaidTypeResponse implements APIResponse<AggrModifyRaidTypeRequest>, Serializable {
   private static final long serialVersionUID = 1L;

   private ModifyRaidTypeSimulateInfo simulationResult;

   /**
    * <p>
    * Output of simulation if 'simulate' option was used.
    * </p>
    * 
    * @param simulationResult
    */
   @Output("simulation-result")
   @Type("modify-raid-type-simulate-info")
   @Optional
   @Family("ontap-cluster")
   public void setSimulationResult(ModifyRaidTypeSimulateInfo simulationResult) {
      // Stores the given object as it is, so a response with nothing set and one explicitly set to
      // null compare equal.
      this.simulationResult = simulationResult;
   }

   public ModifyRaidTypeSimulateInfo getSimulationResult() {
      return this.simulationResult;
   }

   /**
    * <p>
    * Output of simulation if 'simulate' option was used.
    * </p>
    * 
    * @param simulationResult
    */
   public AggrModifyRaidTypeResponse withSimulationResult(ModifyRaidTypeSimulateInfo simulationResult) {
      this.simulationResult = simulationResult;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // A null argument or any object of another type returns false here.
      if (!(obj instanceof AggrModifyRaidTypeResponse)) {
         return false;
      }

      AggrModifyRaidTypeResponse that = (AggrModifyRaidTypeResponse) obj;
      EqualsBuilder bld = new EqualsBuilder();
      bld.append(this.simulationResult, that.simulationResult);

      return bld.isEquals();
   }

   @Override
   public int hashCode() {
      // Uses only simulationResult, as equals does, so two responses with equal simulation objects
      // share a hash code.
      HashCodeBuilder bld = new HashCodeBuilder();
      bld.append(this.simulationResult);
      return bld.toHashCode();
   }
}
