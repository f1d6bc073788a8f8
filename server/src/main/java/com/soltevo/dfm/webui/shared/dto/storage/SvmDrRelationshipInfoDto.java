/*
 * Carries a source and a destination SVM id with a health status as a mutable bean that GWT RPC
 * can send, since it implements IsSerializable and has a no-argument constructor.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
@SuppressWarnings("PMD.AvoidDuplicateLiterals")
public class SvmDrRelationshipInfoDto implements IsSerializable {

   private Long sourceSvmId;
    
   private Long destinationSvmId;
   
   private HealthStatus status;
   
   /**
    * GWT RPC deserialization creates the object through a no-argument constructor and then fills
    * the fields.
    */
   public SvmDrRelationshipInfoDto() {
      // No-op.
   }

   /**
    * Stores the arguments as given; nulls are accepted.
    */
   public SvmDrRelationshipInfoDto(final Long sourceSvmId,
         final Long destinationSvmId, final HealthStatus status) {
      super();
      this.sourceSvmId = sourceSvmId;
      this.destinationSvmId = destinationSvmId;
      this.status = status;
   }

   public Long getSourceSvmId() {
      return sourceSvmId;
   }

   public void setSourceSvmId(Long sourceSvmId) {
      this.sourceSvmId = sourceSvmId;
   }

   public Long getDestinationSvmId() {
      return destinationSvmId;
   }

   public void setDestinationSvmId(Long destinationSvmId) {
      this.destinationSvmId = destinationSvmId;
   }

   public HealthStatus getStatus() {
      return status;
   }

   public void setStatus(HealthStatus status) {
      this.status = status;
   }
}
