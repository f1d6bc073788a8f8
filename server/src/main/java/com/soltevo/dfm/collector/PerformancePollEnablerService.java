/*
 * Pushes the collector performance option to every data source and restarts each one. When the
 * option changes, the handler asks the HTTP client manager for all data sources and fills one
 * Properties object with keys built from each source's type id. It always writes the new enabled
 * flag, and when the flag is true it adds six more settings, mostly read from the option store.
 * Each source is then sent the properties and restarted in turn. A ConfigurationException on one
 * source is logged and the loop moves on.
 */
package com.soltevo.dfm.collector;

import com.soltevo.dfm.app.common.option.OptionName;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.collector.httpclient.DatasourcesHttpClientManager;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.onaro.commons.exception.ConfigurationException;
import com.onaro.sanscreen.server.dataobject.acquisition.DataSourceNew;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Properties;

/**
 * Created once per request, so its injected collaborators are resolved for each handling of the
 * event.
 */
@Named
@RequestScoped
public class PerformancePollEnablerService {

    private static final SystemLogger logger = SystemLogger.getLogger(PerformancePollEnablerService.class);

    /**
     * Supplies the data source list and receives the property updates and restarts.
     */
    @Inject
    private DatasourcesHttpClientManager datasourcesHttpClientManager;

    /**
     * Read only on the enabling path, for the poll, sample, clock, timeout and load-hour values.
     */
    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Called when the event carries the collector performance option name; the event's new value
     * is the Boolean flag.
     */
    public void handleCollectorPerformanceEnablerOptionValueChanged(
            @Observes @OptionName(com.soltevo.dfm.common.option.OptionName.COLLECTOR_PERFORMANCE_ENABLED)
            OptionValueChangedEvent<Boolean> event) {
        // One Properties object is shared across all data sources. Keys depend on the type id, so
        // entries from earlier data sources carry over to later ones.
        Properties props = new Properties();
        // Unboxing turns a null new value into a NullPointerException here, before any data source
        // is touched.
        String performanceEnabledValue = Boolean.toString(event.getNewValue());
        // This stays 0 until the first data source is read, so an error before then logs ID 0.
        Long individualDatasourceId = 0L;
        try {
            for (DataSourceNew dataSource : datasourcesHttpClientManager.getAllDsNew()) {

                // Assigned before any work on this source, so both log messages and both error
                // paths report this source's ID.
                individualDatasourceId = dataSource.getId();
                Long dsTypeId = dataSource.getDsTypeId();

                // Sources that share a type id write the same key, so a later source overwrites
                // the earlier value.
                props.setProperty(DataSourceProperties.PERFORMANCE_ENABLED.getProperty(dsTypeId),
                        performanceEnabledValue);
                // Extra performance settings are written only when enabling. Disabling writes just
                // the enabled flag as "false".
                if (performanceEnabledValue.equals("true")) {
                    // Raw persistence is always set to "false" when enabling, rather than read
                    // from the option store.
                    props.setProperty(DataSourceProperties
                            .PERFORMANCE_RAW_PERSISTENCE_ENABLED.getProperty(dsTypeId), "false");
                    // Each option value is turned into a string with toString, since Properties
                    // holds only strings.
                    props.setProperty(DataSourceProperties.PERFORMANCE_POLL.getProperty(dsTypeId),
                            OcieAcquisitionFacade.COLLECTOR_PERFORMANCE_POLL_INTERVAL.get(optionValueStore)
                                    .toString());
                    props.setProperty(DataSourceProperties.PERFORMANCE_RECORDING_SAMPLES.getProperty(dsTypeId),
                            OcieAcquisitionFacade.COLLECTOR_PERFORMANCE_RECORDING_SAMPLES.get(optionValueStore)
                                    .toString());
                    props.setProperty(DataSourceProperties
                                    .PERFORMANCE_CLOCK_POLLING_ENABLED.getProperty(dsTypeId),
                            OcieAcquisitionFacade.COLLECTOR_PERFORMANCE_CLOCK_POLLING_ENABLED.get(optionValueStore)
                                    .toString());
                    props.setProperty(DataSourceProperties.PERFORMANCE_HISTORICAL_LOAD_TIMEOUT_MINUTES
                                    .getProperty(dsTypeId), OcieAcquisitionFacade
                                    .COLLECTOR_PERFORMANCE_HISTORICAL_LOAD_TIMEOUT.get(optionValueStore)
                                    .toString());
                    props.setProperty(DataSourceProperties.PERFORMANCE_INIT_LOAD_HOURS.getProperty(dsTypeId),
                            OcieAcquisitionFacade.COLLECTOR_PERFORMANCE_INIT_LOAD_HOURS.get(optionValueStore)
                                    .toString());
                    props.setProperty(DataSourceProperties.PERFORMANCE_MISSING_LOAD_HOURS.getProperty(dsTypeId),
                            OcieAcquisitionFacade.COLLECTOR_PERFORMANCE_MISSING_LOAD_HOURS.get(optionValueStore)
                                    .toString());
                }

                // Each data source is updated and then restarted, one at a time.
                try {
                    // Sends the whole Properties object, including keys left by earlier sources of
                    // other type ids.
                    datasourcesHttpClientManager.updateProp("local", individualDatasourceId, props);
                    logger.info("Completed updating performance poll enabler for datasource with ID %d",
                            individualDatasourceId);
                    // The restart follows a successful update; if updateProp throws, this source
                    // is not restarted.
                    datasourcesHttpClientManager.restartDS(individualDatasourceId);
                    logger.info("Completed restarting DataSource for performance poll enabler for datasource with ID %d",
                            individualDatasourceId);
                } catch (ConfigurationException e) {
                    // Logs the failure and carries on with the next data source.
                    logger.error(String.format("Unable to update performance poll enabler for datasource with ID %d",
                            individualDatasourceId), e);
                }
            }
        } catch (ConfigurationException e) {
            // Any ConfigurationException not caught inside the loop stops all remaining sources.
            // The ID logged is the last one read, or 0 if none was read.
            logger.error(String.format("Unable to update performance poll enabler for datasource with ID %d",
                    individualDatasourceId), e);
        }
    }
}
