package com.soltevo.mcctb.monitor;

import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.events.MCCTBEventHAPartnerUpdate;
import com.soltevo.mcctb.events.MCCTBEventNodeIPUpdate;
import com.soltevo.mcctb.events.MCCTBEventNodeNameUpdate;
import com.soltevo.mcctb.events.MCCTBEventNodeUpdate;
import com.soltevo.mcctb.events.MCCTBEventSourceType;
import com.soltevo.mcctb.events.MCCTBEventType;
import com.soltevo.mcctb.stats.StatsHAMonitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Per-HA-part monitor thread. Node monitors report node reachability and backhoe status, and this
 * class merges them into one HA-level reachable flag and backhoe status. Only changes are
 * forwarded to the cluster monitor. It also passes cluster monitor requests down to its node
 * monitors.
 */
public class HAMonitor extends Thread implements Observer {
	private Logger logger;
	
	// Heart beat interval
	private static final int DEFAULT_HA_STATE_REFRESH_INTERVAL = 10 * 1000; // 10 seconds
	/**
	 * Sleep time between passes of run(). Interrupting the thread cuts the sleep short.
	 */
	private int haStateRefreshInterval = DEFAULT_HA_STATE_REFRESH_INTERVAL;
	
	// HA part info
	HAInfo haInfo;
	
	// Event subjects for the cluster monitor and the node monitors
	Subject subjClusterMonitor;
	Subject subjNodeMonitor;
	
	// List of monitors for nodes in the HA part
	List<NodeMonitor> nodeMonitorList = new ArrayList<NodeMonitor>();
	/**
	 * Guards nodeMonitorList. The node state and backhoe maps are read under this lock during
	 * refreshes, but they are written while holding lockHAMonitorToClusterMonitorEvents.
	 */
	Object lockNodeMonitorList = new Object();
	
	// Reachable status
	private boolean reachable;
	
	// Backhoe status
	private BackhoeStatus backhoe = BackhoeStatus.UNKNOWN;
	
	// Flag to indicate that this thread is expected to exit. Normally used by destroyHAMonitor
	private boolean terminate = false;
	
	// Node state
	public enum NodeState { 
		/**
		 * UP comes from the node's own REACHABLE TRUE or from a partner's report. DOWN is set only
		 * from a partner report while the node's own monitor is unreachable.
		 */
		NODE_STATE_UP,
		NODE_STATE_DOWN,
		/**
		 * The starting state, and the state after a node's own monitor reports it unreachable.
		 */
		NODE_STATE_UNKNOWN
	}
	
	// Node state for all nodes belonging to the HA part
	private HashMap<String, NodeState> nodeStateHashMap = new HashMap<String, NodeState>();
	
	// Backhoe status for all nodes belonging to the HA part
	private HashMap<String, BackhoeStatus> nodeBackhoeHashMap = new HashMap<String, BackhoeStatus>();
	
	// Statistics
	private StatsHAMonitor statsHAMonitor;
	
	/**
	 * Returns the live map, not a copy, so callers see later updates.
	 */
	public HashMap<String, NodeState> getNodeStateHashMap() {
		return nodeStateHashMap;
	}

	// Event synchronization
	private Object lockHAMonitorToClusterMonitorEvents = new Object();
	
	// Private constructor
	private HAMonitor(HAInfo haInfo) {	
		// The logger name carries the HA unique name. It is rebuilt when a node name update
		// regenerates that name.
		logger = LoggerFactory.getLogger("HAMonitor:" + haInfo.getUniqueName());
		
		this.haInfo = haInfo;
		
		subjClusterMonitor = new Subject();
		subjNodeMonitor = new Subject();
	}
	
	/**
	 * Events published here are delivered only to cluster monitors added through this subject.
	 */
	private void addObserverClusterMonitor(ClusterMonitor cm) {
		subjClusterMonitor.addObserver(cm);
	}
	
	private void deleteObserverClusterMonitor(ClusterMonitor cm) {
		subjClusterMonitor.deleteObserver(cm);
	}
	
	public void addObserverNodeMonitor(NodeMonitor nm) {
		subjNodeMonitor.addObserver(nm);
	}
	
	public void deleteObserverNodeMonitor(NodeMonitor nm) {
		subjNodeMonitor.deleteObserver(nm);
	}
	
