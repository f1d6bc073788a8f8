/*
 * Supplies the canned-view column ids for CIFS shares. Only the health category has a list, and
 * every other category, including null, gets a new empty list.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CIFSSharesInventoryColumnDefinition {

	private CIFSSharesInventoryColumnDefinition() {
	}

	/**
	 * Fixed-size list from Arrays.asList, returned as the same instance on each health request, so
	 * callers must not add to or remove from it.
	 */
	private static List<String> visibleCIFSShareColumnNames = Arrays.asList(
			AttributeType.ID.getSnakeId(), AttributeType.STATUS.getSnakeId(),
			AttributeType.NAME.getSnakeId(),
			AttributeType.CIFS_SHARE_PATH.getSnakeId(),
			AttributeType.QTREE.getSnakeId(), AttributeType.VOLUME.getSnakeId(),
			AttributeType.VOLUME_STATE.getSnakeId(),
			AttributeType.PROPERTIES.getSnakeId(), AttributeType.USER.getSnakeId(),
			AttributeType.PERMISSION.getSnakeId(),
			AttributeType.SECURITY_STYLE.getSnakeId(),
			AttributeType.EXPORT_POLICY.getSnakeId(),
			AttributeType.JUNCTION_PATH_ACTIVE.getSnakeId(),
			AttributeType.NFS_EQUIVALENT.getSnakeId(), AttributeType.SVM.getSnakeId(),
			AttributeType.CLUSTER.getSnakeId(),
			AttributeType.CLUSTER_FQDN.getSnakeId());

	public static List<String> getColumnNamesForCannedView(InventoryViewCategory category) {
		List<String> columnNames = null;
		if (InventoryViewCategory.HEALTH == category) {
			columnNames = visibleCIFSShareColumnNames;
		} else {
			// A fresh list per call, so callers may change it freely.
			columnNames = new ArrayList<String>();
		}
		return columnNames;
	}

}
