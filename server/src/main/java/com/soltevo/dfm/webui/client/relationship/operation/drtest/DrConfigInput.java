package com.soltevo.dfm.webui.client.relationship.operation.drtest;

import com.google.common.collect.Lists;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

import java.util.List;

/**
 * Holds the input for a DR configuration dialog, built either from a list of relationships or from
 * one destination volume summary; each constructor leaves the other field null.
 */
public class DrConfigInput {
   private List<VolumeRelationshipLiveListDto> relationships;
   // Used to pre-fill dialog with user selection when single relationship. Null in case of topologies
   private VolumeSummaryDto destinationVolumeSummaryDto;
   private List<NameIdDto> destinationMetadataVolumes;
   
   public DrConfigInput(List<VolumeRelationshipLiveListDto> relationships) {
      this.relationships = relationships;
   }
   
   public DrConfigInput(VolumeSummaryDto volumeSummaryDto) {
      this.destinationVolumeSummaryDto = volumeSummaryDto;
   }
   
   public List<VolumeRelationshipLiveListDto> getRelationships() {
      return relationships;
   }

   public void setRelationships(List<VolumeRelationshipLiveListDto> relationships) {
      this.relationships = relationships;
   }
   
   public VolumeSummaryDto getDestinationVolumeSummaryDto() {
      return destinationVolumeSummaryDto;
   }
   
   public void setDestinationVolumeSummaryDto(VolumeSummaryDto destinationVolumeSummaryDto) {
      this.destinationVolumeSummaryDto = destinationVolumeSummaryDto;
   }

   public List<NameIdDto> getDestinationMetadataVolumes() {
      // A null list comes back as a new empty list each call, so adding to the result of this
      // getter does not store anything.
      return destinationMetadataVolumes == null ? Lists.<NameIdDto> newArrayList() : destinationMetadataVolumes;
   }

   public void setDestinationMetadataVolumes(List<NameIdDto> destinationMetadataVolumes) {
      this.destinationMetadataVolumes = destinationMetadataVolumes;
   }

   /**
    * @return the source SVM: will be the SVM from the first relationship for topologies 
    * or the corresponding SnapMirror Source if single relationship scenario.
    * Will be null if none not resolved in case of topology (no inventory). 
    */
   public ManagedObjectReferenceDto getSourceSvm() {
      // An empty list falls through to the volume summary, and yields null when that is also null.
      if (relationships != null && !relationships.isEmpty()) {
         return relationships.get(0).getSourceVserver();
      } else if (destinationVolumeSummaryDto != null) {
         return destinationVolumeSummaryDto.getSnapMirrorSourceVserver();
      }
      return null;
   }

   /**
    * @return the destination SVM: will be the SVM from the first relationship for topologies 
    * or the corresponding SVM associated with the relationship if single relationship scenario.
    */
   public ManagedObjectReferenceDto getDestinationSvm() {
      // Unlike getSourceSvm, this checks only for null, so an empty list fails on get(0), and a
      // null list with a null summary fails on getVserver().
      if (relationships != null) {
         return relationships.get(0).getDestinationVserver();
      } else {
         return destinationVolumeSummaryDto.getVserver();
      }
   }

   /**
    * Counts one when built from a single volume summary, even though relationships is null then.
    */
   public int getRelationshipSize() {
      if (relationships != null) {
         return relationships.size();
      }
      return 1;
   }
}
