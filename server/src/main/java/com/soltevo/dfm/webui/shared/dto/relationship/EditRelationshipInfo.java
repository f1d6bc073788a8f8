/*
 * Holds everything the edit-relationships wizard needs for a batch of relationships: the
 * relationship DTOs, the selectable policies and schedules, the relationship type and destination,
 * and one shared value per editable setting. Each shared value is paired with a mixed flag that
 * marks when the selected relationships disagree. The setters keep each pair consistent: setting a
 * value clears its flag, and setting the flag to true nulls the value. Call order therefore
 * matters: setting a flag after the value discards the value, while setting the value last clears
 * the flag.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaTransferScheduleDto;

import java.util.List;

/**
 * Models the list of snapmirror relationship DTOs that need to be edited in the edit snapmirror related wizard.
 */
public class EditRelationshipInfo implements IsSerializable {

   private List<EditRelationshipDto>  relationshipDtos;
   private List<WfaSnapMirrorPolicyDto> wfaSnapMirrorPolicies;
   private List<WfaTransferScheduleDto> wfaSnapMirrorSchedules;
   private SnapMirrorRelationshipType relationshipType;

   private String destinationCluster;
   private String destinationSvm;

   // Values of the fields that are shown in the Edit Relationships panel.
   private String snapMirrorPolicy;
   private String relationshipSchedule;
   private Long   maxTransferRate;

   // flags to indicate there are mixed values for various relationship fields
   boolean hasMixedPolicies;
   boolean hasMixedSchedules;
   boolean hasMixedTransferRate;

   public List<EditRelationshipDto> getRelationshipDtos() {
      return relationshipDtos;
   }

   public void setRelationshipDtos(List<EditRelationshipDto> relationshipDtos) {
      this.relationshipDtos = relationshipDtos;
   }

   public List<WfaSnapMirrorPolicyDto> getWfaSnapMirrorPolicies() {
      return wfaSnapMirrorPolicies;
   }

   public void setWfaSnapMirrorPolicies(List<WfaSnapMirrorPolicyDto> snapMirrorPolicies) {
      this.wfaSnapMirrorPolicies = snapMirrorPolicies;
   }

   public List<WfaTransferScheduleDto> getWfaSnapMirrorSchedules() {
      return wfaSnapMirrorSchedules;
   }

   public void setWfaSnapMirrorSchedules(List<WfaTransferScheduleDto> snapMirrorSchedules) {
      this.wfaSnapMirrorSchedules = snapMirrorSchedules;
   }

   public SnapMirrorRelationshipType getRelationshipType() {
      return relationshipType;
   }

   public void setRelationshipType(SnapMirrorRelationshipType relationshipType) {
      this.relationshipType = relationshipType;
   }

   public String getDestinationCluster() {
      return destinationCluster;
   }

   public void setDestinationCluster(String destinationCluster) {
      this.destinationCluster = destinationCluster;
   }

   public String getDestinationSvm() {
      return destinationSvm;
   }

   public void setDestinationSvm(String destinationSvm) {
      this.destinationSvm = destinationSvm;
   }

   public String getSnapMirrorPolicy() {
      return snapMirrorPolicy;
   }

   public void setSnapMirrorPolicy(String snapMirrorPolicy) {
      this.snapMirrorPolicy = snapMirrorPolicy;
      // Clearing the flag here means a concrete value wins over an earlier mixed marking. For
      // example, setHasMixedPolicies(true) followed by setSnapMirrorPolicy("p1") leaves policy p1
      // and hasMixedPolicies() false.
      hasMixedPolicies = false;
   }

   public String getRelationshipSchedule() {
      return relationshipSchedule;
   }

   public void setRelationshipSchedule(String relationshipSchedule) {
      this.relationshipSchedule = relationshipSchedule;
      hasMixedSchedules = false;
   }

   public Long getMaxTransferRate() {
      return maxTransferRate;
   }

   public void setMaxTransferRate(Long maxTransferRate) {
      this.maxTransferRate = maxTransferRate;
      hasMixedTransferRate = false;
   }

   public boolean hasMixedPolicies() {
      return hasMixedPolicies;
   }

   public void setHasMixedPolicies(boolean hasMixedPolicies) {
      this.hasMixedPolicies = hasMixedPolicies;
      // Only true nulls the value; passing false leaves the stored policy untouched. The schedule
      // and transfer-rate pairs below follow the same rule.
      if (hasMixedPolicies) {
         snapMirrorPolicy = null;
      }
   }

   public boolean hasMixedSchedules() {
      return hasMixedSchedules;
   }

   public void setHasMixedSchedules(boolean hasMixedSchedules) {
      this.hasMixedSchedules = hasMixedSchedules;
      if (hasMixedSchedules) {
         relationshipSchedule = null;
      }
   }

   public boolean hasMixedTransferRate() {
      return hasMixedTransferRate;
   }

   public void setHasMixedTransferRate(boolean hasMixedTransferRate) {
      this.hasMixedTransferRate = hasMixedTransferRate;
      if (hasMixedTransferRate) {
         maxTransferRate = null;
      }
   }
}
