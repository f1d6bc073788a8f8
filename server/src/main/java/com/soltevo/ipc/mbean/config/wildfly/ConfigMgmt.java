/*
 * Exposes configuration maintenance as JMX operations for a container deployment and returns
 * plain-text results to the invoker. Property values are read and written through the config
 * service, descriptions are read from the config DAO, and each successful update or refresh
 * finishes by rendering the sorted property table. The purge operation calls a database procedure
 * on a connection taken from a container-provided data source. The capacity imbalance operation
 * validates a percent, stores it and then reinitialises the analysis that depends on it. The
 * collaborators are the only state the bean holds.
 */
package com.soltevo.ipc.mbean.config.wildfly;

import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.common.IPeriodicAnalysis;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.config.ConfigProperty;
import com.soltevo.ipc.mbean.config.IConfigMgmt;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.config.dao.IConfigDao;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.oci.platform.common.table.ConnectionHelper;

import jakarta.annotation.Resource;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import javax.sql.DataSource;

import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * Spring bean exported under the given JMX object name; the return value of each managed operation
 * below is the entire reply an operator sees.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=ConfigMgmt", 
                 description = "Provides ability to view, update and refresh OPM config properties on the fly.")
public class ConfigMgmt implements IConfigMgmt {
    
    /**
     * Separator used only to lay out the multi-property update response.
     */
    private static final String NEWLINE = "\n";

    /**
     * Source of current values and target of updates and refreshes.
     */
    @Autowired
    private IConfigService configService;

    /**
     * Consulted only for per-id descriptions in the display table.
     */
    @Autowired
    private IConfigDao configDao;

    /**
     * Reinitialised once the capacity imbalance percent has been stored.
     */
    @Autowired
    private IPeriodicAnalysis capacityImbalanceAnalysis;

    /**
     * Resolved by the container from the named resource with mapped name java:/onaro_pool and
     * container-managed authentication, instead of through Spring autowiring.
     */
    @Resource(name = "jdbc/OnaroDataSource", mappedName = "java:/onaro_pool", type = DataSource.class, 
            authenticationType = Resource.AuthenticationType.CONTAINER)
    private DataSource dataSourceOnaroPool;

    private static final Logger logger = LoggerFactory.getLogger(ConfigMgmt.class);

    @Override
    @ManagedOperation(description = "Displays all the config properties along with their values and descriptions.")
    public String displayConfigProperties() {
        Map<String, ConfigProperty> properties = configService.getAllProperties();
        Map<Integer, String> propertyDescriptions = configDao
                .getAllConfigDescriptions();
        // A TreeMap on property id gives ascending-id rows, e.g. ids 7, 2, 5 print as 2, 5, 7;
        // properties sharing an id collapse to the last one iterated.
        Map<Integer, ConfigProperty> sortedProperties = Maps.newTreeMap();
        for (Map.Entry<String, ConfigProperty> entry : properties.entrySet()) {
            // TCIPolicyType name properties are not supposed to be listed here.
            if (!TCIPolicyType.getAllTCIPolicyTypeNames().
                    contains(entry.getValue().getName())) {
                sortedProperties.put(entry.getValue().getId(), entry.getValue());
            }
        }
        TableBuilder tableBuilder = TableBuilder.getInstance()
                .addHeader("Id", "Name", "Value", "Description");
        for (Map.Entry<Integer, ConfigProperty> entry : sortedProperties.entrySet()) {
            ConfigProperty property = entry.getValue();
            // If the DAO has no description for an id, Map.get yields null and that cell is passed
            // as null.
            tableBuilder.addRow(property.getId(), property.getName(),
                    property.getValue(), 
                    propertyDescriptions.get(property.getId()));
        }
        return tableBuilder.getTable();
    }
    

    @Override
    @ManagedOperation(description = "Update a property value")
    @ManagedOperationParameters({
        @ManagedOperationParameter(name = "name", 
                                   description = "Property name"),
        @ManagedOperationParameter(name = "value", 
                                   description = "Property value")})
    public String updateConfigProperty(String name, String value) {
        try {
            // The service signals an unknown name with IllegalArgumentException, handled below;
            // zero or fewer rows is reported as failure.
            int rows = configService.updateProperty(name, value);
            if (rows <= 0) {
                return "Update failed. No property updated. " + 
                "Please check logs for errors.";
            }
            // The table follows the confirmation text immediately, with no line break between
            // them.
            StringBuilder response = new StringBuilder("Property " + name 
                    + " updated to value - " + value);
            response.append(displayConfigProperties());
            return response.toString();
        } catch (IllegalArgumentException exception) {
            return "Invalid property name : " + name
                    + ". Property not found so it cannot be updated.";
        }
    }

