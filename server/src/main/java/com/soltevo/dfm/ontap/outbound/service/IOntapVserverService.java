/*
 * Declares operations on ONTAP storage virtual machines. They create, modify, rename, start, stop
 * and destroy vservers, set up peering between two of them, and create or start NFS, iSCSI, FCP
 * and NVMe services. They also configure LDAP and NIS clients and look up vservers, their root
 * volume, the admin UUID and the IPspace. Most calls name a vserver within a Cluster, while
 * peering takes two Vserver entities.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.ontap.outbound.service.model.SvmModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.ldap.LdapClientCreateRequest;
import com.soltevo.ontap.api.nis.NisCreateRequest;

import java.util.List;

/**
 * This support class makes it simpler to interact with Vserver objects on an ONTAP system.
 */
public interface IOntapVserverService extends IOntapOutboundClientService {

    String SNAPMIRROR_APPLICATION = "snapmirror";

    void createVserverPeer(Vserver sourceVserver, Vserver destinationVserver);

    String createVserver(Cluster cluster, SvmModel svmModel);

    String createVserver(Cluster cluster, String vserverName, String rootVolumeName, String aggrName, String ipspace, String language);

    void modifyVserver(Cluster cluster, String vserverName, List<String> allowedProtocolList, List<String> disallowedProtocolList);

    void modifyVserver(Cluster cluster, SvmModel svmModel);

    boolean isNfsServiceEnabled(Cluster cluster, String vserverName);

    void enableNfsService(Cluster cluster, String vserverName, boolean isNfsV3Enabled, boolean isNfsV4Enabled, boolean isNfsV41Enabled);

    /**
     * Takes the same source and destination Vserver pair as createVserverPeer.
     */
    void acceptVserverPeer(Vserver sourceVserver, Vserver destinationVserver);

    String getRootVolumeNameByVserverName(Cluster cluster, String vserverName);

    void destroyVserver(Cluster cluster, String vserverName);

    void renameVserver(Cluster cluster, String vserverName, String newVserverName);

    void startVserver(Cluster cluster, String vserverName);

    void stopVserver(Cluster cluster, String vserverName);

    void createIscsiServiceWithStart(Cluster cluster, String vserverName);

    void createNfsServiceWithStart(Cluster cluster, String vserverName);

    void createNvme(Cluster cluster, String vserverName);

    void createLdapClientWithConfigure(Cluster cluster, String vserverName, LdapClientCreateRequest ldapClientCreateRequest);

    void createNis(Cluster cluster, String vserverName, NisCreateRequest nisCreateRequest);

    void startIscsiService(Cluster cluster, String vserverName);

    void startFCPService(Cluster cluster, String vserverName);

    void createFCPServiceWithStart(Cluster cluster, String vserverName);

    /**
     * The result is a boxed Boolean, so callers should not unbox it without a null check.
     */
    Boolean isFCPServiceStarted(Cluster cluster, String vserverName);

    Boolean isIscsiServiceStarted(Cluster cluster, String vserverName);

    /**
     * Returns a list rather than one model for a single name, so callers must handle an empty list
     * or more than one entry.
     */
    List<SvmModel> getVserverByName(Cluster cluster, String vserverName);

    SvmModel getVserverByUuid(Cluster cluster, String uuid);

    String getVserverAdminUuidByType(Cluster targetCluster);

    String getIpspaceByVserverName(Cluster targetCluster, String vserverName);

    /**
     * Identifies implementations of this interface as the vserver service among outbound client
     * services.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.VSERVER_SERVICE;
    }
}
