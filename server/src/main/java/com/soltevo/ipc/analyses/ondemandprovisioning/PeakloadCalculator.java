/*
 * Reduces an IOPS time series to one peak figure, the value Trender computes at the 0.95 fraction,
 * which ProvisioningEngine uses as the load a moved volume brings.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

import com.soltevo.ipc.analyses.ondemandprovisioning.domain.TimeSeries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PeakloadCalculator {
	private final static Logger LOGGER = LoggerFactory.getLogger(PeakloadCalculator.class);
	
	PeakloadCalculator() {
		
		LOGGER.debug("PeakloadCalculator is instantiated!");
		
	}
	
	public double computePeakIOPS(TimeSeries ts) {
		
		double fraction = 0.95;
		return Trender.computeTimeSeriesPercentageValue(ts, fraction);	
	    	
	}

}
