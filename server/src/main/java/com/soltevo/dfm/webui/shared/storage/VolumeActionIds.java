/*
 * Identifiers for volume actions: ACTIONS, threshold edit and view, and RESTORE.
 */
package com.soltevo.dfm.webui.shared.storage;

public enum VolumeActionIds {
	ACTIONS,
	EDIT_VOLUME_THRESHOLD,
	VIEW_VOLUME_THRESHOLD,
	RESTORE
}
