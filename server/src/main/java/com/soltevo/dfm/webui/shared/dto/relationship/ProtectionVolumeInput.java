/*
 * Describes one protected source volume with its cluster, vserver, volume type and an optional
 * destination volume, each except the type held as a name-id pair. The two-argument constructor
 * fills only the source volume and its type, leaving cluster, vserver and destination null until
 * their setters are called. The five-argument constructor fills all of them. The volume type can
 * only be set through a constructor.
 */
package com.soltevo.dfm.webui.shared.dto.relationship;

import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;

import java.io.Serializable;

/**
 * Model to send to the server for protection setup and edit validation.
 * It contains only the protection related fields: source cluster, vserver,
 * volume and volume type, and the destination volume.
 * 
 * @see ProtectionSetupVolumeInput
 */
public class ProtectionVolumeInput implements Serializable {
   private NameIdDto sourceCluster;
   private NameIdDto sourceVserver;
   
   private NameIdDto sourceVolume;
   
   private NameIdDto destinationVolume;
   
   private VolumeType sourceVolumeType;

   /**
    * Leaves every field null; package access keeps outside callers on the public constructors.
    */
   ProtectionVolumeInput() {
   }
   
   public ProtectionVolumeInput(NameIdDto sourceVolume, VolumeType volumeType) {
      this.sourceVolume = sourceVolume;
      sourceVolumeType = volumeType;
   }
   
   public ProtectionVolumeInput(NameIdDto sourceCluster, NameIdDto sourceVserver, NameIdDto sourceVolume, VolumeType sourceVolumeType, NameIdDto destinationVolume) {
      this.sourceCluster = sourceCluster;
      this.sourceVserver = sourceVserver;
      this.sourceVolume = sourceVolume;
      this.sourceVolumeType = sourceVolumeType;
      this.destinationVolume = destinationVolume;
   }

   public NameIdDto getSourceVolume() {
      return sourceVolume;
   }
   
   public void setSourceVolume(NameIdDto sourceVolume) {
      this.sourceVolume = sourceVolume;
   }

   public NameIdDto getDestinationVolume() {
      return destinationVolume;
   }
   
   /**
    * This is the only setter for the destination volume, and it replaces any destination passed to
    * the constructor.
    */
   public void setDestininationVolume(NameIdDto destinationVolume) {
      this.destinationVolume = destinationVolume;
   }

   public VolumeType getVolumeType() {
      return sourceVolumeType;
   }

   public NameIdDto getSourceCluster() {
      return sourceCluster;
   }

   public void setSourceCluster(NameIdDto sourceCluster) {
      this.sourceCluster = sourceCluster;
   }

   public void setSourceVserver(NameIdDto sourceVserver) {
      this.sourceVserver = sourceVserver;
   }
  
   public NameIdDto getSourceVserver() {
      return sourceVserver;
   }
}