	// Factory method to create the HA monitor
	public static HAMonitor createHAMonitor(ClusterMonitor cm, HAInfo ha) {
		// Statistics are kept per HA unique name. A monitor recreated under the same name keeps
		// adding to the existing counters instead of starting from zero.
		HAMonitor hm = new HAMonitor(ha);
	
		hm.statsHAMonitor = cm.getStatsClusterMonitor().getHAStats(ha.getUniqueName());
		if (hm.statsHAMonitor == null) {
			hm.statsHAMonitor = new StatsHAMonitor();
			cm.getStatsClusterMonitor().addHAStats(ha.getUniqueName(), hm.statsHAMonitor);
		}
		
		// Register the HA monitor thread with the cluster monitor
		hm.addObserverClusterMonitor(cm);
		
		// Create all the node monitors for nodes in this HA part
		NodeMonitor nm;
		// Every node starts as UNKNOWN in both maps, so refreshHABackhoeStatus yields UNKNOWN
		// until each node reports.
		for (NodeInfo ni : hm.haInfo.getNodeInfo()) {
			nm = NodeMonitor.createNodeMonitor(hm, ni);
			synchronized (hm.lockNodeMonitorList) {
				hm.nodeMonitorList.add(nm);
			}
			hm.nodeStateHashMap.put(ni.getUuid(), NodeState.NODE_STATE_UNKNOWN);
			hm.nodeBackhoeHashMap.put(ni.getUuid(), BackhoeStatus.UNKNOWN);
		}

		hm.setName("HAMonitor");
		// The thread starts before the cluster monitor registers this monitor, so the first pass
		// of run() may happen before any cluster events arrive.
		hm.start();

		// Register the monitor with the cluster monitor thread
		cm.addObserverHAMonitor(hm);
		
		hm.logger.trace(MsgKey.MCCTB_HA_MONITOR_CREATED.localize());
		return hm;
	}
	
	// Cleanup utility function
	// cm: Cluster Monitor
	public void destroyHAMonitor(ClusterMonitor cm) throws InterruptedException {
		// A second call returns at once, so node monitors are torn down only once.
		if (this.terminate) {
			// the monitor is exiting, just return
			return;
		}
		
		// Deregister the monitor from cluster monitor
		cm.deleteObserverHAMonitor(this);
		
		// Request to terminate from the monitor thread
		this.terminate = true;
		// Interrupt wakes run() out of its sleep so it sees terminate and exits. join() then waits
		// for that exit before the node monitors are destroyed.
		interrupt();
		// Wait for the HA monitor thread to exit
		join();
		
		// Destroy all the node monitors
		for (NodeMonitor nm : nodeMonitorList) {
			// Iterates without the list lock. This is done after join(), when run() no longer
			// reads the list.
			nm.destroyNodeMonitor(this);
		}
		synchronized(lockNodeMonitorList) {
			nodeMonitorList.clear();
		}
		
		// Unregister the HA part monitor from the cluster monitor
		this.deleteObserverClusterMonitor(cm);
		
		logger.trace(MsgKey.MCCTB_HA_MONITOR_DESTROYED.localize());
	}
	
