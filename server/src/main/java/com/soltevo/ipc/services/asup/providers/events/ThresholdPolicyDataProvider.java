/*
 * Writes every active threshold policy, with its thresholds and its mappings, into an AutoSupport
 * message as a four-column XML table. attachToAutosupport asks the threshold policy service for
 * the active policies and logs whether any exist. It then creates a builder for this provider's
 * root element and namespace, lets buildAutoSupportXML fill it, and saves it as APP
 * troubleshooting content. The same service is consulted once for the policy list and once per
 * policy for its mappings, so it must be injected through the setter before any call. With no
 * policies the table keeps its headings and carries an explanatory XML comment.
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
 * Unified Manager provider for active threshold policies and their mappings.
 */
@Service
public class ThresholdPolicyDataProvider implements AutoSupportProvider {

    /**
     * Formats both the thresholds and the mappings of a policy into single text cells.
     */
    @Autowired
    private EventDataProviderHelper eventDataProviderHelper;

    /**
     * Injected via setThresholdPolicyService and used both in attachToAutosupport and inside the
     * row loop of buildAutoSupportXML.
     */
    private IThresholdPolicyService thresholdPolicyService;
    
    private static final Logger LOG = LoggerFactory.getLogger(ThresholdPolicyDataProvider.class);

    @VisibleForTesting
    private static final String THRESHOLD_POLICY_NAMESPACE = "http://schemas.vendor.example/ns/opm-threshold-policy-data/3.0";
    private static final String XML_ELEMENT_ROOT = "opm-threshold-policy-data";

    /**
     * Each FieldInfo pairs a column name with its heading text; the constants double as row-map
     * keys, so a cell only lands under a heading through the same constant.
     */
    private static final FieldInfo POLICY_ID = new FieldInfo("policy-id", "ID", FieldType.TEXT, Qualification.KEY);
    private static final FieldInfo POLICY_NAME = new FieldInfo("policy-name", "Name", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo THRESHOLDS = new FieldInfo("thresholds", "Thresholds", FieldType.TEXT, Qualification.WRITE);
    private static final FieldInfo MAPPINGS = new FieldInfo("mappings", "Mappings", FieldType.TEXT, Qualification.WRITE);

    /**
     * Heading order given to addTableInfo; adding a column means a constant here plus a put in the
     * row loop.
     */
    private static final List<FieldInfo> FIELDS = ImmutableList.of(POLICY_ID,
            POLICY_NAME,
            THRESHOLDS,
            MAPPINGS);

    @Autowired
    private XMLTables xmlTables;

    /* (non-Javadoc)
     * @see com.soltevo.dfm.autosupport.AutoSupportProvider#attachToAutosupport(com.soltevo.dfm.autosupport.AutoSupportBuilder)
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Fetch the active threshold policies for the payload.
        List<ThresholdPolicy> activeThresholdPolicyList = thresholdPolicyService.getAllActiveThresholdPolicies();
        
        if (activeThresholdPolicyList.isEmpty()) {
            LOG.info("No active user-defined threshold policies found");
        } else {
            LOG.info("Payload contains active user-defined threshold policy data");
        }
        
        // Create a new XML payload.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, THRESHOLD_POLICY_NAMESPACE);
        // The builder must be complete before saveXML, which stores its content under the APP
        // subsystem as troubleshooting data.
        buildAutoSupportXML(xmlBuilder,activeThresholdPolicyList);
        // Add the payload to the ASUP.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);

    }

    /**
     * Writes root attributes (product UUID and current epoch milliseconds), then headings, then
     * rows, in that order.
     */
    private void buildAutoSupportXML(final XMLBuilder xmlBuilder,List<ThresholdPolicy> activeThresholdPolicyList) {

        // Write the outer root element and general attributes to the XML payload.
        xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid()).a("col_time_us",
                Long.toString(new DateTime().getMillis()));

        // Add column headings to the table.
        xmlTables.addTableInfo(xmlBuilder,
                FIELDS);

        // Ends equal to the number of policies; zero is the only case that writes the fallback
        // comment.
        int nodeCount = 0;
        
        for (ThresholdPolicy policy : activeThresholdPolicyList) {
            // A new map per policy so no cell carries over from the previous row; the id is
            // rendered as decimal text.
            Map<FieldInfo, String> row = Maps.newHashMap();
            row.put(POLICY_ID, Long.toString(policy.getId()));
            row.put(POLICY_NAME, policy.getName());
            row.put(THRESHOLDS, eventDataProviderHelper.buildFullThresholdsField(policy.getThresholds()));
            // One extra service lookup per policy, keyed by the same id written in the ID column,
            // so n policies cost n mapping queries on top of the list query.
            row.put(MAPPINGS, eventDataProviderHelper.buildThresholdMappingsField(thresholdPolicyService.getThresholdPolicyMappingByPolicyId(policy.getId())));
            xmlTables.addRow(xmlBuilder, row);
            nodeCount++;
        }

        if (nodeCount == 0) {
            xmlBuilder.comment("No Active Threshold Policies found");
        }
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.autosupport.AutoSupportProvider#includeInAutoSupport(com.soltevo.dfm.autosupport.AutoSupportType)
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Returns false only for AIQ_DATASOURCE; every other type includes this table.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }

    /**
     * Setter injection for the policy service; attachToAutosupport and the row loop both need it
     * set.
     */
    @Autowired
    public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService) {
        this.thresholdPolicyService = thresholdPolicyService;
    }

}
