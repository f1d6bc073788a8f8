/*
 * Collects cluster data into tables described by configs loaded from a settings directory. The
 * config list and the directory's last-seen modification time are static and shared by every
 * instance. They are reloaded under DataCollectorManager.class when the newest timestamp of the
 * directory or its direct entries changes, and tables are created for new or changed configs.
 * start takes a non-blocking per-cluster lock. Then, for each config, it pages through the API
 * with a next-tag, deletes the cluster's old rows after the first good response, and turns each
 * attributes-list child into insert statements that are saved page by page.
 */
package com.soltevo.dfm.data.collector;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.soltevo.autozapi.client.RawXmlZapiResponse;
import com.soltevo.autozapi.client.ZapiResponse;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.impl.data.collector.DataCollectorSettings;
import com.soltevo.dfm.ontap.outbound.service.DataCollectorService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.xml.sax.SAXException;

@Named
@RequestScoped
public class DataCollectorManager {

	protected static final SystemLogger logger = SystemLogger.getLogger(DataCollectorManager.class);

	@Inject
	private PersistantManager persistentManager;

	@Inject
	private DataCollectorService dataCollectorService;

	@Inject
	private DataCollectorSettings dataCollectorSettings;

	/**
	 * Zero until the first reload records a timestamp.
	 */
	private static long configDirectoryLastModifiedTime = 0;
	/**
	 * Reassigned as a whole by loadDataCollectorConfigInfos; start works on whichever list is
	 * current when it is called.
	 */
	private static List<DataCollectorConfigInfo> dataCollectorConfigInfos = new ArrayList<DataCollectorConfigInfo>();

	private static final String EMPTY_STRING = "";
	/**
	 * Page size, sent as max-records on every request.
	 */
	private static final String DATA_COLLECTOR_ITER_MAX_RECORDS = "1000";

	// A lock grouping on a per cluster basis.
    // Do not allow collectors on the same cluster to run in parallel
    private static final LoadingCache<Long, ReentrantLock> ClusterLocks = CacheBuilder.newBuilder().build
            (new CacheLoader<Long, ReentrantLock>() {

                @Override
                public ReentrantLock load(Long key) throws Exception {
                    // One lock per cluster object id, created on first use; the cache keeps it
                    // because no eviction is configured.
                    return new ReentrantLock();
                }
            });

    /**
     * tryLock does not wait. Null means another thread holds this cluster's lock. A caller that
     * gets a lock must unlock it.
     */
    public static Lock acquireLock(Cluster cluster) {
        Lock lock = ClusterLocks.getUnchecked(cluster.getObjectId());
        if (lock.tryLock()) {
            logger.debug("DataCollector: Acquired lock for cluster: %s", cluster.getName());
            return lock;
        } else {
            logger.warn("DataCollector: Failed to obtain lock for cluster: %s", cluster.getName());
            return null;
        }
    }

    /**
     * A null path means no change. A missing or empty directory counts as a change only if a
     * timestamp was recorded earlier, so removing all configs triggers a reload. Otherwise the
     * combined timestamp is compared; for example, stored 1000 against a newest entry of 1500
     * returns true. Any exception is logged and treated as no change.
     */
    public boolean isConfigDirectoryModified() {
    	String configDirectory = dataCollectorSettings.getDataCollectorSettingsPath();
		File file = null;

		if(configDirectory == null ) {
			return false;
		}

		try {
			file = new File(configDirectory);
			if(!file.isDirectory()) {
				return configDirectoryLastModifiedTime != 0;
			}

			String[] files = file.list();
			// list() returns null on an I/O error, and that case falls through to the timestamp
			// comparison.
			if(files != null) {
				if(files.length == 0) {
					return configDirectoryLastModifiedTime != 0;
				}
			}
			if(getConfigDirectoryModifiedTime() == configDirectoryLastModifiedTime) {
				return false;
			}
		} catch(Exception e) {
			logger.debug("DataCollector: Failed to check config directory: %s", e.getMessage());
			return false;
		}

		return true;
    }

    /**
     * Needs a non-null settings path, since new File(null) throws NullPointerException. Only
     * direct children are checked. Example: directory 100 with children 150 and 120 gives 150. A
     * missing path gives 0, because lastModified returns 0 and listFiles returns null.
     */
    public long getConfigDirectoryModifiedTime() {
    	String configDirectory = dataCollectorSettings.getDataCollectorSettingsPath();
		File file = new File(configDirectory);
		long lastModified = file.lastModified();
		File[] children = file.listFiles();
		if(children != null) {
			for(File child : children) {
				lastModified = Math.max(lastModified, child.lastModified());
			}
		}
		return lastModified;
    }

    public static void updateConfigDirectoryModifiedTime(long time) {
    	configDirectoryLastModifiedTime = time;
	}

