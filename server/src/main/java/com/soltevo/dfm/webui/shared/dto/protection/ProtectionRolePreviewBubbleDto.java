/*
 * Carries what a volume's protection-role preview bubble needs: the volume name, which of a fixed
 * list of topology shapes applies, one count of incoming relationships and three counts of
 * outgoing ones split by kind. The shape and the counts are set independently; nothing here
 * derives the shape from the counts or checks that they agree.
 */
package com.soltevo.dfm.webui.shared.dto.protection;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * The protection role of a volume, as its preview bubble shows it: the kind of topology it stands
 * in and the number of its relationships of each kind.
 */
public class ProtectionRolePreviewBubbleDto implements IsSerializable {

  /**
   * The place of the volume in its protection topology.
   */
  public enum TopologyType {
    /**
     * Names a primary with no outgoing relationship. The other PRIMARY_ constants name its
     * outgoing kinds, and the FANOUT ones name two or three kinds at once.
     */
    PRIMARY_ONLY,
    PRIMARY_WITH_MIRROR_DESTINATION,
    PRIMARY_WITH_VAULT_DESTINATION,
    PRIMARY_WITH_SYNC_MIRROR_DESTINATION,
    PRIMARY_WITH_ASYNC_MIRROR_ASYNC_VAULT_FANOUT,
    PRIMARY_WITH_SYNC_MIRROR_ASYNC_MIRROR_FANOUT,
    PRIMARY_WITH_SYNC_MIRROR_ASYNC_VAULT_FANOUT,
    PRIMARY_WITH_SYNC_MIRROR_ASYNC_MIRROR_ASYNC_VAULT_FANOUT,
    /**
     * From here on each constant names the volume as a destination, and some also name what it
     * feeds onward.
     */
    DESTINATION_OF_MIRROR,
    DESTINATION_OF_SYNC_MIRROR,
    DESTINATION_OF_VAULT,
    DESTINATION_OF_MIRROR_AND_MIRROR_SOURCE,
    DESTINATION_OF_MIRROR_AND_VAULT_SOURCE,
    DESTINATION_OF_MIRROR_WITH_FANOUT,
    DESTINATION_OF_VAULT_AND_MIRROR_SOURCE,
    DESTINATION_OF_VAULT_AND_VAULT_SOURCE,
    DESTINATION_OF_VAULT_WITH_FANOUT
  }

  private String volumeName;
  private TopologyType topologyType;
  /**
   * Primitive ints: every count reads 0 until set, which a reader cannot tell apart from a real
   * zero.
   */
  private int incomingRelationshipNumber;
  private int outgoingSnapMirrorRelationships;
  private int outgoingSnapVaultRelationships;
  private int outgoingSyncMirrorRelationships;

  public void setVolumeName(final String volumeName) {
    this.volumeName = volumeName;
  }

  public TopologyType getTopologyType() {
    return this.topologyType;
  }

  public void setTopologyType(final TopologyType topologyType) {
    this.topologyType = topologyType;
  }

  public void setIncomingRelationshipNumber(final int incomingRelationshipNumber) {
    this.incomingRelationshipNumber = incomingRelationshipNumber;
  }

  public int getOutgoingSnapMirrorRelationships() {
    return this.outgoingSnapMirrorRelationships;
  }

  public void setOutgoingSnapMirrorRelationships(final int outgoingSnapMirrorRelationships) {
    this.outgoingSnapMirrorRelationships = outgoingSnapMirrorRelationships;
  }

  public int getOutgoingSnapVaultRelationships() {
    return this.outgoingSnapVaultRelationships;
  }

  public void setOutgoingSnapVaultRelationships(final int outgoingSnapVaultRelationships) {
    this.outgoingSnapVaultRelationships = outgoingSnapVaultRelationships;
  }

  public int getOutgoingSyncMirrorRelationships() {
    return this.outgoingSyncMirrorRelationships;
  }

  public void setOutgoingSyncMirrorRelationships(final int outgoingSyncMirrorRelationships) {
    this.outgoingSyncMirrorRelationships = outgoingSyncMirrorRelationships;
  }
}
