/*
 * Starts or tears down syslog-based EMS intake once at startup, depending on the UM_SYSLOG_ENABLED
 * option. When it is enabled, the inbound port and the injected SysLogEventHandler are set on the
 * syslog4j UDP server config, and then the threaded server instance is obtained. Any exception
 * there is logged and startup continues without syslog. When it is disabled, every data source is
 * visited, its cluster is looked up, and EMSConfigureUtil is asked to remove the EMS configuration
 * from that cluster.
 */
package com.soltevo.dfm.impl.ems;

import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.graylog2.syslog4j.server.SyslogServer;
import org.graylog2.syslog4j.server.SyslogServerConfigIF;
import org.graylog2.syslog4j.server.SyslogServerIF;

@Named
@RequestScoped
public class SysLogMonitor {

   private static final SystemLogger logger = SystemLogger.getLogger(SysLogMonitor.class);

   private static final String UDP_PROTOCOL = "udp";

   @Inject
   private SysLogEventHandler sysLogEventHandler;

   @Inject
   private OptionValueStore optionValueStore;

   @Inject
   private OptionManager optionManager;

   @Inject
   private DataSourceEntityManager dataSourceEntityManager;

   @Inject
   private EMSConfigureUtil emsConfigureUtil;

   @Inject
   private ClusterEntityManager clusterEntityManager;

   @OnStartup
   void init() {
      Option<Boolean> syslogEnabled =
            optionManager.getOption(OptionName.UM_SYSLOG_ENABLED.getName());
      boolean isSysLogEnabled = syslogEnabled.get(optionValueStore);
      if (isSysLogEnabled) {
         logger.info("SysLog Event Handler: Starting Syslog Service...");
         try {
            // The port and handler go onto this instance's config before getThreadedInstance is
            // requested for the same protocol.
            SyslogServerIF syslogServer = SyslogServer.getInstance(UDP_PROTOCOL);
            SyslogServerConfigIF syslogServerConfig = syslogServer.getConfig();
            syslogServerConfig.setPort(DfmEnvironmentDefaults.getDefaultSyslogInboundPort());
            syslogServerConfig.addEventHandler(sysLogEventHandler);

            SyslogServerIF threadedSyslogServer = SyslogServer.getThreadedInstance(UDP_PROTOCOL);
            // A null result is only logged; nothing retries.
            if (threadedSyslogServer != null) {
               logger.info("Syslog started successfully.");
            } else {
               logger.error("Syslog could not be started.");
            }
         } catch (Exception e) {
            // Caught broadly so that a syslog failure does not abort the rest of startup.
            logger.info(MsgKey.LOG_SYSLOG_START_EXCEPTION.localize(), e);
         }
      } else {
         Set<DataSource> dataSources = dataSourceEntityManager.findAll();
         for (DataSource dataSource : dataSources) {
            try {
               Cluster cluster = clusterEntityManager.findByDataSourceId(dataSource.getObjectId());
               // Data sources with no cluster are skipped.
               if (cluster != null) {
                  emsConfigureUtil.unConfigureEmsForCluster(cluster);
               }
            } catch (Exception ex) {
               // The try sits inside the loop, so a failure on one data source is logged and the
               // remaining ones are still processed.
               logger.error(String.format(
                     "Exception while cleaning the syslog entries in the datasource with id %s",
                     dataSource.getObjectId()), ex);
               // do not throw an exception, just log the exception as there is nothing we can do
            }
         }
      }
   }


}
