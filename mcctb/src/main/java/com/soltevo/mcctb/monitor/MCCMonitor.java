/*
 * Runs a background thread for one MCCConfig that discovers and validates the cluster pair, starts
 * a ClusterMonitor for each discovered cluster, and then waits for their events. ClusterMonitors
 * report through update(), which calls refreshDisasterState under lockMCCMonitorEvents. That
 * method records each step in a bounded history queue, sends SNMP traps and notifications, and
 * sets disasterState when exactly one cluster is reachable and that cluster's backhoe status is
 * TRUE. run() waits on eventMCCStatusUpdate; on a disaster it sleeps through the configured silent
 * period and, if the state holds, either runs MCCSwitchover or, in observer mode, only notifies.
 * Node or state changes set requireDiscoverAndValidation, which makes run() destroy the monitors
 * and discover again; a daily timer logs an EMS message on both clusters until destroyMCCMonitor
 * stops the thread.
 */
package com.soltevo.mcctb.monitor;

import com.google.common.io.Files;
import com.soltevo.mcctb.MCCTBMain;
import com.soltevo.mcctb.MCCTBProperties;
import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.config.ClusterConfig;
import com.soltevo.mcctb.config.MCCConfig;
import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.events.MCCTBEventClusterUpdate;
import com.soltevo.mcctb.events.MCCTBEventSourceType;
import com.soltevo.mcctb.events.MCCTBEventType;
import com.soltevo.mcctb.exception.MCCTBDiscoverAndValidationException;
import com.soltevo.mcctb.exception.MCCTBZapiException;
import com.soltevo.mcctb.snmp.SNMPAlert;
import com.soltevo.mcctb.stats.StatsMCCMonitor;
import com.soltevo.mcctb.workflows.MCCSwitchover;
import com.soltevo.ontap.api.ems.EmsAutosupportLogRequest;
import com.soltevo.ontap.api.ems.EmsAutosupportLogResponse;
import com.soltevo.ontap.api.vserver.VserverGetIterRequest;
import com.soltevo.ontap.api.vserver.VserverGetIterResponse;
import com.soltevo.ontap.api.vserver.VserverInfo;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections.buffer.CircularFifoBuffer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores a MCCConfig snap shot.
 */

public class MCCMonitor extends Thread implements Observer {

    /**
     * Named "MCCMonitor:" plus the config name, so log lines from several monitors can be told
     * apart; set once in the constructor.
     */
    private final Logger logger;

    /**
     * Boolean.parseBoolean yields true only for the text "true" in any case, so an unset property
     * gives false; read once when the class loads.
     */
    static final boolean MCCTB_TEST_MODE = Boolean.parseBoolean(System.getProperty("MCCTB_TEST_MODE"));

    /**
     * Both are 60 000 ms; triggerEmsMessage passes these constants straight to each
     * MCCTBZapiExecutor it builds.
     */
    static final int DEFAULT_ZAPI_CONNECT_TIMEOUT = 60 * 1000;  // millisec
    static final int DEFAULT_ZAPI_READ_TIMEOUT = 60 * 1000;  // millisec

    // Retry interval when discovery and validation fails.
    static final int DEFAULT_DISCOVERY_AND_VALIDATION_RETRY_INTERVAL = 10 * 1000; // millisec = 10s

    // Retry interval when MCC is in switched over state and peer cluster becomes reachable.
    static final int DEFAULT_RECOVERY_RETRY_INTERVAL = 5 * 60 * 1000; // millisec = 5min

    // Logging EMS message into clusters frequency
    static final long EMS_LOGGER_FREQUENCY_MILLISEC = 24 * 60 * 60 * 1000; // millisec = 24hr

    // The size of monitorStateQueue
    static final int DEFAULT_STATE_BUFFER_SIZE = 10;

    /**
     * Keeps only the last 10 operations: once full, each add evicts the oldest entry, so the 11th
     * add drops the MONITOR_INITED entry written by createMCCMonitor.
     */
    private CircularFifoBuffer monitorStateQueue = new CircularFifoBuffer(DEFAULT_STATE_BUFFER_SIZE);
    /**
     * Returns the live buffer, not a copy, so callers see the same object that run() and update()
     * keep adding to.
     */
    public CircularFifoBuffer getMonitorStateQueue() {
        return monitorStateQueue;
    }

    /**
     * Human-readable status text that run() and refreshDisasterState overwrite at each phase; it
     * reads "UNKNOWN" until the first discovery pass starts.
     */
    private String mccState = "UNKNOWN";

    // ID of the EMS message into clusters
    private long eventId = 1;

    /**
     * Start from the 60 000 ms defaults and are reported by toString.
     */
    int zapiConnectTimeout = DEFAULT_ZAPI_CONNECT_TIMEOUT;
    int zapiReadTimeout = DEFAULT_ZAPI_READ_TIMEOUT;
    /**
     * terminate is set by destroyMCCMonitor and checked by update() and every loop in run();
     * monitoringSetup becomes true only when discovery reports a normal state with exactly two
     * cluster monitors, and it gates every disaster decision in refreshDisasterState.
     */
    private boolean terminate;
    private boolean monitoringSetup;

    /**
     * Observable through which this monitor broadcasts requests, such as the backhoe check, to the
     * attached ClusterMonitors.
     */
    Subject subjClusterMonitor;
    MCCConfig mccConfig;

    public MCCConfig getMccConfig() {
        return mccConfig;
    }

    /**
     * Monitors of the current discovery pass in discovery order; refreshDisasterState treats
     * positions 0 and 1 as the two clusters, and run() replaces the list on each pass.
     */
    ArrayList<ClusterMonitor> clusterMonitorList = new ArrayList<>();

    /**
     * Discovery result of the last successful pass, used only to turn an event's cluster uuid back
     * into a name.
     */
    ArrayList<ClusterInfo> clusterInfoList;

