/*
 * Polls one storage node over SSH for its backhoe state (whether all four of its disaster-recovery
 * and interconnect links are down) and reports changes, plus HA partner state, as events to an HA
 * monitor. A NodeMonitor is built and started by createNodeMonitor and runs a loop that schedules
 * a link-status CLI command every polling interval while the node is reachable. Reachability comes
 * from connection up/down events that the SSH connections manager delivers to update, which also
 * takes requests from the HA monitor. CLI results come back on callbacks, which update the shared
 * reachable and backhoe fields under one lock and notify the HA monitor. destroyNodeMonitor stops
 * the loop and detaches both sides.
 */
package com.soltevo.mcctb.monitor;

import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.events.MCCTBEventHAPartnerUpdate;
import com.soltevo.mcctb.events.MCCTBEventNodeIPUpdate;
import com.soltevo.mcctb.events.MCCTBEventNodeNameUpdate;
import com.soltevo.mcctb.events.MCCTBEventNodeUpdate;
import com.soltevo.mcctb.events.MCCTBEventSourceType;
import com.soltevo.mcctb.events.MCCTBEventType;
import com.soltevo.mcctb.stats.StatsNodeMonitor;
import com.soltevo.mcctb.utils.clibindingclasses.CLIResponse;
import com.soltevo.mcctb.utils.clibindingclasses.CLIResponseType;
import com.soltevo.mcctb.utils.clibindingclasses.DebugSmdbTableMccNodeLinkStatusClusterViewShowRequest;
import com.soltevo.mcctb.utils.clibindingclasses.DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse;
import com.soltevo.mcctb.utils.clibindingclasses.DebugSmdbTableMccNodeLinkStatusInfo;
import com.soltevo.mcctb.utils.clibindingclasses.DebugSmdbTableMccNodeLinkStatusShowRequest;
import com.soltevo.mcctb.utils.clibindingclasses.DebugSmdbTableMccNodeLinkStatusShowResponse;
import com.soltevo.mcctb.utils.clibindingclasses.StorageFailoverInfo;
import com.soltevo.mcctb.utils.clibindingclasses.StorageFailoverShowRequest;
import com.soltevo.mcctb.utils.clibindingclasses.StorageFailoverShowResponse;
import com.soltevo.mcctb.utils.ssh.SSHCLICallbackInterface;
import com.soltevo.mcctb.utils.ssh.SSHCLIScheduler;
import com.soltevo.mcctb.utils.ssh.SSHConnectionsManager;
import com.soltevo.mcctb.utils.ssh.SSHInfo;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for checking backhoe status of a single node and notifying the HA group monitor of any changes to
 * the node's state. It uses functionality from SSHCLIScheduler/SSHConnectionsManager to send commands to the node and get the
 * response.
 * 
 * 
 */
public class NodeMonitor extends Thread implements Observer {
    /**
     * Not final: it is rebuilt when a node name update arrives, so later log lines carry the new
     * unique name.
     */
    private Logger logger;

    /**
     * Outbound channel to the HA monitor; every event this class emits goes through its
     * notifyObservers, and createNodeMonitor registers the HA monitor on it.
     */
    private Subject subjHAMonitor;
    private NodeInfo nodeInfo;
    private SSHConnectionsManager sshConnectionsManager;
    /**
     * Read before every sleep of the polling loop, so a new value from setPollingInterval takes
     * effect from the next cycle on.
     */
    private int backhoeStatusRefreshInterval = DEFAULT_BACKHOE_STATUS_REFRESH_INTERVAL;// in milliseconds

    /**
     * Set only by destroyNodeMonitor; the polling loop exits when it sees it, and update drops
     * every event once it is true.
     */
    private boolean terminate;

    /**
     * Starts false, so nothing is polled until the SSH connections manager reports a connection
     * up. It is written from the event thread and read by the polling thread and the CLI
     * callbacks, and volatile makes each write visible to them.
     */
    private volatile boolean reachable;
    /**
     * Last reported backhoe state; updateBackhoeStatus compares against it so the HA monitor hears
     * only transitions.
     */
    private BackhoeStatus backhoe = BackhoeStatus.UNKNOWN;

