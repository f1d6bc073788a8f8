package com.soltevo.vmware.dao;

import com.soltevo.vmware.model.DatastoreModel;
import com.soltevo.vmware.model.TopologyModel;

import java.util.List;

/**
 * DAO is used to fetch/populate the latest performance counter values from ONTAP for
 * VMWare vCenter managed clusters.
 */

public interface ITopologyDao
{
	/**
	 * Returns VM to Datastore topology
	 * 
	 * @return a list of TopologyModel
	 */
	public List<TopologyModel> getToplogy(TopologyType topologyType, String vmUuid);

	/**
	 * Returns the performance counter values for a specific
	 * datastore
	 * 
	 * @param dsMoId, uuid of the Datastore
	 * @param vcUid, uuid of the vcenter
	 * @return {@link DatastoreModel}, datastore ontap counters
	 */
	public DatastoreModel getDataStorePerfMericsFromONTAP(String dsMoId, String vcUid);
	
	/**
	 * Returns the datasourceid of the specified vcenter
	 * 
	 * @param vCenterUUID, uuid of vcenter
	 * @return long, datasourceid of vcenter
	 */
	public long getDatasourceId(String vCenterUUID);
}
