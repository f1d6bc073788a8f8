/*
 * Holds a fixed snapshot of dashboard counts: clusters and volumes, each split into total, healthy
 * and unhealthy, plus active incidents and incidents that went inactive in the last 24 hours. The
 * constructor sets every value once and the getters only read them. Nothing checks that the
 * healthy and unhealthy counts add up to the total. Unlike its neighbours, it implements no
 * serialization interface and has no no-argument constructor.
 */
package com.soltevo.ipc.ui.shared.event;

public class DashboardHealthSummary {

	private int totalClusters;
	private int healthyClusters;
	private int unhealthyClusters;

	private int totalVolumes;
	private int healthyVolumes;
	private int unhealthyVolumes;

	private int activeIncidents;
	private int inactiveIncidentsLast24Hours;

	/**
	 * All eight parameters are ints, so order matters: the cluster triple comes first, then the
	 * volume triple, then the two incident counts. Swapping two arguments still compiles but gives
	 * wrong counts.
	 */
	public DashboardHealthSummary(final int totalClusters, final int healthyClusters, final int unhealthyClusters,
 final int totalVolumes, final int healthyVolumes,
								  final int unhealthyVolumes, final int activeIncidents,
								  final int inactiveIncidentsLast24Hours)
	{
		this.totalClusters = totalClusters;
		this.healthyClusters = healthyClusters;
		this.unhealthyClusters = unhealthyClusters;
		this.totalVolumes = totalVolumes;
		this.healthyVolumes = healthyVolumes;
		this.unhealthyVolumes = unhealthyVolumes;
		this.activeIncidents = activeIncidents;
		this.inactiveIncidentsLast24Hours = inactiveIncidentsLast24Hours;
  }

	public int getTotalClusters()
 {
		return this.totalClusters;
  }

	public int getHealthyClusters()
 {
		return this.healthyClusters;
  }

	public int getUnhealthyClusters()
 {
		return this.unhealthyClusters;
  }

	public int getTotalVolumes()
 {
		return this.totalVolumes;
  }

	public int getHealthyVolumes()
 {
		return this.healthyVolumes;
  }

	public int getUnhealthyVolumes()
 {
		return this.unhealthyVolumes;
  }

	public int getActiveIncidents()
 {
		return this.activeIncidents;
  }

	public int getInactiveIncidentsLast24Hours()
 {
		return this.inactiveIncidentsLast24Hours;
  }

}