    /*
     * Traverse through all the config files and load the DataCollectorConfigInfo
     */
    public void loadDataCollectorConfigInfos() {
    	synchronized (DataCollectorManager.class) {
			// Checked again under the class lock, so callers that queued behind a reload return
			// without loading again.
			if (getConfigDirectoryModifiedTime() == configDirectoryLastModifiedTime) {
				return;
			}

			List<DataCollectorConfigInfo> oldConfigInfos = dataCollectorConfigInfos;
			List<DataCollectorConfigInfo> newConfigInfos = null;

			try {
				// The timestamp is recorded before loading, so a load that throws is not retried
				// until the directory changes again, and the old list stays in use.
				updateConfigDirectoryModifiedTime(getConfigDirectoryModifiedTime());
				newConfigInfos = DataCollectorUtils.loadAllConfigInfosFromDirectory(dataCollectorSettings.getDataCollectorSettingsPath());
			} catch (RuntimeException e) {
				logger.error("DataCollector: Failed to load data collector config info: %s", e.getMessage());
            	return;
			}

            // Tables are created only for new or updated configs. On any failure the new list is
            // emptied, so hasDataCollectorConfigInfos turns false and no collection runs until the
            // next change.
            if(!createDataCollectorTables(DataCollectorUtils.getNewOrUpdatedConfigInfos(oldConfigInfos, newConfigInfos))) {
            	// If any of the create table fails, don't trigger data collector
            	newConfigInfos.clear();
            }

            dataCollectorConfigInfos = newConfigInfos;
		}

    }

    public boolean hasDataCollectorConfigInfos() {
    	return !dataCollectorConfigInfos.isEmpty();
    }

    /*
     * Convert the RawXmlZapiResponse to NaElement
     */
	private static NaElement getZapiResponseElememtFromRawXmlZapiResponse(RawXmlZapiResponse rawXmlZapiResponse)
			throws XMLStreamException {
		// StAX events are replayed into NaHandler's SAX-style callbacks using local names only;
		// namespace and attribute arguments are passed as null.
		XMLEventReader xmlEventReader = rawXmlZapiResponse.getResults();
		NaHandler handler = new NaHandler();

		while(xmlEventReader.hasNext()) {
			XMLEvent xmlEvent = xmlEventReader.nextEvent();
			if(xmlEvent.isStartElement()) {
				StartElement startElement = (StartElement) xmlEvent;
				handler.startElement(null, startElement.getName().getLocalPart(), startElement.getName().getLocalPart(), null);
			}

			if(xmlEvent.isEndElement()) {
				EndElement endElement = (EndElement) xmlEvent;
				handler.endElement(null, endElement.getName().getLocalPart(), endElement.getName().getLocalPart());
			}

			if(xmlEvent.isCharacters()) {
				Characters characters = (Characters) xmlEvent;
				String characterData = characters.getData();
				char[] data = characterData.toCharArray();
				handler.characters(data, 0, data.length);
			}
		}
		return handler.getRootElement();
	}

	/**
	 * Returns null when the request XML fails to parse; the caller then skips that config.
	 */
	private NaElement getZapiRequestElementFromConfigInfo(DataCollectorConfigInfo configInfo) {
		NaElement request = null;
		try {
			request = NaElement.parseXML(configInfo.getXmlApiRequest());
		} catch (IOException e) {
			logger.error("DataCollector: Failed to parse XML API request", e);
		} catch (SAXException e) {
			logger.error("DataCollector: Failed to parse XML API request", e);
		} catch (ParserConfigurationException e) {
			logger.error("DataCollector: Failed to parse XML API request", e);
		}
		return request;
	}

	/*
	 * Invoke the Zapi request and convert it to NaElement
	 */
	private NaElement invokeZapiRequestForCluster(Cluster cluster, String xmlApirequest) {
		// Returns null when the call throws, when the status is not PASSED, or when reading the
		// result stream fails; each case is logged.
		NaElement elemResponse = null;
		RawXmlZapiResponse rawXmlZapiResponse = null;

		try {
			rawXmlZapiResponse = dataCollectorService.invokeRawXmlZapiRequest(cluster, xmlApirequest);
		} catch (RuntimeException e) {
			logger.error(String.format("DataCollector: Failed to invoke API request for cluster %s", cluster.getName()), e);
			return null;
		}

		if(rawXmlZapiResponse.getStatus() != ZapiResponse.Status.PASSED) {
			logger.error(String.format("DataCollector: Failed to invoke API request for cluster %s due to error code %d with reason: %s",
					cluster.getName(), rawXmlZapiResponse.getErrorCode(), rawXmlZapiResponse.getErrorReason()));
			return null;
		}

		try {
			elemResponse = getZapiResponseElememtFromRawXmlZapiResponse(rawXmlZapiResponse);
		} catch (XMLStreamException e) {
			logger.error(String.format("DataCollector: Failed to get API response from XML event reader for cluster %s", cluster.getName()), e);
		}

		return elemResponse;
	}

	/**
	 * Keeps a single tag child, rewriting its content for each later page.
	 */
	private void setNextTagInZapiRequest(NaElement apiRequest, String nextTag) {
		if(apiRequest.getChildByName("tag") != null) {
			apiRequest.getChildByName("tag").setContent(nextTag);
		} else {
			apiRequest.addNewChild("tag", nextTag);
		}

	}

