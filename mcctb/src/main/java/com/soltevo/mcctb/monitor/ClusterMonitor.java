package com.soltevo.mcctb.monitor;

import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.events.MCCTBEventClusterUpdate;
import com.soltevo.mcctb.events.MCCTBEventNodeIPUpdate;
import com.soltevo.mcctb.events.MCCTBEventNodeNameUpdate;
import com.soltevo.mcctb.events.MCCTBEventSourceType;
import com.soltevo.mcctb.events.MCCTBEventType;
import com.soltevo.mcctb.exception.MCCTBClusterRefreshException;
import com.soltevo.mcctb.exception.MCCTBZapiException;
import com.soltevo.mcctb.exception.MCCTBZapiTimeoutException;
import com.soltevo.mcctb.monitor.HAMonitor.NodeState;
import com.soltevo.mcctb.stats.StatsClusterMonitor;
import com.soltevo.mcctb.utils.clibindingclasses.CLIResponse;
import com.soltevo.mcctb.utils.clibindingclasses.CLIResponseType;
import com.soltevo.mcctb.utils.clibindingclasses.DebugSmdbTableMccNodeLinkStatusClusterViewShowRequest;
import com.soltevo.mcctb.utils.clibindingclasses.DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse;
import com.soltevo.mcctb.utils.clibindingclasses.DebugSmdbTableMccNodeLinkStatusInfo;
import com.soltevo.mcctb.utils.clibindingclasses.StorageFailoverInfo;
import com.soltevo.mcctb.utils.clibindingclasses.StorageFailoverShowRequest;
import com.soltevo.mcctb.utils.clibindingclasses.StorageFailoverShowResponse;
import com.soltevo.mcctb.utils.ssh.SSHCLICallbackInterface;
import com.soltevo.mcctb.utils.ssh.SSHCLIScheduler;
import com.soltevo.mcctb.utils.ssh.SSHConnectionsManager;
import com.soltevo.mcctb.utils.ssh.SSHInfo;
import com.soltevo.ontap.api.cluster.ClusterNodeGetIterRequest;
import com.soltevo.ontap.api.cluster.ClusterNodeGetIterResponse;
import com.soltevo.ontap.api.cluster.ClusterNodeInfo;
import com.soltevo.ontap.api.metrocluster.MetroclusterNodeGetIterRequest;
import com.soltevo.ontap.api.metrocluster.MetroclusterNodeGetIterResponse;
import com.soltevo.ontap.api.metrocluster.MetroclusterNodeInfo;
import com.soltevo.ontap.api.net.NetInterfaceGetIterRequest;
import com.soltevo.ontap.api.net.NetInterfaceGetIterResponse;
import com.soltevo.ontap.api.net.NetInterfaceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ClusterMonitor class is responsible for monitoring the state of a cluster
 * 
 */
public class ClusterMonitor extends Thread implements Observer
{
	private final Logger logger;

	private static final int DEFAULT_BACKHOE_STATUS_REFRESH_INTERVAL = 10000; // every 10 seconds
	private static final int DEFAULT_CLUSTER_CONFIG_REFRESH_INTERVAL = 3600000; // every one hour
	private static final boolean MCCTB_TEST_MODE =
			Boolean.parseBoolean(System.getProperty("MCCTB_TEST_MODE"));

	private static final int DEFAULT_COMMAND_TIMEOUT_BACKHOE = 5000; // 5 seconds
	private static final int DEFAULT_COMMAND_TIMEOUT_STORAGE_FAILOVER = 5000; // 5 seconds
	private static final int DEFAULT_ZAPI_CONNECT_TIMEOUT = 60000; // 60 second
	private static final int DEFAULT_ZAPI_READ_TIMEOUT = 60000; // 60 second

	private static final String MCC_CONFIGURATION_STATE_NOT_CONFIGURED = "not-configured";
	private static final String MCC_CONFIGURATION_STATE_CONFIGURED = "configured";
	private static final String MCC_CONFIGURATION_STATE_UNREACHABLE = "unreachable";
	private static final String DR_OPERATION_STATE_NORMAL = "normal";

	Subject subjMCCMonitor;
	Subject subjHAMonitor;

	// Cluster information
	ClusterInfo clusterInfo;

	// HA & nodes information
	List<HAMonitor> haMonitorList = new ArrayList<HAMonitor>();
	Object lockHAMonitorList = new Object(); // Lock to serialize all accesses to haMonitorList

	// SSH connection manager for this cluster
	private SSHConnectionsManager sshConnectionsManager;
	private StatsClusterMonitor statsClusterMonitor;

	public StatsClusterMonitor getStatsClusterMonitor()
	{
		return statsClusterMonitor;
	}

	public SSHConnectionsManager getSshConnectionsManager()
	{
		return sshConnectionsManager;
	}

	// Cluster reachability state
	private volatile boolean reachable;

	// HA backhoe status
	private BackhoeStatus haBackhoeStatus = BackhoeStatus.UNKNOWN;

	public BackhoeStatus getHaBackhoeStatus()
	{
		return haBackhoeStatus;
	}

	// Cluster backhoe status
	private BackhoeStatus clusterBackhoeStatus = BackhoeStatus.UNKNOWN;

	public BackhoeStatus getClusterBackhoeStatus()
	{
		return clusterBackhoeStatus;
	}

	// Backhoe state
	private BackhoeStatus backhoe = BackhoeStatus.UNKNOWN;

	// Map of backhoe status of individual nodes
	private HashMap<String, BackhoeStatus> nodeBackhoeMap = new HashMap<String, BackhoeStatus>();

	public HashMap<String, BackhoeStatus> getNodeBackhoeMap()
	{
		return nodeBackhoeMap;
	}

	// Node state map
	private HashMap<String, NodeState> nodeStateMap = new HashMap<String, NodeState>();

	public HashMap<String, NodeState> getNodeStateMap()
	{
		return nodeStateMap;
	}

	// Node name to Uuid mapping
	private HashMap<String, String> nodeNameUUIDMap = new HashMap<String, String>();

	// terminate - commands this thread to terminate
	private boolean terminate;

	// clusterConfigRefreshRequired - Cluster refresh required
	private boolean clusterConfigRefreshRequired;

	// Configurable intervals and timeouts
	private int clusterBackhoeStatusRefreshInterval = DEFAULT_BACKHOE_STATUS_REFRESH_INTERVAL;
	private int cmdTimeoutBackhoe = DEFAULT_COMMAND_TIMEOUT_BACKHOE;
	private int cmdTimeoutStorageFailover = DEFAULT_COMMAND_TIMEOUT_STORAGE_FAILOVER;
	private int zapiConnectTimeout = DEFAULT_ZAPI_CONNECT_TIMEOUT;
	private int zapiReadTimeout = DEFAULT_ZAPI_READ_TIMEOUT;

