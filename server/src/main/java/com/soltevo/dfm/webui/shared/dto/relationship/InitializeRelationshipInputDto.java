/*
 * Bundles the user's choices for an initialize operation into one object: destination cluster and
 * vserver, the relationship reference, transfer rate and priority, and the source volume input.
 * The public constructor fills it once, after which it is only read. There are no setters, so
 * changing a value means building a new instance.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Data required for the webservice to perform the initialize operation. This contains the main information which can be
 * provided by the user on the UI.
 */
public class InitializeRelationshipInputDto implements IsSerializable {
   private ProtectionVolumeInput    srcVolumeInput;
   private String                   destCluster;
   private String                   destVserver;
   private ManagedObjectReferenceDto relationshipDto;
   private Long                     maxTransferRate;
   private SnapMirrorTransferPriority snapMirrorPriority;

   /**
    * Package-private no-argument constructor, which GWT serialization of IsSerializable types
    * needs in order to create an instance before filling its fields.
    */
   InitializeRelationshipInputDto() {
   }

   public InitializeRelationshipInputDto(String destCluster,
                                    String destVserver,
                                    ManagedObjectReferenceDto relationshipDto,
                                    Long maxTransferRate,
                                    SnapMirrorTransferPriority priority,
                                    ProtectionVolumeInput volumeInput) {
      this.destCluster = destCluster;
      this.destVserver = destVserver;
      this.relationshipDto = relationshipDto;
      this.srcVolumeInput = volumeInput;
      this.maxTransferRate = maxTransferRate;
      this.snapMirrorPriority = priority;
   }

   /**
    * Returns the source volume input that was passed as the constructor's last argument.
    */
   public ProtectionVolumeInput getVolumeInput() {
      return srcVolumeInput;
   }

   public String getDestCluster() {
      return destCluster;
   }

   public String getDestVserver() {
      return destVserver;
   }

   public ManagedObjectReferenceDto getRelationshipDto() {
      return relationshipDto;
   }

   public Long getMaxTransferRate() { 
      return maxTransferRate; 
   }
   
   public SnapMirrorTransferPriority getSnapMirrorPriority() {
      return snapMirrorPriority;
   }
}
