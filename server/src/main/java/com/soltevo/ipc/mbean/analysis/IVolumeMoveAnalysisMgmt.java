/*
 * Declares volume-move analyses for performance, capacity and their optimized variants, per volume
 * or per cluster, each returning a String; all but the cold-volume sweep take a metrics String.
 */
package com.soltevo.ipc.mbean.analysis;

public interface IVolumeMoveAnalysisMgmt {

	public String doPerformanceAnalysis(long volumeId, String metrics);
	
	public String doCapacityAnalysis(long volumeId, String metrics);
	
	public String doPerformanceAnalysisForCluster(long clusterId, String metrics);

	public String doCapacityAnalysisForCluster(long clusterId, String metrics);
	
	public String doCapacityOptimizedAnalysis(long volumeId, String metrics);
	
	public String doCapacityOptimizedAnalysisForAllColdVolumes();
	
	public String doPerformanceOptimizedAnalysis(long volumeId, String metrics);
}