	// Timer to refresh ClusterMonitor
	private Timer timerClusterConfigRefresh;
	private int clusterConfigRefreshInterval = DEFAULT_CLUSTER_CONFIG_REFRESH_INTERVAL;
	private Object lockClusterMonitorToMCCMonitorEvents = new Object(); // ClusterMonitorToMCC
																																			// Monitor lock

	/**
	 * Set the time interval to refresh Cluster values
	 * 
	 * @param newClusterConfigRefreshInterval new time interval in milliseconds
	 */
	public void setTimerClusterConfigRefresh(int newClusterConfigRefreshInterval)
	{
		// Set the time interval between refreshing cluster config
		if (newClusterConfigRefreshInterval != 0)
			clusterConfigRefreshInterval = newClusterConfigRefreshInterval;
		else
			clusterConfigRefreshInterval = DEFAULT_CLUSTER_CONFIG_REFRESH_INTERVAL;

		// Cancel the timer if it has been previously scheduled
		if (timerClusterConfigRefresh != null)
			timerClusterConfigRefresh.cancel();

		// Schedule the timer with a new interval
		timerClusterConfigRefresh = new Timer();
		// Fires first 10 s after scheduling, then every clusterConfigRefreshInterval ms. It only
		// sets the flag and wakes run(), and run() does the refresh itself.
		timerTaskClusterConfigRefresh = new TimerTask()
		{
			@Override
			public void run()
			{
				clusterConfigRefreshRequired = true;
				interrupt();
			}
		};

		timerClusterConfigRefresh.schedule(timerTaskClusterConfigRefresh, 10000L,
				clusterConfigRefreshInterval);
	}

	/**
	 * Get the time interval to refresh Cluster Config
	 * 
	 * @return refresh time interval in milliseconds
	 */
	public int getTimerClusterConfigRefresh()
	{
		return clusterConfigRefreshInterval;
	}

	// Timer task to refresh ClusterMonitor
	private TimerTask timerTaskClusterConfigRefresh;

	/**
	 * Construct a ClusterMonitor object with cluster information
	 * 
	 */
	private ClusterMonitor(ClusterInfo clusterInfo)
	{
		logger = LoggerFactory.getLogger("ClusterMonitor:" + clusterInfo.getUniqueName());
		this.clusterInfo = clusterInfo;
		// Create the object for subject of this observer
		subjMCCMonitor = new Subject();
		subjHAMonitor = new Subject();
	}

	public ClusterInfo getClusterInfo()
	{
		return clusterInfo;
	}

	/**
	 * Return the backhoe status of the cluster.
	 * 
	 * @return backhoe status of the cluster
	 */
	public BackhoeStatus getBackhoe()
	{
		return backhoe;
	}

	/**
	 * Return the reachability of the cluster.
	 * 
	 * @return true if cluster is reachable, otherwise false
	 */
	public boolean isReachable()
	{
		return reachable;
	}

	// /////////////////////////////////////////////////
	// Below items pertain to issue a command: "debug smdb table mcc_node_link_status show" on the
	// node
	// and process the corresponding response.
	// /////////////////////////////////////////////////
	// Callback class for SSH
	private SSHCLICallbackInterface backhoeCommandCallback = new SSHCLICallbackInterface()
	{
		@Override
		public void sshCLICallback(
			CLIResponse commandResp,
			SSHCLIScheduler sshCLIScheduler)
		{
			// Shares the lock used by update(), so a callback and an event never change
			// nodeBackhoeMap or the backhoe status at the same time.
			synchronized (lockClusterMonitorToMCCMonitorEvents)
			{
				// Check SSH connection exists.
				if (!sshConnectionsManager.isConnected())
				{
					return;
				}

				if (commandResp.getException() == null)
				{
					if (commandResp.getType() == CLIResponseType.DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_CLUSTER_VIEW_SHOW)
					{
						logger.debug(MsgKey.MCCTB_CLI_RESPONSE.localize(commandResp.toString()));
						assert (commandResp instanceof DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse);
						DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse backhoeResponse =
								(DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse) commandResp;
						ArrayList<DebugSmdbTableMccNodeLinkStatusInfo> backhoeStatusInfoList =
								backhoeResponse.getAttributes();

						// Starts with every known node. Any node still listed after the loop got
						// no row in the response, so it is treated as out of quorum.
						ArrayList<String> nodeOutOfQuorumList =
								new ArrayList<String>(nodeBackhoeMap.keySet());
						// Check if backhoe command rsp has status for all the nodes.
						for (DebugSmdbTableMccNodeLinkStatusInfo backhoeStatusInfo : backhoeStatusInfoList)
						{
							String nodeUUID = backhoeStatusInfo.getNodeUuid();

							// Remove the node from out of quorum list
							if (nodeOutOfQuorumList.contains(nodeUUID))
								nodeOutOfQuorumList.remove(nodeUUID);

							// Set backhoe status of the node appropriately
							if (backhoeStatusInfo.isDrPrimaryReachable() == false
									&& backhoeStatusInfo.isDrAuxiliaryReachable() == false
									&& backhoeStatusInfo.isIcPrimaryLinkUp() == false
									&& backhoeStatusInfo.isIcAuxiliaryLinkUp() == false)
							{
								nodeBackhoeMap.put(nodeUUID, BackhoeStatus.TRUE);

							} else
								nodeBackhoeMap.put(nodeUUID, BackhoeStatus.FALSE);

						}
						// If there are nodes out of quorum, get status of those by issue storage
						// failover show command
						if (!nodeOutOfQuorumList.isEmpty())
						{
							// Out-of-quorum nodes become UNKNOWN until "storage failover show"
							// decides whether they are down. Until then they keep the cluster
							// status UNKNOWN.
							for (String nodeUUID : nodeOutOfQuorumList)
								nodeBackhoeMap.put(nodeUUID, BackhoeStatus.UNKNOWN);

							logger.debug(MsgKey.MCCTB_CLUSTER_MONITOR_OUT_OF_QUORUM_NODES.localize());
							StorageFailoverShowRequest storageFailoverCommandRequest = new StorageFailoverShowRequest();
							sshConnectionsManager.scheduleCLI(storageFailoverCommandRequest, storageFailoverCommandCallback,
									cmdTimeoutStorageFailover);
						}
						// Refresh Cluster Backhoe status based on nodeBackhoeMap - before the
						// "storage failover show" response arrives
						refreshClusterBackhoeStatus();

					} else
						logger.warn(MsgKey.MCCTB_CLI_UNEXPECTED_RESPONSE.localize(commandResp.getType()));
				} else
					logger.warn(MsgKey.MCCTB_CLI_ERRONEOUS_RESPONSE.localize(commandResp.getException()));
			}
		}
	};

