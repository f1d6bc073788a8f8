/*
 * Supplies the OPM section of an AutoSupport message as one XML table row with two text cells: an
 * HTML system report assembled from IOPMDbReportDao data and a description of the external
 * data-export connection. attachToAutosupport creates a builder with the fixed root element and
 * namespace, fills it through buildAutoSupportXML, and saves it as application troubleshooting
 * content. includeInAutoSupport opts in for every AutoSupport type except AIQ_DATASOURCE.
 */
package com.soltevo.ipc.services.asup.providers.sysreport;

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
import com.soltevo.ipc.reportutils.OPMSystemReportHTML;
import com.soltevo.ipc.services.dataexport.IExtServerConfigService;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemReportDataProvider implements AutoSupportProvider {
    private static final Logger LOG = LoggerFactory.getLogger(SystemReportDataProvider.class);

    @Autowired
    private XMLTables xmlTables;

    @Autowired
    IExtServerConfigService extServerConfigService;

    @Autowired
    private IOPMDbReportDao opmDbReportDao;

    @VisibleForTesting
    private static final String SYSTEM_REPORT_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-system-report-data/3.0";
    private static final String XML_ELEMENT_ROOT = "opm-system-report-data";

    // Define all XML fields this provider supports here
    private static final XMLTables.FieldInfo SYSTEM_REPORT = new XMLTables.FieldInfo("system-report",
            "System Report", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo GRAPHITE_REPORT =
            new XMLTables.FieldInfo("graphite-report",
                    "Graphite Connection",XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    /**
     * Both fields are declared to the table through addTableInfo, and the row map uses the same
     * FieldInfo instances as keys.
     */
    private static final List<XMLTables.FieldInfo> FIELDS =
            ImmutableList.of(SYSTEM_REPORT, GRAPHITE_REPORT);

    public void attachToAutosupport(AutoSupportBuilder message) {
        final XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, SYSTEM_REPORT_NAMESPACE);
        buildAutoSupportXML(xmlBuilder);
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
        LOG.info("Payload contains data provided by the OPM System Report Data Provider");
    }

    private void buildAutoSupportXML(final XMLBuilder xmlBuilder) {
        // Stamps the root with the product UUID and the current time in epoch milliseconds from
        // getMillis.
        xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid())
                .a("col_time_us", Long.toString(new DateTime().getMillis()));

        // The column declarations are written before the single row that fills them.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);
        final Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();

        final String os = System.getProperty("os.name");
        // On Windows the SYSTEM_REPORT cell is left out of the row entirely, while the connection
        // cell is still added. The DAO calls run in argument order, and any null arrays they
        // return are passed to OPMSystemReportHTML unchanged.
        if (!os.startsWith("Windows")) {
            final OPMSystemReportHTML reportHTML =
                   new OPMSystemReportHTML(null, null,
                            opmDbReportDao.getOpmDbTableInfo(),
                            opmDbReportDao.getIncidentCount(),
                            opmDbReportDao.getAcquisitionStatusReport());
            row.put(SYSTEM_REPORT, reportHTML.generateReportHTML());
        }
        row.put(GRAPHITE_REPORT,  getGraphiteConnection());
        xmlTables.addRow(xmlBuilder, row);
    }

    private String getGraphiteConnection() {
        // When not connected, the cell reads "None" and no configuration is looked up.
        if (!extServerConfigService.isOpmConnectedToGraphite()) {
            return "None";
        }
        final StringBuilder sb = new StringBuilder();
        // Any exception while reading the server or data configuration, including a null
        // configuration, produces "CONNECTION CONFIG ERROR", so the rest of the payload is still
        // built. On success the cell holds two lines, for example "Transmitting Graphite data to:
        // host:port" and "Transmission interval: 5 minutes.".
        try {
            final ExtServerConfig extSvrCnfg = extServerConfigService.getExtServerConfig();
            final ExtDataConfig extDataCnfg = extServerConfigService.getExtDataConfig(extSvrCnfg.getId());

            sb.append("Transmitting Graphite data to: ").append(extSvrCnfg.getHost())
                    .append(":").append(extSvrCnfg.getPort())
                    .append("\n")
                    .append("Transmission interval: ").append(extDataCnfg.getTransmitInterval()).append(" minutes.");

        } catch (Exception e) {
            LOG.error("Error while displaying Graphite connection details", e);
            return "CONNECTION CONFIG ERROR";
        }
        return sb.toString();
    }

    public boolean includeInAutoSupport(AutoSupportType type) {
        // Returns true for every type except AIQ_DATASOURCE.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }
}
