package com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot;

import com.google.gwt.i18n.client.Messages;

/**
 * Messages for testing on snapshot grid, i.e., popup when the user clicks on the
 * "X Snapshot copies" field in the protection left pane in volume details page.
 * 
 */
public interface SnapshotGridIds extends Messages {

	/**
	 * Returns the column ID for the Snapshot Widget
	 * 
	 * @return String value of the snapshot column id.
	 */
	String snapshotColumnId();
}
