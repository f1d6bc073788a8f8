package com.soltevo.ipc.analyses.ondemandprovisioning;

/**
 * It is the main entry point (or class) to start ondemand provisioning.
 *
 */
public class OnDemandProvisioning {
	/**
	 * This constructor takes in a data service and runs a volume add.
	 *  
	 * @param provisioningDataService A data service that provides
	 * observed data on infrastructure resources
	 */
	public OnDemandProvisioning(IProvisioningDataService provisioningDataService) {
		
		// Building the engine runs initialize and then executeVolumeAdd straight away. The boolean
		// result of the add is discarded.
		IProvisioningDataService dataService = provisioningDataService;
		ProvisioningEngine provisioningEngine = new ProvisioningEngine(dataService);
		provisioningEngine.initialize();
		provisioningEngine.executeVolumeAdd();
	}	
}
