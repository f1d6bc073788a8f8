/*
 * Records which vserver and volume an element of type VOLUME_UNACCOUNTED_WORKLOAD belongs to; both
 * ids have getters and no setters.
 */
package com.soltevo.ipc.domain.resource;

public class VolumeUnaccountedWorkload extends Element {
  private long vserverId;
  private long volumeId;

  /**
   * The protected constructor leaves both ids at zero.
   */
  protected VolumeUnaccountedWorkload() {
    super(ElementType.VOLUME_UNACCOUNTED_WORKLOAD);
  }

  /**
   * Constructor.
   *
   * @param objId       generated id
   */
  public VolumeUnaccountedWorkload(long objId, String resourceKey, String name, long vserverId, long volumeId) {
    // The superclass takes name before resourceKey, the reverse of this constructor's parameter
    // order.
    super(ElementType.VOLUME_UNACCOUNTED_WORKLOAD, objId, name, resourceKey);
    this.vserverId = vserverId;
    this.volumeId = volumeId;
  }

  public long getVserverId() {
    return vserverId;
  }

  public long getVolumeId() {
    return volumeId;
  }

}
