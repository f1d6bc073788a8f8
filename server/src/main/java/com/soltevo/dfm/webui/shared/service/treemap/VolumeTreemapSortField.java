/*
 * Columns a volume treemap can be sorted by; IsSerializable lets GWT RPC transport them.
 */
package com.soltevo.dfm.webui.shared.service.treemap;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum VolumeTreemapSortField implements IsSerializable {
	NAME, ID, USED_DATA_SPACE_PERCENT
}
