/*
 * Builds the third party applications section of an AutoSupport payload as one XML table. The root
 * carries the product UUID and the collection time, the header lists four per-resource fields, and
 * the table holds at most one row describing the external server and its data export settings.
 * attachToAutosupport creates the builder, writes the attributes and table info, then calls
 * buildAutoSupportXML to add the row, and finally saves the XML under the APP subsystem as
 * troubleshooting content. When the server or its data configuration is missing, an XML comment
 * takes the place of the row.
 */
package com.soltevo.ipc.services.asup.providers.applications;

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
import com.soltevo.ipc.domain.dataexport.ExtDataConfig;
import com.soltevo.ipc.domain.dataexport.ExtServerConfig;
import com.soltevo.ipc.services.dataexport.IExtServerConfigService;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Provides third party (external) server configuration data for AutoSupport payloads
 */
@Service
public class ThirdPartyDataProvider implements AutoSupportProvider {

    @Autowired
    private XMLTables xmlTables;

    @Autowired
    private IExtServerConfigService extServerConfigService;

    // third party server data namespace
    @VisibleForTesting
    private static final String THIRD_PARTY_APPLICATIONS_NAMESPACE =
            "http://schemas.vendor.example/ns/opm-third-party-applications-data/3.0";

    private static final String XML_ELEMENT_ROOT = "opm-third-party-applications-data";

    /**
     * All four fields are TEXT columns with WRITE qualification, and none of them is qualified as
     * KEY.
     */
    private static final XMLTables.FieldInfo IP_ADDRESS = new XMLTables.FieldInfo(
            "ip-address", "IPAddress", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo PORT = new XMLTables.FieldInfo(
            "port", "Port", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo TRANSMIT_INTERVAL = new XMLTables.FieldInfo(
            "transmitInterval", "TransmitInterval", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final XMLTables.FieldInfo STAT_GROUP = new XMLTables.FieldInfo(
            "statGroup", "StatGroup", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    /**
     * This list sets the column order of the table header, and each row map is keyed by these same
     * constants.
     */
    private static final List<XMLTables.FieldInfo> PER_RESOURCE_FIELDS = ImmutableList.of(
            IP_ADDRESS,
            PORT,
            TRANSMIT_INTERVAL,
            STAT_GROUP);

    /**
     * {@inheritDoc}
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        final XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, THIRD_PARTY_APPLICATIONS_NAMESPACE);
        // col_time_us is filled from DateTime.getMillis, so it holds epoch milliseconds at the
        // moment of collection.
        xmlBuilder
                .a("system_id", DfmEnvironmentProperties.getProductUuid())
                .a("col_time_us", Long.toString(new DateTime().getMillis()));

        // The header is written here, before buildAutoSupportXML appends either the row or a
        // comment after it.
        xmlTables.addTableInfo(xmlBuilder, PER_RESOURCE_FIELDS);

        buildAutoSupportXML(xmlBuilder);
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
    }

    /**
     * Adds a row (external server configuration) to the XML configuration.
     */
    private void buildAutoSupportXML(final XMLBuilder xmlBuilder) {
        // Only one external server configuration is fetched; with none, a comment replaces the row
        // and the table stays empty.
        ExtServerConfig serverConfig = extServerConfigService.getExtServerConfig();
        if (serverConfig == null) {
            xmlBuilder.comment("No external server found in database.");
            return;
        }
        // Data settings are looked up by the server's id, so they are read only once a server
        // exists.
        ExtDataConfig dataConfig = extServerConfigService.getExtDataConfig(serverConfig.getId());
        if (dataConfig == null) {
            xmlBuilder.comment("No external data configuration found in database.");
            return;
        }
        Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
        row.put(IP_ADDRESS,        serverConfig.getHost());
        // The numeric port and interval are converted to decimal strings to fit the TEXT columns,
        // so port 2003 becomes "2003".
        row.put(PORT,              Long.toString(serverConfig.getPort()));
        row.put(TRANSMIT_INTERVAL, Long.toString(dataConfig.getTransmitInterval()));
        // The stat group is written using its toString form.
        row.put(STAT_GROUP,        dataConfig.getStatGroup().toString());
        xmlTables.addRow(xmlBuilder, row);
    }

    /** {@inheritDoc} */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Third party server config data goes into every ASUP type except AIQ datasource
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            // Every type other than AIQ_DATASOURCE gets this section.
            return true;
        }
        return false;
    }
}
