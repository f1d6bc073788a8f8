/*
 * Builds a troubleshooting autosupport XML table describing the UM connection. attachToAutosupport
 * creates the builder with system_id and collection-time attributes and declares the five
 * PER_RESOURCE_FIELDS as columns. It then calls buildAutoSupportXML, which adds one row with the
 * server name or IP, the HTTPS inbound port and the connection username, or only an XML comment
 * when no server is set. The section is left out of AIQ_DATASOURCE autosupports.
 */
package com.soltevo.ipc.services.asup.providers.applications;

import static com.soltevo.dfm.autosupport.XMLTables.FieldType.TEXT;
import static com.soltevo.dfm.autosupport.XMLTables.Qualification.WRITE;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.services.um.outbound.UnifiedManagerConfigurationService;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NetAppApplicationsDataProvider implements AutoSupportProvider {

    @Autowired
    private XMLTables xmlTables;

    @Autowired
    private UnifiedManagerConfigurationService umConfigService;

    /**
     * The two string pieces are concatenated into a single namespace constant.
     */
    @VisibleForTesting
    private static final String NETAPP_APPLICATIONS_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-netapp-applications-data/3" +
            ".0";

    private static final String XML_ELEMENT_ROOT = "opm-netapp-applications-data";

    // UM server fields
    private static final XMLTables.FieldInfo IP_ADDRESS //
            = new FieldInfo("ip-address", "IPAddress", TEXT, WRITE);

    private static final XMLTables.FieldInfo PORT //
            = new FieldInfo("port", "Port", TEXT, WRITE);

    private static final XMLTables.FieldInfo USER_NAME //
            = new FieldInfo("connection-username", "UserName", TEXT, WRITE);

    private static final XMLTables.FieldInfo VERSION //
            = new FieldInfo("version", "Version", TEXT, WRITE);

    private static final XMLTables.FieldInfo SYSTEMUUID //
            = new FieldInfo("systemUUID", "SystemUUID", TEXT, WRITE);


    /**
     * One FieldInfo for each physical field in the XML table.
     */
    private static final List<FieldInfo> PER_RESOURCE_FIELDS = ImmutableList.of( //
            IP_ADDRESS, // "IPAddress"
            PORT, // "Port"
            USER_NAME, // "UserName"
            VERSION, // "Version"
            SYSTEMUUID // "SystemUUID"
    );

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {

        // Builder for this section; columns, row or comment are appended to it in call order.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, NETAPP_APPLICATIONS_NAMESPACE);
        // Tags the section with the product UUID as system_id and the collection time in epoch
        // milliseconds.
        xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid())
                .a("col_time_us", Long.toString(new DateTime().getMillis()));

        // Add xmlBuilder columns in order
        xmlTables.addTableInfo(xmlBuilder, PER_RESOURCE_FIELDS);

        // Must run after addTableInfo so the row or comment follows the column declarations.
        buildAutoSupportXML(xmlBuilder);

        // Saved as TROUBLESHOOTING content under the APP subsystem.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
    }

    private void buildAutoSupportXML(final XMLBuilder xmlBuilder) {

        Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();

        // Null and empty both count as no configured server; the getter is called again for each
        // check and for the row value.
        if(umConfigService.getUmConnectionServerNameOrIp() == null ||
                umConfigService.getUmConnectionServerNameOrIp().isEmpty()){
            // With no server the section keeps its column declarations but has no row.
            xmlBuilder.comment("No UM server found in database.");
        }
        else{
            // Populate with data.
            row.put(IP_ADDRESS, umConfigService.getUmConnectionServerNameOrIp());
            // Port comes from the local HTTPS inbound default, not from umConfigService.
            row.put(PORT, Long.toString(DfmEnvironmentDefaults.getHttpsInboundPort()));
            row.put(USER_NAME, umConfigService.getUmConnectionUsername());

            xmlTables.addRow(xmlBuilder, row);
        }
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only AIQ_DATASOURCE is excluded; every other type gets this section.
        if (type == AutoSupportType.AIQ_DATASOURCE) {
            // don't include this information in AIQ Data Processor ASUPs
            return false;
        }
        return true;
    }

}
