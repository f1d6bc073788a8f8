package com.soltevo.ocf.rest.core.services.mbean;

public interface IAcquistionInfoPurge {
	/**
	 * This method is to take care of purging 'acquistion_info' table on
	 * management server according to Retention Policy
	 */
	String triggerPurgingOfAcquistionInfo();

}
