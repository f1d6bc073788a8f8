/*
 * Receives each item, one at a time, during a batch run.
 */
package com.soltevo.dfm.da.batch;

public interface BatchProcessingCallback <T> {

	public void processItem(T item);
}