	/**
	 * An empty page succeeds without calling the persistence layer.
	 */
	private boolean saveClusterData(String clusterName, List<String> insertStmtList) {
		if(insertStmtList.isEmpty()) {
			return true;
		}

		try {
			persistentManager.save(clusterName, insertStmtList);
			return true;
		} catch(RuntimeException e) {
			logger.error("DataCollector: Failed to save data for cluster %s. %s", new Object[]{clusterName, e.getMessage()});
			return false;
		}
	}

	private boolean deleteOldClusteData(String clusterName, String tableName) {
		try {
			persistentManager.delete(clusterName, tableName);
			return true;
		} catch(RuntimeException e) {
			logger.error("DataCollector: Failed to delete data for cluster %s from table %s. %s",
					new Object[]{clusterName, tableName, e.getMessage()});
			return false;
		}

	}

	/**
	 * Each config is handled on its own, so a failure ends only that config's paging. Old rows are
	 * deleted once, and only after the first successful response, so a failed first request keeps
	 * the previous data. A failure on a later page leaves the pages already saved in place.
	 */
	private void sendAndProcessZapiResponse(Cluster cluster, final List<DataCollectorConfigInfo> dataCollectorConfigInfos) {
		for(DataCollectorConfigInfo configInfo : dataCollectorConfigInfos) {
			String nextTag = null;
			boolean deleteOlderClusterData = true;
			boolean isSuccess = true;
			NaElement zapiRequest = getZapiRequestElementFromConfigInfo(configInfo);
			if(zapiRequest == null) {
				continue;
			}
			// Example: 2500 records arrive as pages of 1000, 1000 and 500, with the tag added from
			// the second request on.
			zapiRequest.addNewChild("max-records", DATA_COLLECTOR_ITER_MAX_RECORDS);

			logger.info("DataCollector: Sending %s API request to cluster %s",
					new Object[]{zapiRequest.getName(), cluster.getName()});

			do {
				if(nextTag != null) {
					setNextTagInZapiRequest(zapiRequest, nextTag);
				}
				NaElement apiResponse = invokeZapiRequestForCluster(cluster, zapiRequest.toString());

				// If the Zapi request fails, skip processing the data collector config file
				if(apiResponse == null) {
					isSuccess = false;
					break;
				}

				if(deleteOlderClusterData) {
					// Zapi request was successful so delete the older cluster data
					if(!deleteOldClusteData(cluster.getName(), configInfo.getTableName())) {
						isSuccess = false;
						break;
					}

					deleteOlderClusterData = false;
				}

				// If there is no attributes-list element, don't save the data
				if(apiResponse.getChildByName("attributes-list") == null) {
					break;
				}

				List<NaElement> attributesListElem = apiResponse.getChildByName("attributes-list").getChildren();
				List<String> insertStmtList = new ArrayList<String>();
				for(NaElement attrElem : attributesListElem) {
					List<Map<String, String>> apiResponseList = DataCollectorUtils.processApiResponse(attrElem, configInfo);
					List<String> insertStmt = DataCollectorUtils.getInsertStmtListFromApiResponse(cluster.getName(),
							configInfo, apiResponseList);

					if(!insertStmt.isEmpty()) {
						insertStmtList.addAll(insertStmt);
					}
				}

				if(!saveClusterData(cluster.getName(), insertStmtList)) {
					isSuccess = false;
					break;
				}

				// The loop repeats while this value is non-null.
				nextTag = apiResponse.getChildContent("next-tag");
			} while (nextTag != null);

			if(isSuccess) {
				logger.info("DataCollector: %s API response from cluster %s is saved successfully in the table %s",
						new Object[]{zapiRequest.getName(), cluster.getName(), configInfo.getTableName()});
			}

		}
	}

	/*
	 * Send the Zapi request and process the Zapi response based on the config info and save the data in respective table
	 */
	public void start(Cluster cluster) {
		// If the lock is taken, this run is dropped after a warning; it is not queued.
		Lock lock = acquireLock(cluster);
		if(lock != null) {
			try {
				sendAndProcessZapiResponse(cluster, dataCollectorConfigInfos);
			} finally {
				lock.unlock();
			}
		}
	}


	/*
	 * Iterate through the list of DataCollectorConfigInfo objects and create tables
	 */
	public boolean createDataCollectorTables(List<DataCollectorConfigInfo> dataCollectorConfigInfos) {
		// Stops at the first failure, and tables created earlier in the loop remain. Both strings
		// start empty so the error log has values even if the first call throws.
		for(DataCollectorConfigInfo configInfo : dataCollectorConfigInfos) {
			String tableName = EMPTY_STRING;
			String createCommand = EMPTY_STRING;
			try {
				tableName = configInfo.getTableName();
				createCommand = DataCollectorUtils.getCreateTableCommandFromConfigInfo(configInfo);
				logger.debug("DataCollector: Creating table %s with command: %s", new Object[]{tableName, createCommand});
				persistentManager.create(tableName, createCommand);
			} catch(RuntimeException e) {
				logger.error("DataCollector: Failed to create table %s with command: %s. %s",
						new Object[]{tableName, createCommand, e.getMessage()});
				return false;
			}
		}
		return true;
	}

}
