/*
 * Builds the "storage failover show" request, either for every node or, through -node, for one
 * named node.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

public class StorageFailoverShowRequest extends CLIRequest {
	public StorageFailoverShowRequest() {
		super(CLIRequestType.STORAGE_FAILOVER_SHOW, "admin", "off", "true",
				"#", "storage failover show");
	}

	/**
	 * A null node is appended as the text "null".
	 */
	public StorageFailoverShowRequest(String node) {
		super(CLIRequestType.STORAGE_FAILOVER_SHOW, "admin", "off", "true",
				"#", "storage failover show -node " + node);
	}
}
