/*
 * Represents one row of the relationship live list, built on the inherited managed-object
 * identity. It holds source and destination cluster and vserver references, state and health
 * values, transfer and lag measurements, policy and schedule name-id pairs, and cluster FQDNs.
 * Most getters carry an ExportFormatter annotation naming the formatter class used for that column
 * when the list is exported. The getters for derived type, constituent flag, transfer size, FQDNs,
 * protected-by and vserver SnapMirror id declare none. The last successful update time is stored
 * as a Date but set from epoch milliseconds, and isScheduleNameValid checks for a usable schedule
 * name.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.formatter.DateTimeExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.DurationExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.EnumExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.GoodBadExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.ManagedObjectReferenceExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.NameIdExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.RelationshipSourceExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

import java.util.Date;

public class RelationshipLiveListDto extends ManagedObjectDto {

   /**
    * Filter property for matching an SVM as either source or destination
    * in live list.
    */
   public static final String SVM_SRC_OR_DEST_FILTER_PROPERTY = "svmProperty";

   /**
    * Source and destination endpoints are both references, but the getters below export source and
    * destination sides through different formatters.
    */
   private ManagedObjectReferenceDto destinationCluster;
   private ManagedObjectReferenceDto destinationVserver;
   private ManagedObjectReferenceDto sourceCluster;
   private ManagedObjectReferenceDto sourceVserver;

   private SnapMirrorRelationshipState            relationshipState;
   private DerivedSnapMirrorRelationshipType      derivedRelationshipType;
   private SnapMirrorRelationshipStatus           relationshipStatus;
   /**
    * A boxed Boolean, so besides true and false the health value can also be null;
    * GoodBadExportFieldFormatter renders it on export.
    */
   private Boolean                                isHealthy;
   private SnapMirrorRelationshipOverallStatus    overallStatus;
   /**
    * Duration and size values are boxed Longs and stay null until set; this class does not fix
    * their units.
    */
   private Long                                   lastTransferDuration;
   private Long                                   lastTransferSize;
   private Long                                   lagDuration;
   private Long                                   vserverSnapMirrorId;
   /**
    * Kept as a Date inside the object even though the setter receives epoch milliseconds.
    */
   private Date                                   lastSuccessfulUpdateTime;
   private SnapMirrorRelationshipLagStatus        lagStatus;
   private Boolean                                isConstituentRelationship;
   
   /**
    * Policy and schedule each keep both a name and an id; isScheduleNameValid looks only at the
    * schedule's name.
    */
   private NameIdDto                              snapMirrorPolicy;
   private NameIdDto                              schedule;

   private String                                 sourceClusterFqdn;
   private String                                 destinationClusterFqdn;
   private String                                 protectedBy;

   /**
    * Calls the inherited no-argument constructor; every field declared here starts null.
    */
   public RelationshipLiveListDto() {
      super();
   }

   @ExportFormatter(formatterClass = ManagedObjectReferenceExportFieldFormatter.class)
   public ManagedObjectReferenceDto getDestinationCluster() {
      return destinationCluster;
   }

   public void setDestinationCluster(ManagedObjectReferenceDto destinationCluster) {
      this.destinationCluster = destinationCluster;
   }

   @ExportFormatter(formatterClass = ManagedObjectReferenceExportFieldFormatter.class)
   public ManagedObjectReferenceDto getDestinationVserver() {
      return destinationVserver;
   }

   public void setDestinationVserver(ManagedObjectReferenceDto destinationVserver) {
      this.destinationVserver = destinationVserver;
   }
   
   /**
    * Source-side getters use RelationshipSourceExportFieldFormatter rather than the reference
    * formatter on the destination getters, so source columns export through their own formatting.
    */
   @ExportFormatter(formatterClass = RelationshipSourceExportFieldFormatter.class)
   public ManagedObjectReferenceDto getSourceCluster() {
      return sourceCluster;
   }

   public void setSourceCluster(ManagedObjectReferenceDto sourceCluster) {
      this.sourceCluster = sourceCluster;
   }

   @ExportFormatter(formatterClass = RelationshipSourceExportFieldFormatter.class)
   public ManagedObjectReferenceDto getSourceVserver() {
      return sourceVserver;
   }

   public void setSourceVserver(ManagedObjectReferenceDto sourceVserver) {
      this.sourceVserver = sourceVserver;
   }

   /**
    * Enum-valued getters use EnumExportFieldFormatter; derivedRelationshipType is the only enum
    * field without it.
    */
   @ExportFormatter(formatterClass = EnumExportFieldFormatter.class)
   public SnapMirrorRelationshipState getRelationshipState() {
      return relationshipState;
   }

   public void setRelationshipState(SnapMirrorRelationshipState relationshipState) {
      this.relationshipState = relationshipState;
   }

   public DerivedSnapMirrorRelationshipType getDerivedRelationshipType() {
      return derivedRelationshipType;
   }

   public void setDerivedRelationshipType(DerivedSnapMirrorRelationshipType derivedRelationshipType) {
      this.derivedRelationshipType = derivedRelationshipType;

   }

   @ExportFormatter(formatterClass = GoodBadExportFieldFormatter.class)
   public Boolean getIsHealthy() {
      return isHealthy;
   }

   public void setIsHealthy(Boolean isHealthy) {
      this.isHealthy = isHealthy;
   }

   @ExportFormatter(formatterClass = DurationExportFieldFormatter.class)
   public Long getLastTransferDuration() {
      return lastTransferDuration;
   }

   public void setLastTransferDuration(Long lastTransferDuration) {
      this.lastTransferDuration = lastTransferDuration;
   }
   
   /**
    * A boxed Boolean with no export formatter; it is null when the setter was never called.
    */
   public Boolean getIsConstituentRelationship() {
      return isConstituentRelationship;
   }

   public void setIsConstituentRelationship(Boolean isConstituentRelationship) {
      this.isConstituentRelationship = isConstituentRelationship;
   }

   public Long getLastTransferSize() {
      return lastTransferSize;
   }

   public void setLastTransferSize(Long lastTransferSize) {
      this.lastTransferSize = lastTransferSize;
   }

   @ExportFormatter(formatterClass = EnumExportFieldFormatter.class)
   public SnapMirrorRelationshipOverallStatus getOverallStatus() {
      return overallStatus;
   }

   public void setOverallStatus(SnapMirrorRelationshipOverallStatus overallStatus) {
      this.overallStatus = overallStatus;
   }

   /**
    * Lag duration shares the duration formatter with lastTransferDuration. lagStatus below is a
    * separate enum field and is not computed from this value in this class.
    */
   @ExportFormatter(formatterClass = DurationExportFieldFormatter.class)
   public Long getLagDuration() {
      return lagDuration;
   }

   public void setLagDuration(Long lagDuration) {
      this.lagDuration = lagDuration;
   }

   @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
   public Date getLastSuccessfulUpdateTime() {
      // Returns a new Date copy, so a caller that changes the result cannot alter the stored time;
      // null stays null.
      return lastSuccessfulUpdateTime != null ? new Date(lastSuccessfulUpdateTime.getTime()) : null;
   }

   /**
    * Converts epoch milliseconds to a Date. For example, 86400000L stores the instant one day
    * after the epoch, and a null argument stores null. The setter takes a Long while the getter
    * returns a Date, so callers pass raw milliseconds in and get a Date back.
    */
   public void setLastSuccessfulUpdateTime(Long lastSuccessfulUpdateTime) {
      this.lastSuccessfulUpdateTime = lastSuccessfulUpdateTime != null 
         ? new Date(lastSuccessfulUpdateTime)
         : null;
   }

   @ExportFormatter(formatterClass = EnumExportFieldFormatter.class) 
   public SnapMirrorRelationshipLagStatus getLagStatus() {
      return lagStatus;
   }

   public void setLagStatus(SnapMirrorRelationshipLagStatus lagStatus) {
      this.lagStatus = lagStatus;
   }

   @ExportFormatter(formatterClass = EnumExportFieldFormatter.class)
   public SnapMirrorRelationshipStatus getRelationshipStatus() {
      return relationshipStatus;
   }

   public void setRelationshipStatus(SnapMirrorRelationshipStatus relationshipStatus) {
      this.relationshipStatus = relationshipStatus;
   }

   /**
    * Policy and schedule both export through NameIdExportFieldFormatter.
    */
   @ExportFormatter(formatterClass = NameIdExportFieldFormatter.class)
   public NameIdDto getSnapMirrorPolicy() {
      return snapMirrorPolicy;
   }

   public void setSnapMirrorPolicy(NameIdDto policy) {
      this.snapMirrorPolicy = policy;
   }
   
   @ExportFormatter(formatterClass = NameIdExportFieldFormatter.class)
   public NameIdDto getSchedule() {
      return schedule;
   }

   public void setSchedule(NameIdDto schedule) {
      this.schedule = schedule;
   }
   
   /**
    * Check whether this relationship has a valid schedule name
    * 
    * @return true if a valid schedule name exists
    */
   public boolean isScheduleNameValid() {
      // Returns true only when a schedule pair exists and its name is non-null. An empty name
      // string still counts as valid, and the schedule id is not checked.
      return getSchedule() != null && getSchedule().getName() != null;
   }

   /**
    * The FQDN strings and protectedBy are plain values with no export formatter and no checks.
    */
   public String getSourceClusterFqdn() {
      return sourceClusterFqdn;
   }

   public void setSourceClusterFqdn(String sourceClusterFqdn) {
      this.sourceClusterFqdn = sourceClusterFqdn;
   }

   public String getDestinationClusterFqdn() {
      return destinationClusterFqdn;
   }

   public void setDestinationClusterFqdn(String destinationClusterFqdn) {
      this.destinationClusterFqdn = destinationClusterFqdn;
   }

   public String getProtectedBy() {
      return protectedBy;
   }

   public void setProtectedBy(String protectedBy) {
      this.protectedBy = protectedBy;
   }
   
   /**
    * Held as a bare boxed id rather than a reference object, and exported with no formatter.
    */
   public Long getVserverSnapMirrorId() {
      return vserverSnapMirrorId;
   }

   public void setVserverSnapMirrorId(Long vserverSnapMirrorId) {
      this.vserverSnapMirrorId = vserverSnapMirrorId;
   }

}
