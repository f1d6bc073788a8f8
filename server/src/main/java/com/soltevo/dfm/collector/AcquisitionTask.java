package com.soltevo.dfm.collector;

import com.soltevo.dfm.job.Task;

/**
 * Root interface marker for all acquisition tasks.
 */
public interface AcquisitionTask extends Task {
	
	/**
	 * Tells the task which data source it works on.
	 */
	public void setDataSourceId(long dataSourceId);
}
