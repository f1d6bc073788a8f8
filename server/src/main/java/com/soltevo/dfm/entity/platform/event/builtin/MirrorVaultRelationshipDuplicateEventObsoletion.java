/*
 * Marks duplicate SnapMirror events obsolete for a datasource when a collection for that
 * datasource completes. Each time the bean is constructed, every datasource ID from the datasource
 * manager is added to a static concurrent set. On completion, a datasource still in the set has
 * its cluster's duplicates obsoleted, and its ID is then removed. The set is shared by all
 * request-scoped instances, so a removed ID stays out only until the next instance is constructed
 * and adds every ID back.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * This class is responsible for marking duplicate SnapMirror events obsolete,
 * once per datasource after its collection completes.
 */
@Named
@RequestScoped
public class MirrorVaultRelationshipDuplicateEventObsoletion implements CollectionCompletionListener {

    private static final SystemLogger logger =  SystemLogger.getLogger(MirrorVaultRelationshipDuplicateEventObsoletion.class);

    /**
     * Static so that all request-scoped instances and collector threads see one set; the
     * concurrent implementation allows adds and removes from several threads at once.
     */
    @VisibleForTesting
    protected static final Set<Long> DATASOURCE_SET = Sets.newConcurrentHashSet();

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private DataSourceEntityManager datasourceEntityManager;

    /**
     * Populates the set with the IDs of all datasources.
     * A datasource ID is removed from the set once its duplicate events have been obsoleted.
     */
    @PostConstruct
    public void initializeDatasourceSet() {
        // Adding an ID that is already present changes nothing, but IDs removed by earlier
        // completions are added again here.
        List<Long> dataSourceIds = datasourceEntityManager.findAllDatasourceIds();
        for (Long datasourceId : dataSourceIds) {
            DATASOURCE_SET.add(datasourceId);
        }
    }

    @Override
    public int getOrder() {
        // Fixed position of this listener among the other completion listeners.
        return 100;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        // Together with getMinUnsupported, this declares the range from MIN_RELEASE to
        // MAX_RELEASE.
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

    /**
     * For test purposes only.
     * returns the set
     *
     * @return Set containing datasource IDs
     */
    @VisibleForTesting
    protected static Set<Long> getDatasourceSet() {
        return DATASOURCE_SET;
    }

    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType, DateTime updateTime) {
        // The isEmpty test only short-circuits; contains alone decides whether work is done.
        if ((!DATASOURCE_SET.isEmpty()) && DATASOURCE_SET.contains(dataSourceId)) {
            // Duplicates are looked up by the cluster's object ID, not by the datasource ID; the
            // call returns the number of updated rows.
            int noOfupdatedRecords = eventEntityManager.obsoleteDuplicateSnapmirrorEvents(clusterRef.getObjectId());
            logger.debug("%d events of type Mirror replication have been set to OBSOLETE state from datasource with ID %d",
                    noOfupdatedRecords, dataSourceId);
            // Removed only after obsoletion returns, so if that call throws, the ID stays and the
            // next completion for the datasource tries again.
            DATASOURCE_SET.remove(dataSourceId);
        }
    }

}
