/*
 * Writes the currently active TCI threshold policies into an AutoSupport message as one XML table.
 * attachToAutosupport fetches the policies from the injected threshold policy service and logs
 * whether any were found. It then creates a builder for this provider's root element and
 * namespace, and hands both to buildAutoSupportXML. That method stamps root attributes, declares
 * three columns and appends one row per policy. The result is saved as APP troubleshooting
 * content, and an empty list still yields a payload with headings and an XML comment instead of
 * rows.
 */
package com.soltevo.ipc.services.asup.providers.events;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Unified Manager provider for TCI policy.
 */
@Service
public class TCIPolicyDataProvider implements AutoSupportProvider {

    /**
     * Set only through setThresholdPolicyService; attachToAutosupport dereferences it with no null
     * check, so injection must happen first.
     */
    private IThresholdPolicyService thresholdPolicyService;

    /**
     * Turns a policy's thresholds into the single text value of the Thresholds column.
     */
    @Autowired
    private EventDataProviderHelper eventDataProviderHelper;
    
    private static final Logger LOG = LoggerFactory.getLogger(TCIPolicyDataProvider.class);

    @VisibleForTesting
    private static final String TCI_POLICY_NAMESPACE = "http://schemas.vendor.example/ns/opm-tci-policy-data/3.0";
    private static final String XML_ELEMENT_ROOT = "opm-tci-policy-data";

    /**
     * Column definitions: the first argument names the column and the second gives its heading;
     * the same constants are the keys of each row map, which is how cell values line up with
     * headings.
     */
    private static final FieldInfo POLICY_ID = new FieldInfo("policy-id", "ID", FieldType.TEXT, Qualification.KEY);
    private static final FieldInfo POLICY_NAME = new FieldInfo("policy-name", "Name", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo THRESHOLDS = new FieldInfo("thresholds", "Thresholds", FieldType.TEXT, Qualification.WRITE);
    
    /**
     * Column order handed to addTableInfo; a new column needs a constant here plus a matching put
     * in the row loop of buildAutoSupportXML.
     */
    private static final List<FieldInfo> FIELDS = ImmutableList.of(POLICY_ID,
            POLICY_NAME,
            THRESHOLDS);

    @Autowired
    private XMLTables xmlTables;

    /* (non-Javadoc)
     * @see com.soltevo.dfm.autosupport.AutoSupportProvider#attachToAutosupport(com.soltevo.dfm.autosupport.AutoSupportBuilder)
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Fetch the active TCI policies for the payload.
        List<ThresholdPolicy> activeTCIPolicyList = thresholdPolicyService.getAllActiveTCIPolicies();
        
        if (activeTCIPolicyList.isEmpty()) {
            LOG.info("No active user-defined threshold policies found");
        } else {
            LOG.info("Payload contains active user-defined threshold policy data");
        }
        
        // Create a new XML payload.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, TCI_POLICY_NAMESPACE);
        // Attributes, headings and rows can only be added once the builder exists, and saveXML
        // sends whatever the builder holds after this call.
        buildAutoSupportXML(xmlBuilder,activeTCIPolicyList);
        // Add the payload to the ASUP.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);

    }

    /**
     * Fills the builder in a fixed order: root attributes (product UUID and the current time as
     * epoch milliseconds), then column headings, then one row per policy in list order; headings
     * are written before any row.
     */
    private void buildAutoSupportXML(final XMLBuilder xmlBuilder,List<ThresholdPolicy> activeTCIPolicyList) {

        // Write the outer root element and general attributes to the XML payload.
        xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid()).a("col_time_us",
                Long.toString(new DateTime().getMillis()));

        // Add column headings to the table.
        xmlTables.addTableInfo(xmlBuilder,
                FIELDS);

        // Counts rows written: with three policies it ends at 3, with none it stays 0 and the
        // fallback comment below is written instead.
        int nodeCount = 0;
        
        for (ThresholdPolicy policy : activeTCIPolicyList) {
            // A fresh map per policy keeps cells from carrying over between rows; the numeric id
            // is written as decimal text, so id 17 becomes "17".
            Map<FieldInfo, String> row = Maps.newHashMap();
            row.put(POLICY_ID, Long.toString(policy.getId()));
            row.put(POLICY_NAME, policy.getName());
            row.put(THRESHOLDS, eventDataProviderHelper.buildFullThresholdsField(policy.getThresholds()));
            xmlTables.addRow(xmlBuilder, row);
            nodeCount++;
        }

        if (nodeCount == 0) {
            xmlBuilder.comment("No Active TCI Policies found");
        }
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.autosupport.AutoSupportProvider#includeInAutoSupport(com.soltevo.dfm.autosupport.AutoSupportType)
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Contributes to every AutoSupport type except AIQ_DATASOURCE.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }

    /**
     * Setter injection supplies the policy service read by attachToAutosupport; until it runs the
     * field is null.
     */
    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService) {
        this.thresholdPolicyService = thresholdPolicyService;
    }

}
