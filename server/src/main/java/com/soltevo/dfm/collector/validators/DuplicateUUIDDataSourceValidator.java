/*
 * Rejects a data source whose UUID is blank or already known, looking it up in turn among
 * registered data sources, discovered ONTAP clusters and discovered vCenters. The first match
 * throws, so later lookups run only when earlier ones found nothing; with no match the input is
 * returned unchanged.
 */
package com.soltevo.dfm.collector.validators;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.collector.OcieAcquisitionFacade;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.vmware.VCenterDao;
import com.soltevo.dfm.entity.vmware.VirtualCenter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.apache.commons.lang3.StringUtils;

@Named
@RequestScoped
public class DuplicateUUIDDataSourceValidator implements IDataSourceValidator {

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private VCenterDao vCenterDao;

    @Inject
    private OcieAcquisitionFacade ocieAcquisitionFacade;

    @Override
    public DataSourceInfo validate(DataSourceInfo dataInfo) {
        // A null info or blank UUID is an error here, so the UUID must be filled in before this
        // validator runs.
        if ((null != dataInfo && !StringUtils.isBlank(dataInfo.getUuid()))) {
            // Check for duplication UUID
            OcieAcquisitionFacade.OcieDataSourceInfo existingDataSourceSameUuid =
                    ocieAcquisitionFacade.findDataSourceByClusterUuid(dataInfo.getUuid());
            if (existingDataSourceSameUuid != null){
                // The message names the address of the existing source, not the address being
                // added.
                throw new DfmCoreServerException(MsgKey.DATASOURCE_EXISTS.localize(existingDataSourceSameUuid.getAddress()), "address");
            }
            // Check for discovered ONTAP
            Cluster existingCluster = clusterEntityManager.findByUuid(dataInfo.getUuid());
            if (existingCluster != null) {
                throw new DfmCoreServerException(MsgKey.CLUSTER_EXISTS.localize(existingCluster.getName()), "address");
            }
            // Check for discovered VCenter
            VirtualCenter virtualCenter = vCenterDao.getVCenterByUuid(dataInfo.getUuid());
            if (virtualCenter != null) {
                // Unlike the two checks above, the message uses the new source's address and
                // passes "uuid" instead of "address".
                throw new DfmCoreServerException(MsgKey.VCENTER_EXISTS.localize(dataInfo.getHostNameOrIP()), "uuid");
            }
        } else {
            throw new DfmCoreServerException(MsgKey.DATASOURCE_UUID_ERROR.localize());
        }
        return dataInfo;
    }

}
