/*
 * Rejects a data source whose host name or IP is blank or already in use, checking first the
 * registered data sources by address and then the discovered clusters by full name. It returns the
 * input unchanged when both lookups find nothing.
 */
package com.soltevo.dfm.collector.validators;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.collector.OcieAcquisitionFacade;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.apache.commons.lang.StringUtils;

@Named
@RequestScoped
public class DuplicateNameDataSourceValidator implements IDataSourceValidator {

    @Inject
    private OcieAcquisitionFacade ocieAcquisitionFacade;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Override
    public DataSourceInfo validate(DataSourceInfo dataInfo) {
        // A null info and a blank address both go to the else branch, so the lookups never run
        // with an empty key.
        if ((null != dataInfo && !StringUtils.isBlank(dataInfo.getHostNameOrIP()))) {
            // Check duplication name
            if (ocieAcquisitionFacade.findDataSourceByAddress(dataInfo.getHostNameOrIP()) != null) {
                throw new DfmCoreServerException(MsgKey.DATASOURCE_EXISTS.localize(dataInfo.getHostNameOrIP()), "address");
            }
            // Check for discovered ONTAP
            if (clusterEntityManager.findByFullName(dataInfo.getHostNameOrIP()) != null) {
                // A different message key from the first check, so the user can tell a registered
                // source from a discovered cluster.
                throw new DfmCoreServerException(MsgKey.CLUSTER_EXISTS.localize(dataInfo.getHostNameOrIP()), "address");
            }
        } else {
            throw new DfmCoreServerException("Hostname can't be Null/Blank");
        }
        return dataInfo;
    }
}
