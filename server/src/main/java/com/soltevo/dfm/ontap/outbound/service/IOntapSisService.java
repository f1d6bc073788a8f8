/*
 * Declares SIS operations on a volume path: enabling, configuring, reading status and disabling.
 * Enable and configure each take either a Vserver entity or a cluster with a vserver name. The
 * cluster form of configuration also sets inline compression and compression.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.sis.SisStatusInfo;

public interface IOntapSisService extends IOntapOutboundClientService {

    void enableSis(Vserver vserver, String volumePath);
    
    public void enableSis(Cluster cluster, String vserverName, String volumePath);

    void sisSetConfig(Vserver vserver, String volumePath, boolean data);
    
    /**
     * Beyond the Vserver overload, this form also takes inlineCompression and compression flags.
     */
    void sisSetConfig(Cluster cluster, String vserverName, String volumePath, boolean data, boolean inlineCompression, boolean compression);

    SisStatusInfo getSisStatus(Vserver vserver, String volumePath);

    /**
     * This formats a volume name into a volume path, for example "vol1" gives "/vol/vol1". A null
     * name gives "/vol/null".
     */
    default String getVolumePath(String volumeName) {
        return String.format("/vol/%s", volumeName);
    }

    void disableSis(Cluster cluster, String vserverName, String volumePath);
    
    @Override
    default ServiceType getServiceType() {
        return ServiceType.SIS_SERVICE;

    }
}
