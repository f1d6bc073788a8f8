/*
 * Keeps a table of change records in front of the live element model, so that objects being
 * created, renamed or deleted look the same to every reader before the model catches up. Reads
 * merge the two sources, and a record for a key overrides the model element with that key: ADDED
 * and UPDATED records are returned in its place, while DELETED records hide it. The create methods
 * run their lookup-then-insert under a lock held until the surrounding transaction ends, and
 * renames are synchronized on the instance. getMappedObjects walks a chain of type steps, each
 * going forward to parent or mapped objects or backward to children and mappers, and each step's
 * results become the next step's sources. Cleanup checks records against the model and deletes
 * those whose change is committed, and the workload methods keep the workload table, the
 * provisioning mapping and budgeting in step with the records.
 */
package com.soltevo.ipc.services.coherence;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord.ChangeRecordStatus;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord.ChangeRecordType;
import com.soltevo.ipc.services.coherence.CoherenceObjMapping.MappingSteps;
import com.soltevo.ipc.services.coherence.CoherenceObjMapping.MappingType;
import com.soltevo.ipc.services.coherence.CoherenceObjMapping.ObjMapping;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus.ObjStatus;
import com.soltevo.ipc.services.coherence.dao.ICoherenceChangeRecordDao;
import com.soltevo.ipc.services.provision.dao.ICoherenceWorkloadDao;
import com.soltevo.ipc.services.provision.dao.IWorkloadViewDao;
import com.soltevo.ipc.services.provision.service.IProvisionStatsSyncService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.util.ElementUtils;

import java.util.AbstractMap.SimpleEntry;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * The coherence services a reliable way to maintain the objects that are "being" created for provisioning or even monitoring.
 */
@Transactional
@Service
public class CoherenceService implements ICoherenceService {

    private static final Logger LOG = LoggerFactory.getLogger(CoherenceService.class);

    @Autowired
    private ICoherenceChangeRecordDao changeRecordDao;

    @Autowired
    private IElementService elementService;

    @Autowired
    private IObjMappingService objMappingService;

    @Autowired
    private IClusterService clusterService;

    /**
     * Per-key workload rows, written by addWorkload and updateWorkloadSize and removed when a LUN
     * or volume is deleted or its record is purged.
     */
    @Autowired
    private ICoherenceWorkloadDao coherenceWorkloadDao;

    @Autowired
    private IWorkloadViewDao workloadViewDao;

    /**
     * Holds the SSL and provisioning-policy assignments per workload key, kept alongside the
     * workload rows.
     */
    @Autowired
    private IWorkloadProvisionMappingService workloadProvisioningMappingService;

    /**
     * Receives capacity updates per aggregate and workload key from the workload methods below.
     */
    @Autowired
    private IProvisionStatsSyncService provBudgetingService;

    /**
     * Serialises the lookup-then-insert in both create methods. When a transaction is active it
     * stays locked after the method returns and is released only by the afterCompletion callback,
     * so a second caller blocks until the first caller's insert is committed or rolled back.
     */
    private final ReentrantLock createLock = new ReentrantLock();

    @Override
    public CoherenceObjectStatus createChangeRecordIfNotExist(long clusterId, String objName, ElementType objType, String parentName) {
        // Matches an existing record or model object by exact name.
        return lockedCreate(clusterId, objName, objType, parentName, true);
    }

    @Override
    public CoherenceObjectStatus createChangeRecordIfObjNamePrefixNotExist(long clusterId, String objName, ElementType objType, String parentName) {
        // Matches an existing record or model object by name prefix instead of the exact name.
        return lockedCreate(clusterId, objName, objType, parentName, false);
    }

