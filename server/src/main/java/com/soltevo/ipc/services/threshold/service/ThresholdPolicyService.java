package com.soltevo.ipc.services.threshold.service;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Sets;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.ipc.domain.common.ConformancePolicyType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.config.ConfigProperty;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.ObjectThresholdData;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.ipc.services.cache.MapCache;
import com.soltevo.ipc.services.cache.ObjKey;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.threshold.dao.IThresholdDao;
import com.soltevo.ipc.services.threshold.dao.IThresholdPolicyDao;
import com.soltevo.ipc.services.threshold.dao.IThresholdPolicyMappingDao;
import com.soltevo.narwhal.util.MathUtils;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.openhft.koloboke.collect.LongIterator;
import net.openhft.koloboke.collect.ObjIterator;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;
import net.openhft.koloboke.collect.map.hash.HashObjObjMap;
import net.openhft.koloboke.collect.map.hash.HashObjObjMaps;
import net.openhft.koloboke.collect.set.hash.HashLongSet;
import net.openhft.koloboke.collect.set.hash.HashLongSets;
import net.openhft.koloboke.collect.set.hash.HashObjSet;
import net.openhft.koloboke.collect.set.hash.HashObjSets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ThresholdPolicyService implements IThresholdPolicyService {
    private static final Logger LOG = LoggerFactory.getLogger(ThresholdPolicyService.class);
    /**
     * Index from an object key (element type plus object id) to the ids of the active policies
     * mapped to that object. addToObjKeyPolicyIdCaches and the delete helpers keep it the mirror
     * of policyIdToObjKeyCache. All five caches stay null until init() runs.
     */
    private Cache<ObjKey, HashLongSet> objKeyToPolicyIdCache;
    /**
     * Reverse index from a policy id to the object keys mapped to it; getObjectMappingByPolicyId
     * serves it directly.
     */
    private Cache<Long, Set<ObjKey>> policyIdToObjKeyCache;
    /**
     * Holds the active policies with their thresholds attached: what init loads, plus any policy
     * later created or updated that is not TCI or conformance. Combo and fail-over logic reads
     * thresholds from here, so a policy missing from this cache is skipped by those paths.
     */
    private Cache<Long, ThresholdPolicy> policyIdToPolicyCache;
    /**
     * Enabled TCI policies by id. createThresholdPolicy and updateTCIPolicyByConfig put into it,
     * and enablePolicy evicts from it.
     */
    private Cache<Long, ThresholdPolicy> tciPolicyCache;
    /**
     * Same role as the TCI cache, for conformance policies, filled by
     * updateConformancePolicyByConfig and createThresholdPolicy.
     */
    private Cache<Long, ThresholdPolicy> conformancePolicyCache;

    private IThresholdDao thresholdDao;
    private IThresholdPolicyDao thresholdPolicyDao;
    private IThresholdPolicyMappingDao thresholdPolicyMappingDao;
    /**
     * An object that already has this many user-defined mappings is reported under
     * IGNORED_OBJECT_IDS by saveThresholdPolicyObjectMappings instead of being mapped again.
     */
    private static final int MAX_ASSIGNED_POLICY_COUNT = 3;
    private IAggregateService aggregateService;
    private ILunService lunService;
    private IVolumeService volumeService;
    /**
     * The three keys below name the lists in the map returned by
     * saveThresholdPolicyObjectMappings.
     */
    public static final String MAPPED_OBJECT_IDS = "mappedObjectIds";
    public static final String UNMAPPED_OBJECT_IDS = "unmappedObjectIds";
    public static final String IGNORED_OBJECT_IDS = "ignoredObjectIds";
    /**
     * Primary types for which deleteThresholdPolicyByObjectRemoval also cleans up the secondary
     * mapping of combo policies.
     */
    private static final Set<ElementType> COMBO_PRIMARY_OBJECT_TYPES = Sets.newHashSet(ElementType.VOLUME, ElementType.LUN);
    /**
     * The only secondary types resolveSecondaryObjType reports. Anything else comes back as
     * UNKNOWN and the policy is treated as not a combo.
     */
    private static final Set<ElementType> COMBO_SECONDARY_OBJECT_TYPES = Sets.newHashSet(ElementType.AGGREGATE, ElementType.CLUSTER_NODE);
    /**
     * The next four dependencies are field-injected. Setters further down can also replace the
     * event manager, element service and config service.
     */
    @Autowired
    private MulticastEventManager multicastEventManager;
    @Autowired
    private IConfigService configService;
    @Autowired
    private IElementService elementService;
    @Autowired
    private IObjTopologyService topoCache;

    public ThresholdPolicyService() {
        LOG.debug("Threshold Policy Service has the mapping methods inbuilt");
    }

    /**
     * Builds every cache from the DAOs and config, in the order that the later steps depend on.
     * Read methods that check for a null cache fall back to the DAO when called before this runs.
     */
    @Override
    public void init() {
        LOG.debug("Entered the init method of the ThresholdPolicyService");

        // The mapping caches are filled from active mappings before the policy caches are built.
        // Threshold lists are attached from a single bulk query, so a policy with no thresholds
        // gets null.
        HashObjObjMap<ObjKey, HashLongSet> objKeyPolicyIdMap = HashObjObjMaps.newMutableMap();
        this.objKeyToPolicyIdCache = new MapCache(MapCache.CacheName.OBJ_KEY_TO_POLICY_ID, objKeyPolicyIdMap);

        HashLongObjMap<Set<ObjKey>> policyIdToObjKeyMap = HashLongObjMaps.newMutableMap();
        this.policyIdToObjKeyCache = new MapCache(MapCache.CacheName.POLICY_ID_TO_OBJ_KEY, policyIdToObjKeyMap);

        // Each active mapping passes through addToObjKeyPolicyIdCaches, which fills both index
        // directions at once. No cluster id is set on these keys, while
        // createThresholdPolicyMapping sets one on its key.
        List<ThresholdPolicyMapping> thresholdPolicyMappings = this.thresholdPolicyMappingDao.getAllObjectsMappingToActiveThresholdPolicies();
        if (thresholdPolicyMappings != null) {
            for (ThresholdPolicyMapping eachMapping : thresholdPolicyMappings) {
                ObjKey objectKey = new ObjKey(eachMapping.getElementType(), eachMapping.getObjectID());
                this.addToObjKeyPolicyIdCaches(objectKey, eachMapping.getPolicyID());
            }
        }

        HashLongObjMap<ThresholdPolicy> policyIdMap = HashLongObjMaps.newMutableMap();
        this.policyIdToPolicyCache = new MapCache(MapCache.CacheName.POLICY_ID_TO_POLICY, policyIdMap);
        List<ThresholdPolicy> thresholdPolicyList = this.getAllActiveThresholdPolicies();
        // This must be a mutable list, because QoS and capacity-imbalance policies are appended so
        // they share policyIdToPolicyCache.
        List<ThresholdPolicy> qosPolicies = this.thresholdPolicyDao.getAllActiveQosPolicies();
        thresholdPolicyList.addAll(qosPolicies);

        // At most one capacity-imbalance policy is loaded, and a null result is simply skipped.
        ThresholdPolicy capImbalancePolicy = this.thresholdPolicyDao.getCapacityImbalancePolicy();
        if (capImbalancePolicy != null) {
            thresholdPolicyList.add(capImbalancePolicy);
        }

        // One bulk query returns thresholds grouped by policy id. If the same id came from more
        // than one of the three queries, the later put into the cache replaces the earlier one.
        Map<Long, List<Threshold>> thresholdMap = this.thresholdDao.getThresholdListById();
        for (ThresholdPolicy eachPolicy : thresholdPolicyList) {
            long policyID = eachPolicy.getId();
            List<Threshold> thresholds = thresholdMap.get(policyID);
            eachPolicy.setThresholds(thresholds);
            this.policyIdToPolicyCache.put(eachPolicy.getId(), eachPolicy);
        }
        // Both caches must exist before createTCIPolicies runs, because it calls enablePolicy,
        // which reads both of them.
        HashLongObjMap<ThresholdPolicy> tciPolicies = HashLongObjMaps.newMutableMap();
        this.tciPolicyCache = new MapCache(MapCache.CacheName.TCI_POLICY, tciPolicies);

        HashLongObjMap<ThresholdPolicy> conformancePolicies = HashLongObjMaps.newMutableMap() ;
        this.conformancePolicyCache = new MapCache(MapCache.CacheName.CONFORMANCE_POLICY, conformancePolicies);

        // TCI is reconciled before conformance. Both read config entries keyed by policy name,
        // each holding PolicyInfo JSON in its description.
        createTCIPolicies(this.configService.getPolicyProperties(), getAllActiveTCIPolicies());

        createConformancePolicies(this.configService.getConformanceProperties(), getAllActiveConformancePolicies());
    }

    /**
     * Reconciles TCI policies in the DB with the TCI config entries, keyed by policy name. No
     * stored policies: every enabled config entry is created. Config has at least as many entries:
     * matching entries are updated or disabled, and unmatched ones are created. Fewer config
     * entries: only stored policies are walked. No config: every stored policy is just re-enabled
     * with its own flag, which also evicts it from the TCI and conformance caches.
     */
    private void createTCIPolicies(Map<String, ConfigProperty> tciConfig, List<ThresholdPolicy> tciPolicyList) {
        // First branch: config exists but nothing is stored yet. Disabled config entries create
        // nothing.
        if (tciConfig != null && (tciPolicyList == null || tciPolicyList.isEmpty())) {
            for (Map.Entry<String, ConfigProperty> tciConfigEntry : tciConfig.entrySet()) {
                // unmarshal returns null on bad JSON. Here the result is dereferenced without a
                // check.
                PolicyInfo policyDescription = this.unmarshal(tciConfigEntry.getValue().getDescription());
                if (policyDescription.getEnabled()) {
                    this.createPolicyByConfig(policyDescription);
                }
            }
        } else if (tciConfig != null && tciPolicyList != null) {
            // The branch is chosen by comparing counts, not names. Example: with 5 config entries
            // and 4 stored policies the config walk runs, so the fifth entry is created. With 3
            // config entries and 4 stored policies only the stored walk runs, and no config entry
            // is created.
            if (tciConfig.size() >= tciPolicyList.size()) {
                Map<String, ThresholdPolicy> tciPolicies = this.getPolicyMapByName(tciPolicyList);
                for (Map.Entry<String, ConfigProperty> tciConfigEntry : tciConfig.entrySet()) {
                    ThresholdPolicy tciPolicy = tciPolicies.get(tciConfigEntry.getKey());
                    PolicyInfo policyDescription = this.unmarshal(tciConfigEntry.getValue().getDescription());
                    if (tciPolicy != null && policyDescription != null) {
                        if (!policyDescription.getEnabled()) {
                            enablePolicy(tciPolicy.getId(), policyDescription.getEnabled());
                            continue;
                        }
                        updateTCIPolicyByConfig(tciPolicy, policyDescription);
                        continue;
                    }
                    // This is reached both when no stored policy has this name and when the
                    // description failed to parse. createPolicyByConfig ignores a null argument.
                    createPolicyByConfig(policyDescription);
                }
            } else {
                // Walks stored policies only. A config entry that matches a stored name either
                // disables that policy or updates its thresholds and caches it.
                for (ThresholdPolicy tci : tciPolicyList) {
                    if (!tciConfig.keySet().contains(tci.getName())) {
                        // A stored policy with no config entry keeps its current flag. The call
                        // still evicts it from the caches.
                        enablePolicy(tci.getId(), tci.isEnabled());
                        continue;
                    }
                    PolicyInfo policyDescription = this.unmarshal(tciConfig.get(tci.getName()).getDescription());
                    if (!policyDescription.getEnabled()) {
                        enablePolicy(tci.getId(), policyDescription.getEnabled());
                        continue;
                    }
                    this.updateTCIPolicyByConfig(tci, policyDescription);
                }
            }
        } else if ((tciConfig == null || tciConfig.isEmpty()) && tciPolicyList != null) {
            for (ThresholdPolicy tciPolicy : tciPolicyList) {
                enablePolicy(tciPolicy.getId(), tciPolicy.isEnabled());
            }
        }
    }

    /**
     * The null id lets insertPolicy assign one. Every other field comes straight from the parsed
     * config.
     */
    private ThresholdPolicy createPolicyByPolicyInfo(PolicyInfo policyDetail) {
        return new ThresholdPolicy(null, policyDetail.getName(), policyDetail.getDescription(), policyDetail.getEnabled(), policyDetail.getPolicyElementType(), policyDetail.getHidden(), policyDetail.getPolicyType());
    }

    /**
     * Thresholds are built while the policy still has no id, so their policyId is null until
     * createThresholdPolicy copies it from the inserted row. A null config is ignored.
     */
    @Override
    public void createPolicyByConfig(PolicyInfo policyConfig) {
        if (policyConfig != null) {
            ThresholdPolicy policy = createPolicyByPolicyInfo(policyConfig);
            List<Threshold> thresholds = getNewThresholds(policy, policyConfig);
            policy.setThresholds(thresholds);
            this.createThresholdPolicy(policy);
        }
    }

    /**
     * Merges the config's thresholds into the stored policy, writes the enabled flag only when it
     * differs, and then re-caches the policy under the instance lock. A policy evicted by
     * enablePolicy returns to the TCI cache through this path. The new thresholds carry
     * tciPolicy.getId(), so any inserted ones belong to the existing policy.
     */
    @Override
    public void updateTCIPolicyByConfig(ThresholdPolicy tciPolicy, PolicyInfo policyDetail) {
        List<Threshold> newThresholds = this.getNewThresholds(tciPolicy, policyDetail);
        this.updateThresholds(tciPolicy, newThresholds);

        if (tciPolicy.isEnabled() != policyDetail.getEnabled()) {
            tciPolicy.setIsEnabled(policyDetail.getEnabled());
            this.thresholdPolicyDao.updateTCIPolicy(tciPolicy);
        }

        synchronized (this) {
            this.tciPolicyCache.put(tciPolicy.getId(), tciPolicy);
        }
    }

    /**
     * Only severity value, breach percent and duration are compared and copied. Operation and
     * element type are left as they are. The write goes through updateTCIThreshold for both TCI
     * and conformance callers.
     */
    private void updateThresholdValues(Threshold currentTh, Threshold newTh) {
        if (currentTh == null || newTh == null) {
            return;
        }
        boolean isDaoUpdateRequired = false;
        Float newValue = newTh.getSeverityValue();
        // The severity value is compared with MathUtils.floatEquals instead of ==, so float noise
        // does not force a write. breachPercent and duration must be non-null on the current
        // threshold, or equals() throws.
        if (!MathUtils.floatEquals(currentTh.getSeverityValue(), newValue) || !currentTh.getBreachPercent().equals(newTh.getBreachPercent()) || !currentTh.getDuration().equals(newTh.getDuration())) {
            currentTh.setSeverityValue(newValue);
            currentTh.setBreachPercent(newTh.getBreachPercent());
            currentTh.setDuration(newTh.getDuration());
            isDaoUpdateRequired = true;
        }

        if (isDaoUpdateRequired) {
            LOG.info("Updating {} threshold stat values for policy {} for Level {}={}", new Object[]{currentTh.getStatType().name(), currentTh.getName(), currentTh.getSeverityLevel(), currentTh.getSeverityValue()});
            this.thresholdDao.updateTCIThreshold(currentTh);
        }
    }

    /**
     * Merges newThresholds into the policy by StatType. Types only in the current set are deleted
     * from the DAO and the list. Shared types get their values updated. Types only in the new set
     * are inserted. Nothing changes when either list is null or empty, so a config cannot remove
     * every threshold.
     */
    ThresholdPolicy updateThresholds(ThresholdPolicy policy, List<Threshold> newThresholds) {
        if (newThresholds != null && !newThresholds.isEmpty()) {
            List<Threshold> currentThresholds = policy.getThresholds();
            if (currentThresholds != null && !currentThresholds.isEmpty()) {
                // The stat-type sets drive the whole merge. Example: current {A, B} and new {B, C}
                // deletes A, updates B level by level, and inserts C.
                Set<StatType> newStatTypeSet = Sets.newHashSet();
                for (Threshold thd : newThresholds) newStatTypeSet.add(thd.getStatType());
                Set<StatType> currentStatTypeSet = Sets.newHashSet();
                for (Threshold thd : currentThresholds) currentStatTypeSet.add(thd.getStatType());

                // Sets.intersection and Sets.difference return views over the two sets, which stay
                // unchanged for the rest of the method.
                Set<StatType> statTypesToUpdate = Sets.intersection(newStatTypeSet, currentStatTypeSet);
                Set<StatType> statTypesToRemove = Sets.difference(currentStatTypeSet, newStatTypeSet);
                // The ListIterator is used so a removed threshold is dropped from the list in
                // place without a ConcurrentModificationException.
                ListIterator<Threshold> currentThdsIter = currentThresholds.listIterator();
                while (currentThdsIter.hasNext()) {
                    Threshold currentThreshold = currentThdsIter.next();
                    // The removal happens before the update loop. A removed threshold's type is
                    // not in statTypesToUpdate, so the inner loop skips it.
                    if (statTypesToRemove.contains(currentThreshold.getStatType())) {
                        LOG.info("Removing threshold stat {} from TCI/Conformance/QoS policy {}", currentThreshold.getStatType().name(), policy.getName());
                        this.thresholdDao.deleteThreshold(currentThreshold.getId());
                        currentThdsIter.remove();
                    }
                    for (Threshold newThreshold : newThresholds) {
                        // Each current threshold of a shared type is updated only from the new
                        // threshold with the same stat type and severity level.
                        if (newThreshold.getStatType() != currentThreshold.getStatType() || !Objects.equals(newThreshold.getSeverityLevel(), currentThreshold.getSeverityLevel()) || !statTypesToUpdate.contains(currentThreshold.getStatType())) continue;
                        updateThresholdValues(currentThreshold, newThreshold);
                    }
                }
                // Additions are decided by stat type only. A new severity level for a type already
                // present is not inserted, and a level that the new set no longer has for a shared
                // type is not deleted.
                Set<StatType> statTypesToAdd = Sets.difference(newStatTypeSet, currentStatTypeSet);
                for (Threshold newThreshold : newThresholds) {
                    if (!statTypesToAdd.contains(newThreshold.getStatType())) continue;
                    LOG.info("Adding new threshold stat {} for TCI/Conformance/QoS policy {}", newThreshold.getStatType().name(), policy.getName());
                    this.thresholdDao.insertThreshold(newThreshold);
                    // The policy's own list is extended in place, so getThresholds must return a
                    // mutable list whenever current thresholds exist.
                    currentThresholds.add(newThreshold);
                }
                return policy;
            }
            return policy;
        }
        // Every path returns the same policy object that was passed in.
        return policy;
    }

    /**
     * Builds up to three thresholds (informational, warning, critical) for each stat type. Every
     * comma list in policyDetails is read by the same position. Example: statType "1,2" with
     * warningValue "80,null" gives a WARNING threshold for the first stat only. All lists must be
     * at least as long as the stat type list, or get(index) throws.
     */
    public List<Threshold> getNewThresholds(ThresholdPolicy policy, PolicyInfo policyDetails) {
        List<Threshold> thresholds = new ArrayList<>();
        int index = 0;

        // Each list comes from one comma-separated config field. Null entries appear only in the
        // three Float lists.
        List<StatType> statTypes = policyDetails.parseValues(policyDetails.getStatType(), StatType.class);
        List<Threshold.Operation> operations = policyDetails.parseValues(policyDetails.getOperation(), Threshold.Operation.class);
        List<Float> warningValues = policyDetails.parseValues(policyDetails.getWarningValue(), Float.class);
        List<Float> criticalValues = policyDetails.parseValues(policyDetails.getCriticalValue(), Float.class);
        List<Float> infoValues = policyDetails.parseValues(policyDetails.getInformationalValue(), Float.class);
        List<ElementType> elementTypes = policyDetails.parseValues(policyDetails.getThresholdElementType(), ElementType.class);
        // Thresholds are emitted per stat type in the order informational, warning, critical.
        // Example: info "null,null", warning "80,70", critical "90,null" gives WARNING and
        // CRITICAL for the first stat and WARNING for the second, three thresholds in all.
        for (StatType statType : statTypes) {
            if (infoValues.get(index) != null) {
                // Duration, breach percent and threshold type come from policy-wide fields, so
                // every threshold from one config entry shares them. That makes all of its
                // thresholds either PRIMARY or SECONDARY.
                Threshold t = new Threshold(null, policy.getId(), policy.getName(), elementTypes.get(index), policyDetails.getType(), operations.get(index), statType, Notification.Level.INFORMATIONAL, infoValues.get(index), Integer.valueOf(policyDetails.getDuration()), Integer.valueOf(policyDetails.getBreachPercent()));
                thresholds.add(t);
            }
            if (warningValues.get(index) != null) {
                Threshold t = new Threshold(null, policy.getId(), policy.getName(), elementTypes.get(index), policyDetails.getType(), operations.get(index), statType, Notification.Level.WARNING, warningValues.get(index), Integer.valueOf(policyDetails.getDuration()), Integer.valueOf(policyDetails.getBreachPercent()));
                thresholds.add(t);
            }
            if (criticalValues.get(index) != null) {
                Threshold t = new Threshold(null, policy.getId(), policy.getName(), elementTypes.get(index), policyDetails.getType(), operations.get(index), statType, Notification.Level.CRITICAL, criticalValues.get(index), Integer.valueOf(policyDetails.getDuration()), Integer.valueOf(policyDetails.getBreachPercent()));
                thresholds.add(t);
            }
            ++index;
        }
        return thresholds;
    }

    /**
     * Persists the flag and evicts the policy from the TCI and conformance caches whether enabling
     * or disabling. Re-enabled policies come back into those caches only through
     * updateTCIPolicyByConfig or updateConformancePolicyByConfig.
     */
    @Override
    public synchronized void enablePolicy(Long policyId, boolean enable) {
        this.thresholdPolicyDao.enablePolicy(policyId, enable);
        // The TCI and conformance caches are both checked, because the same id can be asked about
        // from either reconcile path.
        if (this.tciPolicyCache.get(policyId) != null) {
            this.tciPolicyCache.remove(policyId);
        }
        if (conformancePolicyCache.get(policyId) != null) {
            conformancePolicyCache.remove(policyId);
        }
    }

    /**
     * Updates every QoS policy in the DAO, then flips the flag on the cached QoS objects in place
     * under the lock. Unlike enablePolicy, the policies stay in policyIdToPolicyCache whether
     * enabled or disabled.
     */
    @Override
    public void enableQosPolicies(boolean isEnabled) {
        this.thresholdPolicyDao.enableQosPolicies(isEnabled);
        synchronized (this) {
            for (ThresholdPolicy policy : policyIdToPolicyCache.values()) {
                if (policy.getPolicyType() == PolicyType.QOS) {
                    policy.setIsEnabled(isEnabled);
                }
            }
        }
    }

    /**
     * If two policies share a name, the later one in the list wins.
     */
    private Map<String, ThresholdPolicy> getPolicyMapByName(List<ThresholdPolicy> policyList) {
        Map<String, ThresholdPolicy> policyMap = new HashMap<>();
        for (ThresholdPolicy policy : policyList) {
            policyMap.put(policy.getName(), policy);
        }
        return policyMap;
    }

    @Override
    public List<String> getAllOtherActivePolicyNames(Long excludePolicyId) {
        return this.thresholdPolicyDao.getAllOtherActivePolicyNames(excludePolicyId);
    }

    /**
     * User-defined names must be unique among the other active policies, compared without case. A
     * duplicate is logged and the input is returned unsaved, with no error.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public synchronized ThresholdPolicy createThresholdPolicy(ThresholdPolicy thresholdPolicy) {
        boolean isDuplicate = false;
        if (thresholdPolicy.getPolicyType() == PolicyType.USER_DEFINED) {
            // The current id is passed so a policy is not compared with itself. For a new policy
            // built from config that id is null. TCI, conformance and other types skip the name
            // check entirely.
            List<String> names = getAllOtherActivePolicyNames(thresholdPolicy.getId());
            if (names != null && !names.isEmpty()) {
                for (String name : names) {
                    if (thresholdPolicy.getName().equalsIgnoreCase(name)) {
                        isDuplicate = true;
                        LOG.info("Duplicate policy attempted for {}", name);
                        break;
                    }
                }
            }
        }
        if (!isDuplicate) {
            // Thresholds take their policy id from the inserted row. The cache is keyed by
            // thresholdPolicy.getId(), which assumes insertPolicy sets the id on the argument too.
            ThresholdPolicy policy = this.thresholdPolicyDao.insertPolicy(thresholdPolicy);
            if (thresholdPolicy.getThresholds() != null) {
                for (Threshold threshold : thresholdPolicy.getThresholds()) {
                    // Every threshold is linked to the inserted row's id before it is stored.
                    threshold.setPolicyId(policy.getId());
                    this.thresholdDao.insertThreshold(threshold);
                }
            }
            // Enabled policies go to the cache for their type. TCI and conformance policies have
            // caches of their own. Every other type goes into policyIdToPolicyCache. Disabled
            // policies are stored only in the DAO.
            if (thresholdPolicy.isEnabled()) {
                if (thresholdPolicy.getPolicyType() == PolicyType.TCI) {
                    this.tciPolicyCache.put(thresholdPolicy.getId(), thresholdPolicy);
                } else if (thresholdPolicy.getPolicyType() == PolicyType.CONFORMANCE) {
                    this.conformancePolicyCache.put(thresholdPolicy.getId(), thresholdPolicy);
                } else {
                    this.policyIdToPolicyCache.put(thresholdPolicy.getId(), thresholdPolicy);
                }
            } else {
                LOG.info("Policy {} is disabled and will not be used", thresholdPolicy.getName());
            }
        }
        return thresholdPolicy;
    }

    /**
     * Applies an edited policy. When ThresholdPolicyServiceUtils.isNewPolicyNeeded says no, the
     * row is updated in place. Otherwise the old policy is expired and a new row is inserted, and
     * its primary mappings and recomputed secondaries are carried over. The returned policy may
     * have a new id. The stored row must exist, because existingPolicy is dereferenced at once.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public synchronized ThresholdPolicy updateThresholdPolicy(ThresholdPolicy thresholdPolicy) {
        ThresholdPolicy policy = thresholdPolicy;
        ThresholdPolicy existingPolicy = this.thresholdPolicyDao.getThresholdPolicyByPolicyId(thresholdPolicy.getId());

        // Hidden TCI policies only have their enabled status applied, together with the
        // sub-policies of the aggregate max data disk utilization policy.
        if (existingPolicy.isHidden() && existingPolicy.getPolicyType() == PolicyType.TCI) {
            // For hidden TCI policies only the incoming enabled flag matters. Thresholds and other
            // edits are not applied.
            boolean enableStatus = policy.isEnabled();
            long policyId = policy.getId();
            // Toggling this hidden policy also toggles its three sub-policies by name.
            // getPolicyByName must find each of them, or getId() throws.
            if (existingPolicy.getName().equals(TCIPolicyType.TCI_AGGREGATE_MAX_DATA_DISK_UTILIZATION_POLICY.toString())) {
                TCIPolicyType[] subPolicies = {
                        TCIPolicyType.TCI_AGGREGATE_UNDER_DISK_RECONSTRUCTION_POLICY,
                        TCIPolicyType.TCI_DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIZATION_POLICY,
                        TCIPolicyType.TCI_AGGREGATE_FREE_SPACE_POLICY };
                for (TCIPolicyType tciSubPolicy : subPolicies) {
                        ThresholdPolicy tciPolicy = this.thresholdPolicyDao.getPolicyByName(tciSubPolicy.name());
                        this.enablePolicy(tciPolicy.getId(), enableStatus);
                }
            }
            // The named policy is toggled after its sub-policies, and enablePolicy evicts every
            // one of them from the TCI and conformance caches.
            this.enablePolicy(policyId, enableStatus);
            return policy;
        }

        // Mappings are read before any expiry, because expireThresholdPolicy ends them and a later
        // active-mapping query would return nothing to carry over.
        List<ThresholdPolicyMapping> mappings = this.getThresholdPolicyMappingByPolicyId(thresholdPolicy.getId());

        // Empty unless the in-place branch fills it or the insert branch adds the secondaries it
        // creates. triggerCreateMappingEvent skips these ids.
        HashLongSet secObjIds = HashLongSets.newMutableSet();
        boolean isNewPolicyNeeded = ThresholdPolicyServiceUtils.isNewPolicyNeeded(existingPolicy, thresholdPolicy);
        if (!isNewPolicyNeeded) {
            policy = this.thresholdPolicyDao.updatePolicy(thresholdPolicy);
            this.policyIdToPolicyCache.put(policy.getId(), policy);

            if (mappings != null && thresholdPolicy.getPolicyType() == PolicyType.USER_DEFINED) {
                secObjIds = ThresholdPolicyServiceUtils.getSecondaryMappingIds(mappings, thresholdPolicy);
                // The event is fired again for the in-place edit, so listeners get each primary
                // object's current user-defined policy list.
                triggerCreateMappingEvent(mappings, secObjIds);
            }

        } else {
            // The old policy must be expired before the insert. That is what drops its cache
            // entries and ends its mappings.
            expireThresholdPolicy(policy.getId());
            // From here on the returned row's id is used for thresholds, copied mappings and the
            // cache.
            policy = this.thresholdPolicyDao.insertPolicy(thresholdPolicy);
            List<Threshold> thresholds = thresholdPolicy.getThresholds();
            ElementType primaryElementType = null;
        // save thresholds
            if (thresholds != null) {
                for (Threshold threshold : thresholds) {
                    threshold.setPolicyId(policy.getId());
                    this.thresholdDao.insertThreshold(threshold);
                    // The element type of the last PRIMARY threshold decides which mappings are
                    // copied. With no PRIMARY threshold it stays null, equals(null) is false, and
                    // no mapping is carried over.
                    if (threshold.getType() == Threshold.Type.PRIMARY) {
                        primaryElementType = threshold.getElementType();
                    }
                }
            }
            this.policyIdToPolicyCache.put(policy.getId(), policy);

        // save mappings
            if (mappings != null) {
                for (ThresholdPolicyMapping mapping : mappings) {
                    // Only mappings of the primary element type are carried over. Their
                    // secondaries are recreated from the new thresholds, and secObjIds stops a
                    // shared secondary from being mapped twice.
                    if (mapping.getElementType().equals(primaryElementType)) {
                        mapping.setPolicyID(policy.getId());
                        // Each carried-over mapping gets a fresh start time and goes through
                        // createThresholdPolicyMapping, which also resolves its cluster id and
                        // updates both index caches.
                        mapping.setStartTime(new Date().getTime());
                        this.createThresholdPolicyMapping(mapping);
                        // The secondary is recomputed from the new thresholds. It is null when the
                        // new policy is not a combo.
                        ThresholdPolicyMapping secMapping = this.createSecondaryMappings(policy.getId(), thresholds, primaryElementType, mapping.getObjectID(), new Date().getTime());
                        if (secMapping != null && !secObjIds.contains(secMapping.getObjectID())) {
                            this.createThresholdPolicyMapping(secMapping);
                            secObjIds.add(secMapping.getObjectID());
                        }
                    }
                }
            }
            if (thresholdPolicy.getPolicyType() == PolicyType.USER_DEFINED) {
                triggerCreateMappingEvent(mappings, secObjIds);
            }
        }
        return policy;
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public synchronized void deleteThresholdPolicy(long policyId) {
        // Hard delete, in contrast to expireThresholdPolicy, which only hides the row. Thresholds,
        // mapping rows and the policy row are removed. No mapping event is fired, and the TCI and
        // conformance caches are not touched.
        List<Threshold> thresholds = this.thresholdDao.getThresholdListByPolicy(policyId);
        if (thresholds != null) {
            for (Threshold threshold : thresholds) {
                this.thresholdDao.deleteThreshold(threshold.getId());
            }
        }
        List<ThresholdPolicyMapping> mappingsToDelete = this.thresholdPolicyMappingDao.getAllObjectsMappingToAThresholdPolicy(policyId);
        if (mappingsToDelete != null) {
            // The mapping rows go in one DAO call. The list fetched just before still drives the
            // per-object cache cleanup.
            this.thresholdPolicyMappingDao.deleteThresholdPolicy(policyId);
            for (ThresholdPolicyMapping eachMapping : mappingsToDelete) {
                ObjKey objKey = new ObjKey(eachMapping.getElementType(), eachMapping.getObjectID());
                HashLongSet policyIds = this.objKeyToPolicyIdCache.get(objKey);
                // A key whose last policy was this one is removed so the index never keeps empty
                // sets.
                if (policyIds != null) {
                    policyIds.removeLong(policyId);
                    if (policyIds.isEmpty()) {
                        this.objKeyToPolicyIdCache.remove(objKey);
                    }
                }
            }
            // The reverse index entry is dropped whole rather than trimmed key by key.
            this.policyIdToObjKeyCache.remove(policyId);
        }
        this.thresholdPolicyDao.deletePolicy(policyId);
        this.policyIdToPolicyCache.remove(policyId);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public synchronized void expireThresholdPolicy(long policyId) {
        // The policy is read from the cache before it is removed, because its element and policy
        // type decide the event below. A policy absent from this cache, such as a TCI policy,
        // still has its mappings expired but fires no event.
        ThresholdPolicy policy = this.policyIdToPolicyCache.get(policyId);
        List<ThresholdPolicyMapping> mappings = this.getThresholdPolicyMappingByPolicyId(policyId);
        Map<Long, List<List<String>>> objPolicyMap = new HashMap<>();
        HashObjSet<ObjKey> objKeysList = HashObjSets.newMutableSet();
        if (mappings != null) {
            for (ThresholdPolicyMapping mapping : mappings) {
                this.thresholdPolicyMappingDao.expireThresholdPolicyMapping(mapping.getPolicyID(), mapping.getObjectID());
                // The event entry is built after this mapping's expiry, so it lists only the
                // remaining policies. Secondary-type mappings are left out of the event.
                if (policy != null && mapping.getElementType() == policy.getElementType()) {
                    objPolicyMap.put(mapping.getObjectID(), getObjPolicyDetailList(this.thresholdPolicyDao.getPolicyInfoByObjectId(mapping.getObjectID(), PolicyType.USER_DEFINED), mapping.getElementType()));
                }
                ObjKey objKey = new ObjKey(mapping.getElementType(), mapping.getObjectID());
                HashLongSet policies = this.objKeyToPolicyIdCache.get(objKey);

                if (policies != null) {
                    policies.removeLong(policyId);
                    if (policies.isEmpty()) {
                        // Empty keys are only collected here and removed after the loop, together
                        // with the policy's other entries.
                        objKeysList.add(objKey);
                    }
                }
            }
            this.policyIdToObjKeyCache.remove(policyId);
        }
        // The row is hidden rather than deleted, and its thresholds stay in the DAO.
        this.thresholdPolicyDao.hidePolicy(policyId);
        this.policyIdToPolicyCache.remove(policyId);
        deleteObjectKeyFromCache(objKeysList);
        if (policy != null && policy.getPolicyType() == PolicyType.USER_DEFINED) {
            LOG.info("Triggering clear mapping event.." + objPolicyMap);
            this.multicastEventManager.fire(new ThresholdPolicyMappingChangeEvent(objPolicyMap), new MulticastEventQualifier[0]);
        }
    }

    @Override
    public synchronized ThresholdPolicyMapping createThresholdPolicyMapping(ThresholdPolicyMapping thresholdPolicyMapping) {
        // The cluster id is resolved through the element service, stored on the mapping before the
        // insert, and set on the cache key afterwards.
        ObjKey objKey = new ObjKey(thresholdPolicyMapping.getElementType(), thresholdPolicyMapping.getObjectID());
        thresholdPolicyMapping.setClusterID(getClusterId(thresholdPolicyMapping.getObjectID(), thresholdPolicyMapping.getElementType()));
        ThresholdPolicyMapping insertedMapping = this.thresholdPolicyMappingDao.insertObjectThresholdPolicyMapping(thresholdPolicyMapping);
        objKey.setClusterId(thresholdPolicyMapping.getClusterID());
        // Runs under the same instance lock as the other cache writers, so both index directions
        // change together.
        addToObjKeyPolicyIdCaches(objKey, thresholdPolicyMapping.getPolicyID());
        return insertedMapping;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public List<ThresholdPolicyMapping> createThresholdPolicyMappings(List<ThresholdPolicyMapping> mappings) {
        List<ThresholdPolicyMapping> returnedMappings = new ArrayList<>();
        for (ThresholdPolicyMapping mapping : mappings) {
            ThresholdPolicyMapping newMapping = createThresholdPolicyMapping(mapping);
            if (newMapping != null) {
                returnedMappings.add(newMapping);
            }
        }
        return returnedMappings;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public Map<String, List<Long>> saveThresholdPolicyObjectMappings(long policyId, List<ThresholdPolicyMapping> thresholdPolicyMappings) {
        Map<String, List<Long>> result = new HashMap<>();
        Set<Long> requestObjectIds = ThresholdPolicyServiceUtils.getObjectIdsList(thresholdPolicyMappings);

        List<ThresholdPolicyMapping> policyMappings = this.getThresholdPolicyMappingByPolicyId(policyId);
        Set<Long> policyObjectIds = ThresholdPolicyServiceUtils.getObjectIdsList(policyMappings);

        // Nothing was requested and nothing is mapped, so an empty map is returned with none of
        // the three keys.
        if (requestObjectIds.isEmpty() && policyObjectIds.isEmpty()) {
            return result;
        }

        ThresholdPolicy thPolicy = this.policyIdToPolicyCache.get(policyId);
        List<Long> unMappingObjectIds = new ArrayList<>();
        List<Long> ignoredObjectIds = new ArrayList<>();
        List<Long> mappedObjectIds = new ArrayList<>();
        Map<Long, List<List<String>>> objPolicyMap = new HashMap<>();
        // An empty request unmaps every current object, secondaries included, and the result then
        // lists all current ids as unmapped.
        if (requestObjectIds.isEmpty() && !policyMappings.isEmpty()) {
            for (ThresholdPolicyMapping mapping : policyMappings) {
                long objectID = mapping.getObjectID();
                this.thresholdPolicyMappingDao.expireThresholdPolicyMapping(policyId, objectID);
                // Event entries are built after each expiry and only for objects of the policy's
                // own element type, so secondary objects get none.
                if (thPolicy != null && mapping.getElementType() == thPolicy.getElementType()) {
                    objPolicyMap.put(objectID, getObjPolicyDetailList(this.thresholdPolicyDao.getPolicyInfoByObjectId(objectID, PolicyType.USER_DEFINED), thPolicy.getElementType()));
                }
            }
            deleteFromObjKeyPolicyIdCaches(policyId, policyObjectIds);
            result.put(MAPPED_OBJECT_IDS, mappedObjectIds);
            result.put(UNMAPPED_OBJECT_IDS, new ArrayList<>(policyObjectIds));
            result.put(IGNORED_OBJECT_IDS, ignoredObjectIds);

            if (thPolicy != null && thPolicy.getPolicyType() == PolicyType.USER_DEFINED) {
            LOG.info("Triggering clear mapping event.." + objPolicyMap);
            this.multicastEventManager.fire(new ThresholdPolicyMappingChangeEvent(objPolicyMap), new MulticastEventQualifier[0]);
            }

            return result;
        }
        List<ThresholdPolicyMapping> createMappingObjects = new ArrayList<>();
        // Existing user-defined mappings per requested object, used only for the limit check.
        Map<Long, List<ThresholdPolicyMapping>> policyMappingMap = this.getUserDefinedThresholdPolicyMappingsByObjectId(new ArrayList<>(requestObjectIds));
        List<Threshold> thresholds = this.thresholdDao.getThresholdListByPolicy(policyId);
        // The current objects that are primaries of this policy, as told apart by its thresholds.
        Set<Long> primaryPolicyObjectIds = ThresholdPolicyServiceUtils.getPrimaryObjectIdsList(thresholds, policyMappings);
        // The set starts with every currently mapped id, so a secondary already mapped is not
        // inserted again.
        Set<Long> secObjects = new HashSet<>(policyObjectIds);
        for (Long objId : requestObjectIds) {
            // Only ids new to the policy are considered. Each request mapping with that id is
            // checked against the limit: an object already in 3 user-defined policies is ignored.
            if (!policyObjectIds.contains(objId)) {
                for (ThresholdPolicyMapping m : thresholdPolicyMappings) {
                            if (m.getObjectID() == objId.longValue()) {
                        List<ThresholdPolicyMapping> mappings = policyMappingMap.get(objId);
                                if (mappings != null && mappings.size() >= MAX_ASSIGNED_POLICY_COUNT) {
                                    ignoredObjectIds.add(objId);
                                }  else {
                                mappedObjectIds.add(objId);
                                createMappingObjects.add(m);
                                // The secondary is derived from the request mapping's element type
                                // and reuses its start time.
                                ThresholdPolicyMapping secMapping = createSecondaryMappings(policyId, thresholds, m.getElementType(), objId, m.getStartTime());
                                if (secMapping != null && !secObjects.contains(secMapping.getObjectID())) {
                                    // The primary id is added a second time for its new secondary,
                                    // so mappedObjectIds can hold duplicates.
                                    mappedObjectIds.add(objId);
                                    createMappingObjects.add(secMapping);
                                    secObjects.add(secMapping.getObjectID());
                    }
                }
            }
          }
        }
    }

        // The stored policy supplies the primary element type used to resolve secondaries and
        // label events.
        ThresholdPolicy policy = this.thresholdPolicyDao.getThresholdPolicyByPolicyId(policyId);
        List<Long> ignoreUnmappingList = new ArrayList<>();
        Set<Long> secondObjIds = new HashSet<>();
        for (Long objId : policyObjectIds) {
            if (!requestObjectIds.contains(objId)) {
                unMappingObjectIds.add(objId);
                // Unmapping a primary also unmaps its secondary. Each removed secondary is kept in
                // secondObjIds so it gets no event entry.
                if (primaryPolicyObjectIds.contains(objId)) {
                    Long secObjId = getSecondaryMapObjId(thresholds, policy.getElementType(), objId);
                    if (secObjId != null) {
                        unMappingObjectIds.add(secObjId);
                        secondObjIds.add(secObjId);
                    }
                }
            } else if (createMappingObjects.isEmpty() && thresholds.size() > 1 && primaryPolicyObjectIds.contains(objId)) {
                Long secObjId = getSecondaryMapObjId(thresholds, policy.getElementType(), objId);
                if (secObjId != null) {
                    ignoreUnmappingList.add(secObjId);
                }
            }
        }
        if (!unMappingObjectIds.isEmpty()) {
            // List.removeAll drops every occurrence of each listed id.
            unMappingObjectIds.removeAll(ignoreUnmappingList);
        }
        // createThresholdPolicyMappings always returns a list, so this test comes down to whether
        // anything was created.
        if (!createMappingObjects.isEmpty() &&
                createThresholdPolicyMappings(createMappingObjects) != null) {
            // The secondary objects are passed as the skip set, so the event reports primary
            // objects only.
            triggerCreateMappingEvent(createMappingObjects, secObjects);
        }
        if (!unMappingObjectIds.isEmpty()) {
            Set<Long> objKeySet = new HashSet<>();
            for (Long objectID : unMappingObjectIds) {
                // Each unmapped id is expired on its own. Its event entry is built afterwards, so
                // it lists only the user-defined policies left on the object.
                this.thresholdPolicyMappingDao.expireThresholdPolicyMapping(policyId, objectID);
                if (!secondObjIds.contains(objectID)) {
                    objPolicyMap.put(objectID, getObjPolicyDetailList(this.thresholdPolicyDao.getPolicyInfoByObjectId(objectID, PolicyType.USER_DEFINED), policy.getElementType()));
                }
                objKeySet.add(objectID);
            }
            // Cache entries are removed by object id whatever their type, so secondary keys are
            // pruned with the primaries.
            deleteFromObjKeyPolicyIdCaches(policyId, objKeySet);
        }

        // A single clear event covers every unmapped primary. Nothing is fired when only
        // secondaries were unmapped.
        if (!objPolicyMap.isEmpty()) {
            LOG.info("Triggering clear mapping event.." + objPolicyMap);
            this.multicastEventManager.fire(new ThresholdPolicyMappingChangeEvent(objPolicyMap), new MulticastEventQualifier[0]);
        }

        result.put(MAPPED_OBJECT_IDS, mappedObjectIds);
        result.put(UNMAPPED_OBJECT_IDS, unMappingObjectIds);
        result.put(IGNORED_OBJECT_IDS, ignoredObjectIds);

        return result;
    }

    /**
     * Sends one event mapping each primary object to the user-defined policies it now has. Objects
     * in secObjIds are skipped.
     */
    private void triggerCreateMappingEvent(List<ThresholdPolicyMapping> mappings, Set<Long> secObjIds) {
        // The event is fired even when every mapping was skipped and the map is empty. Each entry
        // is queried after the mappings are written, so it carries the object's full current
        // user-defined list.
        Map<Long, List<List<String>>> objPolicyMap = new HashMap<>();
        for (ThresholdPolicyMapping mapping : mappings) {
            if (secObjIds != null && secObjIds.contains(mapping.getObjectID())) {
                continue;
            }
            List<ThresholdPolicy> policies = this.thresholdPolicyDao.getPolicyInfoByObjectId(mapping.getObjectID(), PolicyType.USER_DEFINED);
            objPolicyMap.put(mapping.getObjectID(), getObjPolicyDetailList(policies, mapping.getElementType()));
        }
        LOG.info("Triggering create mapping event.." + objPolicyMap);
        this.multicastEventManager.fire(new ThresholdPolicyMappingChangeEvent(objPolicyMap), new MulticastEventQualifier[0]);
    }

    /**
     * Resolves the secondary object of a primary only for combo policies, meaning more than one
     * threshold with an AGGREGATE or CLUSTER_NODE secondary. Otherwise it returns null.
     */
    private Long getSecondaryMapObjId(List<Threshold> thresholds, ElementType elementType, Long objId) {
        if (thresholds != null && thresholds.size() > 1) {
            ElementType secObjType = resolveSecondaryObjType(thresholds);
            if (COMBO_SECONDARY_OBJECT_TYPES.contains(secObjType)) {
                return resolveSecondaryObjectId(elementType, objId, secObjType);
        }
    }
        return null;
    }

    /**
     * Returns an unsaved mapping from the policy to the secondary object of objId, or null when
     * the policy is not a combo. secObjId.longValue() throws if the primary type is neither VOLUME
     * nor LUN or the lookup finds nothing.
     */
    public ThresholdPolicyMapping createSecondaryMappings(long policyId, List<Threshold> thresholds, ElementType elementType, long objId, long time) {
        if (thresholds != null && thresholds.size() > 1) {
            ElementType secObjType = resolveSecondaryObjType(thresholds);
            if (COMBO_SECONDARY_OBJECT_TYPES.contains(secObjType)) {
                Long secObjId = resolveSecondaryObjectId(elementType, objId, secObjType);
                return new ThresholdPolicyMapping(policyId, secObjType, secObjId.longValue(), time);
    }
        }
        return null;
    }

    /**
     * The first SECONDARY threshold of type AGGREGATE or CLUSTER_NODE decides the result. Every
     * other case gives UNKNOWN, which callers treat as not a combo.
     */
    private static ElementType resolveSecondaryObjType(List<Threshold> thresholds) {
        for (Threshold threshold : thresholds) {
            if (threshold.getType() == Threshold.Type.SECONDARY) {
                if (threshold.getElementType() == ElementType.AGGREGATE) {
                    return ElementType.AGGREGATE;
            }
                if (threshold.getElementType() == ElementType.CLUSTER_NODE) {
                    return ElementType.CLUSTER_NODE;
        }
    }
        }
        return ElementType.UNKNOWN;
    }

    /**
     * For VOLUME and LUN primaries the matching service is asked for the aggregate or node id. Any
     * other combination gives null. The primary type must not be null, because equals is called on
     * it.
     */
    private Long resolveSecondaryObjectId(ElementType policyObjectType, Long objId, ElementType secObjType) {
        if (policyObjectType.equals(ElementType.VOLUME)) {
            if (secObjType == ElementType.AGGREGATE) {
                return this.volumeService.getAggregateId(objId);
            } else if (secObjType == ElementType.CLUSTER_NODE) {
                return this.volumeService.getNodeId(objId);
    }
        } else if (policyObjectType.equals(ElementType.LUN)) {
            if (secObjType == ElementType.AGGREGATE) {
                return this.lunService.getAggregateId(objId);
            } else if (secObjType == ElementType.CLUSTER_NODE) {
                return this.lunService.getNodeId(objId);
            }
        }
        return null;
    }

    @Override
    public ThresholdPolicyMapping updateThresholdPolicyMapping(ThresholdPolicyMapping policyMapping) {
        policyMapping.setClusterID(getClusterId(policyMapping.getObjectID(), policyMapping.getElementType()));
        ThresholdPolicyMapping updatedMapping = this.thresholdPolicyMappingDao.updateThresholdPolicyMapping(policyMapping);
        ObjKey objKey = new ObjKey(policyMapping.getElementType(), policyMapping.getObjectID());
        objKey.setClusterId(policyMapping.getClusterID());
        addToObjKeyPolicyIdCaches(objKey, policyMapping.getPolicyID());
        return updatedMapping;
    }

    @Override
    public synchronized void updateThresholdPolicyMapping(long objectId, ElementType elementType) {
        ObjKey objKey = new ObjKey(elementType, objectId);
        HashLongSet thresholdPolicies = this.objKeyToPolicyIdCache.get(objKey);
        if (thresholdPolicies != null && !thresholdPolicies.isEmpty()) {
            List<ThresholdPolicyMapping> thresholdPolicyMappings = this.thresholdPolicyMappingDao.getAllActivePoliciesMappedToAnObject(objectId, elementType);
            for (ThresholdPolicyMapping thresholdPolicyMapping : thresholdPolicyMappings) {
                updateThresholdPolicyMapping(thresholdPolicyMapping);
            }
        }
    }

    @Override
    public synchronized void updateThresholdPolicyMappingOnFailOver(long oldNodeId) {
        ObjKey objKey = new ObjKey(ElementType.CLUSTER_NODE, oldNodeId);
        HashLongSet thresholdPolicies = this.objKeyToPolicyIdCache.get(objKey);
        Long removedObjId = null;
        HashLongObjMap<Set<Long>> expiredPolicyMap = HashLongObjMaps.newMutableMap();
        if (thresholdPolicies != null && !thresholdPolicies.isEmpty()) {
            LongIterator iterator = thresholdPolicies.iterator();
            while (iterator.hasNext()) {
                long policyId = iterator.next();
                ThresholdPolicy policy = this.policyIdToPolicyCache.get(policyId);
                if (policy != null && policy.getElementType() != ElementType.CLUSTER_NODE) {
                    List<ThresholdPolicyMapping> thresholdPolicyMappings = this.thresholdPolicyMappingDao.getActiveObjectsMappingToAThresholdPolicy(policyId);
                    if (thresholdPolicyMappings != null) {
                        for (ThresholdPolicyMapping mapping : thresholdPolicyMappings) {
                            if (mapping.getElementType() != ElementType.CLUSTER_NODE) {
                                // Any primary type other than VOLUME is looked up as a LUN.
                                Long newNodeId = getNodeId(mapping.getElementType(), mapping.getObjectID());
                                // updateMappingsOnObjChanges is called once for every mapping
                                // whose node changed, each time with a fresh query. After the
                                // first call creates the new mapping, later calls fall through or
                                // only expire.
                                if (newNodeId != null && newNodeId.longValue() != oldNodeId) {
                                    removedObjId = updateMappingsOnObjChanges(this.thresholdPolicyMappingDao.getActiveObjectsMappingToAThresholdPolicy(policyId), ElementType.CLUSTER_NODE, oldNodeId, newNodeId.longValue(), policyId);
                                    if (removedObjId != null) {
                                        if (expiredPolicyMap.get(policyId) == null) {
                                            expiredPolicyMap.put(policyId, Sets.newHashSet(removedObjId));
                                        } else {
                                            expiredPolicyMap.get(policyId).add(removedObjId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The caches are pruned only after the whole iteration. Removing ids from
            // thresholdPolicies while its LongIterator is live would disturb that iteration.
            updatePolicyCache(expiredPolicyMap);
        }
    }

    @Override
    public void updateSecThresholdPolicyMappingOnObjMove(Long primaryObjId, ElementType primaryObjType, long oldAggId, long newAggId) {
        ObjKey objKey = new ObjKey(primaryObjType, primaryObjId.longValue());
        HashLongSet thresholdPolicies = this.objKeyToPolicyIdCache.get(objKey);
        Long removedObjId = null;
        HashLongObjMap<Set<Long>> expiredPolicyMap = HashLongObjMaps.newMutableMap();
        if (thresholdPolicies != null && !thresholdPolicies.isEmpty()) {
            LongIterator iterator = thresholdPolicies.iterator();
            while (iterator.hasNext()) {
                long policyId = iterator.next();
                ThresholdPolicy policy = this.policyIdToPolicyCache.get(policyId);
                if (policy != null) {
                    List<Threshold> thresholds = policy.getThresholds();
                    if (thresholds != null) {
                        // A single-threshold policy cannot be a combo and is skipped.
                        if (thresholds.size() > 1) {
                            ElementType secElmType = resolveSecondaryObjType(thresholds);
                            if (secElmType != ElementType.UNKNOWN) {
                                List<ThresholdPolicyMapping> thresholdPolicyMappings = this.thresholdPolicyMappingDao.getActiveObjectsMappingToAThresholdPolicy(policyId);
                                long oldObjId = 0;
                                long newObjId = 0;
                                if (secElmType == ElementType.CLUSTER_NODE) {
                                    Set<Long> aggIds = Sets.newHashSet(Long.valueOf(oldAggId), Long.valueOf(newAggId));
                                    Map<Long, Aggregate> aggregates = this.aggregateService.getAggregates(aggIds);
                                    if (aggregates != null && !aggregates.isEmpty()) {
                                        // This assumes both aggregates came back whenever the map
                                        // is non-empty. A missing entry makes get() return null
                                        // here.
                                        oldObjId = aggregates.get(Long.valueOf(oldAggId)).getNodeId();
                                        newObjId = aggregates.get(Long.valueOf(newAggId)).getNodeId();
                                    } else {
                                        // When the aggregate lookup returns nothing, the aggregate
                                        // ids themselves are passed on.
                                        oldObjId = oldAggId;
                                        newObjId = newAggId;
                                    }
                                } else {
                                    oldObjId = oldAggId;
                                    newObjId = newAggId;
                                }
                                removedObjId = updateMappingsOnObjChanges(thresholdPolicyMappings, secElmType, oldObjId, newObjId, policyId);
                                if (removedObjId != null) {
                                    if (expiredPolicyMap.get(policyId) == null) {
                                        expiredPolicyMap.put(policyId, Sets.newHashSet(removedObjId));
                                    } else {
                                        expiredPolicyMap.get(policyId).add(removedObjId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The cache is pruned after the loop for the same reason as in the fail-over path.
            updatePolicyCache(expiredPolicyMap);
        }
    }

    /**
     * Reconciles one policy's secondary mapping when a primary object moves from oldObjId to
     * newObjId. It returns the expired old id, or null if nothing was expired. oldPolicyObjectIds
     * holds the ids mapped now. newPolicyObjectIds holds the secondaries that the mapped primaries
     * resolve to after the move. Example: aggregate 5 to 9, with 9 not yet mapped and no primary
     * still on 5. A mapping for 9 is created, 5 is expired, and 5 is returned.
     */
    private Long updateMappingsOnObjChanges(List<ThresholdPolicyMapping> thresholdPolicyMappings, ElementType secElmType, long oldObjId, long newObjId, long policyId) {
        Set<Long> oldPolicyObjectIds = ThresholdPolicyServiceUtils.getObjectIdsList(thresholdPolicyMappings);
        Set<Long> newPolicyObjectIds = getPolicySecondaryObjectIds(thresholdPolicyMappings, secElmType);
        // Some primary still resolves to the old object, so the old mapping stays and only the new
        // one is added.
        if (!oldPolicyObjectIds.contains(Long.valueOf(newObjId)) && newPolicyObjectIds.contains(Long.valueOf(oldObjId))) {
            ThresholdPolicyMapping newSecMapping = new ThresholdPolicyMapping(policyId, secElmType, newObjId, (new Date()).getTime());
            createThresholdPolicyMapping(newSecMapping);
        } else if (!oldPolicyObjectIds.contains(Long.valueOf(newObjId)) && !newPolicyObjectIds.contains(Long.valueOf(oldObjId))) {
            ThresholdPolicyMapping newSecMapping = new ThresholdPolicyMapping(policyId, secElmType, newObjId, (new Date()).getTime());
            createThresholdPolicyMapping(newSecMapping);
            this.thresholdPolicyMappingDao.expireThresholdPolicyMapping(policyId, oldObjId);
            return Long.valueOf(oldObjId);
        }
        else if(oldPolicyObjectIds.contains(Long.valueOf(newObjId)) && !newPolicyObjectIds.contains(Long.valueOf(oldObjId))) {
            this.thresholdPolicyMappingDao.expireThresholdPolicyMapping(policyId, oldObjId);
            return Long.valueOf(oldObjId);
        }
        return null;
    }

    /**
     * VOLUME goes to the volume service. Every other type is treated as a LUN.
     */
    private Long getNodeId(ElementType elmType, Long primaryObjId) {
        if (elmType == ElementType.VOLUME) {
            return this.volumeService.getNodeId(primaryObjId.longValue());
        }
        return this.lunService.getNodeId(primaryObjId.longValue());
    }

    /**
     * Removes each policy's expired object ids from both index caches.
     */
    private void updatePolicyCache(HashLongObjMap<Set<Long>> expiredPolicyMap) {
        if (expiredPolicyMap != null) {
            LongIterator iterator = expiredPolicyMap.keySet().iterator();
            while (iterator.hasNext()) {
                long policyId = iterator.next();
                deleteFromObjKeyPolicyIdCaches(policyId, expiredPolicyMap.get(policyId));
            }
        }
    }

    /**
     * Mappings whose type is not VOLUME or LUN, including the secondary mappings themselves,
     * resolve to null and add nothing.
     */
    private Set<Long> getPolicySecondaryObjectIds(List<ThresholdPolicyMapping> thresholdPolicyMappings, ElementType secElemType) {
        Set<Long> policyObjectIds = new HashSet<>();
        Long secObjId = null;
        for (ThresholdPolicyMapping mapping : thresholdPolicyMappings) {
            secObjId = getPolicySecondaryObjectId(mapping.getObjectID(), mapping.getElementType(), secElemType);
            if (secObjId != null) {
                policyObjectIds.add(secObjId);
            }
        }
        return policyObjectIds;
    }

    private Long getPolicySecondaryObjectId(long objId, ElementType elemType, ElementType secElemType) {
        if (elemType == ElementType.VOLUME && secElemType == ElementType.AGGREGATE) {
            return this.volumeService.getAggregateId(objId);
        } else
        if (elemType == ElementType.VOLUME && secElemType == ElementType.CLUSTER_NODE) {
            return this.volumeService.getNodeId(objId);
        } else
        if (elemType == ElementType.LUN && secElemType == ElementType.AGGREGATE) {
            return this.lunService.getAggregateId(objId);
        } else
        if (elemType == ElementType.LUN && secElemType == ElementType.CLUSTER_NODE) {
            return this.lunService.getNodeId(objId);
        }
        return null;
    }

    @Override
    public void deleteThresholdPolicyMapping(long mappingID) {
        this.thresholdPolicyMappingDao.deleteObjectThresholdPolicyMapping(mappingID);
    }

    @Override
    public synchronized void deleteThresholdPolicyMappingByClusterId(long clusterId) {
        // The object ids are read before the delete, because afterwards the query would find none.
        Set<Long> policyObjectIds = this.thresholdPolicyMappingDao.getObjectIdsByClusterId(clusterId);
        this.thresholdPolicyMappingDao.deleteThresholdPolicyMappingByClusterId(clusterId);
        HashObjSet<ObjKey> objKeysList = HashObjSets.newMutableSet();
        // Cache keys are matched by object id alone, whatever their element type.
        for (ObjKey objKey : this.objKeyToPolicyIdCache.keys()) {
            if (policyObjectIds.contains(objKey.getObjId())) {
                objKeysList.add(objKey);
            }
        }
        this.deleteObjectKeyFromCache(objKeysList);
        Iterator<Map.Entry<Long, Set<ObjKey>>> entryIter = this.policyIdToObjKeyCache.entries().iterator();
        while (entryIter.hasNext()) {
            Map.Entry<Long, Set<ObjKey>> entry = entryIter.next();
            Set<ObjKey> objKeys = entry.getValue();
            // The sets held in the reverse index are trimmed in place, and entries left empty are
            // removed through the iterator.
            objKeys.removeIf(objKey -> policyObjectIds.contains(objKey.getObjId()));
            if (objKeys.isEmpty()) {
                entryIter.remove();
            }
        }
    }

    @Override
    public void deleteThresholdPolicyByObjectRemoval(long objectId, ElementType elementType) {
        HashObjSet<ObjKey> objKeysList = HashObjSets.newMutableSet();
        HashLongObjMap<List<Long>> removePolicyObjMap = HashLongObjMaps.newMutableMap();
        Set<Long> objIds = new HashSet<>();
        // LIF, port and QoS workload subtypes are folded into the type used as the cache key.
        // Mappings are cached under LIF, PORT or VOLUME, not under the concrete subtype. The
        // policyIdToObjKeyCache sweep further down matches on the same folded type.
        ElementType tempType = elementType;
        if (elementType == ElementType.NETWORK_LIF  ||
                elementType == ElementType.FCP_LIF ||
                elementType == ElementType.NVMF_FC_LIF ||
                elementType == ElementType.ISCSI_PORTAL_GROUP_LIF ) {
            tempType = ElementType.LIF;
        } else if (elementType == ElementType.NETWORK_PORT ||
                elementType == ElementType.FCP_PORT) {
            tempType = ElementType.PORT;
        } else if (elementType == ElementType.QOS_VOLUME_WORKLOAD) {
            tempType = ElementType.VOLUME;
        }
        ObjKey objKey = new ObjKey(tempType, objectId);
        // When the key is not cached, no mapping row is deleted, but the cache sweep and the event
        // below still run.
        if (this.objKeyToPolicyIdCache.get(objKey) != null) {
            if (COMBO_PRIMARY_OBJECT_TYPES.contains(tempType)) {
                HashLongSet thresholdPolicyIds = this.objKeyToPolicyIdCache.get(objKey);
                LongIterator iterator = thresholdPolicyIds.iterator();
                while (iterator.hasNext()) {
                    long policyId = iterator.next();
                    List<Long> removeObjIds = new ArrayList<>();
                    ThresholdPolicy policy = this.policyIdToPolicyCache.get(policyId);
                    if (policy != null) {
                        ElementType secElmType = resolveSecondaryObjType(policy.getThresholds());
                        if (COMBO_SECONDARY_OBJECT_TYPES.contains(secElmType)) {
                            List<ThresholdPolicyMapping> thresholdPolicyMappings = this.thresholdPolicyMappingDao.getActiveObjectsMappingToAThresholdPolicy(policyId);
                            Set<Long> primaryIds = ThresholdPolicyServiceUtils.getPrimaryObjectIdsList(policy.getThresholds(), thresholdPolicyMappings);
                            // The removed object is taken out of the primaries first, so it cannot
                            // keep its own secondary alive.
                            primaryIds.remove(objectId);
                            Long secObjId = getPolicySecondaryObjectId(objectId, policy.getElementType(), secElmType);
                            objIds.clear();
                            for (Long primObjId : primaryIds) {
                                Long id = getPolicySecondaryObjectId(primObjId.longValue(), policy.getElementType(), secElmType);
                                if (id != null) {
                                    objIds.add(id);
                                }
                            }
                            // objIds is cleared for each policy, so only that policy's other
                            // primaries keep its secondary mapping alive. A null secObjId
                            // removes only the primary mapping.
                            if (secObjId != null && !objIds.contains(secObjId)) {
                                removeObjIds.add(secObjId);
                                removeObjIds.add(Long.valueOf(objectId));
                                removePolicyObjMap.put(policyId, removeObjIds);
                                ObjKey secObjKey = new ObjKey(secElmType, secObjId.longValue());
                                objKeysList.add(secObjKey);
                                objKeysList.add(objKey);
                            } else {
                                removeObjIds.add(Long.valueOf(objectId));
                                removePolicyObjMap.put(policyId, removeObjIds);
                                objKeysList.add(objKey);
                            }
                        } else {
                            removeObjIds.add(Long.valueOf(objectId));
                            removePolicyObjMap.put(policyId, removeObjIds);
                            objKeysList.add(objKey);
                        }
                    }
                }
            } else {
                this.thresholdPolicyMappingDao.deleteThresholdPolicyMappingByObjectId(objectId);
                objKeysList.add(objKey);
            }
        }
        if (removePolicyObjMap != null && !removePolicyObjMap.isEmpty()) {
            LongIterator iterator = removePolicyObjMap.keySet().iterator();
            while (iterator.hasNext()) {
                long policyId = iterator.next();
                // One DAO call per policy, with that policy's primary and, where applicable, its
                // secondary id.
                this.thresholdPolicyMappingDao.deleteThresholdPolicyMappingByObjectId(policyId, removePolicyObjMap.get(policyId));
            }
        }
        // Whole keys are removed from objKeyToPolicyIdCache, so every policy id cached under a
        // removed key goes with it.
        this.deleteObjectKeyFromCache(objKeysList);
        ObjKey deleteObjKey = new ObjKey(tempType, objectId);
        // Only the primary key is swept from the reverse index.
        Iterator<Map.Entry<Long, Set<ObjKey>>> entryIter = this.policyIdToObjKeyCache.entries().iterator();
        while (entryIter.hasNext()) {
            Map.Entry<Long, Set<ObjKey>> entry = entryIter.next();
            Set<ObjKey> objKeys = entry.getValue();
            objKeys.removeIf(key ->deleteObjKey.equals(key));
            if (objKeys.isEmpty()) {
                entryIter.remove();
            }
        }
        Map<Long, List<List<String>>> objPolicyMap = new HashMap<>();
        // The event is built after the mappings are deleted. It therefore carries the user-defined
        // policies still left on the object, which may be an empty list.
        objPolicyMap.put(objectId, getObjPolicyDetailList(this.thresholdPolicyDao.getPolicyInfoByObjectId(objectId, PolicyType.USER_DEFINED), tempType));
        LOG.info("Triggering delete mapping event.." + objPolicyMap);
        this.multicastEventManager.fire(new ThresholdPolicyMappingChangeEvent(objPolicyMap), new MulticastEventQualifier[0]);
    }

    /**
     * Removes policyId from every cached key whose object id is in the set, whatever the key's
     * type. Keys left with no policy are removed afterwards instead of during the key walk.
     */
    private synchronized void deleteFromObjKeyPolicyIdCaches(long policyId, Set<Long> policyObjIds) {
        if (policyObjIds == null || policyObjIds.isEmpty()) {
            return;
        }
        HashObjSet<ObjKey> objKeysList = HashObjSets.newMutableSet();
            for (ObjKey objKey : this.objKeyToPolicyIdCache.keys()) {
                if (policyObjIds.contains(objKey.getObjId())) {
                    HashLongSet policies = this.objKeyToPolicyIdCache.get(objKey);
                    policies.removeLong(policyId);
                    if (policies.size() == 0) {
                        objKeysList.add(objKey);
                    }
                }
            }

        this.deleteObjectKeyFromCache(objKeysList);

        // The reverse side is trimmed by object id in the same way, and the policy's entry is
        // dropped once it is empty.
        Set<ObjKey> cachedObjIds = this.policyIdToObjKeyCache.get(policyId);
        if (cachedObjIds != null) {
            cachedObjIds.removeIf(objKey -> policyObjIds.contains(objKey.getObjId()));
            if (cachedObjIds.isEmpty()) {
                this.policyIdToObjKeyCache.remove(policyId);
            }
            }
        }

    /**
     * The koloboke iterator is raw, hence the cast on each key.
     */
    private synchronized void deleteObjectKeyFromCache(HashObjSet<ObjKey> objKeysList) {
        ObjIterator iterator = objKeysList.iterator();
           while (iterator.hasNext()) {
               ObjKey objKey = (ObjKey)iterator.next();
               this.objKeyToPolicyIdCache.remove(objKey);
           }
    }

    public Long getClusterId(long objId, ElementType elementType) {
        // Cluster id lookup by element type and object id, used when a mapping is stored or
        // refreshed.
        return this.elementService.getClusterIdFromElementTypeAndObjId(elementType, objId);
    }

    /**
     * The three typed getters return the field objects the service itself writes to. The casts
     * hold because init() creates each of them as a MapCache.
     */
    @Override
    public MapCache<ObjKey, HashLongSet> getObjKeyToPolicyIdCache() {
        return (MapCache) this.objKeyToPolicyIdCache;
    }

    @Override
    public MapCache<Long, ThresholdPolicy> getPolicyIDToPolicyCache() {
        return (MapCache) this.policyIdToPolicyCache;
    }

    @Override
    public MapCache<Long, ThresholdPolicy> getTCIPolicyCache() {
        return (MapCache) this.tciPolicyCache;
    }

    @Override
    public List<Threshold> getThresholdNeedBreachRateCheck() {
        return this.thresholdDao.getThresholdNeedBreachRateCheck();
    }

    @Override
    public synchronized Map<TCIPolicyType, ThresholdPolicy> getTCIPolicies() {
        Map<TCIPolicyType, ThresholdPolicy> tciPolicies = new HashMap<>();
        for (ThresholdPolicy thresholdPolicy : this.tciPolicyCache.values()) {
            tciPolicies.put(TCIPolicyType.getByName(thresholdPolicy.getName()), thresholdPolicy);
            }
        return tciPolicies;
    }

    @Override
    public List<ThresholdPolicy> getTCIPoliciesByElementAndStatType(long id, ElementType elementType, StatType[] statType) {
        // Reads from the DAO, not the TCI cache, so disabled or evicted policies can appear if the
        // query returns them. The list is edited in place and must be mutable.
        List<ThresholdPolicy> tciPolicies = this.thresholdPolicyDao.getTCIPoliciesByStatTypeAndElementType(elementType, statType);

        // node utilization policies are dropped for nodes of clusters at LB or later
        if (elementType == ElementType.CLUSTER_NODE) {
            Cluster cluster = topoCache.getClusterByNodeID(id);
            if (cluster != null && cluster.isLBorGreater()) {
                for (Iterator<ThresholdPolicy> iter = tciPolicies.iterator(); iter.hasNext(); ) {
                    ThresholdPolicy tciPolicy = iter.next();
                    if(tciPolicy.getName().equalsIgnoreCase(TCIPolicyType.TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY.toString()) ||
                       tciPolicy.getName().equalsIgnoreCase(TCIPolicyType.TCI_NODE_UTILIZATION_HA_PAIR_POLICY.toString())   ) {
                        iter.remove();
            }
        }
    }
        }
        return tciPolicies;
    }

    @Override
    public synchronized Map<TCIPolicyType, ThresholdPolicy> getTCIPoliciesByPolicyTypes(Set<TCIPolicyType> policyTypes) {
        // An empty map is returned before init() has built the cache, and also when no TCI policy
        // is cached.
        if (policyTypes == null || policyTypes.isEmpty() || this.tciPolicyCache == null || this.tciPolicyCache.size() == 0) {
            return Collections.emptyMap();
    }
        // Only cached policies whose name resolves to one of the requested types are returned.
        HashObjObjMap<TCIPolicyType, ThresholdPolicy> tciPolicyByPolicyType = HashObjObjMaps.newMutableMap();
        for (ThresholdPolicy tciPolicy : this.tciPolicyCache.values()) {
            TCIPolicyType currentType = TCIPolicyType.getByName(tciPolicy.getName());
            if (currentType != null && policyTypes.contains(currentType)) {
                tciPolicyByPolicyType.put(currentType, tciPolicy);
        }
    }
        return tciPolicyByPolicyType;
}

    /**
     * Each policy must already have an id.
     */
    public List<String> getPolicyIds(List<ThresholdPolicy> policies) {
        List<String> policyIds = new ArrayList<>();
        for (ThresholdPolicy policy : policies) {
            policyIds.add(policy.getId().toString());
        }
        return policyIds;
    }

    public List<String> getPolicyNames(List<ThresholdPolicy> policies) {
        List<String> policyNames = new ArrayList<>();
        for (ThresholdPolicy policy : policies) {
            policyNames.add(policy.getName());
        }
        return policyNames;
    }

    /**
     * Always returns three parallel lists: ids, names and element types. With no policies, the ids
     * and names lists are empty and the element type list holds one entry, so a listener still
     * learns the object's type.
     */
    private static List<List<String>> getObjPolicyDetailList(List<ThresholdPolicy> policies, ElementType policyElementType) {
        List<List<String>> policyIdName = new ArrayList<>();
        List<String> policyIds = new ArrayList<>();
        List<String> policyNames = new ArrayList<>();
        List<String> policyElementTypes = new ArrayList<>();
        if (policies != null && !policies.isEmpty()) {
            for (ThresholdPolicy policy : policies) {
                if (policy.getPolicyType() == PolicyType.USER_DEFINED) {
                policyIds.add(policy.getId().toString());
                policyNames.add(policy.getName());
                policyElementTypes.add(policyElementType.toString());
                }
            }
        } else {
            policyElementTypes.add(policyElementType.toString());
    }
        policyIdName.add(policyIds);
        policyIdName.add(policyNames);
        policyIdName.add(policyElementTypes);
        return policyIdName;
    }

    @Override
    public Map<Long, List<ThresholdPolicyMapping>> getUserDefinedThresholdPolicyMappingsByObjectId(List<Long> objectIds) {
        return this.thresholdPolicyMappingDao.getThresholdPolicyMappingsByObjectId(objectIds, PolicyType.USER_DEFINED);
    }

    @Override
    public synchronized ThresholdPolicy getActiveThresholdPolicyByPolicyId(long policyId) {
        ThresholdPolicy policy = this.policyIdToPolicyCache.get(policyId);
        if (policy == null) {
            policy = this.tciPolicyCache.get(policyId);
        if (policy == null) {
             policy = this.conformancePolicyCache.get(policyId);
     }
         }
        return policy;
    }

    @Override
    public ThresholdPolicy getThresholdPolicyByPolicyId(long policyId) {
        ThresholdPolicy policy = getActiveThresholdPolicyByPolicyId(policyId);
        if (policy == null) {
            policy = this.thresholdPolicyDao.getThresholdPolicyByPolicyId(policyId);
        }
        return policy;
    }

    @Override
    public boolean isComboPolicy(long policyId) {
        return isComboPolicy(getThresholdPolicyByPolicyId(policyId));
    }

    @VisibleForTesting
    static boolean isComboPolicy(ThresholdPolicy policy) {
        if (policy != null && policy.getPolicyType() == PolicyType.USER_DEFINED && policy.getThresholds() != null) {
            Set<StatType> allStatTypes = Sets.newHashSet();
            Set<ElementType> allElementType = Sets.newHashSet();

            for (Threshold t : policy.getThresholds()) {
                allStatTypes.add(t.getStatType());
                allElementType.add(t.getElementType());
            }
            return (allStatTypes.size() > 1 || allElementType.size() > 1);
    }
        return false;
    }

    @Override
    public List<ThresholdPolicyMapping> getActiveObjMappingsBySecElementType(Set<Long> objIds, ElementType secElemType) {
        return this.thresholdPolicyMappingDao.getActiveObjMappingsBySecElementType(objIds, secElemType);
    }

    @Override
    public List<ThresholdPolicy> getAllActiveThresholdPolicies() {
        return this.thresholdPolicyDao.getAllActiveThresholdPolicies();
    }

    @Override
    public ThresholdPolicy getCapacityImbalancePolicy() {
        // the cache is only available once init() has run
        if (policyIdToPolicyCache == null)
            return thresholdPolicyDao.getCapacityImbalancePolicy();
        // Only the first cached CAPACITY_IMBALANCE policy is returned. init() caches at most one.
        return policyIdToPolicyCache.values().stream().filter(p -> p.getPolicyType() == PolicyType.CAPACITY_IMBALANCE)
                .findFirst().orElse(null);
    }

    @Override
    public synchronized List<ThresholdPolicy> getAllActiveQosPolicies() {

        if (policyIdToPolicyCache == null)
            return thresholdPolicyDao.getAllActiveQosPolicies();
        return policyIdToPolicyCache.values().stream().filter(p -> p.getPolicyType() == PolicyType.QOS)
                .collect(Collectors.toList());
    }

    @Override
    public List<ThresholdPolicy> getAllActiveTCIPolicies() {
        return this.thresholdPolicyDao.getAllActiveTCIPolicies();
    }

    @Override
    public List<ThresholdPolicy> getAllActiveThresholdPolicies(PolicyType policyType, List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        return this.thresholdPolicyDao.getAllActiveThresholdPolicies(policyType, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public int getTotalCountOfActivePolicies(PolicyType policyType, List<FilterCriterion> filterCriteria, String searchQueryString) {
        return this.thresholdPolicyDao.getTotalCountOfActivePolicies(policyType, filterCriteria, searchQueryString);
    }

    @Override
    public List<ThresholdPolicyMapping> getAllObjectsMappingToActiveThresholdPolicies() {
        return this.thresholdPolicyMappingDao.getAllObjectsMappingToActiveThresholdPolicies();
    }

    @Override
    public List<ThresholdPolicyMapping> getThresholdPolicyMappingByPolicyId(long policyId) {
        return this.thresholdPolicyMappingDao.getActiveObjectsMappingToAThresholdPolicy(policyId);
    }

    @Override
    public Map<Long, List<Long>> getAThresholdPolicyMappingObjIdsByPolicyIds(List<Long> policyId) {
        return this.thresholdPolicyMappingDao.getAThresholdPolicyMappingObjIdsByPolicyIds(policyId);
    }

    @Override
    public synchronized Set<ObjKey> getObjectMappingByPolicyId(long policyId) {
        Set<ObjKey> objKeys = this.policyIdToObjKeyCache.get(policyId);
        if (objKeys == null) {
            return Collections.emptySet();
        }
        return objKeys;
    }

    @Override
    public int getNumOfObjMappingsByPolicyElemType(long policyId, ElementType elemType) {
        return this.thresholdPolicyMappingDao.getNumOfObjMappingsByPolicyElemType(policyId, elemType);
    }

    @Override
    public List<ThresholdPolicy> getThresholdPoliciesByElementType(ElementType elementType) {
        return this.thresholdPolicyDao.getThresholdPoliciesByElementType(elementType);
    }

    @Override
    public List<ObjectThresholdData> getObjectThresholds(long objectId, ElementType elemType, StatType[] statType, long fromTime, long toTime) {
        return this.thresholdPolicyDao.getObjectThresholds(objectId, elemType, statType, fromTime, toTime);
    }

    @Override
    public Cache<Long, ThresholdPolicy> getPolicyIdToPolicyCache() {
        return this.policyIdToPolicyCache;
    }

    @Override
    public Set<Long> getPolicyIdsByObjKey(ObjKey objKey) {
        return this.objKeyToPolicyIdCache.get(objKey);
    }

    @Autowired
    public void setThresholdDao(IThresholdDao thresholdDao) {
        this.thresholdDao = thresholdDao;
    }

    public void setMulticastEventManager(MulticastEventManager multiCastEventManager) {
        this.multicastEventManager = multiCastEventManager;
    }

    @Autowired
    public void setAggregateService(IAggregateService aggregateService) {
        this.aggregateService = aggregateService;
    }

    @Autowired
    public void setLunService(ILunService lunService) {
        this.lunService = lunService;
    }

    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

    @Autowired
    public void setThresholdPolicyDao(IThresholdPolicyDao policyDao) {
        this.thresholdPolicyDao = policyDao;
    }

    @Autowired
    public void setThresholdMappingDao(IThresholdPolicyMappingDao thresholdPolicyMappingDao) {
        this.thresholdPolicyMappingDao = thresholdPolicyMappingDao;
    }

    public void setElementService(IElementService elementService) {
        this.elementService = elementService;
    }

    public void setConfigService(IConfigService configService) {
        this.configService = configService;
    }

    @Override
    public String marshal(PolicyInfo policyInfo) {
        // A new ObjectMapper is built on each call, so no mapper state is shared between calls.
        try {
            // Every checked Jackson failure is rethrown as unchecked.
            return (new ObjectMapper()).writeValueAsString(policyInfo);
        } catch (JsonGenerationException e) {
            throw new RuntimeException(e);
        } catch (JsonMappingException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
    }
    }

    @Override
    public PolicyInfo unmarshal(String configValue) {
        try {
            // Parse failures are logged and give null rather than throwing, unlike marshal.
            // Callers must check for null.
            return (new ObjectMapper()).readValue(configValue, PolicyInfo.class);
        } catch (JsonParseException e) {
            LOG.error("JsonParserException " + e.getMessage());
        } catch (JsonMappingException e) {
            LOG.error("JsonMappingException " + e.getMessage());
        } catch (IOException e) {
            LOG.error("IOException " + e.getMessage());
        }
        return null;
    }

    /**
     * JSON form of one TCI or conformance config entry. The string threshold fields hold comma
     * lists that parseValues turns into typed lists, read by position in getNewThresholds.
     */
    public static class PolicyInfo {
        private String name;
        private ElementType policyElementType;
        /**
         * Comma list of element types, one per stat type.
         */
        private String thresholdElementType;
        private String description;
        private boolean enabled;
        private int duration;
        private int breachPercent;
        private boolean hidden;
        private PolicyType policyType;
        private Threshold.Type type;
        /**
         * statType, operation and the three value fields below are comma lists read by the same
         * index.
         */
        private String statType;
        private String operation;
        private String warningValue;
        private String criticalValue;
        private String informationalValue;

        /**
         * Needed by Jackson when it deserializes from JSON. The string setters, including the
         * private ones, convert each config text into its typed field.
         */
        private PolicyInfo() {}

        /**
         * Builds an instance from raw strings with the same conversions as the setters.
         */
        PolicyInfo(String policyName, String policyElementType, String thresholdElementType,
                String description, String enabled, String duration, String hidden,
                String policyType, String type, String statType, String operation, String warningValue,
                String criticalValue, String informationalValue, String breachPercent) {
            this.name = policyName;
            this.policyElementType = ElementType.getByName(policyElementType);
            this.thresholdElementType = thresholdElementType;
            this.description = description;
            // Any value other than "true", ignoring case, including null, means false.
            this.enabled = "true".equalsIgnoreCase(enabled);
            this.duration = (duration != null) ? Integer.parseInt(duration) : 0;
            // A missing breach percent means 100, and a missing duration means 0. A non-numeric
            // value throws NumberFormatException.
            this.breachPercent = (breachPercent != null) ? Integer.parseInt(breachPercent) : 100;
            this.hidden = "true".equalsIgnoreCase(hidden);
            try {
                // An unparsable type is logged and left null. createThresholdPolicy then skips the
                // duplicate-name check and, if enabled, caches the policy in
                // policyIdToPolicyCache.
                this.policyType = PolicyType.parsePolicyType(policyType);
            } catch (ParseException e) {
                ThresholdPolicyService.LOG.error("Couldn't parse policy type for string " + policyType);
                this.policyType = null;
            }
            // valueOf throws on null or on an unknown name, so type must be given.
            this.type = Threshold.Type.valueOf(type);
            this.statType = statType;
            this.operation = operation;
            this.informationalValue = informationalValue;
            this.warningValue = warningValue;
            this.criticalValue = criticalValue;
    }

        private void setName(String policyName) {
            this.name = policyName;
    }

        private void setPolicyElementType(String elementType) {
            this.policyElementType = ElementType.getByName(elementType);
    }

        private void setThresholdElementType(String elementType) {
            this.thresholdElementType = elementType;
    }

        private void setDescription(String description) {
            this.description = description;
    }

        public void setEnabled(String enabled) {
            this.enabled = "true".equalsIgnoreCase(enabled);
}

        public void setDuration(String duration) {
            this.duration = (duration != null) ? Integer.parseInt(duration) : 0;
        }

        public void setBreachPercent(String breachPercent) {
            this.breachPercent = (breachPercent != null) ? Integer.parseInt(breachPercent) : 100;
        }

        private void setHidden(String hidden) {
            this.hidden = "true".equalsIgnoreCase(hidden);
        }

        private void setPolicyType(String policyType) {
            try {
                this.policyType = PolicyType.parsePolicyType(policyType);
            } catch (ParseException e) {
                ThresholdPolicyService.LOG.error("Couldn't parse policy type for string " + policyType);
                this.policyType = null;
            }
        }

        /**
         * Threshold.Type.valueOf needs the exact enum constant name.
         */
        private void setType(String type) {
            this.type = Threshold.Type.valueOf(type);
        }

        private void setStatType(String statType) {
            this.statType = statType;
        }

        private void setOperation(String operation) {
            this.operation = operation;
        }

        public void setInformationalValue(String informationalValue) {
            this.informationalValue = informationalValue;
    }

        public void setWarningValue(String warningValue) {
            this.warningValue = warningValue;
    }

        public void setCriticalValue(String criticalValue) {
            this.criticalValue = criticalValue;
    }

        public String getName() {
            return this.name;
    }

        public ElementType getPolicyElementType() {
            return this.policyElementType;
    }

        public String getThresholdElementType() {
            return this.thresholdElementType;
    }

        public String getDescription() {
            return this.description;
}

        public boolean getEnabled() {
            return this.enabled;
        }

        public int getDuration() {
            return this.duration;
        }

        public int getBreachPercent() {
            return this.breachPercent;
        }

        public boolean getHidden() {
            return this.hidden;
        }

        public PolicyType getPolicyType() {
            return this.policyType;
        }

        public Threshold.Type getType() {
            return this.type;
        }

        public String getStatType() {
            return this.statType;
        }

        public String getOperation() {
            return this.operation;
    }

        public String getInformationalValue() {
            return this.informationalValue;
    }

        public String getWarningValue() {
            return this.warningValue;
    }

        public String getCriticalValue() {
            return this.criticalValue;
    }

        @Override
        public String toString() {
            // Description, hidden flag, policy type, threshold type and informational value are
            // not included.
            return "TCI Policy Name: " + this.name + '\n' + "Policy Element Type: " +
                    this.policyElementType + '\n' + "Threshold Element Type: " +
                    this.thresholdElementType + '\n' + "Enabled: " +
                    this.enabled + '\n' + "Duration: " +
                    this.duration + '\n' + "StatType: " +
                    this.statType + '\n' + "Operation: " +
                    this.operation + '\n' + "Warning Value: " +
                    this.warningValue + '\n' + "Critical Value: " +
                    this.criticalValue + '\n' + "Breach Percent: " +
                    this.breachPercent;
        }

        /**
         * Splits a comma list into typed values in order. "null" is kept as a null entry only for
         * Float. A string with no comma yields a one-element list. Any class not listed here is
         * treated as Threshold.Operation. A null input with a non-Float class fails inside
         * Integer.parseInt or getByName.
         */
        public <T> List<T> parseValues(String thresholdValue, Class<T> klazz) {
            List<T> values = new ArrayList<>();
            if (thresholdValue != null && thresholdValue.contains(",")) {
                int i = 0;
                // String.split drops trailing empty strings, so "80,70," yields two values.
                // Integer.parseInt rejects surrounding spaces, so a list such as "1, 2" throws for
                // StatType and Operation.
                for (String value : thresholdValue.split(",")) {
                    if (klazz.equals(Float.class)) {
                        // Null placeholders keep the positions aligned, so the index in
                        // getNewThresholds still pairs each value with its stat type.
                        values.add(i, klazz.cast("null".equalsIgnoreCase(value) ? null : Float.valueOf(Float.parseFloat(value))));
                    } else if (klazz.equals(StatType.class)) {
                        values.add(i, klazz.cast(StatType.getEnum(Integer.parseInt(value))));
                    } else if (klazz.equals(ElementType.class)) {
                        values.add(i, klazz.cast(ElementType.getByName(value)));
        } else {
                        values.add(i, klazz.cast(Threshold.Operation.getByValue(Integer.parseInt(value))));
                    }
                    ++i;
                }
            } else if (klazz.equals(Float.class)) {
                // A value with no comma is parsed as one entry, with the same "null" rule for
                // Float.
                values.add(0, klazz.cast("null".equalsIgnoreCase(thresholdValue) ? null : Float.valueOf(Float.parseFloat(thresholdValue))));
            } else if (klazz.equals(StatType.class)) {
                values.add(0, klazz.cast(StatType.getEnum(Integer.parseInt(thresholdValue))));
            } else if (klazz.equals(ElementType.class)) {
                values.add(0, klazz.cast(ElementType.getByName(thresholdValue)));
        } else {
                values.add(0, klazz.cast(Threshold.Operation.getByValue(Integer.parseInt(thresholdValue))));
            }
            return values;
        }
    }

    @Override
    public ThresholdPolicy getPolicyByName(String policyName) {
        return this.thresholdPolicyDao.getPolicyByName(policyName);
    }

    @Override
    public boolean filterOutUnsupportedPolicies(List<ThresholdPolicy> policies, List<Long> clusterIds) {
        boolean filtered = false;
        boolean removeUsedHeadroom = false;
        for (Long id : clusterIds) {
            // A single cluster below LB is enough to disable the headroom thresholds in every
            // policy in the list. This changes only the objects passed in and writes nothing to
            // the DAO.
            if (!topoCache.getClusterTopology(id).getCluster().isLBorGreater()) {
                removeUsedHeadroom = true;
                break;
            }
        }
        if (removeUsedHeadroom) {
            Iterator<ThresholdPolicy> iter = policies.iterator();
            while (iter.hasNext()) {
                ThresholdPolicy p = iter.next();
                for (Threshold t : p.getThresholds()) {
                    if (t.getStatType().equals(StatType.USED_HEADROOM) || t.getStatType().equals(StatType.USED_NODE_HA_HEADROOM)) {
                        p.setIsEnabled(false);
                        filtered = true;
                    }
                }
            }
        }
        return filtered;
    }

    @Override
    public void deleteQoSThresholdPolicies(long clusterId) {
        Set<Long> policyIds = this.thresholdPolicyMappingDao.getPolicyIdsByClusterId(clusterId);
        for (Long policyId : policyIds) {
            ThresholdPolicy policy = this.getThresholdPolicyByPolicyId(policyId);
            if (policy != null && policy.getPolicyType() == PolicyType.QOS) {
                this.deleteThresholdPolicy(policyId);
        }
    }
    }

    /**
     * Keeps both index caches in step: key to policy ids and policy id to keys. Sets are created
     * the first time they are needed.
     */
    private synchronized void addToObjKeyPolicyIdCaches(ObjKey objKey, long policyId) {
        HashLongSet policyIdSet = this.objKeyToPolicyIdCache.get(objKey);

        if (policyIdSet == null) {
            policyIdSet = HashLongSets.newMutableSet();
            this.objKeyToPolicyIdCache.put(objKey, policyIdSet);
    }

        // The id is added to the set held in the cache, so a newly created set must be put into
        // the cache before it is filled.
        policyIdSet.add(policyId);
        Set<ObjKey> objKeys = this.policyIdToObjKeyCache.get(policyId);
        if (objKeys == null) {
            objKeys = Sets.newHashSet();
            this.policyIdToObjKeyCache.put(policyId, objKeys);
    }
        objKeys.add(objKey);
    }

    /**
     * Conformance counterpart of createTCIPolicies, with the same branch rules by count and name.
     * Matched policies are refreshed through updateConformancePolicyByConfig.
     */
    private void createConformancePolicies(Map<String, ConfigProperty> conformanceConfig,
            List<ThresholdPolicy> conformancePolicyList) {
        if (conformanceConfig != null && (conformancePolicyList == null || conformancePolicyList.isEmpty())) {
            for (Map.Entry<String, ConfigProperty> conformanceConfigEntry : conformanceConfig.entrySet()) {
                PolicyInfo policyDescription = this.unmarshal(conformanceConfigEntry.getValue().getDescription());
                if (policyDescription.getEnabled()) {
                    this.createPolicyByConfig(policyDescription);
    }
            }
        } else if (conformanceConfig != null && conformancePolicyList != null) {
            if (conformanceConfig.size() >= conformancePolicyList.size()) {
                Map<String, ThresholdPolicy> conformancePolicies = this.getPolicyMapByName(conformancePolicyList);
                for (Map.Entry<String, ConfigProperty> conformanceConfigEntry : conformanceConfig.entrySet()) {
                    ThresholdPolicy conformancePolicy = conformancePolicies.get(conformanceConfigEntry.getKey());
                    PolicyInfo policyDescription = this.unmarshal(conformanceConfigEntry.getValue().getDescription());
                    if (conformancePolicy != null && policyDescription != null) {
                        if (!policyDescription.getEnabled()) {
                            enablePolicy(conformancePolicy.getId(), policyDescription.getEnabled());
                            continue;
                        }
                        updateConformancePolicyByConfig(conformancePolicy, policyDescription);
                        continue;
                    }
                    createPolicyByConfig(policyDescription);
            }
            } else {
                for (ThresholdPolicy conformance : conformancePolicyList) {
                    if (!conformanceConfig.keySet().contains(conformance.getName())) {
                        enablePolicy(conformance.getId(), conformance.isEnabled());
                        continue;
                    }
                    PolicyInfo policyDescription = this.unmarshal(conformanceConfig.get(conformance.getName()).getDescription());
                    if (!policyDescription.getEnabled()) {
                        enablePolicy(conformance.getId(), policyDescription.getEnabled());
                        continue;
            }
                this.updateConformancePolicyByConfig(conformance, policyDescription);
        }
    }
        } else if ((conformanceConfig == null || conformanceConfig.isEmpty()) && conformancePolicyList != null) {
            for (ThresholdPolicy conformancePolicy : conformancePolicyList) {
                enablePolicy(conformancePolicy.getId(), conformancePolicy.isEnabled());
            }
        }
    }

    @Override
    public void updateConformancePolicyByConfig(ThresholdPolicy policy, PolicyInfo policyDetail){
        List<Threshold> newThresholds = this.getNewThresholds(policy, policyDetail);
        this.updateThresholds(policy, newThresholds);

        if (policy.isEnabled() != policyDetail.getEnabled()) {
            policy.setIsEnabled(policyDetail.getEnabled());
            this.thresholdPolicyDao.updateTCIPolicy(policy);
    }

        synchronized (this) {
            this.conformancePolicyCache.put(policy.getId(), policy);
    }
    }

    @Override
    public List<ThresholdPolicy> getAllActiveConformancePolicies() {
        return this.thresholdPolicyDao.getAllActiveConformancePolicies();
    }

    @Override
    public synchronized Map<ConformancePolicyType, ThresholdPolicy> getConformancePolicies() {
        Map<ConformancePolicyType, ThresholdPolicy> conformancePolicies = new HashMap<>();
        if (conformancePolicyCache != null) {
            for (ThresholdPolicy thresholdPolicy : this.conformancePolicyCache.values()) {
                conformancePolicies.put(ConformancePolicyType.getByName(thresholdPolicy.getName()), thresholdPolicy);
                }
            }
        return conformancePolicies;
            }
                }
