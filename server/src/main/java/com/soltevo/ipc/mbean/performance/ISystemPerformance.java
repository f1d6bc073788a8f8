/*
 * Declares thread and JVM memory diagnostics whose results come back as display strings, most of
 * them HTML fragments.
 */
package com.soltevo.ipc.mbean.performance;

public interface ISystemPerformance {

	public String showSummaryThreadInformation();

	public String showVerboseThreadInformation();

	public String startThreadTracing();

	public String showThreadTracing();

	public String showJVMMemoryInfo();

	public String startMemoryTracing(Integer seconds);

	public String showMemoryTracing();

}
