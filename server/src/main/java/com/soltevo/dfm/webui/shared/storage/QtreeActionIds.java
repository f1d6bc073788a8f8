/*
 * Identifiers for qtree actions: an ACTIONS entry plus threshold edit and view.
 */
package com.soltevo.dfm.webui.shared.storage;

public enum QtreeActionIds {
	ACTIONS,
	EDIT_QTREE_THRESHOLD,
	VIEW_QTREE_THRESHOLD
}
