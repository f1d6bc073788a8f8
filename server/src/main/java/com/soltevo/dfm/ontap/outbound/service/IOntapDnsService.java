package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

public interface IOntapDnsService extends IOntapOutboundClientService {
    /**
     * Configure DNS Details for the vserver
     *
     * @param cluster       the cluster on which the vserver exists
     * @param vserver       the vserver on which DNS configuration is done
     * @param domain                 the DNS domain name
     * @param nameServerIpStrings    name servers' IP address string list
     */
    void createDns(Cluster cluster, String vserver, String domain, String nameServerIpStrings);

    /**
     * Configure DNS Details for the vserver
     *
     * @param cluster       the cluster on which the vserver exists
     * @param vserver       the vserver on which DNS configuration is done
     * @param domains       the DNS domain name list
     * @param nameServerIps name servers' IP address list
     */
    void createDns(Cluster cluster, String vserver, List<String> domains, List<String> nameServerIps);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.DNS_SERVICE;
    }
}