	// Handle response of command: "storage failover show" on the node
	private SSHCLICallbackInterface storageFailoverCommandCallback = new SSHCLICallbackInterface()
	{
		@Override
		public void sshCLICallback(
			CLIResponse commandResp,
			SSHCLIScheduler sshCLIScheduler)
		{
			synchronized (lockClusterMonitorToMCCMonitorEvents)
			{
				if (commandResp.getException() == null)
				{
					// Check SSH connection exists
					if (!sshConnectionsManager.isConnected())
					{
						return;
					}

					if (commandResp.getType() == CLIResponseType.STORAGE_FAILOVER_SHOW)
					{
						logger.debug(MsgKey.MCCTB_CLI_RESPONSE.localize(commandResp.toString()));
						assert (commandResp instanceof StorageFailoverShowResponse);
						StorageFailoverShowResponse storageFailoverResponse =
								(StorageFailoverShowResponse) commandResp;
						ArrayList<StorageFailoverInfo> storageFailoverInfoList =
								storageFailoverResponse.getAttributes();
						// Every node is reset to UNKNOWN first, so a node missing from this
						// response does not keep a stale UP or DOWN state.
						for (String nodeUUID : nodeStateMap.keySet())
							nodeStateMap.put(nodeUUID, NodeState.NODE_STATE_UNKNOWN);

						for (StorageFailoverInfo storageFailoverInfo : storageFailoverInfoList)
						{
							// Both lookups are by node name. A name missing from nodeNameUUIDMap
							// gives a null key, and the put then stores under null.
							String nodeUUID = nodeNameUUIDMap.get(storageFailoverInfo.getNodeName());
							String nodePartnerUUID = nodeNameUUIDMap.get(storageFailoverInfo.getPartnerName());
							// The partner is UP when its firmware state is SF_UP or
							// SF_CLUSTERWAIT. A local state of SF_TO marks the partner DOWN and
							// the local node UP.
							if (storageFailoverInfo.getPartnerFirmwareState().equals("SF_UP")
									|| storageFailoverInfo.getPartnerFirmwareState().equals("SF_CLUSTERWAIT"))
							{
								nodeStateMap.put(nodePartnerUUID, NodeState.NODE_STATE_UP);
								nodeStateMap.put(nodeUUID, NodeState.NODE_STATE_UP);
							}
							if (storageFailoverInfo.getLocalFirmwareState().equals("SF_UP")
									|| storageFailoverInfo.getLocalFirmwareState().equals("SF_CLUSTERWAIT"))
								nodeStateMap.put(nodeUUID, NodeState.NODE_STATE_UP);
							else if (storageFailoverInfo.getLocalFirmwareState().equals("SF_TO"))
							{
								nodeStateMap.put(nodePartnerUUID, NodeState.NODE_STATE_DOWN);
								nodeStateMap.put(nodeUUID, NodeState.NODE_STATE_UP);
							}
						}

						// Refresh Cluster Backhoe status based on nodeBackhoeMap - this time
						// taking into consideration nodeStateMap
						refreshClusterBackhoeStatus();
					} else
						logger.warn(MsgKey.MCCTB_CLI_UNEXPECTED_RESPONSE.localize(commandResp.getType()));
				} else
					logger.warn(MsgKey.MCCTB_CLI_ERRONEOUS_RESPONSE.localize(commandResp.getException()));
			}
		}
	};

	/**
	 * This function is called when the subject publishes event to it's observer
	 * 
	 * @param observable
	 *          The object which has changed or needs to broadcast an event
	 * @param event
	 *          MCCTB Event
	 */
	@Override
	public void update(
		Observable observable,
		Object event)
	{
		if (terminate)
		{
			return;
		}

		MCCTBEvent e = (MCCTBEvent) event;
		logger.debug(MsgKey.MCCTB_EVENT_NOTIFICATION.localize(e.getType(), e.getSource()));

		// Check source of event
		switch (e.getSource())
		{
		case MCCTB_EVENT_SOURCE_HA_MONITOR:
			synchronized (lockClusterMonitorToMCCMonitorEvents)
			{
				// Process events according to type
				switch (e.getType())
				{
				case HA_MONITOR_TO_CLUSTER_MONITOR_HA_REACHABLE_TRUE:
				case HA_MONITOR_TO_CLUSTER_MONITOR_HA_REACHABLE_FALSE:
					refreshReachabilityStatus();
					break;
				case HA_MONITOR_TO_CLUSTER_MONITOR_HA_BACKHOE_TRUE:
				case HA_MONITOR_TO_CLUSTER_MONITOR_HA_BACKHOE_FALSE:
					refreshHaBackhoeStatus();
					break;
				// Besides recomputing status, this wakes run() so it can issue the cluster backhoe
				// command now instead of after the sleep.
				case HA_MONITOR_TO_CLUSTER_MONITOR_HA_BACKHOE_UNKNOWN:
					refreshHaBackhoeStatus();
					interrupt(); // Interrupt the thread to fire the command
					break;
				case HA_MONITOR_TO_CLUSTER_MONITOR_NODE_UNREACHABLE:
					// No processing in this method
					break;
				default:
					logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE.localize(e.getType(), e.getSource()));
					break;
				}
			}
			break;

		case MCCTB_EVENT_SOURCE_MCC_MONITOR:
			// Process events according to type
			switch (e.getType())
			{
			// Wakes run() to send the cluster-level command, and passes the check on to every
			// HAMonitor. This branch does not take the event lock.
			case MCC_MONITOR_TO_CLUSTER_MONITOR_CHECK_CLUSTER_BACKHOE:
				interrupt(); // Interrupt the thread to fire a new command
				subjHAMonitor.notifyObservers(new MCCTBEvent(
						MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
						MCCTBEventType.CLUSTER_MONITOR_TO_HA_MONITOR_CHECK_HA_BACKHOE));
				break;
			default:
				logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE.localize(e.getType(), e.getSource()));
				break;
			}
			break;

