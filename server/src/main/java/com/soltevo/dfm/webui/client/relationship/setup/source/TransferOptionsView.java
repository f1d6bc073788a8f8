/*
 * Read-only access to the chosen transfer priority, whether a bandwidth limit is enabled, and the
 * limit value.
 */
package com.soltevo.dfm.webui.client.relationship.setup.source;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;

public interface TransferOptionsView extends IsWidget {
	public SnapMirrorTransferPriority getTransferPriority();
	public boolean isLimitBandwidthEnabled();
	public Number getLimitTransferBandwidth();
}
