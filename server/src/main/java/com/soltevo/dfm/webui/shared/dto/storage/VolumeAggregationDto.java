/*
 * Holds one aggregated volume row: the object grouped on, a row count, used and limit byte totals,
 * and a combined health status. Each with* method calls its setter and returns this, so a row can
 * be built in one chain, for example new
 * VolumeAggregationDto().withRowCount(4L).withBytesUsed(200L).withBytesLimit(1000L).
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;

public class VolumeAggregationDto implements AggregationDto {

   // The object being aggregated (e.g. a filer)
   private DomainObjectReferenceDto associatedObject;
   
   // The total row count
   private Long rowCount;

   /**
    * Boxed Long, so null marks a total that was not set, distinct from zero; nothing here checks
    * bytesUsed against bytesLimit.
    */
   private Long bytesUsed;
   
   private Long bytesLimit;
   
   // The cumulative health status calculated from all the child objects
   private HealthStatus healthStatus;
   
   public DomainObjectReferenceDto getAssociatedObject() {
      return associatedObject;
   }

   public void setAssociatedObject(final DomainObjectReferenceDto associatedObject) {
      this.associatedObject = associatedObject;
   }

   public VolumeAggregationDto withAssociatedObject(
         final DomainObjectReferenceDto associatedObject) {
      setAssociatedObject(associatedObject);
      return this;
   }

   public Long getRowCount() {
      return rowCount;
   }

   public void setRowCount(final Long rowCount) {
      this.rowCount = rowCount;
   }

   public VolumeAggregationDto withRowCount(Long rowCount) {
      setRowCount(rowCount);
      return this;
   }

   public Long getBytesUsed() {
      return bytesUsed;
   }

   public void setBytesUsed(final Long bytesUsed) {
      this.bytesUsed = bytesUsed;
   }

   public VolumeAggregationDto withBytesUsed(Long bytesUsed) {
      setBytesUsed(bytesUsed);
      return this;
   }

   public Long getBytesLimit() {
      return bytesLimit;
   }

   public void setBytesLimit(final Long bytesLimit) {
      this.bytesLimit = bytesLimit;
   }

   /**
    * Like the other with* methods, this returns the same instance, so later calls change it in
    * place.
    */
   public VolumeAggregationDto withBytesLimit(Long bytesLimit) {
      setBytesLimit(bytesLimit);
      return this;
   }
   public HealthStatus getHealthStatus() {
      return healthStatus;
   }

   public void setHealthStatus(HealthStatus healthStatus) {
      this.healthStatus = healthStatus;
   }

   public VolumeAggregationDto withHealthStatus(HealthStatus healthStatus) {
      setHealthStatus(healthStatus);
      return this;
   }
}