    /**
     * Serializes SSH connection events and the three CLI callbacks, so a reachability change and a
     * callback's backhoe or partner events are never interleaved.
     */
    private Object lockNodeMonitorToHAMonitorEvents = new Object();

    /**
     * Counters of unreachable and backhoe transitions; may be shared with the HA monitor's stats
     * for this node UUID.
     */
    private StatsNodeMonitor statsNodeMonitor;

    private void addObserverHAMonitor(HAMonitor hgm) {
        subjHAMonitor.addObserver(hgm);
    }

    private void deleteObserverHAGroupMonitor(HAMonitor hgm) {
        subjHAMonitor.deleteObserver(hgm);
    }

    /**
     * Private: instances come only from createNodeMonitor, which wires in stats, SSH and observers
     * before starting the thread.
     */
    private NodeMonitor(NodeInfo nodeInfo) {
        logger = LoggerFactory.getLogger("NodeMonitor:" + nodeInfo.getUniqueName());
        this.nodeInfo = nodeInfo;

        subjHAMonitor = new Subject();
    }

    public static NodeMonitor createNodeMonitor(HAMonitor hm, NodeInfo nodeInfo) {
        NodeMonitor nm = new NodeMonitor(nodeInfo);
        // check if statistics for this node are available
        nm.statsNodeMonitor = hm.getStatsHAMonitor().getNodeStats(nodeInfo.getUuid());
        // Stats are looked up by node UUID first, so recreating a monitor for the same node keeps
        // its earlier counters instead of starting from zero.
        if (nm.statsNodeMonitor == null) {
            nm.statsNodeMonitor = new StatsNodeMonitor();
            hm.getStatsHAMonitor().addNodeStats(nodeInfo.getUuid(), nm.statsNodeMonitor);
        }

        nm.addObserverHAMonitor(hm);

        SSHInfo sshInfo = new SSHInfo(nm.nodeInfo.getUsername(), nm.nodeInfo.getEncryptedPassword(), nm.nodeInfo.getHostList());
        sshInfo.setUniqueName(nodeInfo.getUniqueName());
        // This monitor is handed to the connections manager; its update method handles events from
        // that manager's source type (connection up and down).
        nm.sshConnectionsManager = SSHConnectionsManager.createSSHConnectionsManager(nm, sshInfo);
        // Every instance gets the same thread name; the node is told apart by the logger name,
        // which includes its unique name.
        nm.setName("NodeMonitor");
        // Started before the HA monitor can send it events; the first loop passes only sleep,
        // because reachable is still false.
        nm.start();

        hm.addObserverNodeMonitor(nm);
        nm.logger.trace(MsgKey.MCCTB_NODE_MONITOR_CREATED.localize(nodeInfo.getUuid()));
        return nm;
    }

    /**
     * Teardown order matters: the HA monitor stops sending events first, then the polling thread
     * is stopped and awaited, then the SSH manager is released, and only then is the HA monitor
     * removed from this monitor's outbound subject.
     */
    public void destroyNodeMonitor(HAMonitor hm) throws InterruptedException {
        hm.deleteObserverNodeMonitor(this);
        terminate = true;
        // Cuts the current sleep short so the loop sees terminate without waiting out the full
        // interval.
        interrupt();
        // Blocks until run returns, so no new CLI command is scheduled against the connections
        // manager after it is destroyed.
        join();
        sshConnectionsManager.destroySSHConnectionsManaer(this);
        deleteObserverHAGroupMonitor(hm);
        logger.trace(MsgKey.MCCTB_NODE_MONITOR_DESTROYED.localize(nodeInfo.getUuid()));
    }

