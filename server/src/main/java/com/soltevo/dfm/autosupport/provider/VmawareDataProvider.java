/*
 * Builds an XML table of vCenter data sources and saves it under the APP subsystem as BASIC
 * content, for ON_DEMAND and SCHEDULED autosupports only. One query reads data sources whose
 * resource key contains "vcenter" and maps each object name to its acquisition message. A second
 * query reads per-vCenter counts and capacities, keyed by vCenter name. Each data source name is
 * resolved through DNS and compared exactly with the vCenter names. A match fills in that
 * vCenter's statistics, and every row carries the resolved host name and the acquisition message.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.common.exception.UnknownHostRuntimeException;
import com.soltevo.dfm.app.common.MsgKey;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

public class VmawareDataProvider implements ServerContextAutoSupportProvider {
    private static final SystemLogger logger = SystemLogger.getLogger(VmawareDataProvider.class);

    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private XMLTables xmlTables;


    private static final XMLTables.FieldInfo VCENTER_NAME = new XMLTables.FieldInfo("vCenter-name", "vCenter name", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);
    private static final XMLTables.FieldInfo VCENTER_VERSION = new XMLTables.FieldInfo("vCenter-version", "vCenter version", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);
    private static final XMLTables.FieldInfo ESX_COUNT = new XMLTables.FieldInfo("ESX-count", "ESX count", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);
    private static final XMLTables.FieldInfo VM_COUNT = new XMLTables.FieldInfo("VM-count", "VM count", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);
    private static final XMLTables.FieldInfo TOTAL_CAPACITY = new XMLTables.FieldInfo("total-capacity", "total capacity", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);
    private static final XMLTables.FieldInfo AVAILABLE_CAPACITY = new XMLTables.FieldInfo("available-capacity", "available capacity", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);
    private static final XMLTables.FieldInfo VCENTER_IP = new XMLTables.FieldInfo("vCenter-IP", "vCenter IP", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);
    private static final XMLTables.FieldInfo VCENTER_ACQUISITION_MESSAGE = new XMLTables.FieldInfo("vCenter-acquisition-message", "vCenter acquisition message", XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);


    /**
     * Table columns in output order; VCENTER_IP is left out and serves only as a query alias and a
     * lookup key.
     */
    private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(
            VCENTER_NAME, VCENTER_VERSION, ESX_COUNT, VM_COUNT, TOTAL_CAPACITY, AVAILABLE_CAPACITY, VCENTER_ACQUISITION_MESSAGE);

    private static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/vmaware-report/1.0";
    private static final String XML_ROOT_ELEMENT = "vmaware-report";

    /**
     * Column aliases equal the field names, so the row handlers can read each column with
     * FieldInfo.getName(); the schema name is filled into %s.
     */
    private static final String QUERY_VCENTER_NAME_VERSION = String.format("select vcv.name " +
            "as '" + VCENTER_NAME.getName() + "', " +
            "vcv.version as '" + VCENTER_VERSION.getName() + "', " +
            "vcv.hosts as '" + ESX_COUNT.getName() + "', " +
            "vcv.vms as '" + VM_COUNT.getName() + "', " +
            "vcv.totalCapacity as '" + TOTAL_CAPACITY.getName() + "', " +
            "vcv.availableCapacity as '" + AVAILABLE_CAPACITY.getName() + "' " +
            "from %s.vcenter_view vcv", "vmware_model_view");

    /**
     * The LIKE pattern is inserted through the format argument, so the query matches every
     * datasource whose objectResourceKey contains "vcenter" anywhere.
     */
    private static final String QUERY_DATASOURCE_NAME_STATE = String.format(
            "select ds.acquisitionMessage as '" + VCENTER_ACQUISITION_MESSAGE.getName() + "', " +
            "ds.objectName as '" + VCENTER_IP.getName() + "' " +
            "from %s.datasource ds where ds.objectResourceKey like %s", "ocum", "'%vcenter%'");


    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // The builder already holds the table header when it returns; rows are added inside
        // generateReportInformation.
        XMLBuilder xmlBuilder = generateReportInformation();
        if (xmlBuilder != null) {
            logger.info("Create vmaware report.");
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
            logger.info("Successfully created vmaware report.");
        }
    }

    private XMLBuilder generateReportInformation() {
        // The header is written before any row, so the column layout follows FIELDS.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        logger.info("Generate vmaware report information");

        // get AvailableDatasource
        Map<String, String> dsMap = new HashMap<String,String>();
        // Keyed by datasource object name; if two rows share a name, the later row's message
        // replaces the earlier one.
        jdbcTemplate.query(QUERY_DATASOURCE_NAME_STATE, getAvailableDatasourceRowbackHandler(dsMap));

        // get vcenter name and version
        ArrayList<VcenterData> vcenterDataList = new ArrayList<VcenterData>();
        jdbcTemplate.query(QUERY_VCENTER_NAME_VERSION, getAvailableVcenterRowbackhandler(vcenterDataList));
        // Collectors.toMap throws IllegalStateException if two vCenter rows have the same name.
        Map<String, VcenterData> vcenterMap = vcenterDataList.stream().collect(Collectors.toMap(VcenterData::getVcenterName, Function.identity()));

        // add new rows
        addVcentersToXmlBuilder(dsMap, vcenterMap, xmlBuilder);

        return xmlBuilder;

    }

    private RowCallbackHandler getAvailableDatasourceRowbackHandler(final Map<String, String> dsMap) {
        return new RowCallbackHandler() {

            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // Null columns become empty strings, so a row with no object name is stored under
                // the key "".
                String dsIp = rs.getString(VCENTER_IP.getName()) == null ? "" : rs.getString(VCENTER_IP.getName());
                String dsAnalysisMessage = rs.getString(VCENTER_ACQUISITION_MESSAGE.getName())  == null ? "" : rs.getString(VCENTER_ACQUISITION_MESSAGE.getName());
                dsMap.put(dsIp, dsAnalysisMessage);
            }
        };
    }

    private RowCallbackHandler getAvailableVcenterRowbackhandler(
            final List<VcenterData> vcenterList) {
        return new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                VcenterData vcenterData = new VcenterData();
                // Name and version default to "", while counts and capacities default to "0"; all
                // values are kept as text.
                vcenterData.setVcenterName(rs.getString(VCENTER_NAME.getName())  == null ? "" : rs.getString(VCENTER_NAME.getName()));
                vcenterData.setVcenterVersion(rs.getNString(VCENTER_VERSION.getName())  == null ? "" : rs.getNString(VCENTER_VERSION.getName()));
                vcenterData.setEsxCount(rs.getString(ESX_COUNT.getName()) == null ? "0" : rs.getString(ESX_COUNT.getName()));
                vcenterData.setVmCount(rs.getString(VM_COUNT.getName()) == null ? "0" : rs.getString(VM_COUNT.getName()));
                vcenterData.setTotalCapacity(rs.getString(TOTAL_CAPACITY.getName()) == null ? "0" : rs.getString(TOTAL_CAPACITY.getName()));
                vcenterData.setAvailableCapacity(rs.getString(AVAILABLE_CAPACITY.getName()) == null ? "0" : rs.getString(AVAILABLE_CAPACITY.getName()));
                vcenterList.add(vcenterData);
            }
        };
    }

    /**
     * Emits one row per datasource entry; vCenters that match no datasource produce no row.
     */
    private void addVcentersToXmlBuilder(final Map<String, String> dsMap,
            final Map<String, VcenterData> vcenterMap,
            XMLBuilder xmlBuilder) {
        for (Map.Entry<String, String> datasource: dsMap.entrySet()) {
            String dsIp = String.valueOf(datasource.getKey() == null ? "" : datasource.getKey());
            // Resolves the name by DNS; an unresolvable name keeps the stored name as host name.
            // An empty string resolves to the loopback address.
            String dsHostName;
            try {
                // When the key is already a host name, getHostName returns it unchanged; for a
                // literal IP it tries a reverse lookup and returns the IP text if that fails.
                dsHostName = resolveIPAddress(dsIp).getHostName();
            } catch (final UnknownHostRuntimeException e) {
                logger.info("Could not resolve datasource host " + dsIp);
                dsHostName = dsIp;
            }


            Map<XMLTables.FieldInfo, String> rowProperties = Maps.newHashMap();
            for (Map.Entry<String, VcenterData> vcenter: vcenterMap.entrySet()) {
                // Exact, case-sensitive comparison; vCenter names are unique map keys, so at most
                // one vCenter matches.
                if (dsHostName.contentEquals(vcenter.getKey())) {
                    VcenterData vcenterdata = vcenter.getValue();
                    rowProperties.put(VCENTER_NAME, vcenterdata.getVcenterName());
                    rowProperties.put(VCENTER_VERSION, vcenterdata.getVcenterVersion());
                    rowProperties.put(ESX_COUNT, vcenterdata.getEsxCount());
                    rowProperties.put(VM_COUNT, vcenterdata.getVmCount());
                    rowProperties.put(TOTAL_CAPACITY, vcenterdata.getTotalCapacity());
                    rowProperties.put(AVAILABLE_CAPACITY, vcenterdata.getAvailableCapacity());

                }
            }

            // Set after the loop so every row has a name, and unmatched rows carry only the name
            // and the acquisition message; for a match the value is the same string.
            rowProperties.put(VCENTER_NAME, dsHostName);
            rowProperties.put(VCENTER_ACQUISITION_MESSAGE, datasource.getValue());
            xmlTables.addRow(xmlBuilder, rowProperties);
        }
    }


    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only ON_DEMAND and SCHEDULED return true; a null type returns false, because equals is
        // called on the constant.
        return AutoSupportType.ON_DEMAND.equals(type) || AutoSupportType.SCHEDULED.equals(type);
    }

    /**
     * Wraps the checked UnknownHostException in a runtime exception with a localized message,
     * which addVcentersToXmlBuilder catches to fall back to the stored name.
     */
    private InetAddress resolveIPAddress(String ipAddress) {
        try {
            return InetAddress.getByName(ipAddress);
        } catch (final UnknownHostException e) {
            throw new UnknownHostRuntimeException(MsgKey.NET_INET_ADDRESS_FACTORY_UNKNOWN_HOST.localize(ipAddress), e);
        }
    }

    /**
     * Holds one vcenter_view row as strings; it is a non-static inner class, so each instance is
     * tied to its enclosing provider.
     */
    class VcenterData {
        private String vcenterName;
        private String vcenterVersion;
        private String esxCount;
        private String vmCount;
        private String totalCapacity;
        private String availableCapacity;

        public String getVcenterName() {
            return vcenterName;
        }
        public void setVcenterName(String vcenterName) {
            this.vcenterName = vcenterName;
        }
        public String getVcenterVersion() {
            return vcenterVersion;
        }
        public void setVcenterVersion(String vcenterVersion) {
            this.vcenterVersion = vcenterVersion;
        }
        public String getEsxCount() {
            return esxCount;
        }
        public void setEsxCount(String eSXCount) {
            this.esxCount = eSXCount;
        }
        public String getVmCount() {
            return vmCount;
        }
        public void setVmCount(String vMCount) {
            this.vmCount = vMCount;
        }
        public String getTotalCapacity() {
            return totalCapacity;
        }
        public void setTotalCapacity(String totalCapacity) {
            this.totalCapacity = totalCapacity;
        }
        public String getAvailableCapacity() {
            return availableCapacity;
        }
        public void setAvailableCapacity(String availableCapacity) {
            this.availableCapacity = availableCapacity;
        }
    }
}