		case MCCTB_EVENT_SOURCE_SSH_CONNECTIONS_MANAGER:
			synchronized (lockClusterMonitorToMCCMonitorEvents)
			{
				// Processing events according to type
				switch (e.getType())
				{
				case SSH_CONNECTIONS_MANAGER_CONNECTION_UP:
					refreshReachabilityStatus();
					interrupt(); // Interrupt the thread to fire again Dr command
					break;
				case SSH_CONNECTIONS_MANAGER_CONNECTION_DOWN:
					refreshReachabilityStatus();
					// Every node's backhoe status and state become UNKNOWN on disconnect, because
					// SSH gives no more information about them.
					for (String nodeUUID : nodeBackhoeMap.keySet())
					{
						nodeBackhoeMap.put(nodeUUID, BackhoeStatus.UNKNOWN);
						nodeStateMap.put(nodeUUID, NodeState.NODE_STATE_UNKNOWN);
					}

					refreshClusterBackhoeStatus();
					break;
				default:
					logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE.localize(e.getType(), e.getSource()));
				}
			}
			break;

		default:
			logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_UNEXPECTED_SOURCE.localize(e.getType(),
					e.getSource()));
			break;
		}
	}

	/**
	 * Method to update detected HA backhoe status Notify MCCMonitor of any changes in Backhoe
	 * status.
	 * 
	 * @param newBackhoeStatus
	 *          updated HA backhoe status
	 */
	private void updateBackhoeStatus(BackhoeStatus newBackhoeStatus)
	{
		// Ignore unknown state if either cluster backhoe or ha backhoe is in true/false state.
		if (newBackhoeStatus == BackhoeStatus.UNKNOWN
				&& (haBackhoeStatus != BackhoeStatus.UNKNOWN || clusterBackhoeStatus != BackhoeStatus.UNKNOWN))
		{
			return;
		}

		// Observers are notified only on a change. The statistics counter is raised only on a
		// transition into TRUE.
		if (backhoe != newBackhoeStatus)
		{
			backhoe = newBackhoeStatus;

			switch (backhoe)
			{
			case TRUE:
				statsClusterMonitor.updateBackhoeTime();
				statsClusterMonitor.incBackhoeCounter();
				subjMCCMonitor.notifyObservers(new MCCTBEventClusterUpdate(
						MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
						MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_BACKHOE_TRUE, clusterInfo.getUuid()));
				break;
			case FALSE:
				subjMCCMonitor.notifyObservers(new MCCTBEventClusterUpdate(
						MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
						MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_BACKHOE_FALSE, clusterInfo.getUuid()));
				break;
			case UNKNOWN:
				subjMCCMonitor.notifyObservers(new MCCTBEventClusterUpdate(
						MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
						MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_BACKHOE_UNKNOWN, clusterInfo.getUuid()));
				break;
			default:
				logger.warn(MsgKey.MCCTB_ERROR_UNEXPECTED_BACKHOE_STATE.localize(backhoe));
				break;
			}
		}
	}

	/**
	 * Method to update detected HA backhoe status
	 * 
	 * @param newHaBackhoeStatus
	 *          updated HA backhoe status
	 */
	private void updateHaBackhoeStatus(BackhoeStatus newHaBackhoeStatus)
	{
		if (haBackhoeStatus != newHaBackhoeStatus)
		{
			haBackhoeStatus = newHaBackhoeStatus;

			updateBackhoeStatus(haBackhoeStatus);
		}
	}

	/**
	 * Refresh HA Backhoe status, called on notification from HAMonitor
	 */
	private void refreshHaBackhoeStatus()
	{
		boolean backhoeFalse = false;
		boolean backhoeUnknown = false;

		synchronized (lockHAMonitorList)
		{
			// FALSE from any HA wins. UNKNOWN from any HA comes next, and TRUE needs every HA to
			// report TRUE. An empty haMonitorList gives TRUE.
			for (HAMonitor haMonitor : haMonitorList)
			{
				if (haMonitor.getBackhoe() == BackhoeStatus.FALSE)
				{
					backhoeFalse = true;
					break;
				}
			}
		}

		if (backhoeFalse)
		{
			updateHaBackhoeStatus(BackhoeStatus.FALSE);
			return;
		}

		synchronized (lockHAMonitorList)
		{
			for (HAMonitor haMonitor : haMonitorList)
			{
				if (haMonitor.getBackhoe() == BackhoeStatus.UNKNOWN)
				{
					backhoeUnknown = true;
					break;
				}
			}
		}

		if (backhoeUnknown)
		{
			updateHaBackhoeStatus(BackhoeStatus.UNKNOWN);
			return;
		}

		updateHaBackhoeStatus(BackhoeStatus.TRUE);
	}

	/**
	 * Method to update detected Cluster backhoe status
	 * 
	 * @param newClusterBackhoeStatus
	 *          updated Cluster backhoe status
	 */
	private void updateClusterBackhoeStatus(BackhoeStatus newClusterBackhoeStatus)
	{
		if (clusterBackhoeStatus != newClusterBackhoeStatus)
		{
			clusterBackhoeStatus = newClusterBackhoeStatus;

			updateBackhoeStatus(clusterBackhoeStatus);
		}
	}

	/**
	 * Refresh Cluster Backhoe status
	 */
	private void refreshClusterBackhoeStatus()
	{
		// FALSE takes precedence over UNKNOWN, and UNKNOWN over TRUE. An empty nodeBackhoeMap
		// gives TRUE.
		for (String nodeUUID : nodeBackhoeMap.keySet())
		{
			if (nodeBackhoeMap.get(nodeUUID) == BackhoeStatus.FALSE)
			{
				updateClusterBackhoeStatus(BackhoeStatus.FALSE);
				return;
			}
		}
		for (String nodeUUID : nodeBackhoeMap.keySet())
		{
			// A node with UNKNOWN backhoe status does not block a TRUE result when its state is
			// NODE_STATE_DOWN. For example, with nodes {A: TRUE, B: UNKNOWN and DOWN} the cluster
			// becomes TRUE, but {A: TRUE, B: UNKNOWN and UP} stays UNKNOWN.
			if (nodeBackhoeMap.get(nodeUUID) == BackhoeStatus.UNKNOWN
					&& nodeStateMap.get(nodeUUID) != NodeState.NODE_STATE_DOWN)

			{
				updateClusterBackhoeStatus(BackhoeStatus.UNKNOWN);
				return;
			}
		}
		updateClusterBackhoeStatus(BackhoeStatus.TRUE);
	}

	/**
	 * Method to update detected cluster reachability status
	 * 
	 * @param newReachableStatus
	 *          updated cluster reachability status
	 */
	private void updateReachablilityStatus(boolean newReachableStatus)
	{
		if (reachable != newReachableStatus)
		{
			reachable = newReachableStatus;
			if (reachable)
			{
				// Notify any listeners of this event
				subjMCCMonitor.notifyObservers(new MCCTBEventClusterUpdate(
						MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
						MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_TRUE, clusterInfo.getUuid()));
			} else
			{
				statsClusterMonitor.updateUnreachableTime();
				// Increment Unreachable Counter in Statistics
				statsClusterMonitor.incUnreachableCounter();

				// Notify any listeners of this event
				subjMCCMonitor.notifyObservers(new MCCTBEventClusterUpdate(
						MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
						MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_FALSE, clusterInfo.getUuid()));
			}
		}
	}

	/**
	 * Refresh Reachability status, called by SSHConnectionsManager or HAMonitor
	 */
	private void refreshReachabilityStatus()
	{
		// Set the reachability as true if one of HA is reachable else use the latest SSH state.
		boolean anyHAReachable = false;
		// The cluster is reachable when any HA is reachable or the cluster SSH connection is up.
		synchronized (lockHAMonitorList)
		{
			for (HAMonitor haMonitor : haMonitorList)
			{
				if (haMonitor.isReachable())
				{
					anyHAReachable = true;
				}
			}
		}

		if (anyHAReachable || sshConnectionsManager.isConnected())
		{
			updateReachablilityStatus(true);
		} else
		{
			updateReachablilityStatus(false);
		}
	}

	/**
	 * Add MCCMonitor as an observer and receive its events
	 * 
	 * @param mm
	 *          MCCMonitor - Control module
	 */
	private void addObserverMCCMonitor(MCCMonitor mm)
	{
		subjMCCMonitor.addObserver(mm);
	}

	/**
	 * Delete MCCMonitor as an observer
	 * 
	 * @param mm
	 *          MCCMonitor - Control module
	 */
	public void deleteObserverMCCMonitor(MCCMonitor mm)
	{
		subjMCCMonitor.deleteObserver(mm);
	}

	/**
	 * Add HAMonitor as an observer and receive its events
	 * 
	 * @param hm
	 *          HAMonitor - Control module
	 */
	public void addObserverHAMonitor(HAMonitor hm)
	{
		subjHAMonitor.addObserver(hm);
	}

	/**
	 * Delete HAMonitor as an observer
	 * 
	 * @param hm
	 *          HAMonitor - Control module
	 */
	public void deleteObserverHAMonitor(HAMonitor hm)
	{
		subjHAMonitor.deleteObserver(hm);
	}

	/**
	 * Create the ClusterMonitor object and perform basic initializations
	 * 
	 * @param mm
	 *          MCCMonitor - Parent control module
	 * @param clusterInfo
	 *          ClusterInfo - Cluster related information
	 * @return ClusterMonitor object
	 */
	public static ClusterMonitor createClusterMonitor(
			MCCMonitor mm,
			ClusterInfo clusterInfo)
	{
		// Create ClusterMonitor object
		ClusterMonitor cm = new ClusterMonitor(clusterInfo);

		// Statistics are kept by cluster UUID in MCCMonitor, so a monitor re-created for the same
		// cluster keeps its earlier counters.
		cm.statsClusterMonitor = mm.getStatsMCCMonitor().getClusterStats(clusterInfo.getUuid());
		if (cm.statsClusterMonitor == null)
		{
			cm.statsClusterMonitor = new StatsClusterMonitor();
			mm.getStatsMCCMonitor().addClusterStats(clusterInfo.getUuid(), cm.statsClusterMonitor);
		}

		// Add observer - so that it can receive events from MCCMonitor
		cm.addObserverMCCMonitor(mm);

		// Create an SSHConnectionManager for all HAs
		SSHInfo sshInfo =
				new SSHInfo(cm.clusterInfo.getUsername(), cm.clusterInfo.getEncryptedPassword(),
						cm.clusterInfo.getHostList());
		sshInfo.setUniqueName(clusterInfo.getUniqueName());
		cm.sshConnectionsManager = SSHConnectionsManager.createSSHConnectionsManager(cm, sshInfo);

		// Create HAMonitor objects for the cluster
		for (HAInfo hi : cm.clusterInfo.getHaInfo())
		{
			// Create and register HA monitor
			HAMonitor hm = HAMonitor.createHAMonitor(cm, hi);
			synchronized (cm.lockHAMonitorList)
			{
				cm.haMonitorList.add(hm);
			}

			// Update the map of node states
			for (NodeInfo ni : hi.getNodeInfo())
			{
				cm.nodeNameUUIDMap.put(ni.getName(), ni.getUuid());
				cm.nodeBackhoeMap.put(ni.getUuid(), BackhoeStatus.UNKNOWN);
				cm.nodeStateMap.put(ni.getUuid(), NodeState.NODE_STATE_UNKNOWN);
			}
		}

		// Start the thread
		cm.setName("ClusterMonitor");
		cm.start();

		// Add observer - so that ClusterMonitor can receive events from
		// MCCMonitor
		mm.addObserverClusterMonitor(cm);

		cm.logger.trace(MsgKey.MCCTB_CLUSTER_MONITOR_CREATED.localize(cm.clusterInfo.getName()));

		return cm;
	}

	/**
	 * Perform cleanup of objects allocated by the ClusterMonitor and stops the thread of
	 * ClusterMonitor Assumes that MCCMonitor is already suspended.
	 * 
	 * MCCMonitor should be suspended before ClusterMonitor is destoyed. This ensures that no
	 * ClusterMonitor or HAMonitor events are accepted/scheduled when destoying a poll and its
	 * dependencies.
	 * 
	 * @param mm
	 * 
	 * @throws InterruptedException
	 */
	public void destroyClusterMonitor(MCCMonitor mm) throws InterruptedException
	{
		// Delete subject-observer relationship between MCCMonitor & current ClusterMonitor
		// This ensures that no more ClusterMonitor events are scheduled by MCCMonitor
		mm.deleteObserverClusterMonitor(this);

		// Terminate the running thread
		terminate = true;
		interrupt();
		join();

		// Destroy all the HAMonitors for the cluster
		for (HAMonitor hm : haMonitorList)
		{
			hm.destroyHAMonitor(this);
		}
		synchronized (lockHAMonitorList)
		{
			haMonitorList.clear();
		}
		nodeStateMap.clear();
		nodeBackhoeMap.clear();
		nodeNameUUIDMap.clear();

		sshConnectionsManager.destroySSHConnectionsManaer(this);

		// Delete subject-observer relationship between MCCMonitor & current ClusterMonitor
		deleteObserverMCCMonitor(mm);

		logger.trace(MsgKey.MCCTB_CLUSTER_MONITOR_DESTROYED.localize(getClusterInfo().getName()));
	}

	@Override
	public void run()
	{
		// Each pass sends the backhoe command when any HA is UNKNOWN and SSH is up, then either
		// refreshes config or sleeps 10 s. Any interrupt cuts the sleep short and starts the next
		// pass at once.
		while (!terminate)
		{
			// Check if any HAs backhoe status is unknown.
			boolean anyHaBackhoeStatusUnknown = false;
			synchronized (lockHAMonitorList)
			{
				for (HAMonitor hm : haMonitorList)
				{
					if (hm.getBackhoe() == BackhoeStatus.UNKNOWN)
					{
						anyHaBackhoeStatusUnknown = true;
						break;
					}
				}
			}

			// Issue the backhoe command when any HA backhoe status is unknown
			// and the ssh connection for the cluster is connected
			if (anyHaBackhoeStatusUnknown && sshConnectionsManager.isConnected())
			{
				DebugSmdbTableMccNodeLinkStatusClusterViewShowRequest backhoeCommandRequest =
						new DebugSmdbTableMccNodeLinkStatusClusterViewShowRequest();

				sshConnectionsManager.scheduleCLI(backhoeCommandRequest, backhoeCommandCallback,
						cmdTimeoutBackhoe);
			}

			if (!terminate && clusterConfigRefreshRequired)
			{
				try
				{
					refreshClusterConfig();
				} catch (MCCTBClusterRefreshException mcre)
				{
					logger.error(MsgKey.MCCTB_CLUSTER_REFRESH_FAILED.localize(mcre.getMessage()));
				}
				// The flag is cleared whether the refresh succeeded or failed. The next attempt
				// waits for the next timer tick.
				clusterConfigRefreshRequired = false;
				// Skips the sleep so the backhoe check runs again right after a refresh.
				continue;
			}

			try
			{
				sleep(clusterBackhoeStatusRefreshInterval);
			} catch (InterruptedException e)
			{
				// Interrupted - just continue with the next iteration
			}
		}

		// Cancel the Timer after termination
		timerClusterConfigRefresh.cancel();
		timerClusterConfigRefresh.purge(); // remove old tasks
	}

	/**
	 * Refresh Cluster config if some events is change
	 * 
	 */
	private void refreshClusterConfig()
			throws MCCTBClusterRefreshException
	{
		if (MCCTB_TEST_MODE)
		{
			return;
		}

		MCCTBZapiExecutor zapiExecutor = null;
		ClusterNodeGetIterResponse clusterGetIterResp = null;
		MetroclusterNodeGetIterResponse mcNodeGetIterResp = null;
		MetroclusterNodeGetIterRequest mcNodeGetIterRequest = new MetroclusterNodeGetIterRequest();

		logger.trace(MsgKey.MCCTB_CLUSTER_REFRESH.localize());

		// Hosts are tried in order. A timeout moves to the next host, while any other ZAPI failure
		// aborts the whole refresh.
		for (String host : clusterInfo.getHostList())
		{
			// Break from the loop as termination is called
			if (terminate)
				return;
			try
			{
				zapiExecutor =
						new MCCTBZapiExecutor(host, clusterInfo.getUsername(), clusterInfo.getEncryptedPassword(),
								zapiConnectTimeout, zapiReadTimeout);
			} catch (Exception e)
			{
				MCCTBClusterRefreshException mcre =
						new MCCTBClusterRefreshException(
								MCCTBClusterRefreshException.MCCTBClusterRefreshExceptionType.PASSWORD_DECRYPTION_EXCEPTION,
								" Password decryption failed for cluster " + host);
				throw mcre;
			}

			// /////////////////////////////////////
			// Check for Metrocluster peer state and drOperationState
			// /////////////////////////////////////
			// Prepare query to get metrocluster information of both the cluster
			MetroclusterNodeInfo mcNodeInfoQuery = new MetroclusterNodeInfo();
			// Set the query for searching both the cluster with same clusterUUID
			mcNodeInfoQuery.setNodeClusterUuid(clusterInfo.getUuid());

			mcNodeGetIterRequest.setMaxRecords(Integer.MAX_VALUE);
			try
			{
				mcNodeGetIterResp = zapiExecutor.execute(mcNodeGetIterRequest);
			} catch (MCCTBZapiTimeoutException mzte)
			{
				if (terminate)
					return;
				mcNodeGetIterRequest.setQuery(mcNodeInfoQuery);
				try
				{
					mcNodeGetIterResp = zapiExecutor.execute(mcNodeGetIterRequest);
				} catch (MCCTBZapiException zea)
				{
					continue;
				}
			} catch (MCCTBZapiException mze)
			{
				MCCTBClusterRefreshException mcre =
						new MCCTBClusterRefreshException(
								MCCTBClusterRefreshException.MCCTBClusterRefreshExceptionType.ZAPI_EXCEPTION,
								" Zapi Execution failed for cluster " + host);
				throw mcre;

			}

			// /// For case of opposite cluster is not discovered yet by Manual Discovery
			// If configuration state between the nodes of MCCTB monitoring clusters is unreachable,
			// then we need to raise MCC state Change Event once the clusters are reachable. And,
			// nodeStateMap and nodeBackhoeMap for both clusters needs to be fixed for correct backhoe
			// status of clusters.
			List<MetroclusterNodeInfo> mcNodeInfo = mcNodeGetIterResp.getAttributesList();
			for (MetroclusterNodeInfo mi : mcNodeInfo)
			{
				// Check if a node of the undiscovered partner cluster is reachable
				if (clusterInfo.getPartnerClusterDiscovered() == false
						&& !mi.getNodeClusterUuid().equals(clusterInfo.getUuid())
						&& mi.getConfigurationState() != null
						&& !mi.getConfigurationState().equals(MCC_CONFIGURATION_STATE_UNREACHABLE))
				{
					// Discovery for Clusters need to run
					subjMCCMonitor.notifyObservers(new MCCTBEvent(
							MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
							MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_MCC_STATE_CHANGED));
					return;
				}

				if (mi.getNodeClusterUuid().equals(clusterInfo.getUuid())
						&& mi.getConfigurationState() != null)
				{

					// A local node in any state other than configured or unreachable needs
					// rediscovery.
					if (!mi.getConfigurationState().equals(MCC_CONFIGURATION_STATE_CONFIGURED)
							&& !mi.getConfigurationState().equals(MCC_CONFIGURATION_STATE_UNREACHABLE))
					{
						logger.info(MsgKey.MCCTB_REQUIRE_REDISCOVERY.localize(mi.getNodeUuid(),
								mi.getConfigurationState(), mi.getDrOperationState()));
						subjMCCMonitor.notifyObservers(new MCCTBEvent(
								MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
								MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_MCC_STATE_CHANGED));
						return;
					} else
					{
						// Trigger rediscovery when the DR operation state of a configured node changes
						if (mi.getDrOperationState() == null)
						{
							continue;
						}

						// The first sighting of a node only records its DR operation state, so it
						// never triggers rediscovery.
						if (!clusterInfo.getDrOperationStateMap().containsKey(mi.getNodeUuid()))
						{
							clusterInfo.addDrOperationStateMap(mi.getNodeUuid(), mi.getDrOperationState());
						}

						logger.error(clusterInfo.getDrOperationStateMap().toString());

						// A node that is not configured, or whose DR operation state matches the
						// stored one, only refreshes the stored state. A change from the stored
						// state on a configured node stores the new state and asks MCCMonitor to
						// rediscover.
						if (!mi.getConfigurationState().equals(MCC_CONFIGURATION_STATE_CONFIGURED)
								|| mi.getDrOperationState().equals(clusterInfo.getDrOperationStateMap().get(mi.getNodeUuid())))
						{
							clusterInfo.addDrOperationStateMap(mi.getNodeUuid(), mi.getDrOperationState());
							continue;
						} else
						{
							logger.info(MsgKey.MCCTB_REQUIRE_REDISCOVERY.localize(mi.getNodeUuid(),
									mi.getConfigurationState(), mi.getDrOperationState()));
							clusterInfo.addDrOperationStateMap(mi.getNodeUuid(), mi.getDrOperationState());
							subjMCCMonitor.notifyObservers(new MCCTBEvent(
									MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
									MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_MCC_STATE_CHANGED));
							return;
						}
					}
				}
			}

			if (terminate)
				return;

			// /////////////////////////////////////
			// Get node names/UUIDs
			// /////////////////////////////////////
			ClusterNodeGetIterRequest clusterNodeReq = new ClusterNodeGetIterRequest();
			clusterNodeReq.setMaxRecords(Integer.MAX_VALUE);

			try
			{
				clusterGetIterResp = zapiExecutor.execute(clusterNodeReq);
			} catch (MCCTBZapiTimeoutException mzte)
			{
				// If one node fails to respond. Send the command to another host
				continue;
			} catch (MCCTBZapiException mze)
			{
				MCCTBClusterRefreshException mcre =
						new MCCTBClusterRefreshException(
								MCCTBClusterRefreshException.MCCTBClusterRefreshExceptionType.ZAPI_EXCEPTION,
								" Zapi Execution failed for cluster " + host);
				throw mcre;
			}

			// Create a local variable of nodeList
			ArrayList<String> curNodeList = new ArrayList<String>();
			for (HAInfo hi : clusterInfo.getHaInfo())
			{
				for (NodeInfo ni : hi.getNodeInfo())
				{
					curNodeList.add(ni.getUuid());
				}
			}

			// Compare the current node list with the nodes reported by the cluster
			if (clusterGetIterResp == null)
				continue;

			List<ClusterNodeInfo> newClusterNodeInfoList = clusterGetIterResp.getAttributesList();
			// ////////////////////////////////////////////////////////
			// Loop through all the nodes given in clusterGetIterResp
			// ////////////////////////////////////////////////////////
			for (ClusterNodeInfo newClusterNodeInfo : newClusterNodeInfoList)
			{
				// Check if the node exist in current list
				if (curNodeList.contains(newClusterNodeInfo.getNodeUuid()))
				{
					curNodeList.remove(newClusterNodeInfo.getNodeUuid());
					// Check also if node names are changed
					for (HAInfo hi : clusterInfo.getHaInfo())
					{
						for (NodeInfo ni : hi.getNodeInfo())
						{
							// Check if node name is changed
							if (ni.getUuid().equals(newClusterNodeInfo.getNodeUuid())
									&& !ni.getName().equals(newClusterNodeInfo.getNodeName()))
							{
								logger.debug(MsgKey.MCCTB_NODE_NAME_CHANGED.localize(ni.getName(),
										newClusterNodeInfo.getNodeName()));
								// Update nodeNameUUIDMap
								nodeNameUUIDMap.put(newClusterNodeInfo.getNodeName(), newClusterNodeInfo.getNodeUuid());
								// Notify HAMonitors of nodeNameUpdate
								subjHAMonitor.notifyObservers(new MCCTBEventNodeNameUpdate(
										MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
										MCCTBEventType.CLUSTER_MONITOR_TO_HA_MONITOR_NODE_NAME_UPDATE, newClusterNodeInfo
												.getNodeUuid(), newClusterNodeInfo.getNodeName()));
							}
						}
					}
				} else
				// If node exist in new list, but not in current list
				{
					// Raise node added event
					logger.info(MsgKey.MCCTB_CLUSTER_NEW_NODE.localize(newClusterNodeInfo.getNodeUuid()));
					subjMCCMonitor.notifyObservers(new MCCTBEvent(
							MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
							MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_NODE_ADDED));
					return;
				}
			}

			// If nodes are still exist in list
			if (!curNodeList.isEmpty())
			{
				logger.info(MsgKey.MCCTB_CLUSTER_NODE_REMOVED.localize());
				subjMCCMonitor.notifyObservers(new MCCTBEvent(
						MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
						MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_NODE_REMOVED));
				return;
			}

			break;
		}
		// Null here means every host timed out, or the loop ended early on termination.
		if (clusterGetIterResp == null)
		{
			MCCTBClusterRefreshException mcre =
					new MCCTBClusterRefreshException(
							MCCTBClusterRefreshException.MCCTBClusterRefreshExceptionType.ZAPI_EXCEPTION,
							" Zapi Execution failed for cluster " + clusterInfo.getName());
			throw mcre;
		}

		NetInterfaceGetIterResponse niResp = null;

		for (String host : clusterInfo.getHostList())
		{
			// Break from the loop as termination is called
			if (terminate)
				return;
			try
			{
				zapiExecutor =
						new MCCTBZapiExecutor(host, clusterInfo.getUsername(), clusterInfo.getEncryptedPassword(),
								zapiConnectTimeout, zapiReadTimeout);
			} catch (MCCTBZapiException mze)
			{
				MCCTBClusterRefreshException mcre =
						new MCCTBClusterRefreshException(
								MCCTBClusterRefreshException.MCCTBClusterRefreshExceptionType.PASSWORD_DECRYPTION_EXCEPTION,
								" Password decryption failed for cluster " + host);
				throw mcre;
			}

			// /////////////////////////////////////
			// Get cluster management LIF
			// /////////////////////////////////////
			NetInterfaceGetIterRequest niReq = new NetInterfaceGetIterRequest();
			niReq.setMaxRecords(Integer.MAX_VALUE);

			try
			{
				niResp = zapiExecutor.execute(niReq);
			} catch (MCCTBZapiTimeoutException mzte)
			{
				// If one node fails to respond. Send the command to another host
				continue;
			} catch (MCCTBZapiException mze)
			{
				MCCTBClusterRefreshException mcre =
						new MCCTBClusterRefreshException(
								MCCTBClusterRefreshException.MCCTBClusterRefreshExceptionType.ZAPI_EXCEPTION,
								" Zapi Execution failed for cluster " + host);
				throw mcre;
			}

			if (niResp == null)
				continue;

			List<NetInterfaceInfo> nInfo = niResp.getAttributesList();
			// Filter for node-mgmt interfaces here itself
			for (HAInfo ha : clusterInfo.getHaInfo())
			{
				for (NodeInfo ni : ha.getNodeInfo())
				{
					ArrayList<String> newHostList = new ArrayList<String>();

					for (NetInterfaceInfo neti : nInfo)
					{
						// Warn if node-mgmt LIF is not on home node
						if (ni.getName().equals(neti.getHomeNode()) && neti.getRole().equals("node_mgmt"))
						{
							if (!neti.getHomeNode().equals(neti.getCurrentNode()))
							{
								logger.warn(MsgKey.MCCTB_NODE_MGMT_LIF_MIGRATED.localize(neti.getAddress(),
										neti.getHomeNode(), neti.getCurrentNode()));
							}

							newHostList.add(neti.getAddress());
						}
					}
					if (ni.isHostListModified(newHostList))
					{
						// Notify HaMonitor to update HostList
						logger.debug(MsgKey.MCCTB_NODE_MGMT_LIF_MODIFIED.localize(ni.getUuid()));
						subjHAMonitor.notifyObservers(new MCCTBEventNodeIPUpdate(
								MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CLUSTER_MONITOR,
								MCCTBEventType.CLUSTER_MONITOR_TO_HA_MONITOR_NODE_IP_UPDATE, ni.getUuid(), newHostList));
					}
				}
			}

			// Check if both host lists are same
			// Use the cluster-mgmt IP list as the host list for the cluster
			ArrayList<String> newHostList = new ArrayList<String>();
			for (NetInterfaceInfo neti : nInfo)
			{
				// Cluster-management LIF addresses become the SSH host list used for the cluster.
				if (neti.getRole().equals("cluster_mgmt"))
				{
					// Prepare the newHostList
					newHostList.add(neti.getAddress());
				}
			}
			if (clusterInfo.isHostListModified(newHostList))
			{
				logger.debug(MsgKey.MCCTB_CLUSTER_MGMT_LIF_MODIFIED.localize());
				sshConnectionsManager.updateRemoteHosts(newHostList);
			}
			break;
		}
		if (niResp == null)
		{
			MCCTBClusterRefreshException mcre =
					new MCCTBClusterRefreshException(
							MCCTBClusterRefreshException.MCCTBClusterRefreshExceptionType.ZAPI_EXCEPTION,
							" Zapi Execution failed for cluster " + clusterInfo.getName());
			throw mcre;
		}
	}

	/**
	 * Convert the contents of the object to a human-readable string
	 * 
	 * @return Human-readable string representing contents of the object
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("<ClusterMonitor>\n");
		builder.append("<clusterInfo>");
		builder.append(clusterInfo);
		builder.append("</clusterInfo>\n");
		builder.append("<haMonitorList>");
		builder.append(haMonitorList);
		builder.append("</haMonitorList>\n");
		builder.append("<sshConnectionsManager>");
		builder.append(sshConnectionsManager);
		builder.append("</sshConnectionsManager>\n");
		builder.append("<statsClusterMonitor>");
		builder.append(statsClusterMonitor);
		builder.append("</statsClusterMonitor>\n");
		builder.append("<reachable>");
		builder.append(reachable);
		builder.append("</reachable>\n");
		builder.append("<haBackhoeStatus>");
		builder.append(haBackhoeStatus);
		builder.append("</haBackhoeStatus>\n");
		builder.append("<clusterBackhoeStatus>");
		builder.append(clusterBackhoeStatus);
		builder.append("</clusterBackhoeStatus>\n");
		builder.append("<backhoe>");
		builder.append(backhoe);
		builder.append("</backhoe>\n");
		builder.append("<nodeBackhoeMap>");
		builder.append(nodeBackhoeMap);
		builder.append("</nodeBackhoeMap>\n");
		builder.append("<nodeStateMap>");
		builder.append(nodeStateMap);
		builder.append("</nodeStateMap>\n");
		builder.append("<terminate>");
		builder.append(terminate);
		builder.append("</terminate>\n");
		builder.append("<clusterConfigRefreshRequired>");
		builder.append(clusterConfigRefreshRequired);
		builder.append("</clusterConfigRefreshRequired>\n");
		builder.append("<clusterBackhoeStatusRefreshInterval>");
		builder.append(clusterBackhoeStatusRefreshInterval);
		builder.append("</clusterBackhoeStatusRefreshInterval>\n");
		builder.append("<cmdTimeoutBackhoe>");
		builder.append(cmdTimeoutBackhoe);
		builder.append("</cmdTimeoutBackhoe>\n");
		builder.append("<cmdTimeoutStorageFailover>");
		builder.append(cmdTimeoutStorageFailover);
		builder.append("</cmdTimeoutStorageFailover>\n");
		builder.append("<zapiConnectTimeout>");
		builder.append(zapiConnectTimeout);
		builder.append("</zapiConnectTimeout>\n");
		builder.append("<zapiReadTimeout>");
		builder.append(zapiReadTimeout);
		builder.append("</zapiReadTimeout>\n");
		builder.append("<clusterConfigRefreshInterval>");
		builder.append(clusterConfigRefreshInterval);
		builder.append("</clusterConfigRefreshInterval>\n");
		builder.append("</ClusterMonitor>\n");
		return builder.toString();
	}

	/**
	 * Get the haList variable
	 * 
	 */
	public List<HAMonitor> getHaMonitorList()
	{
		synchronized (lockHAMonitorList)
		{
			return new ArrayList<HAMonitor>(haMonitorList);
		}
	}
}