    /**
     * Runs the shared create body under createLock, held until the surrounding transaction
     * completes when one is active.
     */
    private CoherenceObjectStatus lockedCreate(long clusterId, String objName, ElementType objType, String parentName, boolean exactMatch) {
        // Locking comes before the registration, so that if registering throws, the flag is still
        // false and the finally block releases the lock.
        createLock.lock();
        boolean heldUntilCompletion = false;
        try {
            // Without active synchronization there is no completion callback, so the finally block
            // releases the lock when the method returns.
            if (TransactionSynchronizationManager.isSynchronizationActive()) {
                TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                    @Override
                    public void afterCompletion(int status) {
                        // afterCompletion runs on both commit and rollback, so the lock is
                        // released whatever the outcome of the transaction.
                        createLock.unlock();
                    }
                });
                // Once the callback owns the unlock, the finally block must not unlock as well; a
                // second unlock would exceed the hold count and ReentrantLock would throw
                // IllegalMonitorStateException.
                heldUntilCompletion = true;
            }
            // Resolves to the private five-argument overload below, not the public four-argument
            // method, so it does not come back through the lock.
            return createChangeRecordIfNotExist(clusterId, objName, objType, parentName, exactMatch);
        } finally {
            if (!heldUntilCompletion) {
                createLock.unlock();
            }
        }
    }

    /**
     * Shared body of both public create methods; the public overloads hold a lock until the
     * transaction completes so the lookup and the insert below happen as one step per service
     * instance. exactMatch true looks
     * up by exact name, false by name prefix. Returns null on a null argument or an unexpected
     * record status.
     */
    private CoherenceObjectStatus createChangeRecordIfNotExist(long clusterId, String objName, ElementType objType, String parentName, boolean exactMatch) {
        // Callers get null here, the same value as for an unexpected record status, so a null
        // result must not be read as "skip".
        if (objName == null || objType == null || parentName == null) {
            LOG.warn("ObjName, objType and parentName cannot be null");
            return null;
        }

        CoherenceChangeRecord cr;
        // The same exactMatch flag is passed on to the model lookup further down, so both sources
        // are searched the same way.
        if (exactMatch) {
            cr = changeRecordDao.getChangeRecord(clusterId, objName, objType, parentName);
        } else {
            cr = changeRecordDao.getChangeRecordByObjNamePrefix(clusterId, objName, objType, parentName);
        }

        if (cr != null) {
            // This is checked before the status switch, so a DELETED record is always revived
            // whatever its status. It becomes ADDED/IN_PROGRESS under its old id, and the caller
            // gets CREATE with that id rather than a new row.
            if (cr.getChangeType() == CoherenceChangeRecord.ChangeRecordType.DELETED) {
                // if the item has been deleted, then we update its status to in progress
                changeRecordDao.updateChangeRecord(cr.getId(), CoherenceChangeRecord.ChangeRecordType.ADDED, CoherenceChangeRecord.ChangeRecordStatus.IN_PROGRESS);
                return new CoherenceObjectStatus(ObjStatus.CREATE, cr.getId());
            }

            // SUCCEEDED means the object already exists, so SKIP carries no id. IN_PROGRESS means
            // another creation is pending, so WAIT carries the id the caller can poll with
            // getChangeRecordStatus. Any other status, such as FAILED, ends in null.
            switch (cr.getRecordStatus()) {
            case SUCCEEDED:
                return new CoherenceObjectStatus(ObjStatus.SKIP);
            case IN_PROGRESS:
                return new CoherenceObjectStatus(ObjStatus.WAIT, cr.getId());
            default:
                LOG.error("Found invalid change record status {} (id {}) returned", cr.getRecordStatus(), cr.getId());
                return null;
            }
        }

        // Reached only when no record matched. An object already present in the model gives SKIP
        // with no record written. Otherwise a new ADDED record is inserted, and the caller gets
        // CREATE with its id.
        List<IElement> elements = objMappingService.getObjects(clusterId, objName, objType, parentName, exactMatch);
        if (elements == null || elements.isEmpty()) {
            Long crId = changeRecordDao.addChangeRecord(clusterId, objName, objType, parentName, CoherenceChangeRecord.ChangeRecordType.ADDED);
            return new CoherenceObjectStatus(ObjStatus.CREATE, crId);
        } else {
            return new CoherenceObjectStatus(ObjStatus.SKIP);
        }
    }

    @Override
    public CoherenceElement getObject(String objKey) {
        return getObject(objKey, false);
    }

    @Override
    public CoherenceElement getObjectWithParent(String objKey) {
        return getObject(objKey, true);
    }

    /**
     * The change record for the key always wins over the model. The model is read only when no
     * record exists, and objType, taken from the key, is used only for that model read.
     */
    private CoherenceElement getObject(String objKey, boolean includeParent) {
        ElementType objType = ElementUtils.getElementTypeFromResourceKey(objKey);
        CoherenceChangeRecord record = changeRecordDao.getChangeRecord(objKey);
        if (record == null) {
            IElement element = elementService.getElementByResourceKey(objType, objKey);
            if (element == null) {
                return null;
            }
            if (includeParent) {
                IElement parent = objMappingService.getParentObject(element);
                // A model element whose parent cannot be found is still returned, with a null
                // parent name.
                return new CoherenceElement(element, parent == null ? null : parent.getName());
            }

            return new CoherenceElement(element);
        }

        // A DELETED record returns null even if the model still holds a live element for the key.
        if (record.getChangeType() == CoherenceChangeRecord.ChangeRecordType.DELETED) {
            return null;
        }

        // ADDED and UPDATED records are returned from the record itself, so an UPDATED record
        // shows its new name.
        return new CoherenceElement(record);
    }

    @Override
    public List<CoherenceElement> getObjects(String objName, ElementType objType) {
        List<CoherenceElement> elements = Lists.newArrayList();
        List<CoherenceChangeRecord> records = changeRecordDao.getChangeRecords(objName, objType);
        // Keys collected here suppress the model element with the same key, so each object appears
        // once: as its record, or not at all.
        Set<String> deletedOrUpdatedObjKeys = Sets.newHashSet();
        if (records != null && !records.isEmpty()) {
            records.forEach(r -> {
                if (r.getChangeType() == CoherenceChangeRecord.ChangeRecordType.DELETED) {
                    // A DELETED record adds nothing itself; it only hides the model element with
                    // that key.
                    deletedOrUpdatedObjKeys.add(r.getObjKey()); // will filter the item in the modelObjects loop
                } else if (r.getChangeType() == CoherenceChangeRecord.ChangeRecordType.ADDED) {
                    elements.add(new CoherenceElement(r));
                } else if (r.getChangeType() == CoherenceChangeRecord.ChangeRecordType.UPDATED) {
                    // An UPDATED record is returned and also hides the model copy, so the record's
                    // name replaces the model's.
                    elements.add(new CoherenceElement(r));
                    deletedOrUpdatedObjKeys.add(r.getObjKey());
                }
            });
        }

        // Model elements are appended after all records, so records come first in the result; an
        // element is dropped when one of the records above has the same resource key.
        List<IElement> modelObjects = elementService.getLiveElements(objType, objName);
        if (modelObjects != null && !modelObjects.isEmpty()) {
            modelObjects.forEach(o -> {
                if (!deletedOrUpdatedObjKeys.contains(o.getResourceKey())) {
                    elements.add(new CoherenceElement(o));
                }
            });
        }

        return elements;
    }

    @Override
    public ChangeRecordStatus getChangeRecordStatus(long id) {
        // Returns null when no record has this id, which callers must tell apart from a real
        // status.
        CoherenceChangeRecord cr = changeRecordDao.getChangeRecord(id);
        if (cr == null) {
            return null;
        }

        return cr.getRecordStatus();
    }

    @Override
    public void updateChangeRecord(long changeRecordId, String objKey, ChangeRecordStatus status) {
        // Sets the status and the final object key of a record, which records created by the
        // create methods receive once the real object exists.
        changeRecordDao.updateChangeRecord(changeRecordId, objKey, status);
    }

    @Override
    public boolean addMapping(String srcObjKey, String destObjName, ElementType destObjType) {
        // The cluster is found from the UUID inside the source key, and its object id scopes the
        // destination lookups below.
        Cluster cluster = clusterService.getClusterByUuid(ElementUtils.getClusterUuidFromResourceKey(srcObjKey));
        if (cluster == null) {
            LOG.error("Couldn't find cluster from the source resource key {}", srcObjKey);
            return false;
        }

        long clusterId = cluster.getObjId();

        // For now assume the source object already exists in the coherence table.
        CoherenceChangeRecord srcRecord = changeRecordDao.getChangeRecord(srcObjKey);
        // Only an ADDED source record can hold a mapping. A key known only to the model, or whose
        // record is UPDATED or DELETED, is refused.
        if (srcRecord == null) {
            LOG.error("The source object (key {}, cluster ID {}) doesn't exist in the coherence table, no mapping cannot be created.", srcObjKey, clusterId);
            return false;
        } else if (srcRecord.getChangeType() == ChangeRecordType.UPDATED || srcRecord.getChangeType() == ChangeRecordType.DELETED) {
            LOG.error("The source object (record ID {}, key {}, cluster ID {}) is marked as updated/deleted in the coherence table, no mapping cannot be created.", srcRecord.getId(),
                    srcObjKey, clusterId);
            return false;
        }

        // For now assume destination object already exists in the netapp_model table or in the coherence table.

        // May need to consider finding the available destination objects in a preference order, e.g., first check Coherence.
        // Coherence table is the higher priority.

        // Don't save a mapping from a child to the specified parent object, assume this information is already captured in the coherence parent table.
        if (!CoherenceObjMapping.isForwardMappingSupported(srcRecord.getObjType(), destObjType)) {
            LOG.error("The mapping from source type {} to destination type {} is not supported", srcRecord.getObjType(), destObjType);
            return false;
        } else if (CoherenceParentChildMap.getParentType(srcRecord.getObjType()) == destObjType) {
            if (!destObjName.equals(srcRecord.getParentName())) {
                LOG.error("Attempt to create a mapping to parent type object {} which does not match to original parent {}, srcObj: {}", destObjName, srcRecord.getParentName(),
                        srcObjKey);
                return false;
            }
            LOG.info("skipped add mapping for parent, src {}, parent {}, dst type {}", srcObjKey, destObjName, destObjType);
            return true;
        }

        // The destination is looked up by cluster, name and type, with no parent. An ADDED record
        // is mapped with the in-coherence flag true and its record id. An UPDATED record or no
        // record falls to the model, where the element's objId is stored with the flag false.
        // Readers use that flag to know which table the mapped id points into.
        CoherenceChangeRecord destRecord = changeRecordDao.getChangeRecord(clusterId, destObjName, destObjType);
        if (destRecord != null && destRecord.getChangeType() != CoherenceChangeRecord.ChangeRecordType.UPDATED) {
            if (destRecord.getChangeType() == CoherenceChangeRecord.ChangeRecordType.DELETED) {
                LOG.error("The destination object (record ID {}, name {}, cluster ID {}) is marked as deleted in the coherence table, no mapping cannot be created.", destRecord.getId(),
                        destObjName, clusterId);
                return false;
            }
            changeRecordDao.updateChangeRecord(srcRecord.getId(), true, destObjType, destRecord.getId());
        } else {
            List<IElement> elements = elementService.getLiveElements(clusterId, destObjType, destObjName);
            if (elements != null && !elements.isEmpty()) {
                // When several live elements share the name, the first one the service returns is
                // used.
                changeRecordDao.updateChangeRecord(srcRecord.getId(), false, destObjType, elements.get(0).getObjId());
            } else {
                LOG.error("The destination object (name {}, type {}, cluster ID {}) doesn't exist in both coherence and netapp_model table, no mapping cannot be created.", destObjName,
                        destObjType, clusterId);
                return false;
            }
        }

        return true;
    }

    @Override
    public Set<String> getMappedObjectNames(String srcObjKey, ElementType destObjType) {
        List<IElement> destObjs = getMappedObjects(srcObjKey, destObjType);
        // Collecting into a set removes duplicate names, and elements with a null name are
        // dropped.
        return destObjs.stream().map(o -> o.getName()).filter(n -> n != null).collect(Collectors.toSet());
    }

    @Override
    public Set<String> getMappedObjectKeys(String srcObjKey, ElementType destObjType) {
        List<IElement> destObjs = getMappedObjects(srcObjKey, destObjType);
        return destObjs.stream().map(o -> o.getResourceKey()).filter(n -> n != null).collect(Collectors.toSet());
    }

    @Override
    public String getMappedObjectName(String srcObjKey, ElementType destObjType) {
        // With more than one mapped name, which one is returned depends on the set's iteration
        // order, so it is not fixed.
        Set<String> names = getMappedObjectNames(srcObjKey, destObjType);
        if (names == null || names.isEmpty()) {
            return null;
        }

        return names.iterator().next();
    }

    @Override
    public String getMappedObjectKey(String srcObjKey, ElementType destObjType) {
        // As with the name variant, more than one key yields an element picked by set iteration
        // order.
        Set<String> keys = getMappedObjectKeys(srcObjKey, destObjType);
        if (keys == null || keys.isEmpty()) {
            return null;
        }

        return keys.iterator().next();
    }

    /**
     * Interface to traverse from arbitrary source object, to destination object type
     * 
     * @param srcObjKey   Source object key
     * @param destObjType mapping destination object type
     * @return list of mapped objects - empty if error
     */
    @Override
    public List<IElement> getMappedObjects(String srcObjKey, ElementType destObjType) {
        // The source type and the cluster UUID are both parsed from the canonical key. The cluster
        // lookup only checks that the cluster exists; its value is not used afterwards.
        ResourceKey srcKey = ResourceKey.fromCanonicalForm(srcObjKey);
        ElementType srcObjType = ElementUtils.getElementTypeFromResourceKey(srcKey);


        Cluster cluster = clusterService.getClusterByUuid(ElementUtils.getClusterUuidFromResourceKey(srcKey));
        if (cluster == null) {
            LOG.error("Couldn't find cluster from the source resource key {}", srcObjKey);
            return Collections.emptyList();
        }

        LOG.info("getMappedObjects: srcObjKey {}, destObjType {}", srcObjKey, destObjType);

        List<IElement> sourceObjects =  new LinkedList<IElement>();
        
        // The source is resolved through the record table first, so a key whose record is DELETED,
        // or that exists in neither source, ends the walk with an empty list.
        CoherenceElement object = getObject(srcObjKey, true);
        if (null == object) {
            LOG.error("Couldn't find {} object in coherence and netapp model", srcObjKey);
            return Collections.emptyList();
        }
        
        sourceObjects.add(object);
        
        List<IElement> result = new LinkedList<IElement>();
        // The steps are pairs of (source type, destination type) with a single direction for the
        // whole chain. With steps (A,B) and (B,C), the A source maps to, say, B1 and B2, and both
        // are then mapped to C. With no steps at all, the empty list created above is returned.
        MappingSteps mappingSteps = CoherenceObjMapping.getMappingSteps (srcObjType,destObjType);
       
        MappingType mappingType = mappingSteps.getMappingType();
        for (SimpleEntry<ElementType,ElementType> step : mappingSteps.getSteps()) {
            result = new LinkedList<IElement>();
            LOG.debug("step: src {}, dst {}",step.getKey().toString(),step.getValue().toString());
            LOG.debug("sourceObjects: {}",sourceObjects.toString());
            for (IElement srcElement : sourceObjects) {
                if (MappingType.FORWARD == mappingType) {
                    // Results from every source are concatenated without deduplication, so one
                    // destination reached from two sources appears twice.
                    result.addAll(getForwardDirectObjMapping(srcElement.getResourceKey(), step.getKey(), step.getValue()));
                } else {
                    result.addAll(getBackwardDirectObjMapping(srcElement.getResourceKey(), step.getKey(), step.getValue()));
                }
            }
            LOG.info("result: {}",result.toString());

            // The results become the sources of the next step; after the last step, result holds
            // the final type's objects.
            sourceObjects = new LinkedList<IElement>();
            sourceObjects.addAll(result);
        }

        return result;
    }

    /**
     * Finds the parent of one source. An ADDED source record names its parent only by parentName,
     * so an ADDED record of the parent type with that name wins; otherwise live model elements
     * with that name are used, and there can be more than one. A source with no record, or an
     * UPDATED or DELETED one, takes its parent from the model's parent relation.
     */
    private List<IElement> getParentMapping(String srcObjKey, ElementType srcObjType, ElementType destObjType) {
        CoherenceChangeRecord srcRecord = changeRecordDao.getChangeRecord(srcObjKey);
        if (null != srcRecord && srcRecord.getChangeType() == ChangeRecordType.ADDED) {
            long clusterId = srcRecord.getClusterId();
            String parentName = srcRecord.getParentName();
            CoherenceChangeRecord parentRecord = changeRecordDao.getChangeRecord(clusterId, parentName, destObjType);
            if (null != parentRecord && parentRecord.getChangeType() == ChangeRecordType.ADDED) {
                LOG.info("found parent in coherence");
                return Collections.singletonList(new CoherenceElement(parentRecord));
            } else {
                List<IElement> parentElements = elementService.getLiveElements(clusterId, destObjType, parentName);
                LOG.info("found {} parent elements in netapp_model, clusterId {}, destObjType {}, parentName {}", parentElements.size(), clusterId, destObjType, parentName);
                // The model results still pass through the record overlay, so a parent renamed by
                // an UPDATED record shows its new name, and a DELETED one is dropped.
                return updateObjectsWithCoherence(parentElements);
            }
        } else {
            IElement srcElement = elementService.getElementByResourceKey(srcObjType, srcObjKey);
            if (null == srcElement) {
                LOG.error("Couldn't find source {} in netapp_model", srcObjKey);
                return Collections.emptyList();
            }
            IElement parentElement = objMappingService.getParentObject(srcElement);
            if (null == parentElement) {
                LOG.error("Couldn't find parent for {}", srcObjKey);
                return Collections.emptyList();
            }
            LOG.debug("parent element in netapp_model");
            return updateObjectsWithCoherence(Collections.singletonList(parentElement));
        }
    }

    /**
     * Finds the children of one source. Records link children to parents by name, not by key, so
     * the source's name and cluster are needed to query child records. The zero cluster id is
     * always replaced in one of the two branches before use.
     */
    private List<IElement> getChildMapping(String srcObjKey, ElementType srcObjType, ElementType destObjType) {
        List<IElement> result = new LinkedList<IElement>();

        long clusterId = 0;
        String srcName;
        CoherenceChangeRecord srcRecord = changeRecordDao.getChangeRecord(srcObjKey);
        if (null != srcRecord && srcRecord.getChangeType() == ChangeRecordType.ADDED) {
            clusterId = srcRecord.getClusterId();
            srcName = srcRecord.getObjName();
        } else {
            // Only a source that is not an ADDED record can have children in the model, so only
            // this branch reads the model's mapping, with the record overlay applied.
            List<IElement> netappModelObjects = objMappingService.getMappedObjects(srcObjKey, srcObjType, destObjType);
            LOG.info("found {} child objects in netapp_model, srcObjKey {}, destObjType {}", netappModelObjects.size(), srcObjKey, destObjType);
            result.addAll(updateObjectsWithCoherence(netappModelObjects));

            IElement srcElement = elementService.getElementByResourceKey(srcObjType, srcObjKey);
            clusterId = srcElement.getClusterId();
            srcName = srcElement.getName();
        }

        LOG.info("query elements for parent {}, clusterId {}, destObjType {}", srcName, clusterId, destObjType);
        // Child records are matched on cluster, type and parentName equal to the source's current
        // name; renameObject keeps that name in step.
        List<CoherenceChangeRecord> changeRecords = changeRecordDao.getChangeRecordsForParent(clusterId, destObjType, srcName);
        LOG.info("found {} clild objects with element type {} for {}", changeRecords.size(), destObjType, srcObjKey);
        for (CoherenceChangeRecord cr : changeRecords) {
            // Records that are IN_PROGRESS are included as children, while FAILED ones and UPDATED
            // or DELETED records are not.
            if (cr.getChangeType() == ChangeRecordType.ADDED && cr.getRecordStatus() != ChangeRecordStatus.FAILED) {
                result.add(new CoherenceElement(cr));
            }
        }

        return result;
    }

    /**
     * Directly map source to destination object type
     * @param srcObjKey   Source object key
     * @param srcObjType  Source object type
     * @param destObjType mapping destination object type
     * @return list of mapped objects - empty if error
     */
    private List<IElement> getForwardDirectObjMapping(String srcObjKey, ElementType srcObjType, ElementType destObjType) {
        // A destination of the source's parent type is answered from the parent relation, not from
        // stored mappings.
        if (CoherenceParentChildMap.getParentType(srcObjType) == destObjType) {
            // Check the coherence parent table first, then netapp model table.
            LOG.debug("getParentMapping");
            return getParentMapping(srcObjKey, srcObjType, destObjType);
        }

        // A source with no record, or an UPDATED one, is still a model object, so the model's
        // mapping table is used with the record overlay applied.
        CoherenceChangeRecord srcRecord = changeRecordDao.getChangeRecord(srcObjKey);
        if (srcRecord == null || srcRecord.getChangeType() == CoherenceChangeRecord.ChangeRecordType.UPDATED) {
            // Query netapp mapping table
            return updateObjectsWithCoherence(objMappingService.getMappedObjects(srcObjKey, srcObjType, destObjType));
        }

        // An ADDED or DELETED record holds at most one mapping, set by addMapping. Without it the
        // result is empty.
        if (srcRecord.getMappedId() == null) {
            LOG.info("Source change record, id {}, has no mapping.", srcRecord.getId());
            return Collections.emptyList();
        }

        // With only one stored mapping per record, a wanted type other than the stored one gives
        // an empty list.
        if (srcRecord.getMappedObjType() != destObjType) {
            LOG.info("Source change record, id {}, is mapped to type {} but the wanted destination type is {}.", srcRecord.getId(), srcRecord.getMappedObjType(), destObjType);
            return Collections.emptyList();
        }

        // The flag written by addMapping tells whether the mapped id is a record id or a model
        // objId for this type.
        if (srcRecord.isMappedObjInCoherence()) {
            // Query the mapped change record for the destination object
            CoherenceChangeRecord destRecord = changeRecordDao.getChangeRecord(srcRecord.getMappedId());
            if (destRecord == null) {
                LOG.error("Couldn't find the destination record in coherence for id {}.", srcRecord.getMappedId());
                return Collections.emptyList();
            }
            return Collections.singletonList(new CoherenceElement(destRecord));
        } else {
            IElement destObj = elementService.getElement(destObjType, srcRecord.getMappedId());
            if (destObj == null) {
                LOG.error("Couldn't find the destination element in netapp model for type {} and objid {}.", destObjType, srcRecord.getMappedId());
                return Collections.emptyList();
            }
            return Collections.singletonList(destObj);
        }
    }

    /**
     * Mapping when traversing backwards - i.e. from parent to child.
     * 
     * @param objKey      Source object key
     * @param objType     Source object type
     * @param destObjType Destination object type
     * @return list of mapped objects
     */
    private List<IElement> getBackwardDirectObjMapping(String objKey, ElementType objType, ElementType destObjType) {

        // A destination among the source's child types is answered by the child lookup.
        if (CoherenceParentChildMap.getChildTypes(objType).contains(destObjType)) {
            LOG.info("getChildMapping");
            return getChildMapping(objKey, objType, destObjType);
        }

        List<IElement> destElements = Lists.newArrayList();

        // Query destinations who are mapped to this object as the original source and is stored in coherence table.
        CoherenceChangeRecord record = changeRecordDao.getChangeRecord(objKey);
        if (record != null) {
            // When this source object is stored in coherence, there is only one mapped object.
            List<CoherenceChangeRecord> destRecords = changeRecordDao.getChangeRecords(destObjType, true, objType, record.getId());
            if (destRecords != null) {
                destElements.addAll(destRecords.stream().map(r -> new CoherenceElement(r)).collect(Collectors.toList()));
            }
        }

        // Query destinations who are mapped to this object as the original source and is stored in netapp_model table.
        IElement obj = elementService.getElementByResourceKey(objType, objKey);
        if (obj != null) {
            // When this source object exists in netapp_model, there can be multiple destinations.
            List<CoherenceChangeRecord> destRecords = changeRecordDao.getChangeRecords(destObjType, false, objType, obj.getObjId());
            if (destRecords != null) {
                destElements.addAll(destRecords.stream().map(r -> new CoherenceElement(r)).collect(Collectors.toList()));
            }

            destElements.addAll(updateObjectsWithCoherence(objMappingService.getMappedObjects(obj, destObjType)));
        }

        return destElements;
    }

    /**
     * For a list of objects (fetched from netapp_model table), check if the same is also stored in coherence table.
     * If it is stored in coherence, use the object in coherence change record for it.
     * 
     * @param objs A list of objects fetched from netapp_model.
     * @return list of mapped objects.
     */
    private List<IElement> updateObjectsWithCoherence(List<IElement> objs) {

        // Example: three model elements, where the first has no record, the second has an UPDATED
        // record naming it "b", and the third has a DELETED record. The result is the first
        // element unchanged plus a new element of the same type and key named "b", two elements in
        // all.
        if (objs == null || objs.isEmpty()) {
            return Collections.emptyList();
        }

        List<IElement> updatedObjs = Lists.newArrayList();
        for (IElement obj : objs) {
            // For now, coherence has the top priority to maintain the consistency.

            CoherenceChangeRecord record = changeRecordDao.getChangeRecord(obj.getResourceKey());
            // ADDED records for model keys do not change the element, so the model copy is kept as
            // is.
            if (record == null || record.getChangeType() == ChangeRecordType.ADDED) {
                // Not in coherence, or only recorded as added
                updatedObjs.add(obj);
                continue;
            }

            if (record.getChangeType() == ChangeRecordType.UPDATED) {
                // Updated, use coherence string as the name, but keep other identifiers
                updatedObjs.add(new CoherenceElement(obj.getElementType(), record.getObjName(), obj.getResourceKey()));
                continue;
            }

            // If the change record type is deleted, then the object is skipped.
        }

        return updatedObjs;
    }


    @Override
    public void deleteObject(String objKey) {
        if (objKey == null) {
            LOG.error("deleteObject: objKey cannot be null.");
            return;
        }

        // The type is parsed from the key, so callers pass only the key.
        ElementType objType = ElementUtils.getElementTypeFromResourceKey(objKey);
        deleteObject(objKey, objType);
    }

    /**
     * A key with a record is deleted by marking that record DELETED, which hides any model element
     * for the key until cleanup. A key known only to the model gets a new DELETED record. In both
     * cases the stored mappings that point at the object are removed first.
     */
    private void deleteObject(String objKey, ElementType objType) {
        CoherenceChangeRecord record = changeRecordDao.getChangeRecord(objKey);
        if (record != null) {
            // Delete object in coherence
            changeRecordDao.removeMappingToObj(true, objType, record.getId());
            // An UPDATED record has a live model twin with the same key, so mappings to its model
            // objId are removed too.
            if (record.getChangeType() == ChangeRecordType.UPDATED) {
                IElement modelElement = elementService.getElementByResourceKey(objType, objKey);
                if (modelElement != null) {
                    changeRecordDao.removeMappingToObj(false, objType, modelElement.getObjId());
                }
            }
            changeRecordDao.updateChangeRecordToDeleted(record.getId());
        } else {
            // Delete object in model
            IElement element = elementService.getElementByResourceKey(objType, objKey);
            if (element == null) {
                LOG.error("Object with key {} and type {} is not found in both coherence and netapp model.", objKey, objType);
            } else {
                // The new DELETED record needs the parent's name, which comes from the model's
                // parent relation.
                changeRecordDao.removeMappingToObj(false, objType, element.getObjId());

                IElement parent = objMappingService.getParentObject(element);
                if (parent == null) {
                    LOG.error("Couldn't find the parent of object key {} type {}", objKey, objType);
                    // Without a parent the method returns here, so no DELETED record is written
                    // and the workload removal below does not run.
                    return;
                }

                // The record is written as already SUCCEEDED, with the element's current name, so
                // reads hide the element at once.
                changeRecordDao.addChangeRecord(element.getClusterId(), element.getName(), objKey, objType, parent.getName(), ChangeRecordType.DELETED, ChangeRecordStatus.SUCCEEDED);
            }
        }
        // Only LUNs and volumes carry workloads; their provisioning mapping and workload row are
        // dropped with the object.
        if (ElementType.LUN == objType || ElementType.VOLUME == objType) 
        {
	    LOG.info("Removing workload, key {} type {}", objKey, objType);	 
	    workloadProvisioningMappingService.removeWorkloadByKey(objKey);
            coherenceWorkloadDao.removeWorkloadByKey(objKey);
	}
    }

    @Override
    public void deleteObjectCascade(String objKey) {
        if (objKey == null) {
            LOG.error("deleteObjectCascade: objKey cannot be null.");
            return;
        }

        ElementType objType = ElementUtils.getElementTypeFromResourceKey(objKey);
        deleteObjectCascade(objKey, objType);
    }

    /**
     * Every ObjMapping entry whose source is this type is followed forward, and the mapped objects
     * are deleted depth first before the object itself. An object is deleted only if its type is
     * the source of at least one entry, so a type with no outgoing entry is neither traversed nor
     * deleted.
     */
    private void deleteObjectCascade(String objKey, ElementType objType) {
        boolean mappingFound = false;
        for (ObjMapping objMapping : ObjMapping.values()) {
            if (objMapping.getSrcObjType() == objType) {
                mappingFound = true;

                // Traverse mappings to delete destination objects.
                List<IElement> destObjs = getForwardDirectObjMapping(objKey, objType, objMapping.getDestObjType());
                for (IElement destObj : destObjs) {
                    deleteObjectCascade(destObj.getResourceKey(), destObj.getElementType());
                }
            }
        }

        if (mappingFound) {
            deleteObject(objKey, objType);
        }
    }

    @Override
    public void deleteChangeRecords(long clusterId) {
        // Removes every record and every workload row of the cluster, whatever their type or
        // status.
        changeRecordDao.deleteChangeRecords(clusterId);
	coherenceWorkloadDao.removeWorkloadByClusterId(clusterId);
    }

    @Override
    public void deleteCompletedChangeRecords(long clusterId) {
        // All failed records should be deleted.
        changeRecordDao.deleteFailedChangeRecords(clusterId);

        // Whenever possible, if root object mapped model objects don't exist, then the whole mapping chain can be deleted.

        List<CoherenceChangeRecord> allRecords = changeRecordDao.getChangeRecords(clusterId);
        if (allRecords == null || allRecords.isEmpty()) {
            return;
        }

        // Map for all change records of the cluster by record id.
        Map<Long, CoherenceChangeRecord> allRecordsMap = allRecords.stream().collect(Collectors.toMap(CoherenceChangeRecord::getId, Function.identity()));

        // Expand the tree for each OM object in the cluster, for [OM obj status, Coherence obj status] 
        // [Non existent, Coherence obj is deleted or added for the root of the mapping subtree] -> Delete the whole mapping subtree.
        Set<Long> verifiedRecordIds = Sets.newHashSet();
        // verifiedRecordIds memoises the recursive checks, so each record is examined once even
        // when it is reached through several mappings; toBeDeletedRecordIds collects the outcome.
        Set<Long> toBeDeletedRecordIds = Sets.newHashSet();
        for (CoherenceChangeRecord r : allRecords) {
            verifyRecordForDelete(r, allRecordsMap, verifiedRecordIds, toBeDeletedRecordIds);
        }

	// Remove volume and LUN workloads from the workload coherence map when their change records are removed.
	for (Long id : toBeDeletedRecordIds) {
	    // Each workload removal is tried on its own, so a failure for one id is logged and the
	    // rest still run before the batch delete.
	    try {
		CoherenceChangeRecord cr = allRecordsMap.get(id);
		ElementType crElementType = cr.getObjType();
		if (ElementType.VOLUME == crElementType || ElementType.LUN == crElementType) {
		    String workloadKey = cr.getObjKey();
		    LOG.info("removing workload with key: {} from workload coherence", workloadKey);
		    coherenceWorkloadDao.removeWorkloadByKey(workloadKey);
		}
	    } catch (Exception e) {
		LOG.error("Error on attempt to remove coherence workload corresponded to change recore with id {}, exception {}", id, e.toString());
	    }
	}

        // Records are deleted in one batch after the workload rows, and only when there is
        // something to delete.
        if (!toBeDeletedRecordIds.isEmpty()) {
            changeRecordDao.deleteChangeRecords(toBeDeletedRecordIds);
        }
    }

    /**
     * Returns true exactly when the record ends up in the delete set. The id is marked verified
     * before any recursion, so a mapping cycle returns false on its second visit instead of
     * looping. Example: an ADDED record R1, live in the model and mapped to record R2, which is
     * ADDED, live and unmapped. R2 is deleted, so R1 is deleted too. Had R2 not yet reached the
     * model, both would be kept.
     */
    private boolean verifyRecordForDelete(CoherenceChangeRecord record, Map<Long, CoherenceChangeRecord> allRecordsMap, Set<Long> verifiedRecordIds, Set<Long> toBeDeletedRecordIds) {
        // Verify this record is deleted in netapp model
        // ---    If marked as deleted change type in coherence-
        // ---- No netapp model live entry: delete - record is processed.
        // ---- Has netapp model live entry: OM And Coherence are inconsistent, do not auto repair, return false.

        // ---    If marked as added in coherence and ---
        // ---- No netapp model live entry -- do not delete.
        // ---- Has netapp model live entry
        // ------ not mapped to an object in coherence -- delete, record is processed.
        // ------ mapped to coherence object -- verify mapped obj record, if mapped obj record is deleted then delete record, record is processed; otherwise return false.


        long recId = record.getId();
        if (verifiedRecordIds.contains(recId)) {
            // The record has been verified, just return the boolean result.
            return toBeDeletedRecordIds.contains(recId);
        }
        verifiedRecordIds.add(recId);

        IElement object = elementService.getElementByResourceKey(record.getObjType(), record.getObjKey());
        if (record.getChangeType() == ChangeRecordType.DELETED) {
            // A DELETED record is purged only once the model no longer has a live element; while
            // the element is still live, the record is kept and false is returned.
            if (object == null || object.getObjState() == Element.ObjState.DEAD) {
                toBeDeletedRecordIds.add(recId);
                return true;
            }
        } else if (record.getChangeType() == ChangeRecordType.ADDED) {
            // Add record doesn't have a netapp model live entry, the object is not yet committed to the netapp model table.
            if (object == null || object.getObjState() == Element.ObjState.DEAD) {
                // The record is kept in any case, but if its mapped record is about to be purged,
                // the mapping is repointed to that record's model element with the in-coherence
                // flag false, so it survives the purge.
                if (record.isMappedObjInCoherence() && record.getMappedId() != null) {
                    CoherenceChangeRecord mappedRecord = allRecordsMap.get(record.getMappedId());
                    if (mappedRecord == null) {
                        LOG.error("Couldn't find coherence record for ID {}", record.getMappedId());
                    } else {
                        boolean toBeDeleted = verifyRecordForDelete(mappedRecord, allRecordsMap, verifiedRecordIds, toBeDeletedRecordIds);
                        if (toBeDeleted) {
                            // Fix the mapping.
                            IElement mappedObject = elementService.getElementByResourceKey(mappedRecord.getObjType(), mappedRecord.getObjKey());
                            changeRecordDao.updateChangeRecord(recId, false, mappedObject.getElementType(), mappedObject.getObjId());
                        }
                    }
                }

                // Don't delete added record when the object is not yet in netapp model table.
                // This happens when an add is aborted for unknown reason.
                return false;
            }

            // Once the object is live in the model, a record with no record mapping adds nothing,
            // so it is purged.
            if (record.getMappedId() == null || !record.isMappedObjInCoherence()) {
                // No mapping, delete it.
                toBeDeletedRecordIds.add(recId);
                return true;
            }

            CoherenceChangeRecord mappedRecord = allRecordsMap.get(record.getMappedId());
            // A mapping to a record that no longer exists is logged, and the record is purged
            // anyway.
            if (mappedRecord == null) {
                LOG.error("Couldn't find coherence record for ID {}", record.getMappedId());
                toBeDeletedRecordIds.add(recId);
                return true;
            }

            // A record mapped to another record is purged only when that record is purged as well.
            boolean toBeDeleted = verifyRecordForDelete(mappedRecord, allRecordsMap, verifiedRecordIds, toBeDeletedRecordIds);
            if (toBeDeleted) {
                toBeDeletedRecordIds.add(recId);
                return true;
            }
        } else if (record.getChangeType() == ChangeRecordType.UPDATED) {
            if (object == null || object.getObjState() == Element.ObjState.DEAD) {
                LOG.error("Updated record, ID {}, doesn't have a corresponding netapp model live entry.", recId);
                return false;
            }

            // Matching names mean the rename is committed in the model, so the UPDATED record is
            // no longer needed; otherwise it is kept.
            if (record.getObjName().equals(object.getName())) {
                // To-be-updated entry has been committed.
                toBeDeletedRecordIds.add(recId);
                return true;
            }
        }

        return false;
    }

    /**
     * Synchronized on the instance, so renames are serialised with each other but not with the
     * create methods, which use createLock. Returns the id of the record holding the new name, or
     * null when nothing changed.
     */
    @Override
    public synchronized Long renameObject(String objKey, String newName) {
        if (objKey == null || Strings.isNullOrEmpty(newName)) {
            LOG.warn("objKey cannot be null, newName cannot be null or empty");
            return null;
        }

        ElementType objType = ElementUtils.getElementTypeFromResourceKey(objKey);

        CoherenceChangeRecord record = changeRecordDao.getChangeRecord(objKey);

        long clusterId;
        String currentName;
        Long crId;

        // A model-only object gets an UPDATED record, already SUCCEEDED, that holds the new name
        // under the same key; the model row itself is not touched here.
        if (record == null) {
            IElement element = elementService.getElementByResourceKey(objType, objKey);
            if (element == null) {
                LOG.info("Object with resource key {} not found, unable to rename", objKey);
                return null;
            } else if (element.getName().equals(newName)) {
                LOG.info("Object with resource key {} found in netapp_model, but its current name is the same as the new name {}", objKey, newName);
                return null;
            }

            IElement parent = objMappingService.getParentObject(element);
            if (parent == null) {
                LOG.error("Couldn't find the parent of the object, key={}", objKey);
                return null;
            }

            currentName = element.getName();
            clusterId = element.getClusterId();

            crId = changeRecordDao.addChangeRecord(clusterId, newName, objKey, objType, parent.getName(), ChangeRecordType.UPDATED, ChangeRecordStatus.SUCCEEDED);
        } else {
            // An existing ADDED or UPDATED record is renamed in place and keeps its id; a DELETED
            // one cannot be renamed.
            if (record.getChangeType() == ChangeRecordType.DELETED) {
                LOG.info("Object with resource key {} is deleted, unable to rename", objKey);
                return null;
            } else if (record.getObjName().equals(newName)) {
                LOG.info("Object with resource key {} found in coherence, but its current name is the same as the new name {}", objKey, newName);
                return null;
            }

            crId = record.getId();
            currentName = record.getObjName();
            clusterId = record.getClusterId();

            changeRecordDao.updateChangeRecord(crId, newName);
        }

        // Update parent name for all children.
        List<ElementType> childTypes = CoherenceParentChildMap.getChildTypes(objType);
        for (ElementType childType : childTypes) {
            changeRecordDao.updateChangeRecordParentName(clusterId, childType, currentName, newName);
        }

        return crId;
    }

    /**
     * Uses exact-name matching. A non-DELETED record with SUCCEEDED or IN_PROGRESS status counts
     * as present, and any other status returns false without reading the model. A DELETED record
     * or no record leads to the model lookup, which can still find a live element.
     */
    @Override
    public boolean doesObjectExist(long clusterId, String objName, ElementType objType, String parentName) {
        if (objName == null || objType == null || parentName == null) {
            LOG.warn("ObjName, objType and parentName cannot be null");
            return false;
        }

        CoherenceChangeRecord cr = changeRecordDao.getChangeRecord(clusterId, objName, objType, parentName);
        if (cr != null && cr.getChangeType() != CoherenceChangeRecord.ChangeRecordType.DELETED) {
            switch (cr.getRecordStatus()) {
            case SUCCEEDED:
            case IN_PROGRESS:
                return true;
            default:
                LOG.error("Found invalid change record status {} (id {}) returned", cr.getRecordStatus(), cr.getId());
                return false;
            }
        }

        List<IElement> elements = objMappingService.getObjects(clusterId, objName, objType, parentName, true);
        return elements != null && !elements.isEmpty();
    }

    /**
     * Unlike the create methods above, this takes no lock and does not read the model. A DELETED
     * match is revived under its id as ADDED/IN_PROGRESS; any other case inserts a new ADDED
     * record, even when a non-deleted record with the same name exists.
     */
    @Override
    public Long createChangeRecord(long clusterId, String objName, ElementType objType, String parentName) {
        if (objName == null || objType == null || parentName == null) {
            LOG.warn("ObjName, objType and parentName cannot be null");
            return null;
        }

        CoherenceChangeRecord cr = changeRecordDao.getChangeRecord(clusterId, objName, objType, parentName);
        if (cr != null && cr.getChangeType() == CoherenceChangeRecord.ChangeRecordType.DELETED) {
            // if the item has been deleted, then we update its status to in progress
            changeRecordDao.updateChangeRecord(cr.getId(), CoherenceChangeRecord.ChangeRecordType.ADDED, CoherenceChangeRecord.ChangeRecordStatus.IN_PROGRESS);
            return cr.getId();
        }

        return changeRecordDao.addChangeRecord(clusterId, objName, objType, parentName, CoherenceChangeRecord.ChangeRecordType.ADDED);
    }
    
    @Override
    public void addWorkload(String workloadKey, long size, long sslId, Long provisioningPolicyId) {
	// The workload is resolved through the record overlay, so a workload that exists only as an
	// ADDED record can be registered.
	CoherenceElement workload = getObject(workloadKey);
	long clusterId = workload.getClusterId();
	String workloadName = workload.getName();
	ElementType workloadType = workload.getElementType();
	
	LOG.info("workloadKey: \'{}\', clusterId: {}, workloadName: \'{}\', workloadType \'{}\', size: {}", workloadKey, clusterId, workloadName, workloadType.toString(), size);

	String volumeName = "";
	String volumeKey = "";
	
	// A LUN's volume must resolve to exactly one mapped object; otherwise the names stay empty
	// strings and the row is still written. A volume workload is its own volume.
	if (ElementType.LUN == workloadType) {
	    List<IElement> volumes = getMappedObjects(workloadKey, ElementType.VOLUME);	    
	    if (1 == volumes.size()) {
		IElement volume = volumes.get(0);
		volumeName = volume.getName();
		volumeKey = volume.getResourceKey();
	    } else {
		LOG.error("coherence has {} volumes associated with \'{}\'", volumes.size(), workloadKey);
	    }	    
	} else {
	    volumeName = workloadName;
	    volumeKey = workloadKey;
	}
	
	LOG.info("volumeName: \'{}\', volumeKey \'{}\'", volumeName, volumeKey);
	
	String svmName = "";
	String svmKey = "";
	
	// The SVM must also resolve to exactly one object, or its name and key stay empty strings.
	List<IElement> svms = getMappedObjects(workloadKey, ElementType.VSERVER);
	
	if (1 == svms.size()) {
	    IElement svm = svms.get(0);
	    svmName = svm.getName();
	    svmKey = svm.getResourceKey();
	} else {
	    LOG.error("coherence has {} SVMs associated with \'{}\'", svms.size(), workloadKey);
	}

	LOG.info("svmName: \'{}\', svmKey \'{}\'", svmName, svmKey);

	// The provisioning assignment is written before the workload row and the budget update, all in
	// the same transaction.
	workloadProvisioningMappingService.addAssignedWorkload(clusterId, workloadKey, sslId, provisioningPolicyId);

	coherenceWorkloadDao.addWorkload(clusterId, workloadName, workloadKey, workloadType.getValue(), volumeName, volumeKey, svmName, svmKey, size);
	
	LOG.info("updating budgeting service");
	String aggregateKey = getMappedObjectKey(workloadKey, ElementType.AGGREGATE);
	if (null == aggregateKey) {
	    LOG.error("Cannot find aggregate for {}", workloadKey);
	}	
	
	// The budget update is made even when the aggregate key is null; the missing aggregate is only
	// logged above.
	provBudgetingService.updateWorkload(aggregateKey, workloadKey, size);
	
	LOG.info("addWorkload {} completed", workloadKey);
    }
    
    @Override
    public void updateWorkloadSsl(String key, Long sslId) {
	// The SSL assignment is written first, so it persists even when the budget update below is
	// skipped.
	workloadProvisioningMappingService.assignSsl(key, sslId);
	String aggregateKey = getMappedObjectKey(key, ElementType.AGGREGATE);
	if (null == aggregateKey) {
	    LOG.error("Cannot find aggregate for {}", key);
	    return;
	}

	// The budget needs the workload's capacity, taken from the workload view; without that view
	// only an error is logged.
	WorkloadView workloadView = workloadViewDao.getWorkloadByKey(key);
	if (null != workloadView) {
	    long size = workloadView.getWorkloadCapacity();
	    provBudgetingService.updateWorkload(aggregateKey, key, size);
	    LOG.info("updatedWorkload {} updated, size {}, aggregate {}", key, size, aggregateKey);
	} else {
	    LOG.error("cannot get workload view for {}", key);
	}

    }

    @Override
    public void updateWorkloadProvisioningPolicy(String key, Long provPolicyId) {
	// Only the assignment changes; no budget update follows.
	workloadProvisioningMappingService.assignProvisioningPolicy(key, provPolicyId);
    }

    @Override
    public void updateWorkloadSize(String workloadKey, long size) {
	// Volume and SVM are resolved just as in addWorkload, with empty strings when the lookup does
	// not give exactly one object.
	CoherenceElement workload = getObject(workloadKey);
	long clusterId = workload.getClusterId();
	String workloadName = workload.getName();
	ElementType workloadType = workload.getElementType();
	
	LOG.info("workloadKey: \'{}\', clusterId: {}, workloadName: \'{}\', workloadType \'{}\', size: {}", workloadKey, clusterId, workloadName, workloadType.toString(), size);

	String volumeName = "";
	String volumeKey = "";
	
	if (ElementType.LUN == workloadType) {
	    List<IElement> volumes = getMappedObjects(workloadKey, ElementType.VOLUME);	    
	    if (1 == volumes.size()) {
		IElement volume = volumes.get(0);
		volumeName = volume.getName();
		volumeKey = volume.getResourceKey();
	    } else {
		LOG.error("coherence has {} volumes associated with \'{}\'", volumes.size(), workloadKey);
	    }	    
	} else {
	    volumeName = workloadName;
	    volumeKey = workloadKey;
	}
	
	LOG.info("volumeName: \'{}\', volumeKey \'{}\'", volumeName, volumeKey);
	
	String svmName = "";
	String svmKey = "";
	
	List<IElement> svms = getMappedObjects(workloadKey, ElementType.VSERVER);
	
	if (1 == svms.size()) {
	    IElement svm = svms.get(0);
	    svmName = svm.getName();
	    svmKey = svm.getResourceKey();
	} else {
	    LOG.error("coherence has {} SVMs associated with \'{}\'", svms.size(), workloadKey);
	}
	
	LOG.info("svmName: \'{}\', svmKey \'{}\'", svmName, svmKey);
	
	String parentName;
	// The parent name follows the parent relation used by the records: the volume for a LUN, the
	// SVM for any other type.
	if (ElementType.LUN == workloadType) {
	    parentName = volumeName;
	} else {
	    parentName = svmName;
	}
	LOG.info("parent name \'{}\'", parentName);

	CoherenceChangeRecord record = changeRecordDao.getChangeRecord(workloadKey);
	// A workload with no record gets an UPDATED record with its unchanged name. Because the names
	// already match the model, cleanup treats it as committed and purges it on its next pass.
	if (null == record) {
	    Long crId = changeRecordDao.addChangeRecord(clusterId, workloadName, workloadKey, workloadType, parentName, ChangeRecordType.UPDATED, ChangeRecordStatus.SUCCEEDED);
	    LOG.info("created change recored with id {}", crId);
	}

	// The row is written through the same DAO call that addWorkload uses, with the new size.
	coherenceWorkloadDao.addWorkload(clusterId, workloadName, workloadKey, workloadType.getValue(), volumeName, volumeKey, svmName, svmKey, size);
	LOG.info("update size to {} for \'{}\'", size, workloadKey);
	
	String aggregateKey = getMappedObjectKey(workloadKey, ElementType.AGGREGATE);
	if (null == aggregateKey) {
	    LOG.error("Cannot find aggregate for {}", workloadKey);
	}	
	
	// As in addWorkload, the budget is updated even when the aggregate key is null.
	provBudgetingService.updateWorkload(aggregateKey, workloadKey, size);
	
	LOG.info("updateWorkloadSize {} completed", workloadKey);	
    }
    
    @Override
    public void removeWorkload(String aggregateKey, String workloadKey) {
	// Only budgeting is updated here; the workload row and the provisioning assignment stay as
	// they are.
	provBudgetingService.removeWorkload(aggregateKey, workloadKey);
    }
}
