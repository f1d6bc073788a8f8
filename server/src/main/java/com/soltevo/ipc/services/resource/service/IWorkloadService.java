/*
 * Declares lookups of unaccounted workload records for volumes, LUNs, aggregates, CIFS shares and
 * NFS exports, plus aggregate total workloads. Each kind has a single-id form that returns one
 * object and a set-of-ids form that returns a Map with Long keys.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.AggregateTotalWorkload;
import com.soltevo.ipc.domain.resource.AggregateUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.CifsShareUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.LunUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.NFSExportsUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.VolumeUnaccountedWorkload;

import java.util.Map;
import java.util.Set;

public interface IWorkloadService {

	public VolumeUnaccountedWorkload getVolumeUnaccountedWorkload(long volumeId);

	public Map<Long, VolumeUnaccountedWorkload> getVolumeUnaccountedWorkloads(Set<Long> volumeIds);

	public LunUnaccountedWorkload getLunUnaccountedWorkload(long lunId);

	public Map<Long, LunUnaccountedWorkload> getLunUnaccountedWorkloads(Set<Long> lunIds);

	public AggregateUnaccountedWorkload getAggregateUnaccountedWorkload(long aggregateId);

	/**
	 * Aggregates alone also have a total workload, in single and batch forms beside the
	 * unaccounted ones.
	 */
	public AggregateTotalWorkload getAggregateTotalWorkload(long aggregateId);

	public Map<Long, AggregateUnaccountedWorkload> getAggregateUnaccountedWorkloads(Set<Long> aggregateIds);

	public Map<Long, AggregateTotalWorkload> getAggregateTotalWorkloads(Set<Long> aggregateIds);

	public Map<Long, CifsShareUnaccountedWorkload> getCifsShareUnaccountedWorkloads(
			Set<Long> dbCifsShareIds);

	public CifsShareUnaccountedWorkload getCifsShareUnaccountedWorkload(long dbCifsShareId);

	/**
	 * NFS exports are looked up by volume ids, not by an NFS export id.
	 */
	public Map<Long, NFSExportsUnaccountedWorkload> getNFSExportsUnaccountedWorkloadByVolumes(
			Set<Long> dbVolumeIds);

	public NFSExportsUnaccountedWorkload getNFSExportsUnaccountedWorkloadByVolume(
			long dbVolumeId);
}
