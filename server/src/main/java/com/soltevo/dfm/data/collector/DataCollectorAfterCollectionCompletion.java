/*
 * Hooks into cluster collection completion to run the data collectors. Under one process-wide lock
 * it asks DataCollectorManager whether the config directory changed and, if so, reloads the
 * configs. It stops if no valid config is left. Otherwise it resolves the cluster and starts
 * collection on a new thread, so the completion callback returns without waiting for the API calls
 * and database writes.
 */
package com.soltevo.dfm.data.collector;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.joda.time.DateTime;

@Named
@RequestScoped
public class DataCollectorAfterCollectionCompletion implements CollectionCompletionListener {

	protected static final SystemLogger logger = SystemLogger.getLogger(DataCollectorAfterCollectionCompletion.class);

	/**
	 * Static, so one lock covers every request-scoped instance; it serialises the check, the
	 * reload and the thread start, but not the collection run itself.
	 */
	private static final Object MUTEX = new Object();

	@Inject
	private ClusterEntityManager clusterEntityManager;

	@Inject
	private DataCollectorManager dataCollectorManager;

	public void onCompletion(ClusterPayload clusterPayload, long dataSourceId,
			NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {


		synchronized (MUTEX) {
			if(dataCollectorManager.isConfigDirectoryModified()) {
				dataCollectorManager.loadDataCollectorConfigInfos();
			}
			// Even after loadDataCollectorConfigInfos(), if dataCollectorConfigInfos
			// is empty that means, there are no valid config files to collect the data
			if (!dataCollectorManager.hasDataCollectorConfigInfos()) {
				// Collection is skipped when the load failed, when table creation failed, or when
				// no config files exist.
				return;
			}
			processDataCollectorConfigInfos(clusterRef);
		}

	}

	private void processDataCollectorConfigInfos(NamedResourceReference<Cluster> clusterRef) {
		// The cluster entity is looked up on the calling thread before the hand-off, so the new
		// thread gets a loaded entity rather than a reference.
		final Cluster currentCluster = clusterEntityManager.findById(clusterRef.getObjectId());
		Thread dataCollectorStarterThread = new Thread(new Runnable() {
			@Override
			public void run() {
				dataCollectorManager.start(currentCluster);
			}
		}, "DataCollectorStarter");
		// Returns at once; DataCollectorManager.start takes a per-cluster lock and drops this run
		// if another collection on the same cluster still holds it.
		dataCollectorStarterThread.start();
	}

	@Override
	public int getOrder() {
		// Integer.MAX_VALUE is the largest order value a listener can report.
		return Integer.MAX_VALUE;
	}

	@Override
	public OntapVersion.Release getMinSupported() {
		// The minimum release and, in getMinUnsupported, the maximum release are returned, the
		// widest pair of bounds the Release enum names.
		return OntapVersion.Release.MIN_RELEASE;
	}

	@Override
	public OntapVersion.Release getMinUnsupported() {
		return OntapVersion.Release.MAX_RELEASE;
	}

}
