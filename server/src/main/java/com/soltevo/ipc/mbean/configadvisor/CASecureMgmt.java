/*
 * Exposes one JMX operation that runs a secure configuration collection against an ONTAP cluster
 * and then asks that cluster to generate new AutoSupport messages. The cluster is looked up by its
 * full name. Its stored host name and credentials come from the data source manager and are passed
 * to the collect call, and the AutoSupport request is made only after that call returns. Every
 * outcome, including a missing cluster or any exception, goes back to the JMX caller as a status
 * string and is never thrown.
 */
package com.soltevo.ipc.mbean.configadvisor;

import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.service.OntapAutoSupportService;
import com.soltevo.ipc.services.configadvisor.CASecureManager;

import java.util.StringJoiner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=CASecureMgmt", description = "Provides ability to run CASecure")
public class CASecureMgmt {

    private static final Logger LOG = LoggerFactory.getLogger(CASecureMgmt.class);

    @Autowired
    private ClusterEntityManager clusterEntityManager;

    @Autowired
    private DataSourceManager dataSourceManager;

    @Autowired
    private CASecureManager caSecureManager;

    @Autowired
    private OntapAutoSupportService ontapAutoSupportService;

    @ManagedOperation(description = "Runs aiqcasecure then generates new ASUPs in ONTAP cluster")
    @ManagedOperationParameters(value = @ManagedOperationParameter(name = "clusterDataSourceName", description = "cluster datasource name"))
    public String runCAthenGenerateOntapASUPMessage(String clusterDataSourceName) {
        String status;

        try {
            // find Cluster
            Cluster cluster = clusterEntityManager.findByFullName(clusterDataSourceName);

            // An unknown name ends the operation here, before any credentials are read or anything
            // runs on the cluster; the same message is logged and returned.
            if (cluster == null) {
                status = String.format("no cluster with name %1$s found", clusterDataSourceName);
                LOG.error(status);
                return status;
            }

            // retrieve credentials for ONTAP cluster
            OntapConnectionInfo ontapConnectionInfo = dataSourceManager.provide(cluster);
            String ipOrFqdn = ontapConnectionInfo.getPrimaryHostName();
            String username = ontapConnectionInfo.getUsername();
            String password = ontapConnectionInfo.getPassword();

            // execute ConfigAdvisor
            CASecureManager.Result result = caSecureManager.invokeCASecureCollect(ipOrFqdn, username, password);
            // The collect result becomes two parts joined by "<br>"; for example, return code 0
            // with output X gives "Return Code: 0<br>Output: X".
            StringJoiner sj = new StringJoiner("<br>");
            sj.add(String.format("Return Code: %1$d", result.getReturnCode()));
            sj.add(String.format("Output: %1$s", result.getOutput()));

            // generate new ASUPs
            ontapAutoSupportService.generateNewAutoSupportMessage(cluster, OntapAutoSupportService.Type.ALL);

            // Puts a platform line separator before each "AIQCASecure - " marker, so each marker
            // starts a new line in the returned text.
            status = sj.toString().replaceAll("AIQCASecure - ", String.format("%1$sAIQCASecure - ", System.getProperty("line.separator")));
        } catch (Exception e) {
            // The catch covers the lookup, the credential fetch, the collect call and the
            // AutoSupport request alike, so the message does not say which step failed.
            status = String.format("caught exception %1$s", e);
            LOG.error(status);
        }

        return status;
    }
}