    /**
     * requireDiscoverAndValidation ends the wait loop in run() so monitors are rebuilt; it is set
     * by update() on node or state changes and by run() after any switchover attempt.
     * disasterState is changed only through updateDisasterState and reset at the start of each
     * pass.
     */
    boolean requireDiscoverAndValidation;
    boolean disasterState;
    // Set with each notify of eventMCCStatusUpdate, so a notify sent before run() waits is not lost.
    boolean statusUpdatePending;
    /**
     * eventMCCStatusUpdate is the wait/notify monitor that wakes run(); lockMCCMonitorEvents makes
     * refreshDisasterState calls from different reporting threads run one at a time.
     */
    Object eventMCCStatusUpdate = new Object();
    Object lockMCCMonitorEvents = new Object();

    /**
     * Counters and timestamps for detection, confirmation and switchover results, updated only
     * from this class's disaster and switchover paths.
     */
    private StatsMCCMonitor statsMCCMonitor = new StatsMCCMonitor();

    public StatsMCCMonitor getStatsMCCMonitor() {
        return statsMCCMonitor;
    }

    /**
     * Set in refreshDisasterState when a disaster is detected and read by run() after the silent
     * period, to target the switchover and name the site in the observer-mode trap.
     */
    ClusterConfig switchoverDestination;
    String disasterSite;

    /**
     * A copy, so callers can iterate while run() clears or replaces the list; the ClusterMonitor
     * objects themselves are shared.
     */
    public ArrayList<ClusterMonitor> getClusterMonitorList() {
        return new ArrayList<>(clusterMonitorList);
    }

    // Attach & detach one cluster monitor.
    public void addObserverClusterMonitor(ClusterMonitor cm) {
        // java.util.Observable skips an observer already registered and throws
        // NullPointerException for null.
        subjClusterMonitor.addObserver(cm);
    }

    public void deleteObserverClusterMonitor(ClusterMonitor cm) {
        subjClusterMonitor.deleteObserver(cm);
    }

    // Notify all attached observers
    private void notifyObserverClusterMonitor(MCCTBEvent e) {
        subjClusterMonitor.notifyObservers(e);
    }

    /**
     * Private, so instances come only from createMCCMonitor and the thread is always started right
     * after construction.
     */
    private MCCMonitor(MCCConfig monitorConfig) {
        mccConfig = monitorConfig;
        subjClusterMonitor = new Subject();
        logger = LoggerFactory.getLogger("MCCMonitor:" + monitorConfig.getName());
    }

