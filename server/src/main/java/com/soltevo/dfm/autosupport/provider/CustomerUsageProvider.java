/*
 * Exports the stored customer usage metrics as an XML table in the asup. attachToAutosupport reads
 * every record through the entity manager inside a transaction. It declares the three-column
 * layout through XMLTables, adds one row per record, and saves the document under the APP
 * subsystem as basic content. The provider takes part only in on-demand and scheduled asups.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.asup.CustomerUsage;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Gathers the customer usage records so that they can be sent through the asup.
 */
class CustomerUsageProvider implements ServerContextAutoSupportProvider {
    @Inject
    private XMLTables xmlTables;
    @Inject
    private CustomerUsageEntityManager customManager;

    /**
     * The metric name is the only field qualified as KEY. The value and version are WRITE fields.
     */
    private static final XMLTables.FieldInfo METRIC_NAME_FIELD =
        new XMLTables.FieldInfo("metric-name", "Customer Usage Metric Name", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.KEY);
    private static final XMLTables.FieldInfo METRIC_VALUE_FIELD =
        new XMLTables.FieldInfo("metric-value", "Metric Value", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo METRIC_VERSION_FIELD =
        new XMLTables.FieldInfo("metric-version", "Version", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    @VisibleForTesting
    static final List<XMLTables.FieldInfo> FIELDS =
        ImmutableList.of(METRIC_NAME_FIELD, METRIC_VALUE_FIELD, METRIC_VERSION_FIELD);

    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "customer-usage";

    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/customer-usage/1.0";

    @Override
    @Transactional
    public void attachToAutosupport(AutoSupportBuilder message) {
        // A null list skips the attachment altogether. An empty list still produces a document
        // that holds the table layout and no rows.
        List<CustomerUsage> customerUsageList = customManager.getCustomerUsageList();

        if (customerUsageList != null) {
            XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);

            xmlTables.addTableInfo(xmlBuilder, FIELDS);
            // The map is reused across records without being cleared. This works because every
            // iteration overwrites all three keys before addRow, so no value from the previous
            // record can remain.
            Map<XMLTables.FieldInfo, String> rowProperties = Maps.newHashMap();
            for (CustomerUsage customerUsage : customerUsageList) {
                rowProperties.put(METRIC_NAME_FIELD, customerUsage.getName());
                rowProperties.put(METRIC_VALUE_FIELD, customerUsage.getValue());
                // StringUtils.isEmpty is true for both null and "", so a record without a version
                // gets an empty string instead of a null entry.
                rowProperties.put(METRIC_VERSION_FIELD,
                    StringUtils.isEmpty(customerUsage.getVersion()) ? StringUtils.EMPTY : customerUsage.getVersion());
                xmlTables.addRow(xmlBuilder, rowProperties);
            }
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
        }
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Any other type, such as a support bundle, gets no customer usage table.
        return (type == AutoSupportType.ON_DEMAND) || (type == AutoSupportType.SCHEDULED);
    }

}
