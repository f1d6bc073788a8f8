/*
 * Adds a health-monitor XML section to each AutoSupport message whose type is not AIQ_DATASOURCE.
 * attachToAutosupport asks the shared XMLTables bean for a builder rooted at the section element
 * and namespace. buildAutoSupportXML then stamps the system id and collection time, declares the
 * two-column table and appends one row. Finally the builder is saved into the message as APP
 * troubleshooting content.
 */
package com.soltevo.ipc.services.asup.providers.health;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HealthMonitorDataProvider implements AutoSupportProvider {

    private static final Logger LOG = LoggerFactory.getLogger(HealthMonitorDataProvider.class);

    @Autowired
    private XMLTables xmlTables;

    @VisibleForTesting
    private static final String HEALTH_MONITOR_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-health-monitor-data/3.0";
    private static final String XML_ELEMENT_ROOT = "opm-health-monitor-data";
    /**
     * The KEY column of the table; FIELDS fixes the column order as this field first, then
     * CLUSTER_STATUSES.
     */
    private static final XMLTables.FieldInfo IS_THERE_A_HEALTH_ISSUE = new XMLTables.FieldInfo(
            "is-there-a-health-issue", "Is there a Health Issue ", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.KEY);
    private static final XMLTables.FieldInfo CLUSTER_STATUSES = new XMLTables.FieldInfo("cluster-statuses",
            "Cluster Statuses", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(IS_THERE_A_HEALTH_ISSUE,
            CLUSTER_STATUSES);

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, HEALTH_MONITOR_NAMESPACE);
        buildAutoSupportXML(xmlBuilder);
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
        LOG.info("Payload contains data provided by the Top resources in contention Data Provider");
        LOG.info("OPM Auto support Health Details Provider");
    }

    private void buildAutoSupportXML(final XMLBuilder xmlBuilder) {
        // The root attributes are the product UUID and the current wall-clock time in
        // milliseconds, from Joda DateTime, written as a decimal string.
        xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid()).a("col_time_us",
                Long.toString(new DateTime().getMillis()));

        // Table columns are declared before any row is added, in the order given by FIELDS.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // no health data is filled in; the row is added empty
        Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
        xmlTables.addRow(xmlBuilder, row);
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType autoSupportType) {
        // Returns true for every type except AIQ_DATASOURCE, so this section is left out only of
        // that kind of message.
        if (autoSupportType != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }

}
