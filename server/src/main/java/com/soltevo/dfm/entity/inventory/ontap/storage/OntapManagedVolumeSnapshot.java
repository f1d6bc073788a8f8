/*
 * Plain, unmapped holder that pairs a snapshot's name and UUID with the volume it belongs to; all
 * three values are set only in the constructor.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

/**
 * An entity representing a volume snapshot.
 */
public class OntapManagedVolumeSnapshot {

  private ManagedVolume snapshotVolume;
  private String snapshotName;
  private String snapUuid;

  /**
   * Accepts a FlexVol but stores it as a ManagedVolume, so getVolume returns the wider
   * ManagedVolume type.
   */
  public OntapManagedVolumeSnapshot(String snapName, String snapUuid, FlexVol snapshotVol) {
    this.snapshotName = snapName;
    this.snapUuid = snapUuid;
    this.snapshotVolume = snapshotVol;
  }

  public ManagedVolume getVolume() {
    return snapshotVolume;
  }

  public String getName() {
    return snapshotName;
  }

  public String getInstanceUuid() {
    return snapUuid;
  }

}
