/*
 * Contract for writing, reading, emptying and deleting histogram rows keyed by cluster, object id
 * and object type; SampleHistogramDao implements it in SQL.
 */
package com.soltevo.ipc.services.samples.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.provision.service.BrownFieldHistograms;
import com.soltevo.ipc.services.samples.bean.SampleHistogram;

import java.util.List;
import java.util.Set;

public interface ISampleHistogramDao {
	/**
	 * Returns one array of update counts per batch of at most batchSize items, and objectType
	 * chooses between update and insert.
	 */
	public int[][] batchUpdateSampleHistogram(List<SampleHistogram> sampleList,final int batchSize, BrownFieldHistograms.ObjectType objectType);
	public List<SampleHistogram> getSampleHistogram(long clusterId, Set<Long> objIds,String objType);
	public void recreateSampleHistogramTable();
	public void deleteSampleHistogramByCluster(long clusterId);
	public void deleteSampleHistogramByClusterAndObjects(long clusterId, Set<Long> objectIds,ElementType objectType);
}
