package com.soltevo.dfm.webui.shared.dto.relationship;

import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.protect.wfa.dto.RelationshipDestinationSettings;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;

import java.io.Serializable;

/**
 * Model to send to the server for protection setup and edit validation.
 * It is built from the data shown on the UI during protection setup on volumes selection.
 * 
 * Contains the set up volume, its sizes, ONTAP version and the relationship destination settings.
 */
public class ProtectionSetupVolumeInput implements Serializable {
   /**
    * Settings start as a new empty RelationshipDestinationSettings and are only changed through
    * the object that getSettings returns.
    */
   private ProtectionVolumeInput volume;
   private Long volumeSize;
   private Long usedVolumeSize;
   private RelationshipDestinationSettings settings;
   private OntapVersionDto ontapVersion;

   /**
    * Package-private no-argument constructor for serialization; it leaves volume null, so getId
    * and getName would then throw.
    */
   ProtectionSetupVolumeInput() {
   }
   
   public ProtectionSetupVolumeInput(Long volumeId, String volumeName, Long volumeSize, Long usedVolumeSize,
            VolumeType volType, OntapVersionDto ontapVersion) {
      // Only the source volume and its type are set; cluster, vserver and destination stay null in
      // the wrapped input.
      this.volume = new ProtectionVolumeInput(new NameIdDto(volumeId, volumeName), volType);
      this.volumeSize = volumeSize;
      this.usedVolumeSize = usedVolumeSize;
      
      this.settings = new RelationshipDestinationSettings();
         
      this.ontapVersion = ontapVersion;
   }

   /**
    * Id and name are read through the wrapped source volume rather than stored twice.
    */
   public Long getId() {
      return this.volume.getSourceVolume().getId();
   }

   public String getName() {
      return volume.getSourceVolume().getName();
   }

   public Long getVolumeSize() {
      return volumeSize;
   }

   public Long getUsedVolumeSize() {
      return usedVolumeSize;
   }

   public RelationshipDestinationSettings getSettings() {
      return settings;
   }

   public VolumeType getVolumeType() {
      return volume.getVolumeType();
   }

   public ProtectionVolumeInput getVolumeInput() {
      return volume;
   }
   
   public OntapVersionDto getOntapVersion() {
      return ontapVersion;
   }
}