    @Override
    @ManagedOperation(description = "Update multiple property values")
    @ManagedOperationParameters({
        @ManagedOperationParameter(name = "names", 
                                   description = "Property names (comma separated)"),
        @ManagedOperationParameter(name = "values", 
                                   description = "Property values (comma separated)")
    })
    public String updateConfigProperties(String names, String values) {
        // Each side is trimmed once and split on commas; String.split discards trailing empty
        // pieces, so "X,Y," counts as two while "X,,Y" counts as three.
        String[] splitNames = names.trim().split(",");
        String[] splitValues = values.trim().split(",");

        // Example: names "X,Y" with values "1,2,3" gives 2 against 3 and returns before any write.
        if (splitNames.length != splitValues.length) {
            return "Number of keys and values passed do not match. " + 
            "Please verify and re-invoke mbean.";
        }

        // Sized to the number of names; a name given twice keeps only its last value, while the
        // response loop still echoes both pairs.
        Map<String, String> newProperties = 
                Maps.newHashMapWithExpectedSize(splitNames.length);
        for (int i=0; i<splitNames.length; i++) {
            newProperties.put(splitNames[i].trim(), 
                    splitValues[i].trim());
        }
        try {
            // One service call for the whole map; if any name is unknown the generic message below
            // is returned without identifying which one.
            int rows = configService.updateProperties(newProperties);
            if (rows <= 0) {
                return "Update failed. No property updated. " + 
                "Please check logs for errors.";
            }
            StringBuilder response = new StringBuilder();
            response.append(NEWLINE + "Input names : " + names);
            response.append(NEWLINE + "Input values : " + values);
            response.append(NEWLINE);
            // Echoes the trimmed pairs by position, matching what was put into the map.
            for (int i=0; i<splitNames.length; i++) {
                response.append(NEWLINE + "Property " + splitNames[i].trim() 
                        + " updated to value - " + splitValues[i].trim());
            }
            response.append(NEWLINE);
            response.append(displayConfigProperties());
            return response.toString();
        } catch (IllegalArgumentException exception) {
            return "Invalid property name. Property not found so it cannot" +
            " be updated. Please verify all requested properties exist to be updated.";
        }
    }

    @Override
    @ManagedOperation(description = "Refresh all the properties.")
    public String refreshProperties() {
        // Must run before the table is rendered, or the output would reflect the values held
        // before the reload.
        configService.refreshProperties();
        StringBuilder stringBuilder = new StringBuilder(
                "Properties refreshed. The updated properties are as follows - \n");
        stringBuilder.append(displayConfigProperties());
        return stringBuilder.toString();
    }

    
    /* (non-Javadoc)
     * @see com.soltevo.ipc.mbean.config.IConfigMgmt#triggerPurgingOfSummaryTables()
     */
    @Override
    @ManagedOperation(description = "Trigger purging of Summary data tables")
    public String triggerPurgingOfSummaryTables() throws JobExecutionException {
        // Kept outside the try so the finally block can reach them; they remain null if
        // acquisition fails.
        Connection connection = null;
        CallableStatement callableStatement = null;
        try {
            connection = ConnectionHelper.newConnection(dataSourceOnaroPool); 
            logger.debug("Started Purge  Summary");
            // Stored procedure call in JDBC escape syntax, with no parameters.
            callableStatement = connection.prepareCall("{call netapp_performance.purge_summary()}");    
            callableStatement.execute();
            logger.info("Completed Purge  Summary");
        } catch (SQLException e) {
            // Wraps the SQLException so the invoker gets a Quartz JobExecutionException carrying
            // the cause.
            throw new JobExecutionException(e);
        } finally {
            // Closes the statement first and then the connection, whether or not the call
            // succeeded.
            ConnectionHelper.close(callableStatement);
            ConnectionHelper.close(connection);
        }
        // Reached only when the procedure ran without an SQLException.
        return "Purging completed";
    }

    @Override
    @ManagedOperation(description = "Update capacity imbalance percent and the associated policy")
    @ManagedOperationParameters(
        @ManagedOperationParameter(name = "value", description = "capacity imbalance percent")
    )
    public String updateCapacityImbalancePcnt(int value) {
        // Valid range is 1 to 100 inclusive; e.g. -5 or 150 returns this text and changes nothing.
        if (value <= 0 || value > 100) {
            return "Value must be between 1 and 100, but you entered " + value;
        } 
        // The value is stored as its decimal string, e.g. 25 becomes "25".
        configService.updateProperty("CAPACITY_IMBALANCE_PCNT", String.valueOf(value));
        // Runs only after the write, so reinitialisation happens once the new percent is in place.
        capacityImbalanceAnalysis.init();
        return "The capacity imbalance percent and the associated policy have been updated";
    }

}