	// Update reachability status of HA part by node monitor thread
	public void updateReachablilityStatus(boolean newReachableStatus) {
		// Acts only on a transition. Repeated reports of the same status send no event and do not
		// bump the unreachable counter.
		if (this.reachable != newReachableStatus) {
			this.reachable = newReachableStatus;
			if (this.reachable) {
				subjClusterMonitor.notifyObservers (new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_HA_MONITOR, MCCTBEventType.HA_MONITOR_TO_CLUSTER_MONITOR_HA_REACHABLE_TRUE));
			} else {
				// Unreachable time and count are recorded only on the change from reachable to
				// unreachable.
				statsHAMonitor.updateUnreachableTime();
				statsHAMonitor.incUnreachableCounter();
				
				subjClusterMonitor.notifyObservers (new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_HA_MONITOR, MCCTBEventType.HA_MONITOR_TO_CLUSTER_MONITOR_HA_REACHABLE_FALSE));
			}
		}
	}
	
	public boolean isReachable() {
		return this.reachable;
	}
	
	private void updateBackhoeStatus(BackhoeStatus newBackhoeStatus) {
		// Acts only on a change, so the cluster monitor gets one event per transition, and the
		// backhoe counter counts TRUE transitions only.
		if (this.backhoe != newBackhoeStatus) {
			this.backhoe = newBackhoeStatus;
			switch (this.backhoe) {
				case TRUE:
					statsHAMonitor.updateBackhoeTime();
					statsHAMonitor.incBackhoeCounter();
					subjClusterMonitor.notifyObservers (new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_HA_MONITOR, MCCTBEventType.HA_MONITOR_TO_CLUSTER_MONITOR_HA_BACKHOE_TRUE));
					break;
				case FALSE:
					subjClusterMonitor.notifyObservers (new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_HA_MONITOR, MCCTBEventType.HA_MONITOR_TO_CLUSTER_MONITOR_HA_BACKHOE_FALSE));
					break;
				case UNKNOWN:
					subjClusterMonitor.notifyObservers (new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_HA_MONITOR, MCCTBEventType.HA_MONITOR_TO_CLUSTER_MONITOR_HA_BACKHOE_UNKNOWN));
					break;
				default:
					logger.warn(MsgKey.MCCTB_ERROR_UNEXPECTED_BACKHOE_STATE.localize());
					break;
			}
		}
	}
	
	public BackhoeStatus getBackhoe() {
		return this.backhoe;
	}
	
	/**
	 * Returns a copy taken under lockNodeMonitorList, so callers can iterate it.
	 */
	public List<NodeMonitor> getNodeMonitors() {
		synchronized (lockNodeMonitorList) {
			return new ArrayList<NodeMonitor>(nodeMonitorList);
		}
	}
	
	/**
	 * Precedence: any node with backhoe FALSE makes the HA FALSE. Otherwise, any node in UNKNOWN
	 * state, or any node that is UP but has backhoe UNKNOWN, makes the HA UNKNOWN. Otherwise the
	 * HA is TRUE. DOWN nodes are ignored. Example: node A is UP with TRUE and node B is DOWN with
	 * UNKNOWN, so the HA is TRUE. If B is UNKNOWN instead of DOWN, the HA is UNKNOWN.
	 */
	private void refreshHABackhoeStatus() {
		// If any of the nodes in the HA part reports backhoe FALSE, the HA is considered to be also reporting FALSE
		boolean backhoeFalse = false;
		boolean backhoeUnknown = false;

		synchronized (lockNodeMonitorList) {
			for (NodeMonitor nodeMonitor : nodeMonitorList) {
				if (nodeBackhoeHashMap.get(nodeMonitor.getNodeUuid()) == BackhoeStatus.FALSE) {
					backhoeFalse = true;
					break;
				}
			}
		}
		
		// FALSE is checked before any UNKNOWN node, so a single FALSE report decides the result
		// even while other nodes are unknown.
		if (backhoeFalse == true) {
			updateBackhoeStatus(BackhoeStatus.FALSE);
			return;
		}
		
		// For all the nodes which are part of the HA, need the backhoe    
		// status. If any node is known to be UP (from REACHABLE TRUE), 
		// but does not know the backhoe status, then I will mark the backhoe
		// status of the entire HA as UNKNOWN.
		// Condition 1: Node state UNKNOWN
		// Condition 2: Node UP and backhoe status UNKNOWN
		synchronized (lockNodeMonitorList) {
			for (NodeMonitor nodeMonitor : nodeMonitorList) {
				if ((nodeStateHashMap.get(nodeMonitor.getNodeUuid()) == NodeState.NODE_STATE_UNKNOWN) ||
					 ((nodeStateHashMap.get(nodeMonitor.getNodeUuid()) == NodeState.NODE_STATE_UP) &&
					  (nodeBackhoeHashMap.get(nodeMonitor.getNodeUuid()) == BackhoeStatus.UNKNOWN))) {
					// Returning here keeps the later TRUE update from running.
					updateBackhoeStatus(BackhoeStatus.UNKNOWN);
					return;
				}
			}
		}
		
		if (backhoeUnknown == true) {
			updateBackhoeStatus(BackhoeStatus.UNKNOWN);
		}
		
		// All the UP nodes belonging to this HA part are reporting TRUE backhoe status.
		updateBackhoeStatus(BackhoeStatus.TRUE);
		return;
	}
	
	public StatsHAMonitor getStatsHAMonitor() {
		return this.statsHAMonitor;
	}
	
	@Override
	public void update(Observable subject, Object arg) {
		// Every event delivered here is expected to be an MCCTBEvent. Any other argument fails
		// with ClassCastException.
		MCCTBEvent event = (MCCTBEvent)arg;
		assert (subject instanceof Subject);
		logger.debug(MsgKey.MCCTB_EVENT_NOTIFICATION.localize(event.getType(), event.getSource()));
		
		switch (event.getSource()) {
			case MCCTB_EVENT_SOURCE_CLUSTER_MONITOR:
				switch (event.getType()) {
					// Fans out to every node monitor. Each node monitor reports back through
					// NODE_BACKHOE_* events.
					case CLUSTER_MONITOR_TO_HA_MONITOR_CHECK_HA_BACKHOE:
						// Request the node monitor to request the node for HA backhoe status
						subjNodeMonitor.notifyObservers (new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_HA_MONITOR, MCCTBEventType.HA_MONITOR_TO_NODE_MONITOR_CHECK_NODE_BACKHOE));
						break;
					case CLUSTER_MONITOR_TO_HA_MONITOR_NODE_NAME_UPDATE:
						// Node name for one of the nodes in the cluster has been updated
						assert(event instanceof MCCTBEventNodeNameUpdate);
						
						// Pass the node name update on to all the node monitors
						subjNodeMonitor.notifyObservers (new MCCTBEventNodeNameUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_HA_MONITOR, MCCTBEventType.HA_MONITOR_TO_NODE_MONITOR_NODE_NAME_UPDATE,
																							((MCCTBEventNodeNameUpdate)event).getNodeUuid(),
													  										((MCCTBEventNodeNameUpdate)event).getNodeName()));
						
						// Regenerate the HA part name
						haInfo.generateUniqueName();
						
						// Recreate the logger with new name
						logger = LoggerFactory.getLogger(HAMonitor.class.toString() + ": " + haInfo.getUniqueName());
						
						break;
					case CLUSTER_MONITOR_TO_HA_MONITOR_NODE_IP_UPDATE:
						// Node ip list for one of the nodes in the cluster has been updated
						// Pass this info to the corresponding node monitor
						assert(event instanceof MCCTBEventNodeIPUpdate);
						subjNodeMonitor.notifyObservers (new MCCTBEventNodeIPUpdate(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_HA_MONITOR, MCCTBEventType.HA_MONITOR_TO_NODE_MONITOR_NODE_IP_UPDATE,
																						((MCCTBEventNodeIPUpdate)event).getNodeUuid(),
																						((MCCTBEventNodeIPUpdate)event).getNodeIPList()));
						break;
					default:
						logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE.localize(event.getType(), event.getSource()));
						break;
				}
				break;
			case MCCTB_EVENT_SOURCE_NODE_MONITOR:
				// Serializes node monitor events, so map updates and the resulting events to the
				// cluster monitor happen in report order.
				synchronized(lockHAMonitorToClusterMonitorEvents) {
					switch (event.getType()) {
						case NODE_MONITOR_TO_HA_MONITOR_NODE_REACHABLE_TRUE:
							{
								// Node monitor notify its reachability to HA monitor context
								// Node to be marked as UP
								// HA REACHABLE: refresh the backhoe status of HA and pass status to cluster monitor
								assert(event instanceof MCCTBEventNodeUpdate);
								nodeStateHashMap.put(((MCCTBEventNodeUpdate)event).getNodeUuid(), NodeState.NODE_STATE_UP);
								updateReachablilityStatus(true);
								refreshHABackhoeStatus();
								// Wakes run() at once so it re-evaluates the partner check with
								// the new state, instead of waiting out the interval.
								interrupt();
							}
							break;
							
						case NODE_MONITOR_TO_HA_MONITOR_NODE_REACHABLE_FALSE:
							{
								// Node monitor notify its reachability to HA monitor context
								// Node to be marked as UNKNOWN
								// Check if other nodes are reachable
								// If none of the other nodes are reachable
								// HA UNREACHABLE: refresh the backhoe status of HA and pass status to cluster monitor
								assert(event instanceof MCCTBEventNodeUpdate);
								// The node is set to UNKNOWN, not DOWN. Only a partner's report
								// can mark it DOWN.
								nodeStateHashMap.put(((MCCTBEventNodeUpdate)event).getNodeUuid(), NodeState.NODE_STATE_UNKNOWN);
								boolean anyNodeReachable = false;
								synchronized (lockNodeMonitorList) {
									for (NodeMonitor nodeMonitor : nodeMonitorList) {
										if (nodeMonitor.isReachable() == true) {
											// At least one node is reachable as per the node monitor
											anyNodeReachable = true;
											break;
										}
									}
								}
								// The HA stays reachable while any node monitor still reaches its
								// node.
								if (anyNodeReachable == false) {
									updateReachablilityStatus(false);
								}
								interrupt();
								refreshHABackhoeStatus();
								// Sent on every node loss, even when the HA as a whole stays
								// reachable.
								this.subjClusterMonitor.notifyObservers (new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_HA_MONITOR, MCCTBEventType.HA_MONITOR_TO_CLUSTER_MONITOR_NODE_UNREACHABLE));
							}
							break;
								
						case NODE_MONITOR_TO_HA_MONITOR_HA_PARTNER_UP:
							// Notification from the node monitor that HA partner is reachable
							// Mark the HA partner as UP, if UNREACHABLE
							assert(event instanceof MCCTBEventHAPartnerUpdate);
			
							// For all partner node monitors in UNREACHABLE state, mark them as UP now
							// Node REACHABLE/UNREACHABLE state indicates CC service accessibility
							
							synchronized (lockNodeMonitorList) {
								for (NodeMonitor nodeMonitor : nodeMonitorList) {
									// The partner's report is used only when the node's own
									// monitor cannot reach it. A reachable node's own reports take
									// precedence.
									if ((nodeMonitor.isReachable() == false) && 
											(nodeMonitor.getNodeUuid().equals(((MCCTBEventHAPartnerUpdate)event).getHaPartnerUuid()))) {
										nodeStateHashMap.put(nodeMonitor.getNodeUuid(), NodeState.NODE_STATE_UP);
									}
								}
							}
							refreshHABackhoeStatus();
							break;
								
						case NODE_MONITOR_TO_HA_MONITOR_HA_PARTNER_DOWN:
							// Notification from the node monitor that HA partner is not reachable
							// Mark the HA partner as DOWN, if already UNREACHABLE

							assert(event instanceof MCCTBEventHAPartnerUpdate);
							
							// Look at the corresponding node monitor and change node's state to DOWN, if the node monitor
							// is UNREACHABLE. If the node is in REACHABLE state, log a warning
							
							synchronized(lockNodeMonitorList) {
								for (NodeMonitor nodeMonitor : nodeMonitorList) {
									logger.debug(MsgKey.MCCTB_NODE_DOWN.localize(((MCCTBEventHAPartnerUpdate)event).getHaPartnerUuid(), nodeMonitor.getNodeUuid()));
									// The partner UUID may match no monitor in this HA part, and
									// then nothing changes.
									if (nodeMonitor.getNodeUuid().equals(((MCCTBEventHAPartnerUpdate)event).getHaPartnerUuid())) {
										// Mark the node as DOWN only if its corresponding node monitor is UNREACHABLE
										if (nodeMonitor.isReachable() == false) {
											nodeStateHashMap.put(nodeMonitor.getNodeUuid(), NodeState.NODE_STATE_DOWN);
										} else {
											logger.warn(MsgKey.MCCTB_ERROR_REACHABLE_NODE_REPORTED_DOWN.localize());
										}
									}
								}
							}
							refreshHABackhoeStatus();
							break;
								
						case NODE_MONITOR_TO_HA_MONITOR_NODE_BACKHOE_TRUE:
							{
								// Update the HA's backhoe status
								assert(event instanceof MCCTBEventNodeUpdate);
								nodeBackhoeHashMap.put(((MCCTBEventNodeUpdate)event).getNodeUuid(), BackhoeStatus.TRUE);
								refreshHABackhoeStatus();
							}
							break;
						case NODE_MONITOR_TO_HA_MONITOR_NODE_BACKHOE_FALSE:
							{
								// Update the HA's backhoe status
								assert(event instanceof MCCTBEventNodeUpdate);
								nodeBackhoeHashMap.put(((MCCTBEventNodeUpdate)event).getNodeUuid(), BackhoeStatus.FALSE);
								refreshHABackhoeStatus();
							}
							break;
						case NODE_MONITOR_TO_HA_MONITOR_NODE_BACKHOE_UNKNOWN:
							// Update the HA's backhoe status
							{
								assert(event instanceof MCCTBEventNodeUpdate);
								nodeBackhoeHashMap.put(((MCCTBEventNodeUpdate)event).getNodeUuid(), BackhoeStatus.UNKNOWN);
								refreshHABackhoeStatus();
							}
							break;
						case NODE_MONITOR_TO_HA_MONITOR_PARTNER_NODE_BACKHOE_TRUE:
							// Update the nodeBackhoeHashMap to TRUE of the partner only if its
							// node monitor is UNREACHABLE
							
							assert(event instanceof MCCTBEventHAPartnerUpdate);
							synchronized (lockNodeMonitorList) {
								for (NodeMonitor nodeMonitor : nodeMonitorList) {
									// As with partner UP/DOWN, a partner's backhoe report replaces
									// the node's own value only while that node is unreachable.
									if ((nodeMonitor.isReachable() == false) && 
											(nodeMonitor.getNodeUuid().equals(((MCCTBEventHAPartnerUpdate)event).getHaPartnerUuid()))) {
										nodeBackhoeHashMap.put(nodeMonitor.getNodeUuid(), BackhoeStatus.TRUE);
									}
								}
							}
							refreshHABackhoeStatus();
							break;
						case NODE_MONITOR_TO_HA_MONITOR_PARTNER_NODE_BACKHOE_FALSE:
							// Update the nodeBackhoeHashMap to FALSE of the partner only if its
							// node monitor is UNREACHABLE
							
							assert(event instanceof MCCTBEventHAPartnerUpdate);
							synchronized (lockNodeMonitorList) {
								for (NodeMonitor nodeMonitor : nodeMonitorList) {
									if ((nodeMonitor.isReachable() == false) && 
											(nodeMonitor.getNodeUuid().equals(((MCCTBEventHAPartnerUpdate)event).getHaPartnerUuid()))) {
										nodeBackhoeHashMap.put(nodeMonitor.getNodeUuid(), BackhoeStatus.FALSE);
									}
								}
							}
							refreshHABackhoeStatus();
							break;
						case NODE_MONITOR_TO_HA_MONITOR_PARTNER_NODE_BACKHOE_UNKNOWN:
							// Update the nodeBackhoeHashMap to UNKNOWN of the partner only if its
							// node monitor is UNREACHABLE
							
							assert(event instanceof MCCTBEventHAPartnerUpdate);
							synchronized (lockNodeMonitorList) {
								for (NodeMonitor nodeMonitor : nodeMonitorList) {
									if ((nodeMonitor.isReachable() == false) && 
											(nodeMonitor.getNodeUuid().equals(((MCCTBEventHAPartnerUpdate)event).getHaPartnerUuid()))) {
										nodeBackhoeHashMap.put(nodeMonitor.getNodeUuid(), BackhoeStatus.UNKNOWN);
									}
								}
							}
							refreshHABackhoeStatus();
							break;
						default:
							logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE.localize(event.getType(), event.getSource()));
							break;
					}
				}
				break;
			default:
				logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_UNEXPECTED_SOURCE.localize(event.getType(), event.getSource()));
				break;
		}
	}

	
	@Override
	public void run() {
		// One pass per interval. An interrupt restarts the loop early, and the loop exits once
		// terminate is set.
		while (!this.terminate) {
			boolean haParterStateCheckRequired = false;
			// Check if any of the node monitors are in UNREACHABLE state to see whether HA partner State check required
			synchronized (lockNodeMonitorList) {
				for (NodeMonitor nm : nodeMonitorList) {
					if (nm.isReachable() == false) {
						haParterStateCheckRequired = true;
						break;
					}
				}
			}
			// If any of the nodes are not REACHABLE, ask the node monitors to check the HA partner state
			if (reachable == true && haParterStateCheckRequired == true) {
				// The request needs to be serviced by corresponding node monitor and the resulting status has to be reported back
				// HAMonitor should not update the state of other nodes
				subjNodeMonitor.notifyObservers (new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_HA_MONITOR, MCCTBEventType.HA_MONITOR_TO_NODE_MONITOR_HA_PARTNER_STATE_CHECK_REQUIRED));
			}
			try {
				sleep(haStateRefreshInterval);
			} catch (InterruptedException e) {
				// Interrupts are used as wake-ups, not as a stop request. The loop condition
				// decides whether to exit.
				continue;
			}
		}
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("\n<HAMonitor>\n");
		builder.append("<haStateRefreshInterval>");
		builder.append(this.haStateRefreshInterval);
		builder.append("</haStateRefreshInterval>\n");
		builder.append("<haInfo>");
		builder.append(this.haInfo);
		builder.append("</haInfo>\n");
		builder.append("<nodeMonitors>");
		builder.append(this.nodeMonitorList);
		builder.append("</nodeMonitors>\n");
		builder.append("<reachable>");
		builder.append(this.reachable);
		builder.append("</reachable>\n");
		builder.append("<backhoe>");
		builder.append(this.backhoe);
		builder.append("</backhoe>\n");
		builder.append("<terminate>");
		builder.append(this.terminate);
		builder.append("</terminate>\n");
		builder.append("<nodeStateHashMap>");
		builder.append(this.nodeStateHashMap);
		builder.append("</nodeStateHashMap>\n");
		builder.append("</HAMonitor>\n");
		return builder.toString();
	}
}