    /**
     * MONITOR_INITED is queued before start(), so it is the first history entry before run() adds
     * any of its own.
     */
    public static MCCMonitor createMCCMonitor(MCCConfig mccConfig) {
        MCCMonitor mm = new MCCMonitor(mccConfig);
        mm.monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_INITED));
        mm.start();
        mm.logger.trace(MsgKey.MCCTB_MCC_MONITOR_CREATED.localize(mccConfig.getClusterConfigA().getName() + " & " + mccConfig.getClusterConfigB().getName()));
        return mm;
    }

    /**
     * The interrupt wakes run() from a sleep, a wait or a join on the switchover workflow; in the
     * status wait the catch continues to the do-while condition, which fails on terminate, and
     * run() then destroys the monitors and sends the stop EMS messages. join() blocks until that
     * cleanup ends, and mccConfig is cleared only afterwards because the cleanup still reads it;
     * the caller gets InterruptedException if it is itself interrupted while joining.
     */
    public void destroyMCCMonitor() throws InterruptedException {
        terminate = true;
        this.interrupt();
        this.join();
        logger.trace(MsgKey.MCCTB_MCC_MONITOR_TERMINATED.localize());
        mccConfig = null;
    }

    /**
     * Only swaps the reference: run() and the timer read the new config at their next access, e.g.
     * the next silent period or discovery pass, but existing cluster monitors are not rebuilt by
     * this call.
     */
    public void modifyMCCMonitor(MCCConfig newConfig) {
        mccConfig = newConfig;
    }

    //Update the disaster state.
    private void updateDisasterState(boolean newDiasasterState) {
        // Acts only on a change, so repeated reports of the same state neither recount statistics
        // nor wake run() again.
        if (disasterState != newDiasasterState) {
            disasterState = newDiasasterState;
            // disasterState flag indicates detection.
            if (disasterState) {
                // Detection path: record statistics and history, then set the pending flag and
                // notify under the lock so run() leaves its wait, or skips it if it has not waited
                // yet, and starts the silent period.
                statsMCCMonitor.updateDisasterDetectedTime();
                statsMCCMonitor.incDisasterDetectedCounter();
                monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_MCC_SETUP_DISASTER_DETECTED));
                mccState = "Disaster detected";

                // Interrupt silent period.
                synchronized (eventMCCStatusUpdate) {
                    statusUpdatePending = true;
                    eventMCCStatusUpdate.notify();
                }
            } else {
                /**
                 * MCCTBMonitor has to clear off the silent period state. It cannot wait till the end of
                 * silent period to assume that there may be some clusters events which may clear off
                 * the disaster state.
                 * Also the recovery of the DR cluster back is tracked by MCCTB when cluster is in switched over state.
                 */
                // Interrupt the silent period sleep so that the disasterState flag is checked again.
                interrupt();

                // The interrupt above ends a silent-period sleep, and because disasterState is now
                // false the silent loop in run() exits without confirming. When monitoring is set
                // up, monitors still polling at 300 000 ms, as observer mode leaves them after a
                // confirmed disaster, go back to 0, the value run() sets after a validated
                // discovery.
                for (ClusterMonitor cm : clusterMonitorList) {
                    if (monitoringSetup && cm.getTimerClusterConfigRefresh() == MCCMonitor.DEFAULT_RECOVERY_RETRY_INTERVAL) { // Refresh interval is still the recovery retry interval
                        cm.setTimerClusterConfigRefresh(0); // Restore the refresh interval used after discovery/validation
                    }
                }
            }
        }
    }

    /**
     * Update the MCCTB state monitor based on the information received from Cluster Monitor.
     *
     * @param mcctbEvent The event received from the Cluster Monitor.
     */
    private void refreshDisasterState(MCCTBEvent mcctbEvent) {

        // clusterName is quoted, so an uuid that matches no discovered cluster gives the text
        // 'null'; for an event that is not a cluster update it stays a plain null.
        MCCTBEventType mcctbEventType = mcctbEvent.getType();
        String clusterName = null;

        if (mcctbEvent instanceof MCCTBEventClusterUpdate) {
            clusterName = "'" + getClusterNameFromClusterUuid(((MCCTBEventClusterUpdate) mcctbEvent).getClusterUuid()) + "'";
        }

        // Backhoe TRUE and FALSE reports are recorded before any reachability analysis and
        // whatever the number of monitors; only TRUE sends a trap.
        if (mcctbEventType == MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_BACKHOE_TRUE) {
            logger.warn(MsgKey.MCCTB_CLUSTER_REPORTED_BACKHOE.localize(clusterName));

            monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_ALL_REMOTE_CLUSTER_LINKS_SEVERED, clusterName));
            SNMPAlert.sendSNMPTrap(SNMPAlert.SNMPAlertReason.DETECTED_BACKHOE, mccConfig.getName(), clusterName);

        } else if (mcctbEventType == MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_BACKHOE_FALSE) {
            logger.info(MsgKey.MCCTB_CLUSTER_REPORTED_NO_BACKHOE.localize(clusterName));

            monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_REMOTE_CLUSTER_LINKS_UP, clusterName));
        }

        /**
         * If cluster monitor list size is 1 there is no point looking at the over all MCC status.
         * No need to trigger switch over. Hence logging and alerting is comparatively simpler.
         */
        if (clusterMonitorList.size() == 1) {
            // With a single monitor only reachability changes are recorded and trapped; the method
            // returns before any disaster decision, so disasterState is left as it is.
            if (mcctbEventType == MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_TRUE) {
                monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_CLUSTER_REACHABLE, clusterName));

            } else if (mcctbEventType == MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_FALSE) {
                monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_CLUSTER_UNREACHABLE, clusterName));
                SNMPAlert.sendSNMPTrap(SNMPAlert.SNMPAlertReason.CLUSTER_UNREACHABLE, mccConfig.getName(), clusterName);
            }
            return;
        }

        // A and B here mean list positions 0 and 1, not necessarily config A and B; the switchover
        // target is later resolved by name.
        boolean clusterAReachable = clusterMonitorList.get(0).isReachable();
        boolean clusterBReachable = clusterMonitorList.get(1).isReachable();

        //Both clusters are reachable
        if (clusterAReachable && clusterBReachable) {
            logger.info(MsgKey.MCCTB_BOTH_CLUSTERS_REACHABLE.localize());
            // Both reachable means no disaster, so the state is cleared, which also cuts short a
            // running silent period; a history entry is added only for the reachability event, so
            // backhoe reports do not repeat it.
            updateDisasterState(false);

            if (mcctbEventType == MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_TRUE) {
                monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_CLUSTER_REACHABLE, clusterName));

            }

            /**
             * Return without determining whether the disaster has happened in case both clusters are reachable and
             * monitoring setup is not done.
             */
            if (!monitoringSetup) {
                return;

            }

            // Status text from the two backhoe values: both TRUE names the link between the
            // clusters, one TRUE names that cluster, both FALSE gives "Normal"; a mix such as
            // FALSE with UNKNOWN leaves mccState unchanged.
            if (clusterMonitorList.get(0).getBackhoe() == BackhoeStatus.TRUE
                    && clusterMonitorList.get(1).getBackhoe() == BackhoeStatus.TRUE) {
                mccState = "All Links between the two DR clusters are severed";

            } else if (clusterMonitorList.get(0).getBackhoe() == BackhoeStatus.TRUE) {
                mccState = "All Links of cluster \"" + clusterMonitorList.get(0).getClusterInfo().getName() + "\" to its DR cluster is severed";

            } else if (clusterMonitorList.get(1).getBackhoe() == BackhoeStatus.TRUE) {
                mccState = "All Links of cluster \"" + clusterMonitorList.get(1).getClusterInfo().getName() + "\" to its DR cluster is severed";

            } else if (clusterMonitorList.get(0).getBackhoe() == BackhoeStatus.FALSE && clusterMonitorList.get(1).getBackhoe() == BackhoeStatus.FALSE) {
                mccState = "Normal";
            }

            return;
        }

        //Both clusters are not reachable
        if (!clusterAReachable && !clusterBReachable) {
            // With neither cluster reachable nothing can be decided, so disasterState is cleared;
            // history, trap and call-home happen only on a reachability-false event, so later
            // backhoe events in this state do not repeat them.
            logger.warn(MsgKey.MCCTB_BOTH_CLUSTERS_UNREACHABLE.localize());
            if (mcctbEventType == MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_FALSE) {
                monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_BOTH_CLUSTERS_UNREACHABLE));
                SNMPAlert.sendSNMPTrap(SNMPAlert.SNMPAlertReason.MCC_UNREACHABLE, mccConfig.getName(), clusterName);

                if (monitoringSetup) {
                    mccState = "Both the clusters of MCC are unreachable";
                    // Send AutoSupport notification.
                    try {
                        createAutosupportInfoFile();
                        MCCTBMain.mcctbNotify(MCCTBMain.MCCTBCallhomeReason.MCC_UNREACHABLE);
                    } catch (IOException e) {
                        logger.error(MsgKey.MCCTB_NOTIFICATION_FAILED.localize(e.getMessage()));
                    }
                }
            }
            updateDisasterState(false);
            return;
        }

        //At this point only one of the cluster is reachable.
        ClusterMonitor reachableCluster = null;
        ClusterMonitor unreachableCluster = null;

        // Exactly one cluster is reachable from here on; the event itself is recorded first, then
        // the two monitors are paired up below.
        if (mcctbEventType == MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_FALSE) {
            monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_CLUSTER_UNREACHABLE, clusterName));
            SNMPAlert.sendSNMPTrap(SNMPAlert.SNMPAlertReason.CLUSTER_UNREACHABLE, mccConfig.getName(), clusterName);

        } else if (mcctbEventType == MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_TRUE) {
            monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_CLUSTER_REACHABLE, clusterName));
        }

        // The two branches cover both remaining combinations, so each reference is set once the
        // both-reachable and both-unreachable cases have returned.
        if (!clusterAReachable && clusterBReachable) {
            reachableCluster = clusterMonitorList.get(1);
            unreachableCluster = clusterMonitorList.get(0);

        } else if (clusterAReachable && !clusterBReachable) {
            reachableCluster = clusterMonitorList.get(0);
            unreachableCluster = clusterMonitorList.get(1);

        }

        /**
         * If only one of the cluster is reachable and monitoring setup is done successfully.
         */
        if (monitoringSetup && reachableCluster != null && unreachableCluster != null) {
            // With monitoring set up, the verdict depends only on the backhoe status reported by
            // the cluster that can still be reached.
            mccState = "MCCTB is unable to reach cluster \"" + unreachableCluster.getClusterInfo().getName() + "\"";
            logger.warn(MsgKey.MCCTB_CLUSTER_UNREACHABLE.localize(unreachableCluster.getClusterInfo().getName()));

            /**
             * Based upon the backhoe status reported by the reachable cluster, MCCTB determines
             * whether the disaster has happened.
             */
            switch (reachableCluster.getBackhoe()) {
                // A FALSE report from the reachable side counts as no disaster, clearing any
                // earlier detection.
                case FALSE:
                    updateDisasterState(false);
                    break;
                // The target is the config entry whose name matches the reachable cluster and
                // disasterSite is the other one: if the reachable cluster has config B's name, the
                // target is config B and disasterSite is config A's name. The assert is evaluated
                // only with assertions enabled; the detection below runs either way.
                case TRUE:
                    logger.warn(MsgKey.MCCTB_DISASTER_DETECTED.localize(reachableCluster.getClusterInfo().getName(), unreachableCluster.getClusterInfo().getName()));
                    // We have a switchover destination

                    if (mccConfig.getClusterConfigA().getName().equals(reachableCluster.getClusterInfo().getName())) {
                        switchoverDestination = mccConfig.getClusterConfigA();
                        disasterSite = mccConfig.getClusterConfigB().getName();
                    } else if (mccConfig.getClusterConfigB().getName().equals(reachableCluster.getClusterInfo().getName())) {
                        switchoverDestination = mccConfig.getClusterConfigB();
                        disasterSite = mccConfig.getClusterConfigA().getName();
                    } else {
                        switchoverDestination = null;
                    }

                    assert (switchoverDestination != null);
                    updateDisasterState(true);
                    break;
                case UNKNOWN:
                    // An UNKNOWN verdict never detects a disaster; the call-home fires only for
                    // the first loss of reachability or when the reachable cluster itself reports
                    // UNKNOWN, found by comparing its uuid with the event's, and the cast relies
                    // on that event being a MCCTBEventClusterUpdate as update() asserts.
                    logger.warn(MsgKey.MCCTB_DISASTER_STATE_UNKNOWN.localize(reachableCluster.getClusterInfo().getName(), unreachableCluster.getClusterInfo().getName()));

                    if (
                        // If the cluster becomes unreachable for the first time.
                            mcctbEventType == MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_FALSE
                                    // If the reachable cluster itself reported an UNKNOWN backhoe status.
                                    || (mcctbEventType == MCCTBEventType.CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_BACKHOE_UNKNOWN
                                    && reachableCluster.getClusterInfo().getUuid().equals(((MCCTBEventClusterUpdate) mcctbEvent).getClusterUuid()))) {
                        try {
                            createAutosupportInfoFile();
                            MCCTBMain.mcctbNotify(MCCTBMain.MCCTBCallhomeReason.INDETERMINATE_STATE);
                        } catch (IOException e) {
                            logger.error(MsgKey.MCCTB_NOTIFICATION_FAILED.localize(e.getMessage()));
                        }
                    }

                    updateDisasterState(false);
                    break;
                default:
                    break;
            }

            // After every one-reachable verdict the monitor asks all attached ClusterMonitors to
            // check their backhoe status again, delivered through subjClusterMonitor.
            logger.info(MsgKey.MCCTB_REFRESH_BACKHOE_STATUS.localize(reachableCluster.getName()));
            subjClusterMonitor.notifyObservers(new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_MCC_MONITOR,
                    MCCTBEventType.MCC_MONITOR_TO_CLUSTER_MONITOR_CHECK_CLUSTER_BACKHOE));
        }
    }

    /**
     * Linear search of the last discovery result; the first matching uuid wins, and an unknown or
     * null uuid gives null.
     */
    private String getClusterNameFromClusterUuid(String uuid) {
        for (ClusterInfo clusterInfo : clusterInfoList) {
            if (clusterInfo.getUuid().equals(uuid)) {
                return clusterInfo.getName();
            }
        }

        return null;
    }

    /**
     * Runs on the notifying ClusterMonitor's thread, not on this one; events after termination are
     * dropped, and arg must be an MCCTBEvent or the cast throws ClassCastException.
     */
    @Override
    public void update(Observable subject, Object arg) {
        if (terminate)
            return;

        MCCTBEvent event = (MCCTBEvent) arg;
        assert subject instanceof Subject;

        logger.debug(MsgKey.MCCTB_EVENT_NOTIFICATION.localize(event.getType(), event.getSource()));

        switch (event.getSource()) {
            case MCCTB_EVENT_SOURCE_CLUSTER_MONITOR:
                switch (event.getType()) {
                    case CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_FALSE: {
                        assert (event instanceof MCCTBEventClusterUpdate);

                        synchronized (lockMCCMonitorEvents) {
                            refreshDisasterState(event);
                        }
                        break;
                    }
                    case CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_REACHABLE_TRUE: {
                        assert (event instanceof MCCTBEventClusterUpdate);

                        synchronized (lockMCCMonitorEvents) {
                            /*
                             * All processing is done in MCC monitor while retaining the locks into
                             * MCC context.
                             */
                            refreshDisasterState(event);
                        }
                        break;
                    }
                    case CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_BACKHOE_TRUE: {
                        assert (event instanceof MCCTBEventClusterUpdate);

                        synchronized (lockMCCMonitorEvents) {
                            refreshDisasterState(event);
                        }
                        break;
                    }
                    case CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_BACKHOE_FALSE: {
                        assert (event instanceof MCCTBEventClusterUpdate);

                        synchronized (lockMCCMonitorEvents) {
                            refreshDisasterState(event);
                        }
                        break;
                    }
                    case CLUSTER_MONITOR_TO_MCC_MONITOR_CLUSTER_BACKHOE_UNKNOWN: {
                        assert (event instanceof MCCTBEventClusterUpdate);

                        synchronized (lockMCCMonitorEvents) {
                            refreshDisasterState(event);
                        }
                        break;
                    }
                    // Any node change always forces rediscovery; the pending flag makes the
                    // wake-up survive even if run() is not yet waiting.
                    case CLUSTER_MONITOR_TO_MCC_MONITOR_NODE_ADDED:
                    case CLUSTER_MONITOR_TO_MCC_MONITOR_NODE_REMOVED: {
                        requireDiscoverAndValidation = true;
                        synchronized (eventMCCStatusUpdate) {
                            statusUpdatePending = true;
                            eventMCCStatusUpdate.notify();
                        }
                        break;
                    }
                    // Only the first state change sets the flag and notifies; further ones before
                    // run() handles it are absorbed into the same rediscovery.
                    case CLUSTER_MONITOR_TO_MCC_MONITOR_MCC_STATE_CHANGED: {
                        if (!requireDiscoverAndValidation) {
                            requireDiscoverAndValidation = true;
                            synchronized (eventMCCStatusUpdate) {
                                statusUpdatePending = true;
                                eventMCCStatusUpdate.notify();
                            }
                        }
                        break;
                    }
                    default: {
                        logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE.localize(event.getType(), event.getSource()));
                    }
                }
                break;
            default: {
                logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_UNEXPECTED_SOURCE.localize(event.getType(), event.getSource()));
                break;
            }
        }
    }

    /**
     * Two ZAPI steps: a plain executor looks up the admin vserver, then a second executor built
     * with that vserver name sends the EMS log request; a failure at any step is logged and the
     * message is dropped.
     */
    private void triggerEmsMessage(ClusterConfig clusterConfig, String emsMessage, long eventId) {
        MCCTBZapiExecutor zapiExecutor = null;
        try {
            zapiExecutor = new MCCTBZapiExecutor(clusterConfig.getClusterIpAddr(), clusterConfig.getUsername(),
                    clusterConfig.getEncryptedPassword(), DEFAULT_ZAPI_CONNECT_TIMEOUT, DEFAULT_ZAPI_READ_TIMEOUT);
        } catch (MCCTBZapiException e) {
            logger.error(new MCCTBDiscoverAndValidationException(MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_PASSWORD_DECRYPTION_EXCEPTION,
                    "Password failure while creating ZAPI request for cluster " + clusterConfig.getClusterIpAddr()).toString());
            return;
        }

        // Query template matching vservers of type "admin", limited to one record, whose first
        // entry supplies the name used below.
        VserverInfo vserverInfo = new VserverInfo().withVserverType("admin");

        VserverGetIterRequest vserverIterGetRequest = new VserverGetIterRequest()
                .withMaxRecords(1)
                .withQuery(vserverInfo);

        VserverGetIterResponse vserverIterGetResponse = null;
        String adminVserverName = null;
        try {
            vserverIterGetResponse = zapiExecutor.execute(vserverIterGetRequest);
            adminVserverName = vserverIterGetResponse.getAttributesList().get(0).getVserverName();
        } catch (MCCTBZapiException e) {
            logger.error("Failed to get admin vserver information from cluster " + clusterConfig.getClusterIpAddr());
        }

        // Without an admin vserver name there is nothing to address the EMS request to, so the
        // message is skipped.
        if (adminVserverName != null) {
            EmsAutosupportLogResponse emsAutosupportLogResponse = null;

            MCCTBZapiExecutor tunneledZapiExecutor = null;

            try {
                tunneledZapiExecutor = new MCCTBZapiExecutor(clusterConfig.getClusterIpAddr(), clusterConfig.getUsername(),
                        clusterConfig.getEncryptedPassword(), DEFAULT_ZAPI_CONNECT_TIMEOUT, DEFAULT_ZAPI_READ_TIMEOUT, adminVserverName);
            } catch (MCCTBZapiException e) {
                logger.error(new MCCTBDiscoverAndValidationException(MCCTBDiscoverAndValidationException.MCCTBDiscoverAndValidationExceptionType.METROCLUSTER_PASSWORD_DECRYPTION_EXCEPTION,
                        "Password failure while creating ZAPI request for cluster " + clusterConfig.getClusterIpAddr()).toString());
                return;
            }

            try {
                // The local host name is the computer name; InetAddress.getLocalHost can throw
                // UnknownHostException, which is caught below and only printed. The same eventId
                // goes to both clusters because the caller passes it in.
                EmsAutosupportLogRequest emsAutosupportLogRequest = new EmsAutosupportLogRequest()
                                .withComputerName(InetAddress.getLocalHost().getHostName())
                                .withEventId(eventId)
                                .withEventSource("NetApp MetroCluster Tiebreaker Software (UUID:" + MCCTBProperties.getProductUUID() + ")")
                                .withAppVersion("1.2")
                                .withCategory("Monitor")
                                .withEventDescription(emsMessage)
                                .withLogLevel(6L)
                                .withAutoSupport(false); // false: the message does not generate an AutoSupport event

                emsAutosupportLogResponse = tunneledZapiExecutor.execute(emsAutosupportLogRequest);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (MCCTBZapiException e) {
                logger.error("Failed to log MCCTB switchover event in EMS on cluster " + clusterConfig.getClusterIpAddr());
            }
        }
    }

    /**
     * Discovers the respective clusters and monitors them using the information
     * received from the Cluster Monitors.
     */
    @Override
    public void run() {
        /**
         * Create the timer.
         */
        Date date = new Date();
        // A fresh Timer on each run(); its task first runs at once, since date is now, then every
        // 86 400 000 ms on the timer's own thread, sending ids 1, 2 and so on to both clusters
        // before incrementing; it is cancelled after the main loop ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                String mode = mccConfig.getObserverMode().booleanValue() ? "Observer Mode" : "Non-observer Mode";
                triggerEmsMessage(mccConfig.getClusterConfigA(), "Monitoring Metro Cluster in " + mode, eventId);
                triggerEmsMessage(mccConfig.getClusterConfigB(), "Monitoring Metro Cluster in " + mode, eventId);
                eventId++;
            }
        }, date, EMS_LOGGER_FREQUENCY_MILLISEC); // Trigger EMS after every 24 hours.

        /**
         * Discovery and validation is successful.
         * 1. Create the cluster monitors based on the discovery results.
         * 2. Attach the MCC monitor to all the cluster monitors. MCC should remember its current
         * snap shot of the cluster monitors list. A copy of this snap shot is needed for analysis when
         * changes in MCC status is notified.
         * 3. Sleep and wait for updates from cluster monitors.
         * 4. When required terminate cluster monitors and return to discovery and validation step.
         * 5. When terminate, terminated all cluster monitors.
         */
        while (!terminate) {
            // Each pass starts clean: no disaster and monitoring not set up until discovery
            // validates the pair again.
            disasterState = false;
            monitoringSetup = false;

            monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_START_DISCOVERY_AND_VALIDATION_OF_MCC_SETUP));
            mccState = "Discovering and validating MCC setup";
            MCCDiscovery mccDiscovery = null;
            // A retry loop in case discovery/validation fails. DEFAULT_DISCOVERY_AND_VALIDATION_RETRY_INTERVAL is the wait interval.
            // Disaster state checks ignored here. It will be handled by cluster monitor created.
            while (!terminate) {
                // Building MCCDiscovery performs discovery and validation; a failure is recorded
                // and retried after 10 000 ms, and destroyMCCMonitor's interrupt only ends the
                // sleep early so the loop can see terminate.
                try {
                    mccDiscovery = new MCCDiscovery(mccConfig);
                    clusterInfoList = mccDiscovery.getClusterInfoList();
                    break;
                } catch (MCCTBDiscoverAndValidationException mdve) {
                    monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_DISCOVERY_AND_VALIDATION_ERROR_RETRYING, mdve.getMessage()));
                    mccState = "MCC Validation failed. Reason : " + mdve.getMessage();
                    logger.error(MsgKey.MCCTB_MCC_VALIDATION_FAILED.localize(mdve.getMessage(), DEFAULT_DISCOVERY_AND_VALIDATION_RETRY_INTERVAL));
                    try {
                        //sleep() on current thread. Timers and Schedulers might to used.
                        Thread.sleep(DEFAULT_DISCOVERY_AND_VALIDATION_RETRY_INTERVAL);
                    } catch (InterruptedException e) {
                        // Awake before sleep duration.
                    }
                }
            }

            // When termination arrives during the retry loop, mccDiscovery may still be null, so
            // the loop is left before the switch below reads it.
            if (terminate)
                break;

            // A new list for each pass; the monitors of the previous pass were destroyed and
            // cleared at the end of that pass.
            clusterMonitorList = new ArrayList<>();

            if (!terminate && clusterInfoList != null) {
                for (ClusterInfo ci : clusterInfoList) {
                    // Each monitor is handed this MCCMonitor together with its discovered cluster
                    // details.
                    ClusterMonitor cm = ClusterMonitor.createClusterMonitor(this, ci);
                    clusterMonitorList.add(cm);
                }
            }

            // Only a normal state with exactly two monitors sets monitoringSetup; every other
            // outcome leaves it false, so refreshDisasterState records and traps events but never
            // decides on a disaster.
            switch (mccDiscovery.getMccState()) {
                case MCC_STATE_NORMAL:
                    if (clusterMonitorList.size() == 2) {
                        monitoringSetup = true;
                        monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_MCC_SETUP_DISCOVERD_AND_VALIDATED));
                        mccState = "MCC Setup valid. Started monitoring.";
                    } else {
                        // At this point, only one cluster is reachable.
                        mccState = "MCC Setup not validated. One cluster unreachable";
                    }
                    break;
                case MCC_STATE_SWITCHOVER_IN_PROGRESS:
                    monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_SWITCHOVER_IN_PROGRESS));
                    mccState = "MCC " + "switchover in progress ";
                    logger.debug(MsgKey.MCCTB_MCC_SWITCHOVER_IN_PROGRESS.localize());
                    break;
                case MCC_STATE_IN_SWITCHED_OVER:
                    monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_IN_SWITCHED_OVER_STATE));
                    mccState = "MCC " + "in switched over state";
                    logger.debug(MsgKey.MCCTB_MCC_IN_SWITCHED_OVER_STATE.localize(DEFAULT_RECOVERY_RETRY_INTERVAL));
                    break;
                default:
                    logger.error("Unknown State");
                    break;
            }

            // Refresh interval 0 once set up, otherwise 300 000 ms, so monitors keep polling a
            // switched-over or partly reachable setup for recovery.
            for (ClusterMonitor cm : clusterMonitorList) {
                if (monitoringSetup) {
                    cm.setTimerClusterConfigRefresh(0);
                } else {
                    // Monitoring is not set up, e.g. the clusters are in switched over state.
                    cm.setTimerClusterConfigRefresh(DEFAULT_RECOVERY_RETRY_INTERVAL);
                }
            }

            // The loop wakes on notify or interrupt, or goes on at once when a notify came before
            // the wait. A wake-up that sets neither flag just waits again.
            do {
                //Wait for config or disaster state
                synchronized (eventMCCStatusUpdate) {
                    // The pending flag is read under the same lock as notify, so a notify sent
                    // during discovery is not lost; it is cleared after each wake, and an
                    // interrupt continues to the loop condition, which re-checks terminate and
                    // requireDiscoverAndValidation.
                    try {
                        if (!statusUpdatePending)
                            eventMCCStatusUpdate.wait();
                        statusUpdatePending = false;
                    } catch (InterruptedException e) {
                        logger.warn(MsgKey.MCCTB_STATUS_WAIT_INTERRUPTED.localize());
                        continue;
                    }
                }
                logger.debug(MsgKey.MCCTB_STATUS_UPDATE.localize(requireDiscoverAndValidation, disasterState));

                //If disaster state observed and if no config update then
                if (disasterState && !requireDiscoverAndValidation) {
                    // Silent period: sleep getSilentPeriod() seconds, e.g. 180 gives 180 000 ms.
                    // If the disaster clears meanwhile, updateDisasterState interrupts the sleep
                    // and the loop condition then fails; if it holds after a full sleep, the
                    // disaster is confirmed.
                    while (!terminate && disasterState) {
                        try {
                            logger.debug(MsgKey.MCCTB_SILENT_PERIOD_START.localize(mccConfig.getSilentPeriod()));
                            Thread.sleep(mccConfig.getSilentPeriod() * 1000); //sleep() on current thread. Timers and Schedulers might to used.

                            if (disasterState) {
                                logger.warn(MsgKey.MCCTB_DISASTER_CONFIRMED.localize());
                                statsMCCMonitor.updateDisasterConfirmedTime();
                                statsMCCMonitor.incDisasterConfirmedCounter();

                                monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_MCC_SETUP_DISASTER_CONFIRMED));
                                mccState = "Disaster confirmed.";

                                // Outside observer mode the switchover workflow runs on its own
                                // thread and this thread blocks in join until it ends; an
                                // interrupt during join is caught by the silent-period handler
                                // below.
                                if (!mccConfig.getObserverMode()) {
                                    // Run the switchover workflow and wait for it to finish.
                                    logger.warn(MsgKey.MCCTB_TRIGGER_SWITCHOVER.localize());
                                    monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_SWITCHOVER_STARTED));
                                    mccState = "Triggered switchover at cluster " + switchoverDestination.getName();
                                    // The workflow is named after the config and the target
                                    // cluster, joined by an underscore.
                                    MCCSwitchover mccSwitchoverWF = new MCCSwitchover(switchoverDestination, mccConfig.getOverrideVetoes(), mccConfig.getName() + "_" + switchoverDestination.getName());

                                    statsMCCMonitor.updateSwitchoverStartedTime();
                                    statsMCCMonitor.incSwitchoverStartedCounter();
                                    mccSwitchoverWF.start();

                                    mccSwitchoverWF.join();

                                    if (mccSwitchoverWF.isSwitchoverComplete()) {
                                        statsMCCMonitor.updateSwitchoverSucceededTime();
                                        statsMCCMonitor.incSwitchoverSucceededCounter();

                                        monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_SWITCHOVER_SUCCEEDED,
                                                ". Operation Status : " + mccSwitchoverWF.getSwitchoverStatus()));
                                        mccState = "MCC switched over to cluster " + switchoverDestination.getName();
                                        try {
                                            createAutosupportInfoFile();
                                            MCCTBMain.mcctbNotify(MCCTBMain.MCCTBCallhomeReason.SWITCHOVER_SUCCEEDED);
                                        } catch (IOException e) {
                                            logger.error(MsgKey.MCCTB_NOTIFICATION_FAILED.localize(e.getMessage()));
                                        }
                                    } else {
                                        statsMCCMonitor.updateSwitchoverFailedTime();
                                        statsMCCMonitor.incSwitchoverFailedCounter();
                                        monitorStateQueue.add(new MonitorOperation(MonitorOperation.MonitorState.MONITOR_SWITCHOVER_FAILED, ". Operation Status :" + mccSwitchoverWF.getSwitchoverStatus()));
                                        mccState = "MCC switchover failed at cluster " + switchoverDestination.getName();
                                        try {
                                            createAutosupportInfoFile();
                                            MCCTBMain.mcctbNotify(MCCTBMain.MCCTBCallhomeReason.SWITCHOVER_FAILED);
                                        } catch (IOException e) {
                                            logger.error(MsgKey.MCCTB_NOTIFICATION_FAILED.localize(e.getMessage()));
                                        }
                                    }
                                    // Set after success and failure alike, so the do-while ends
                                    // and the monitors are rebuilt against the new cluster state.
                                    requireDiscoverAndValidation = true;
                                } else {
                                    // MCCTB is running in observer mode, Do nothing but create a new AutoSupport message.
                                    logger.debug(MsgKey.MCCTB_OBSERVER_MODE.localize());
                                    try {
                                        createAutosupportInfoFile();
                                        MCCTBMain.mcctbNotify(MCCTBMain.MCCTBCallhomeReason.DISASTER_DETECTED_IN_OBSERVER_MODE);
                                        SNMPAlert.sendSNMPTrap(SNMPAlert.SNMPAlertReason.DISASTER_DETECTED_IN_OBSERVER_MODE, mccConfig.getName(), disasterSite);
                                    } catch (IOException e) {
                                        logger.error(MsgKey.MCCTB_NOTIFICATION_FAILED.localize(e.getMessage()));
                                    }

                                    /*
                                     * In Observer mode, poll the ONTAP clusters at the recovery retry interval.
                                     */

                                    for (ClusterMonitor cm : clusterMonitorList) {
                                        // In observer mode disasterState stays true and no
                                        // rediscovery is requested, so the do-while waits again
                                        // and the next wake-up repeats the silent period and
                                        // notifications.
                                        cm.setTimerClusterConfigRefresh(DEFAULT_RECOVERY_RETRY_INTERVAL);
                                    }
                                }
                            }
                            // Leaves the silent loop after one full sleep, whether or not the
                            // disaster was confirmed.
                            break;
                        } catch (InterruptedException e) {
                            logger.debug(MsgKey.MCCTB_SILENT_PERIOD_INTERRUPTED.localize());
                        }
                    }
                }
            } while (!terminate && !requireDiscoverAndValidation);

            if (terminate)
                break;

            // Tear down this pass's monitors, then clear the flag so the next pass starts with a
            // fresh discovery.
            if (requireDiscoverAndValidation) {
                logger.debug(MsgKey.MCCTB_MCC_MONITOR_CLEANUP.localize());
                for (ClusterMonitor cm : clusterMonitorList) {
                    try {
                        cm.destroyClusterMonitor(this);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                clusterMonitorList.clear();
                logger.debug(MsgKey.MCCTB_INITIATING_REDISCOVERY.localize());
                requireDiscoverAndValidation = false;
            }
        } //This thread loops forever till termination signal.

        // Final cleanup after termination: destroy the monitors, stop the daily timer, then send a
        // last EMS message to both clusters with the current eventId.
        if (clusterMonitorList != null) {
            for (ClusterMonitor cm : clusterMonitorList) {
                try {
                    cm.destroyClusterMonitor(this);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            clusterMonitorList.clear();
        }

        timer.cancel();
        triggerEmsMessage(mccConfig.getClusterConfigA(), "Stopped Monitoring Metro Cluster", eventId);
        triggerEmsMessage(mccConfig.getClusterConfigB(), "Stopped Monitoring Metro Cluster", eventId);
    }

    /**
     * Overwrites one fixed-name file in LOG_DIR on each call with the config name plus a name and
     * uuid pair per current monitor; a write failure is only logged, so callers never see it.
     */
    public void createAutosupportInfoFile() {

        // Write the MCC cluster details used for AutoSupport.
        File autosupportInfoFile = new File(MCCTBProperties.LOG_DIR, "metrocluster-tiebreaker-cluster-details.xml");

        StringBuilder builder = new StringBuilder();

        builder.append("<MetroclusterConfig>\n").append("<name>")
                .append(mccConfig.getName())
                .append("</name>\n");

        // One ClusterConfig element per monitor of the current pass; with an empty list the file
        // holds only the config name.
        for (ClusterMonitor clusterMon : clusterMonitorList) {
            builder.append("<ClusterConfig>\n")
                    .append("<name>")
                    .append(clusterMon.getClusterInfo().getName())
                    .append("</name>\n")
                    .append("<uuid>")
                    .append(clusterMon.getClusterInfo().getUuid())
                    .append("</uuid>\n")
                    .append("</ClusterConfig>\n");
        }

        builder.append("</MetroclusterConfig>");
        try {
            Files.write(builder.toString().getBytes(), autosupportInfoFile);
        } catch (IOException e) {
            logger.error("Failed to create mcctb-support-info.xml file");
        }
    }

    public String getMccState() {
        return mccState;
    }

    /**
     * True from detection until a clear or the next discovery pass, including the whole silent
     * period before any confirmation.
     */
    public boolean isRequireDRSwitchover() {
        return disasterState;
    }

    /**
     * Dumps the main fields in an XML-like layout; collections and configs appear through their
     * own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("<MCCMonitor>\n")
                .append("<monitorStateQueue>")
                .append(monitorStateQueue)
                .append("</monitorStateQueue>\n")
                .append("<mccState>")
                .append(mccState)
                .append("</mccState>\n")
                .append("<zapiConnectTimeout>")
                .append(zapiConnectTimeout)
                .append("</zapiConnectTimeout>\n")
                .append("<zapiReadTimeout>")
                .append(zapiReadTimeout)
                .append("</zapiReadTimeout>\n")
                .append("<terminate>")
                .append(terminate)
                .append("</terminate>\n")
                .append("<mccConfig>")
                .append(mccConfig)
                .append("</mccConfig>\n")
                .append("<clusterMonitorList>")
                .append(clusterMonitorList)
                .append("</clusterMonitorList>\n")
                .append("<requireDiscoverAndValidation>")
                .append(requireDiscoverAndValidation)
                .append("</requireDiscoverAndValidation>\n")
                .append("<disasterState>")
                .append(disasterState)
                .append("</disasterState>\n")
                .append("<statsMCCMonitor>")
                .append(statsMCCMonitor)
                .append("</statsMCCMonitor>\n")
                .append("<switchoverDestination>")
                .append(switchoverDestination)
                .append("</switchoverDestination>\n")
                .append("</MCCMonitor>\n");

        return builder.toString();

    }
}
