/*
 * Exposes threshold and conformance policy administration as JMX operations through Spring's
 * managed-resource export. Read operations pull config properties, policy caches, filter results
 * and cluster topology from injected services and render them as text tables with TableBuilder.
 * The TCI and conformance update operations follow one order: look up the stored property,
 * unmarshal its description into a PolicyInfo, apply the new values, marshal and store it, then on
 * success update, create or enable the matching in-memory policy and reply with the refreshed
 * property table. The QoS operations write config properties first and then notify the threshold
 * or QoS policy service.
 */
package com.soltevo.ipc.mbean.threshold;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.staticthreshold.StaticThresholdResult;
import com.soltevo.ipc.analyses.staticthreshold.ThresholdPolicyFilter;
import com.soltevo.ipc.domain.common.ConformancePolicyType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.config.ConfigProperty;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.analysis.conformance.IConformanceAnalysisService;
import com.soltevo.ipc.services.cache.MapCache;
import com.soltevo.ipc.services.cache.ObjKey;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.threshold.service.ClusterTopology;
import com.soltevo.ipc.services.threshold.service.IQosPolicyService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.ipc.services.threshold.service.ObjTopologyService;
import com.soltevo.ipc.services.threshold.service.ThresholdPolicyService;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.set.hash.HashLongSet;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * Every operation returns a String. The two policy update operations catch their exceptions and
 * report them as reply text instead of throwing to the JMX client.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=ThresholdMgmt", description = "Provides ability to run various threshold functions")
public class ThresholdMgmt implements IThresholdMgmt {

    /**
     * Used to unmarshal and marshal policy descriptions, to read the TCI and conformance policy
     * caches, and to create, update or enable policies after a config row is stored.
     */
    @Autowired
    private IThresholdPolicyService thresholdPolicyService;

    /**
     * Notified only after updateQosPolicyConfig has written its properties.
     */
    @Autowired
    private IQosPolicyService qosPolicyService;

    /**
     * Supplies the per-cluster topology map behind both topology tables and the cluster ids that
     * are re-registered after a conformance update.
     */
    @Autowired
    private ObjTopologyService objTopologyService;

    /**
     * Read only by getThresholdPolicyFilterResults.
     */
    @Autowired
    private ThresholdPolicyFilter thresholdPolicyFilter;

    /**
     * Holds the policy and conformance properties, the description writes and the QoS settings
     * that the operations read and change.
     */
    @Autowired
    private IConfigService configService;

    /**
     * Used only by updateConformanceProperty, to re-register clusters after a change.
     */
    @Autowired
    private IConformanceAnalysisService caService;

    /**
     * Policy types whose warning value is a comma-separated list with one stat value per position,
     * up to four. Every other TCI type takes a single value, and isThresholdSet refuses a second
     * value for those types.
     */
    private static final Set<TCIPolicyType> MULTIPLE_STAT_POLICIES = Sets.newHashSet(
            TCIPolicyType.TCI_NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY,
            TCIPolicyType.TCI_AGGREGATE_UNDER_DISK_RECONSTRUCTION_POLICY,
            TCIPolicyType.TCI_AGGREGATE_FREE_SPACE_POLICY);

    @Override
    @ManagedOperation(description = "Displays all Policy config properties along with their values and descriptions.")
    public String displayPolicyConfigProperties() {
        // Policy and conformance properties are merged by name, so a conformance entry replaces a
        // policy entry with the same name.
        Map<String, ConfigProperty> properties = new HashMap<>();
        properties.putAll(configService.getPolicyProperties());
        properties.putAll(configService.getConformanceProperties());
        // Re-keying by property id in a TreeMap puts the table in ascending id order. If two
        // properties share an id, only the one iterated last remains.
        Map<Integer, ConfigProperty> sortedProperties = Maps.newTreeMap();
        for (Entry<String, ConfigProperty> entry : properties.entrySet()) {
            sortedProperties.put(entry.getValue().getId(), entry.getValue());
        }
        final TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("Id", "Name", "Value",
                "Policy Properties");
        for (Entry<Integer, ConfigProperty> entry : sortedProperties.entrySet()) {
            ConfigProperty property = entry.getValue();
            // The last column shows the PolicyInfo parsed from the stored description, printed
            // with its toString. Square brackets are not stripped here, as they are in the update
            // operations.
            ThresholdPolicyService.PolicyInfo policyInfo = thresholdPolicyService.unmarshal(property.getDescription());
            tableBuilder.addRow(property.getId(), property.getName(), property.getValue(), policyInfo.toString());
        }
        return tableBuilder.getTable();
    }

