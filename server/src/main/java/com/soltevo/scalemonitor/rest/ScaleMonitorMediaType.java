/*
 * Holds the vendor media type the controller's GET mapping produces; the private constructor
 * prevents instances.
 */
package com.soltevo.scalemonitor.rest;

public class ScaleMonitorMediaType {
	
	public static final String SCALE_MONITOR_SUMMARY = "application/vnd.netapp.scalemonitor.summary.hal+json";
    
    
    
    private ScaleMonitorMediaType() {
        super();
    }
}