    /**
     * 10000 ms means a backhoe poll about every 10 seconds while the node is reachable.
     */
    private static final int DEFAULT_BACKHOE_STATUS_REFRESH_INTERVAL = 10000;// in
                                                                             // milliseconds
    private static final int DEFAULT_COMMAND_TIMEOUT_BACKHOE = 60000;// in milliseconds
    private static final int DEFAULT_COMMAND_TIMEOUT_PARTNER_BACKHOE = 60000;// in milliseconds
    private static final int DEFAULT_COMMAND_TIMEOUT_STORAGE_FAILOVER = 60000;// in milliseconds
    /**
     * The three command timeouts default to 60000 ms each, six times the default polling interval.
     */
    private int cmdTimeoutBackhoe = DEFAULT_COMMAND_TIMEOUT_BACKHOE;// in milliseconds
    private int cmdTimeoutStorageFailover = DEFAULT_COMMAND_TIMEOUT_STORAGE_FAILOVER;// in milliseconds
    private int cmdTimeoutPartnerBackhoe = DEFAULT_COMMAND_TIMEOUT_PARTNER_BACKHOE;// in milliseconds

    /**
     * The loop only schedules commands and never waits for them; results arrive later on
     * backhoeCommandCallback. An interrupt from update or destroyNodeMonitor ends a sleep early
     * and is swallowed, so the loop goes straight to its next check.
     */
    @Override
    public void run() {

        logger.trace(MsgKey.MCCTB_NODE_MONITOR_STARTED.localize(nodeInfo.getUuid()));

        while (!terminate) {

            // While the node is down no command is sent; the loop keeps sleeping until a
            // connection-up event sets reachable and interrupts it.
            if (reachable) {
                DebugSmdbTableMccNodeLinkStatusShowRequest backhoeCommandRequest = new DebugSmdbTableMccNodeLinkStatusShowRequest();
                logger.trace(MsgKey.MCCTB_SCHEDULING_CLI.localize(backhoeCommandRequest.getType()));
                sshConnectionsManager.scheduleCLI(backhoeCommandRequest, backhoeCommandCallback, cmdTimeoutBackhoe);
            }

            try {
                sleep(backhoeStatusRefreshInterval);
            } catch (InterruptedException e) {
            }

        }

        logger.trace(MsgKey.MCCTB_NODE_MONITOR_TERMINATED.localize(nodeInfo.getUuid()));
    }

    /**
     * No range check is made here; the value goes straight to Thread.sleep on the next cycle.
     */
    public void setPollingInterval(int pollingInterval) {
        backhoeStatusRefreshInterval = pollingInterval;
    }

    public int getPollingInterval() {
        return backhoeStatusRefreshInterval;
    }

