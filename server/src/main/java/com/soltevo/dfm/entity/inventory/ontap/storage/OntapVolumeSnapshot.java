/*
 * Plain, unmapped holder that pairs a snapshot's name and UUID with its ManagedVolume; the values
 * are set once in the constructor and only read afterwards.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

/**
 * An entity representing a volume snapshot.
 */
public class OntapVolumeSnapshot {

  private ManagedVolume snapshotVolume;
  private String snapshotName;
  private String snapUuid;

  /**
   * The argument order is name, UUID, volume. getName, getInstanceUuid and getVolume return these
   * values unchanged, including null.
   */
  public OntapVolumeSnapshot(String snapName, String snapUuid, ManagedVolume snapshotVol) {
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
