/*
 * Declares the application-record operations found in ClusterApplicationRecordService, except that
 * lookups return ClusterApplicationRecordModel instead of the ZAPI record type. It adds
 * registering, unregistering and checking a cluster's registry for updates, and its service type
 * is CLUSTER_APPLICATION_RECORD_SERVICE.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterApplicationRecordModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

public interface IOntapClusterApplicationRecordService extends IOntapOutboundClientService {
	
	 void updateClusterRegistry(long clusterId, String value, String applicationRecordName);
	 
	 List<ClusterApplicationInfo> getRegisteredApplications(long clusterId);
	 
	 List<ClusterApplicationInfo> getRegisteredApplications(long clusterId, String applicationName);
	 
	 ClusterApplicationInfo getRegisteredApplication(long clusterId);
	 
	 ClusterApplicationInfo getRegisteredApplication(long clusterId, String applicationName);
	 
	 ClusterApplicationRecordModel lookupApplicationRecord(long clusterId, String applicationName);
	 
	 List<ClusterApplicationRecordModel> lookupApplicationRecords(long clusterId, String applicationName);
	 
	 OntapVersion.Release getClusterRelease(Long clusterId);
	 
	 /**
	  * Registering and unregistering take only the cluster id, so the record name and value come
	  * from the implementation, not from the caller.
	  */
	 void registerApplication(long clusterId);
	 
	 void unregisterApplication(long clusterId);

     void checkRegistryForUpdate(Cluster cluster);


    @Override
    default ServiceType getServiceType() {
        return ServiceType.CLUSTER_APPLICATION_RECORD_SERVICE;
    }
}
