package com.soltevo.dfm.webui.shared.storage;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.protection.VertexDto;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeRestoreDto;
import com.soltevo.dfm.webui.shared.dto.storage.ManagedVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

import java.util.List;
import java.util.Set;

public class VolumeTopologyUtils {

	private VolumeTopologyUtils() {
	}

	/**
	 * Convert from a topology of nodes to a list of volumes
	 *
	 * @param node the root node of the topology
	 * @return list of volumes
	 */
	public static List<VolumeRestoreDto> convertTopologyToVolumesList(VertexDto node) {
		// Entries appear in visit order: a vertex's own entry, then those of its descendants edge
		// by edge.
		List<VolumeRestoreDto> volumes = Lists.newArrayList();
		convertTopologyToVolumesMapInternal(node, volumes);
		return volumes;
	}

	private static void convertTopologyToVolumesMapInternal(VertexDto node, List<VolumeRestoreDto> volumes) {
		VolumeSummaryDto volume = node.getVolume();

		if (volume != null) {
			String name = volume.getCluster().getName() + "://" + volume.getVserver().getName() + "/" + volume.getName();
			String type = null;

			// A vertex with no incoming edge is labelled primary; otherwise the label comes from
			// the type of the relationship that feeds it.
			if (node.getIncomingEdge() == null) {
				type = MsgKey.RESTORE_RELATIONSHIP_TYPE_PRIMARY.localize();
			} else {
				SnapMirrorRelationshipType relationshipType = node.getIncomingEdge().getRelationship().getRelationshipTypeEnum();

				// Relationship types other than data protection and vault leave type null, so the
				// label later gets no type suffix.
				if (relationshipType.equals(SnapMirrorRelationshipType.DATA_PROTECTION)) {
					type = MsgKey.RESTORE_RELATIONSHIP_TYPE_MIRROR.localize();
				} else if (relationshipType.equals(SnapMirrorRelationshipType.VAULT)) {
					type = MsgKey.RESTORE_RELATIONSHIP_TYPE_VAULT.localize();
				}
			}

			// Only volumes on SN or later ONTAP versions are listed
			if (node.getOntapVersion().isOntapVersionSnOrLater()) {
				// Online and any other state add no prefix; offline and restricted add their
				// localized word plus a space before the name.
				String volState = "";
				if (volume.getStateEnum() == ManagedVolumeSummaryDto.State.OFFLINE) {
					volState = MsgKey.RESTORE_OFFLINE.localize() + " ";
				} else if (volume.getStateEnum() == ManagedVolumeSummaryDto.State.RESTRICTED) {
					volState = MsgKey.RESTORE_RESTRICTED.localize() + " ";
				}
				String volStateAndName = MsgKey.RESTORE_VOLUME_NAME_WITH_STATE.localize(volState, name);
				// With no type only the state and name are shown; otherwise the type is appended
				// through a second message key.
				String volStateNameAndType = (type == null) ? volStateAndName
						: MsgKey.RESTORE_VOLUME_NAME_WITH_STATE_AND_TYPE.localize(volStateAndName, type);
				// Id and volumeId both take the volume object id; the entry is a relationship
				// source when the vertex has at least one outgoing edge, and read-only when its
				// volume type is not RW.
				VolumeRestoreDto volumeDto = new VolumeRestoreDto().withId(volume.getObjectId()).withName(volStateNameAndType)
						.withClusterId(volume.getCluster().getObjectId()).withSvmId(volume.getVserver().getObjectId())
						.withVolumeId(volume.getObjectId())
						.withRelationshipSource(node.getOutgoingEdges() != null && !node.getOutgoingEdges().isEmpty())
						.withReadOnly(volume.getVolTypeEnum() != VolumeType.RW)
						.withOnline(volume.getStateEnum() == ManagedVolumeSummaryDto.State.ONLINE);
				volumes.add(volumeDto);
			}
		}

		// Edges are followed even when this vertex had no volume or failed the version check, so
		// its descendants can still be listed.
		Set<EdgeDto> edges = node.getOutgoingEdges();
		if (edges != null) {
			for (EdgeDto edge : edges) {
				// A destination is visited only if its volume id is not yet among the collected
				// entries, which stops a volume reached by more than one path from being listed
				// twice.
				if (!isVolumeContained(volumes, edge.getDestinationVertex().getVolume().getObjectId())) {
					convertTopologyToVolumesMapInternal(edge.getDestinationVertex(), volumes);
				}
			}
		}
	}

	/**
	 * Linear scan of the collected entries by id, so each check costs time proportional to the
	 * list length.
	 */
	private static boolean isVolumeContained(List<VolumeRestoreDto> volumes, Long id) {
		for (VolumeRestoreDto volume : volumes) {
			if (volume.getId().equals(id)) {
				return true;
			}
		}
		return false;
	}

}
