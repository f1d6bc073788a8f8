package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

public interface IOntapNdmpService extends IOntapOutboundClientService {

    /**
     * The NDMP login of a cluster's admin SVM and the password the cluster generated for it.
     */
    final class NdmpCredentials {
        private final String login;
        private final String password;

        public NdmpCredentials(String login, String password) {
            this.login = login;
            this.password = password;
        }

        public String getLogin() {
            return login;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * Has the cluster generate the NDMP password of the data source's user.
     *
     * @param cluster the cluster the NDMP session is opened to
     * @return the user name and the generated password
     */
    NdmpCredentials generateNdmpLoginAndPasswordForCluster(Cluster cluster);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.NDMP_SERVICE;
    }
}
