/*
 * Holds one aggregated row for user quotas: the object grouped on, a row count and a combined
 * health status. Each with* method calls its setter and returns this, so all values can be set in
 * one chained expression.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;

public class UserQuotaAggregationDto implements AggregationDto {

   // The object being aggregated (e.g. a filer)
   private DomainObjectReferenceDto associatedObject;
   
   // The total row count
   private Long rowCount;

   // The cumulative health status calculated from all the child objects
   private HealthStatus healthStatus;
   
   public DomainObjectReferenceDto getAssociatedObject() {
      return associatedObject;
   }

   public void setAssociatedObject(final DomainObjectReferenceDto associatedObject) {
      this.associatedObject = associatedObject;
   }

   /**
    * Returns the same instance, not a copy, so chaining changes this object in place.
    */
   public UserQuotaAggregationDto withAssociatedObject(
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

   /**
    * A null argument sets the count back to null.
    */
   public UserQuotaAggregationDto withRowCount(Long rowCount) {
      setRowCount(rowCount);
      return this;
   }

   public HealthStatus getHealthStatus() {
      return healthStatus;
   }

   public void setHealthStatus(HealthStatus healthStatus) {
      this.healthStatus = healthStatus;
   }

   public UserQuotaAggregationDto withHealthStatus(HealthStatus healthStatus) {
      setHealthStatus(healthStatus);
      return this;
   }
}
