/*
 * Carries the three editable settings of one relationship (policy name, schedule name and maximum
 * transfer rate) on top of the inherited managed-object identity. It has plain getters and setters
 * and no checks. Every field starts null, so a value that was never set can be told apart from a
 * real one.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

/**
 * Contains the data for a snapmirror relationship that can be edited from Edit Relationships wizard.
 */
public class EditRelationshipDto extends ManagedObjectDto {

   private String snapMirrorPolicy;
   private String relationshipSchedule;
   private Long   maxTransferRate;

   public EditRelationshipDto() {
   }

   public String getSnapMirrorPolicy() {
      return snapMirrorPolicy;
   }

   public void setSnapMirrorPolicy(String snapMirrorPolicy) {
      this.snapMirrorPolicy = snapMirrorPolicy;
   }

   public String getRelationshipSchedule() {
      return relationshipSchedule;
   }

   public void setRelationshipSchedule(String relationshipSchedule) {
      this.relationshipSchedule = relationshipSchedule;
   }

   public Long getMaxTransferRate() {
      return maxTransferRate;
   }

   public void setMaxTransferRate(Long maxTransferRate) {
      this.maxTransferRate = maxTransferRate;
   }
}
