package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.domain.resource.ClusterSecurity;
import com.soltevo.ipc.domain.resource.SvmSecurity;

import java.util.Set;

/**
 * This DAO class is used to fetch cluster and SVM security details
 *
 */
public interface IClusterSecurityDao {

	/**
	 * Fetch all clusters with their security details
	 * 
	 * @return clusters with their security details
	 */
	public Set<ClusterSecurity> getClusters();
	
	/**
	 * To get complete details of cluster based on cluster uuid
	 * 
	 * @param clusterUuid
	 * @return
	 */
	public ClusterSecurity getClusterByUuid(String clusterUuid);
	
    /**
     *  To get ClusterSecurity based on datasource id.
     *  
     * @param datasourceId
     * @return
     */
	public ClusterSecurity getClusterByDatasourceId(long datasourceId);
	
	/**
	 * To get SVM security information belongs to the clusterId
	 * 
	 * @param clusterId
	 * @return
	 */
	public Set<SvmSecurity>  getSVMsByClusterId(long clusterId);
	
	/**
	 * To get SvmSecurity info based on svm uuid and cluster uuid.
	 * 
	 * @param svmUuid
	 * @param clusterUuid
	 * @return
	 */
	public SvmSecurity getSVMByUUID (String svmUuid, String clusterUuid);
	
}