    /**
     * Returns false when a single-stat policy gets a non-empty second value. Otherwise it returns
     * true unless a non-empty value starts with '-'. An empty string means "keep the stored value"
     * and passes. Example: for a single-stat type ("10","","","") passes, ("10","5","","") fails,
     * and ("-10","","","") fails for any type. A null argument throws NullPointerException at
     * isEmpty.
     */
    private boolean isThresholdSet(TCIPolicyType tciType, String warningThresholdForStat1,
            String warningThresholdForStat2, String warningThresholdForStat3, String warningThresholdForStat4) {
        if (!MULTIPLE_STAT_POLICIES.contains(tciType) && !warningThresholdForStat2.isEmpty()) {
            return false;
        }
        // Only the first character is tested, so "1-2" passes and "-0" fails.
        return ((warningThresholdForStat1.isEmpty() || warningThresholdForStat1.charAt(0) != '-')
                && (warningThresholdForStat2.isEmpty() || warningThresholdForStat2.charAt(0) != '-')
                && (warningThresholdForStat3.isEmpty() || warningThresholdForStat3.charAt(0) != '-')
                && (warningThresholdForStat4.isEmpty() || warningThresholdForStat4.charAt(0) != '-'));
    }

    @Override
    @ManagedOperation(description = "Update TCI Policy")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "name", description = "TCI Policy name"),
            @ManagedOperationParameter(name = "enabled", description = "True to enable and False to disable policy"),
            @ManagedOperationParameter(name = "Warning Value for StatType 1", description = "Change Warning Value for stat type 1"),
            @ManagedOperationParameter(name = "Warning Value for StatType 2", description = "Change Warning Value for stat type 2 if applicable"),
            @ManagedOperationParameter(name = "Warning Value for StatType 3", description = "Change Warning Value for stat type 3 if applicable"),
            @ManagedOperationParameter(name = "Warning Value for StatType 4", description = "Change Warning Value for stat type 4 if applicable")
    })
    public String updateConfigProperty(String name, boolean enabled, String warningThresholdForStat1,
            String warningThresholdForStat2, String warningThresholdForStat3, String warningThresholdForStat4) {
        try {
            // Copies are taken because the multi-stat branch overwrites empty inputs with stored
            // values.
            String warningThresholdForStat1Val = warningThresholdForStat1;
            String warningThresholdForStat2Val = warningThresholdForStat2;
            String warningThresholdForStat3Val = warningThresholdForStat3;
            String warningThresholdForStat4Val = warningThresholdForStat4;
            String policyName = name.trim();
            Map<String, ConfigProperty> properties = configService.getPolicyProperties();
            ConfigProperty tciProperty = properties.get(policyName);
            // If valueOf throws IllegalArgumentException for the name, the first catch below
            // answers with the invalid-name message, not the does-not-exist message.
            TCIPolicyType tciType = TCIPolicyType.valueOf(policyName);
            // The request is refused when no stored property exists, when isThresholdSet rejects
            // the values, or when the name resolves to the node max data disk utilization base
            // policy. That base policy is never edited through this operation.
            if ((tciProperty == null) || !isThresholdSet(tciType, warningThresholdForStat1Val, warningThresholdForStat2,
                    warningThresholdForStat3Val, warningThresholdForStat4Val)
                    || (TCIPolicyType
                            .getByName(name) == TCIPolicyType.TCI_NODE_MAX_DATA_DISK_UTILIZATION_BASE_POLICY)) {
                return "Either TCI Policy: " + policyName + " doesn't exist or "
                        + "Threshold value doesn't set properly. Please verify Name and values of Policy by running "
                        + "displayTCIConfigProperties mbean.";
            }
            // Square brackets are removed from the stored description before it is unmarshalled.
            String desc = tciProperty.getDescription();
            desc = desc.replaceAll("\\[", "");
            desc = desc.replaceAll("]", "");
            ThresholdPolicyService.PolicyInfo tciInfo = thresholdPolicyService.unmarshal(desc);
            // The enabled flag is stored in the description as the text "true" or "false".
            tciInfo.setEnabled(enabled ? "true" : "false");
            // A single-stat policy with a non-empty first value stores that value as the whole
            // warning value. With an empty first value it keeps the stored value. Multi-stat
            // policies go through positional merging.
            if (!MULTIPLE_STAT_POLICIES.contains(tciType)) {
                if (!warningThresholdForStat1Val.isEmpty()) {
                    tciInfo.setWarningValue(warningThresholdForStat1Val);
                }
            } else {
                // Empty inputs keep the previously stored value at the same position
                String[] oldValuesSplits = tciInfo.getWarningValue().split(",");
                if (warningThresholdForStat1Val.isEmpty() && oldValuesSplits.length > 0) {
                    warningThresholdForStat1Val = oldValuesSplits[0];
                }
                if (warningThresholdForStat2Val.isEmpty() && oldValuesSplits.length > 1) {
                    warningThresholdForStat2Val = oldValuesSplits[1];
                }
                if (warningThresholdForStat3Val.isEmpty() && oldValuesSplits.length > 2) {
                    warningThresholdForStat3Val = oldValuesSplits[2];
                }
                if (warningThresholdForStat4Val.isEmpty() && oldValuesSplits.length > 3) {
                    warningThresholdForStat4Val = oldValuesSplits[3];
                }
                // Continuing the example, the join gives "80,95,70," and the check below drops
                // that one trailing comma, leaving "80,95,70". At most one trailing comma is
                // removed.
                String newWarningValues = warningThresholdForStat1Val + "," + warningThresholdForStat2Val + ","
                        + warningThresholdForStat3Val + "," + warningThresholdForStat4Val;
                if (newWarningValues.lastIndexOf(',') == newWarningValues.length() - 1) {
                    newWarningValues = newWarningValues.substring(0, newWarningValues.length() - 1);
                }
                tciInfo.setWarningValue(newWarningValues);
            }
            // The updated PolicyInfo is marshalled back into description text and written under
            // the trimmed name. A row count of zero or less means nothing was stored, and then no
            // in-memory policy is touched.
            String tciDescription = thresholdPolicyService.marshal(tciInfo);
            int row = configService.updateDescriptionProperty(policyName, tciDescription);
            if (row > 0) {
                if (enabled) {
                    // On enable, a cached TCI policy for this type is updated in place. Without
                    // one, the policy is looked up by name and updated, or it is created from
                    // tciInfo when no policy by that name exists.
                    if ((thresholdPolicyService.getTCIPolicies() == null)
                            || (thresholdPolicyService.getTCIPolicies().get(
                                    TCIPolicyType.getByName(policyName)) == null)) {
                        ThresholdPolicy oldPolicy = thresholdPolicyService.getPolicyByName(policyName);
                        if (oldPolicy != null) {
                            thresholdPolicyService.updateTCIPolicyByConfig(oldPolicy, tciInfo);
                        } else {
                            thresholdPolicyService.createPolicyByConfig(tciInfo);
                        }
                    } else {
                        thresholdPolicyService.updateTCIPolicyByConfig(
                                thresholdPolicyService.getTCIPolicies().get(TCIPolicyType.getByName(policyName)),
                                tciInfo);
                    }
                } else {
                    // On disable, the cached TCI policy for this type is expected to exist. If it
                    // does not, the NullPointerException ends up in the generic exception reply.
                    // enablePolicy is passed the requested enabled value.
                    ThresholdPolicy tciPolicy = thresholdPolicyService.getTCIPolicies()
                            .get(TCIPolicyType.getByName(policyName));
                    thresholdPolicyService.enablePolicy(tciPolicy.getId(), enabled);
                }
                // The property table follows the "updated" text directly, with no separator.
                StringBuilder response = new StringBuilder("Property " + policyName + " updated");
                response.append(displayPolicyConfigProperties());
                return response.toString();

            } else {
                return "Update failed. No property updated. Please check logs for errors.";
            }
        } catch (IllegalArgumentException exception) {
            return "Invalid property name : " + name + ". Property not found so it cannot be updated.";
        } catch (Exception e) {
            return "exception " + e;
        }
    }

    @Override
    @ManagedOperation(description = "Update Conformance Policy")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "name", description = "Conformance Policy name"),
            @ManagedOperationParameter(name = "enabled", description = "True to enable and False to disable policy"),
            @ManagedOperationParameter(name = "Threshold Value for StatType", description = "Change Threshold Value for stat type"),
            @ManagedOperationParameter(name = "Window size (minutes)", description = "Window size in minutes"),
            @ManagedOperationParameter(name = "Window % size", description = "Window % for non-conforming Threshold") })
    public String updateConformanceProperty(String name, boolean enabled, String warningThresholdForStat,
            String windowSize, String windowPct) {
        try {
            // Conformance policies take a single threshold value, so there is no positional
            // merging here.
            String warningThresholdForStat1Val = warningThresholdForStat;
            String policyName = name.trim();
            Map<String, ConfigProperty> properties = configService.getConformanceProperties();
            ConfigProperty conformanceProperty = properties.get(policyName);
            // A missing stored property is the only early refusal. The values are not validated
            // before the description is parsed.
            if (conformanceProperty == null) {
                return "Either Conformance Policy: " + policyName + " doesn't exist or "
                        + "Threshold value doesn't set properly. Please verify Name and values of Policy by running "
                        + "displayConformanceConfigProperties mbean.";
            }
            String desc = conformanceProperty.getDescription();
            desc = desc.replaceAll("\\[", "");
            desc = desc.replaceAll("]", "");
            ThresholdPolicyService.PolicyInfo conformanceInfo = thresholdPolicyService.unmarshal(desc);
            conformanceInfo.setEnabled(enabled ? "true" : "false");
            // Collects one note for each input that is not applied. The notes appear ahead of the
            // "updated" text in the reply.
            StringBuilder response = new StringBuilder();
            // Each of the three inputs is applied only when it is non-null and
            // NumberUtils.isCreatable accepts it. Otherwise the stored value stays. Example:
            // windowSize "15" becomes the duration, while "15m" or null leaves the duration as it
            // was and adds the window size note.
            if ((warningThresholdForStat1Val != null) && NumberUtils.isCreatable(warningThresholdForStat1Val)) {
                conformanceInfo.setWarningValue(warningThresholdForStat1Val);
            } else {
                response.append("Threshold Value is not changed due to either not set or incorrect setting\n");
            }
            if ((windowSize != null) && NumberUtils.isCreatable(windowSize)) {
                conformanceInfo.setDuration(windowSize);
            } else {
                response.append("Window size is not changed due to either not set or incorrect setting\n");
            }
            if ((windowPct != null) && NumberUtils.isCreatable(windowPct)) {
                conformanceInfo.setBreachPercent(windowPct);
            } else {
                response.append("Window PCT is not changed due to either not set or incorrect setting\n");
            }
            String conformanceDescription = thresholdPolicyService.marshal(conformanceInfo);
            // Follows the same store-then-apply order as the TCI update, using the conformance
            // policy cache and ConformancePolicyType.
            int row = configService.updateDescriptionProperty(policyName, conformanceDescription);
            if (row > 0) {
                if (enabled) {
                    if ((thresholdPolicyService.getConformancePolicies() == null)
                            || (thresholdPolicyService.getConformancePolicies().get(
                                    ConformancePolicyType.getByName(policyName)) == null)) {
                        ThresholdPolicy oldPolicy = thresholdPolicyService.getPolicyByName(policyName);
                        if (oldPolicy != null) {
                            thresholdPolicyService.updateConformancePolicyByConfig(oldPolicy, conformanceInfo);
                        } else {
                            thresholdPolicyService.createPolicyByConfig(conformanceInfo);
                        }
                    } else {
                        thresholdPolicyService.updateConformancePolicyByConfig(
                                thresholdPolicyService.getConformancePolicies()
                                        .get(ConformancePolicyType.getByName(policyName)),
                                conformanceInfo);
                    }
                } else {
                    // On disable, the cached conformance policy for this type is expected to
                    // exist. enablePolicy receives the requested enabled value.
                    ThresholdPolicy conformancePolicy = thresholdPolicyService.getConformancePolicies()
                            .get(ConformancePolicyType.getByName(policyName));
                    thresholdPolicyService.enablePolicy(conformancePolicy.getId(), enabled);
                }
                // After the policy change, every cluster id in the topology map is passed to
                // handleClusterDelete and then to handleClusterAdd on the conformance analysis
                // service. Clusters missing from that map are not re-registered.
                Set<Long> clusterIds = objTopologyService.getClusterTopology().keySet();
                for (Long clusterId : clusterIds) {
                    caService.handleClusterDelete(clusterId);
                    caService.handleClusterAdd(clusterId);
                }

                response.append(new StringBuilder("Property " + policyName + " updated"));
                // The appended table is the combined policy and conformance listing from
                // displayPolicyConfigProperties.
                response.append(displayPolicyConfigProperties());
                return response.toString();
            } else {
                return "Update failed. No property updated. Please check logs for errors.";
            }
        } catch (IllegalArgumentException exception) {
            return "Invalid property name : " + name + ". Property not found so it cannot be updated.";
        } catch (Exception e) {
            // Unlike updateConfigProperty, the reply carries the full stack trace, written through
            // a PrintWriter.
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            return "exception \n" + sw.toString();
        }
    }

    @Override
    @ManagedOperation(description = "Display the contents of the ObjKeyToThresholdPolicyID Map")
    public String getObjKeyToThresholdPolicyIdCache() {
        // Produces one row per cached object key: its id, the name of its type, and its mapped
        // policy ids joined by commas.
        MapCache<ObjKey, HashLongSet> objKeyToThresholdPolicyIdCache = thresholdPolicyService
                .getObjKeyToPolicyIdCache();
        final TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("ObjectId", "ObjectType",
                "List of Policies Mapped to the Object");
        for (ObjKey eachKey : objKeyToThresholdPolicyIdCache.keys()) {
            final StringBuilder sb = new StringBuilder();
            Set<Long> policySet = objKeyToThresholdPolicyIdCache.get(eachKey);
            for (Long eachPolicyID : policySet) {
                sb.append(eachPolicyID);
                sb.append(",");
            }
            // Removes the comma left after the last policy id.
            sb.deleteCharAt(sb.length() - 1);
            tableBuilder.addRow(eachKey.getObjId(), eachKey.getType().name(), sb.toString());
        }
        return tableBuilder.getTable();
    }

    @Override
    @ManagedOperation(description = "Display the contents of the getPolicyIDtoThresholdPolicyCache Map")
    public String getPolicyIDtoThresholdPolicyCache() {
        MapCache<Long, ThresholdPolicy> policyIDtoThresholdPolicyCache = thresholdPolicyService
                .getPolicyIDToPolicyCache();
        final TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("PolicyID", "Description",
                "Element Type", "List of Thresholds mapped to the Policy");
        // Produces one row per cached policy id. The last column lists threshold ids, or a fixed
        // message when the policy's threshold list is null.
        for (Long policyID : policyIDtoThresholdPolicyCache.keys()) {
            final StringBuilder sb = new StringBuilder();
            ThresholdPolicy policy = policyIDtoThresholdPolicyCache.get(policyID);
            if (policy.getThresholds() != null) {
                for (Threshold threshold : policy.getThresholds()) {
                    sb.append(threshold.getId());
                    sb.append(",");
                }
                // Removes the comma left after the last threshold id.
                sb.deleteCharAt(sb.length() - 1);
            } else {
                sb.append("No thresholds associated with the policy");
            }
            tableBuilder.addRow(policy.getId(), policy.getDescription(), policy.getElementType().name(), sb.toString());
        }
        return tableBuilder.getTable();
    }

    @Override
    @ManagedOperation(description = "Display the contents of the getPolicyIDtoTCIPolicyCache Map")
    public String getPolicyIDtoTCIPolicyCache() {
        // Uses the same table layout as getPolicyIDtoThresholdPolicyCache but reads the TCI policy
        // cache. The local variable name is reused from that method.
        MapCache<Long, ThresholdPolicy> policyIDtoThresholdPolicyCache = thresholdPolicyService.getTCIPolicyCache();
        final TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("PolicyID", "Description",
                "Element Type", "List of Thresholds mapped to the Policy");
        for (Long policyID : policyIDtoThresholdPolicyCache.keys()) {
            final StringBuilder sb = new StringBuilder();
            ThresholdPolicy policy = policyIDtoThresholdPolicyCache.get(policyID);
            if (policy.getThresholds() != null) {
                for (Threshold threshold : policy.getThresholds()) {
                    sb.append(threshold.getId());
                    sb.append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
            } else {
                sb.append("No thresholds associated with the policy");
            }
            tableBuilder.addRow(policy.getId(), policy.getDescription(), policy.getElementType().name(), sb.toString());
        }
        return tableBuilder.getTable();
    }

    @Override
    @ManagedOperation(description = "Display current contents of threshold policy filtered results")
    public String getThresholdPolicyFilterResults() {
        // Results are nested by time, then by cluster id, then as one list per result group.
        HashLongObjMap<HashLongObjMap<List<List<StaticThresholdResult>>>> rslt = thresholdPolicyFilter.getResults();
        final TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("Time", "ClusterId", "Filtered Result");
        for (long time : rslt.keySet()) {
            for (long clusterId : rslt.get(time).keySet()) {
                List<List<StaticThresholdResult>> rsltList = rslt.get(time).get(clusterId);
                // Each inner list becomes one table row. Every result, including the last, is
                // followed by ", ".
                for (List<StaticThresholdResult> eachPolicyRslt : rsltList) {
                    final StringBuilder sb = new StringBuilder();
                    for (StaticThresholdResult eachRslt : eachPolicyRslt) {
                        sb.append(eachRslt + ", ");
                    }
                    tableBuilder.addRow(time, clusterId, sb.toString());
                }
            }
        }
        return tableBuilder.getTable();
    }

    @Override
    @ManagedOperation(description = "Display QosVolumeWorkload to Volume/Aggregate/Node mapping")
    public String getQosVolumeWorkloadTopology() {
        // Produces one row per QoS volume workload across all clusters. Aggregate and node are
        // looked up through the workload's volume id.
        Map<Long, ClusterTopology> map = objTopologyService.getClusterTopology();
        final TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("QosVolumeWorkloadId", "VolumeId",
                "AggregateId", "NodeId", "ClusterId");
        for (Entry<Long, ClusterTopology> cluserTopologyInfo : map.entrySet()) {
            Long clusterId = cluserTopologyInfo.getKey();
            ClusterTopology topo = cluserTopologyInfo.getValue();
            for (Long qosVol : topo.getQosVolToVol().keys()) {
                Long vol = topo.getQosVolToVol().get(qosVol);
                // A workload mapped to no volume shows the text "null" in the volume, aggregate
                // and node columns.
                if (vol == null) {
                    tableBuilder.addRow(qosVol, "null", "null", "null", clusterId);
                } else {
                    tableBuilder.addRow(qosVol, vol, topo.getVolToAggr().get(vol), topo.getVolToNode().get(vol),
                            clusterId);
                }
            }
        }
        return tableBuilder.getTable();
    }

    @Override
    @ManagedOperation(description = "Display LUN to Volume/Aggregate/Node mapping")
    public String getLunTopology() {
        // Uses the same layout as the QoS workload table, keyed by LUN through the LUN-to-volume
        // map.
        Map<Long, ClusterTopology> map = objTopologyService.getClusterTopology();
        final TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("LunId", "VolumeId", "AggregateId",
                "NodeId", "ClusterId");
        for (Entry<Long, ClusterTopology> cluserTopologyInfo : map.entrySet()) {
            Long clusterId = cluserTopologyInfo.getKey();
            ClusterTopology topo = cluserTopologyInfo.getValue();
            for (Long lun : topo.getLunToVol().keys()) {
                Long vol = topo.getLunToVol().get(lun);
                if (vol == null) {
                    tableBuilder.addRow(lun, "null", "null", "null", clusterId);
                } else {
                    tableBuilder.addRow(lun, vol, topo.getVolToAggr().get(vol), topo.getVolToNode().get(vol), clusterId);
                }
            }
        }
        return tableBuilder.getTable();
    }

    @Override
    @ManagedOperation(description = "Display all QoS threshold policy config")
    public String displayQosPolicyConfig() {
        // Values are read straight from the config service, and the units are appended as text.
        final TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("Config", "Value");
        tableBuilder.addRow("QoS policy enabled", configService.isQosPolicyEnabled());
        tableBuilder.addRow("Duration", configService.getQosPolicyDuration() + " minutes");
        tableBuilder.addRow("Warning threshold", configService.getQosPolicyWarningThresholdPercent() + "%");
        return tableBuilder.getTable();
    }

    @Override
    @ManagedOperation(description = "Enable or disable all QoS threshold policies")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "isEnabled", description = "True to enable, false to disable") })
    public String enableQosPolicy(boolean isEnabled) {
        // Config and in-memory policies change only when the requested state differs from the
        // stored one. The reply is the same either way.
        if (isEnabled != configService.isQosPolicyEnabled()) {
            // The config is written before the threshold policy service applies the new state.
            configService.enableQosPolicies(isEnabled);
            thresholdPolicyService.enableQosPolicies(isEnabled);
        }
        return "Updated qos policy enabled to " + isEnabled;
    }

    @Override
    @ManagedOperation(description = "Update QoS threshold policy config")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "duration", description = "duration in minutes"),
            @ManagedOperationParameter(name = "warningThreshold", description = "warning threshold percent") })
    public String updateQosPolicyConfig(int duration, float warningThreshold) {
        // Both properties are written before handleConfigChange runs. Example: a duration of 30 is
        // stored as "30", and a warning threshold of 80 is stored as "80.0" by Float.toString.
        configService.updateProperty("QOS_POLICY_DURATION", Integer.toString(duration));
        configService.updateProperty("QOS_POLICY_WARNING_THRESHOLD_PERCENT", Float.toString(warningThreshold));
        qosPolicyService.handleConfigChange();
        // The reply echoes the requested values; it does not re-read the config.
        return "Update qos policy duration to " + duration + " minutes and warning threshold to " + warningThreshold
                + "%";
    }
}