    /**
     * Emits an event only when the value actually flips. Because it starts false, the first
     * connection sends REACHABLE_TRUE without counting anything as an unreachable episode.
     */
    private void updateReachablilityStatus(boolean newReachableStatus) {
        if (reachable != newReachableStatus) {
            reachable = newReachableStatus;
            if (reachable) {
                subjHAMonitor.notifyObservers(new MCCTBEventNodeUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR,
                        MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_NODE_REACHABLE_TRUE, nodeInfo.getUuid()));
            } else {
                // Stats are recorded only on the true-to-false transition, so repeated
                // connection-down events for an already unreachable node count once.
                statsNodeMonitor.updateUnreachableTime();
                statsNodeMonitor.incUnreachableCounter();
                subjHAMonitor.notifyObservers(new MCCTBEventNodeUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR,
                        MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_NODE_REACHABLE_FALSE, nodeInfo.getUuid()));
            }
        }
    }

    public boolean isReachable() {
        return reachable;
    }

    /**
     * Notifies only on a change: two TRUE results in a row produce one BACKHOE_TRUE event and one
     * increment of the backhoe counter, and a later FALSE then TRUE counts a second time.
     */
    private void updateBackhoeStatus(BackhoeStatus newBackhoeStatus) {
        if (backhoe != newBackhoeStatus) {

            backhoe = newBackhoeStatus;

            // Only the transition to TRUE touches statistics; FALSE and UNKNOWN just notify the HA
            // monitor.
            switch (backhoe) {
                case TRUE:
                    statsNodeMonitor.updateBackhoeTime();
                    statsNodeMonitor.incBackhoeCounter();
                    subjHAMonitor.notifyObservers(new MCCTBEventNodeUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR,
                            MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_NODE_BACKHOE_TRUE, nodeInfo.getUuid()));
                    break;
                case FALSE:
                    subjHAMonitor.notifyObservers(new MCCTBEventNodeUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR,
                            MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_NODE_BACKHOE_FALSE, nodeInfo.getUuid()));
                    break;
                case UNKNOWN:
                    subjHAMonitor.notifyObservers(new MCCTBEventNodeUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR,
                            MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_NODE_BACKHOE_UNKNOWN, nodeInfo.getUuid()));
                    break;
                default:
                    // should not happen
                    logger.warn(MsgKey.MCCTB_ERROR_UNEXPECTED_BACKHOE_STATE.localize(backhoe));
                    return;
            }
        }
    }

    public BackhoeStatus getBackhoe() {
        return backhoe;
    }

    /**
     * Handles backhoe CLI responses for this node
     */
    private SSHCLICallbackInterface backhoeCommandCallback = new SSHCLICallbackInterface() {
        @Override
        public void sshCLICallback(CLIResponse commandResp, SSHCLIScheduler sshCLIScheduler) {
            // Runs on a scheduler thread, so it takes the same lock as the connection events
            // before reading reachable and changing backhoe.
            synchronized (lockNodeMonitorToHAMonitorEvents) {
                // A result that arrives after a connection-down event is dropped, so it cannot
                // overwrite the UNKNOWN state set at disconnect.
                if (!reachable)
                    return;
                // A failed or timed-out command leaves the state undetermined, reported as UNKNOWN
                // rather than as the last known value.
                if (commandResp.getException() != null) {
                    updateBackhoeStatus(BackhoeStatus.UNKNOWN);
                    logger.warn(MsgKey.MCCTB_CLI_ERRONEOUS_RESPONSE.localize(commandResp.getException()));
                } else {
                    if (commandResp.getType() != CLIResponseType.DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_SHOW) {
                        // should not happen
                        logger.warn(MsgKey.MCCTB_CLI_UNEXPECTED_RESPONSE.localize(commandResp.getType()));
                        return;
                    } else {
                        assert commandResp instanceof DebugSmdbTableMccNodeLinkStatusShowResponse;
                        DebugSmdbTableMccNodeLinkStatusShowResponse backhoeResp = (DebugSmdbTableMccNodeLinkStatusShowResponse) commandResp;
                        logger.debug(MsgKey.MCCTB_CLI_RESPONSE.localize(commandResp.toString()));

                        // A response for another node UUID is not trusted: the state becomes
                        // UNKNOWN and the link flags are ignored.
                        if (!backhoeResp.getNodeUuid().equals(nodeInfo.getUuid())) {
                            // should not happen
                            logger.warn(MsgKey.MCCTB_NODE_BACKHOE_RESPONSE_MISMATCH.localize(backhoeResp.getNodeUuid(), nodeInfo.getUuid()));
                            updateBackhoeStatus(BackhoeStatus.UNKNOWN);
                            return;
                        }

                        // Backhoe is TRUE only when all four links are down. For example, DR
                        // primary and auxiliary unreachable and both IC links down gives TRUE; if
                        // only the IC auxiliary link is up, the result is FALSE.
                        if (backhoeResp.isDrPrimaryReachable() || backhoeResp.isDrAuxiliaryReachable() || backhoeResp.isIcPrimaryLinkUp() || backhoeResp.isIcAuxiliaryLinkUp()) {
                            updateBackhoeStatus(BackhoeStatus.FALSE);
                        } else {
                            updateBackhoeStatus(BackhoeStatus.TRUE);
                        }
                    }
                }
            }
        }
    };

    /**
     * Handles the storage failover response scheduled by a partner state check. It emits only
     * partner up or partner down events and never touches this node's reachable or backhoe fields.
     */
    private SSHCLICallbackInterface storageFailoverCommandCallback = new SSHCLICallbackInterface() {
        @Override
        public void sshCLICallback(CLIResponse commandResp, SSHCLIScheduler sshCLIScheduler) {
            synchronized (lockNodeMonitorToHAMonitorEvents) {
                // Unlike the other callbacks, an error here is checked before reachability and
                // only logged; no partner event is sent for it.
                if (commandResp.getException() != null) {
                    logger.warn(MsgKey.MCCTB_CLI_ERRONEOUS_RESPONSE.localize(commandResp.getException()));
                } else {
                    if (!reachable)
                        return;
                    if (commandResp.getType() == CLIResponseType.STORAGE_FAILOVER_SHOW) {
                        assert commandResp instanceof StorageFailoverShowResponse;
                        StorageFailoverShowResponse storageFailoverResponse = (StorageFailoverShowResponse) commandResp;
                        logger.debug(MsgKey.MCCTB_CLI_RESPONSE.localize(commandResp.toString()));
                        ArrayList<StorageFailoverInfo> storageFailoverInfoList = storageFailoverResponse.getAttributes();
                        for (StorageFailoverInfo storageFailoverInfo : storageFailoverInfoList) {
                            // Only rows whose node name equals this node's current name are used,
                            // so a name update changes which row matches; with no matching row,
                            // nothing is sent.
                            if (storageFailoverInfo.getNodeName().equals(nodeInfo.getName())) {
                                // A partner firmware state of SF_UP or SF_CLUSTERWAIT means
                                // partner up and wins over the local state. Otherwise a local
                                // SF_TO means partner down, and any other combination sends no
                                // event.
                                if (storageFailoverInfo.getPartnerFirmwareState().equals("SF_UP") || storageFailoverInfo.getPartnerFirmwareState().equals("SF_CLUSTERWAIT")) {
                                    subjHAMonitor.notifyObservers(new MCCTBEventHAPartnerUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR, MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_HA_PARTNER_UP, nodeInfo.getPartnerUuid()));
                                } else if (storageFailoverInfo.getLocalFirmwareState().equals("SF_TO")){
                                    subjHAMonitor.notifyObservers(new MCCTBEventHAPartnerUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR, MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_HA_PARTNER_DOWN, nodeInfo.getPartnerUuid()));
                                }
                            }
                        }
                    } else {
                        logger.warn(MsgKey.MCCTB_CLI_UNEXPECTED_RESPONSE.localize(commandResp.getType()));
                    }
                }
            }
        }
    };

    /**
     * Handles the cluster-view link-status response for the partner node and reports the partner's
     * reachability and backhoe state to the HA monitor.
     */
    private SSHCLICallbackInterface partnerBackhoeCommandCallback = new SSHCLICallbackInterface() {
        @Override
        public void sshCLICallback(CLIResponse commandResp, SSHCLIScheduler sshCLIScheduler) {
            synchronized (lockNodeMonitorToHAMonitorEvents) {
                if (!reachable)
                    return;
                // On an error the partner's backhoe state is reported as UNKNOWN, while its up or
                // down state is left as it was.
                if (commandResp.getException() != null) {
                    logger.warn(MsgKey.MCCTB_CLI_ERRONEOUS_RESPONSE.localize(commandResp.getException()));
                    subjHAMonitor.notifyObservers(new MCCTBEventHAPartnerUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR, MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_PARTNER_NODE_BACKHOE_UNKNOWN, nodeInfo.getPartnerUuid()));
                } else {
                    if (commandResp.getType() != CLIResponseType.DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_CLUSTER_VIEW_SHOW) {
                        // should not happen
                        logger.warn(MsgKey.MCCTB_CLI_UNEXPECTED_RESPONSE.localize(commandResp.getType()));
                        return;
                    } else {
                        assert commandResp instanceof DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse;
                        DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse backhoeResp = (DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse) commandResp;
                        logger.debug(MsgKey.MCCTB_CLI_RESPONSE.localize(commandResp.toString()));
                        for (DebugSmdbTableMccNodeLinkStatusInfo nodeBackhoe : backhoeResp.getAttributes()) {

                            // Returns at the first row for another UUID, so later rows are
                            // skipped, although earlier matching rows have already produced their
                            // events. An empty attribute list sends nothing.
                            if (!nodeBackhoe.getNodeUuid().equals(nodeInfo.getPartnerUuid())) {
                                // should not happen
                                logger.warn(MsgKey.MCCTB_NODE_BACKHOE_RESPONSE_MISMATCH.localize(nodeBackhoe.getNodeUuid(), nodeInfo.getPartnerUuid()));
                                return;
                            }

                            // A row for the partner counts as proof that it is up, so PARTNER_UP
                            // is always sent before its backhoe verdict.
                            subjHAMonitor.notifyObservers(new MCCTBEventHAPartnerUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR, MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_HA_PARTNER_UP, nodeInfo.getPartnerUuid()));

                            // Same all-four-links-down rule as for this node, but events are sent
                            // on every response and not only when the state changes.
                            if (nodeBackhoe.isDrPrimaryReachable() || nodeBackhoe.isDrAuxiliaryReachable() || nodeBackhoe.isIcPrimaryLinkUp() || nodeBackhoe.isIcAuxiliaryLinkUp()) {
                                subjHAMonitor.notifyObservers(new MCCTBEventHAPartnerUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR, MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_PARTNER_NODE_BACKHOE_FALSE, nodeInfo.getPartnerUuid()));
                            } else {
                                subjHAMonitor.notifyObservers(new MCCTBEventHAPartnerUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_NODE_MONITOR, MCCTBEventType.NODE_MONITOR_TO_HA_MONITOR_PARTNER_NODE_BACKHOE_TRUE, nodeInfo.getPartnerUuid()));
                            }

                        }
                    }
                }
            }
        }
    };

    /**
     * Entry point for events from both the HA monitor and the SSH connections manager, told apart
     * by event source. Only the SSH branch takes the event lock; HA monitor requests just schedule
     * commands or change configuration.
     */
    @Override
    public void update(Observable subject, Object arg) {
        // Once destroyNodeMonitor has set terminate, events that arrive during teardown are
        // ignored.
        if (terminate) // process self destruct instruction but don't bother
                       // about other events
            return;
        // Expects every notification argument to be an MCCTBEvent; any other type raises
        // ClassCastException here.
        MCCTBEvent event = (MCCTBEvent) arg;
        logger.debug(MsgKey.MCCTB_EVENT_NOTIFICATION.localize(event.getType(), event.getSource()));
        switch (event.getSource()) {
            case MCCTB_EVENT_SOURCE_HA_MONITOR:
                switch (event.getType()) {
                    case HA_MONITOR_TO_NODE_MONITOR_CHECK_NODE_BACKHOE:
                        // Wakes the polling thread so a backhoe command is scheduled at once, if
                        // the node is reachable. If the thread is not sleeping, the interrupt flag
                        // stays set and its next sleep ends immediately.
                        interrupt();
                        break;
                    case HA_MONITOR_TO_NODE_MONITOR_HA_PARTNER_STATE_CHECK_REQUIRED:
                        // Both partner queries go through this node's connection, so when it is
                        // down the request is dropped without any reply event.
                        if (reachable) {
                            StorageFailoverShowRequest storageFailoverCommandRequest = new StorageFailoverShowRequest("local");
                            sshConnectionsManager.scheduleCLI(storageFailoverCommandRequest, storageFailoverCommandCallback, cmdTimeoutStorageFailover);
                            DebugSmdbTableMccNodeLinkStatusClusterViewShowRequest partnerBackhoeRequest = new DebugSmdbTableMccNodeLinkStatusClusterViewShowRequest(nodeInfo.getPartnerUuid());
                            sshConnectionsManager.scheduleCLI(partnerBackhoeRequest, partnerBackhoeCommandCallback, cmdTimeoutPartnerBackhoe);
                        }
                        break;
                    // Name updates are broadcast; only an event carrying this node's UUID is
                    // applied.
                    case HA_MONITOR_TO_NODE_MONITOR_NODE_NAME_UPDATE:
                        assert event instanceof MCCTBEventNodeNameUpdate;
                        if (nodeInfo.getUuid().equals(((MCCTBEventNodeNameUpdate) event).getNodeUuid())) {
                            nodeInfo.setName(((MCCTBEventNodeNameUpdate) event).getNodeName());
                            // The logger name is built from getUniqueName at creation time, so it
                            // is rebuilt here along with the SSH manager's logger name.
                            logger = LoggerFactory.getLogger("NodeMonitor:" + nodeInfo.getUniqueName());
                            sshConnectionsManager.updateLoggerName(nodeInfo.getUniqueName());
                        }
                        break;
                    case HA_MONITOR_TO_NODE_MONITOR_NODE_IP_UPDATE:
                        assert event instanceof MCCTBEventNodeIPUpdate;
                        // Unlike name updates, no UUID check is made; the host list is replaced as
                        // received.
                        sshConnectionsManager.updateRemoteHosts(((MCCTBEventNodeIPUpdate) event).getNodeIPList());
                        break;
                    default:
                        // should not happen
                        logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE.localize(event.getType(), event.getSource()));
                        break;
                }
                break;
            case MCCTB_EVENT_SOURCE_SSH_CONNECTIONS_MANAGER:
                // Holding the lock means a callback cannot act on a stale reachable value while
                // this branch changes it.
                synchronized (lockNodeMonitorToHAMonitorEvents) {
                    switch (event.getType()) {
                        case SSH_CONNECTIONS_MANAGER_CONNECTION_UP:
                            updateReachablilityStatus(true);
                            // Wakes the polling thread so the first backhoe check runs right after
                            // the connection comes up instead of waiting out the rest of the
                            // interval.
                            interrupt();
                            break;
                        case SSH_CONNECTIONS_MANAGER_CONNECTION_DOWN:
                            updateReachablilityStatus(false);
                            // After a disconnect the HA monitor first gets REACHABLE_FALSE, then
                            // BACKHOE_UNKNOWN unless the state was already UNKNOWN.
                            updateBackhoeStatus(BackhoeStatus.UNKNOWN);
                            break;
                        default:
                            // should not happen
                            logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE.localize(event.getType(), event.getSource()));
                            break;
                    }
                }
                break;
            default:
                // should not happen
                logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_UNEXPECTED_SOURCE.localize(event.getType(), event.getSource()));
                break;
        }

    }

    /**
     * This is the same stats object the HA monitor holds for this node UUID.
     */
    public StatsNodeMonitor getStatsNodeMonitor() {
        return statsNodeMonitor;
    }

    public String getNodeName() {
        return nodeInfo.getName();
    }

	public SSHConnectionsManager getSshConnectionsManager() {
		return sshConnectionsManager;
	}

	public String getNodeUuid() {
		return nodeInfo.getUuid();
	}
	
	/**
	 * Produces a tagged multi-line dump of configuration and current state for logging, with the
	 * nested objects' own toString output placed inside their tags.
	 */
	@Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("<NodeMonitor>\n");
        builder.append("<nodeInfo>");
        builder.append(nodeInfo);
        builder.append("</nodeInfo>\n");
        builder.append("<sshConnectionsManager>");
        builder.append(sshConnectionsManager);
        builder.append("</sshConnectionsManager>\n");
        builder.append("<backhoeStatusRefreshInterval>");
        builder.append(backhoeStatusRefreshInterval);
        builder.append("</backhoeStatusRefreshInterval>\n");
        builder.append("<cmdTimeoutBackhoe>");
        builder.append(cmdTimeoutBackhoe);
        builder.append("</cmdTimeoutBackhoe>\n");
        builder.append("<cmdTimeoutStorageFailover>");
        builder.append(cmdTimeoutStorageFailover);
        builder.append("</cmdTimeoutStorageFailover>\n");
        builder.append("<cmdTimeoutPartnerBackhoe>");
        builder.append(cmdTimeoutPartnerBackhoe);
        builder.append("</cmdTimeoutPartnerBackhoe>\n");
        builder.append("<terminate>");
        builder.append(terminate);
        builder.append("</terminate>\n");
        builder.append("<reachable>");
        builder.append(reachable);
        builder.append("</reachable>\n");
        builder.append("<backhoe>");
        builder.append(backhoe);
        builder.append("</backhoe>\n");
        builder.append("<statsNodeMonitor>");
        builder.append(statsNodeMonitor);
        builder.append("</statsNodeMonitor>\n");
        builder.append("</NodeMonitor>\n");
        return builder.toString();
    }
    
}
