package com.soltevo.ipc.upgrade;

/**
 * Entry point that runs the database upgrade at startup.
 */
public interface UpgradeStartUpService {

	/**
	 * Main interface for starting the Upgrader
	 * 
	 * @throws OpmUpgraderException
	 */
	public void start() throws OpmUpgraderException;
}
