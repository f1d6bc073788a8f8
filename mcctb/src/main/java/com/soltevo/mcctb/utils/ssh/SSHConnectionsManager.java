package com.soltevo.mcctb.utils.ssh;

import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.events.MCCTBEventSourceType;
import com.soltevo.mcctb.events.MCCTBEventType;
import com.soltevo.mcctb.stats.StatsSSHConnectionsManager;
import com.soltevo.mcctb.stats.TimeStatsResultBased;
import com.soltevo.mcctb.utils.clibindingclasses.CLIRequest;
import com.soltevo.mcctb.utils.clibindingclasses.CLIResponse;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSHConnectionsManager extends Observable implements Runnable, Observer{

	//Logger variable, Log each object of the SSHConnectionsManager with unique tag
	private Logger logger;
	
	//Default Constant Values for configuration variables
	private static final int DEFAULT_SSH_CONNECTION_TIMEOUT = 10 * 1000;
	/**
	 * Ten minutes between retries while more than the minimum but fewer than the optimal number of
	 * connections are up.
	 */
	private static final int DEFAULT_CONNECTION_RETRY_INTERVAL_CONNECTIONS_DEGRADED = 10 * 60 * 1000;
	/**
	 * Ten seconds between retries while the connected count is at or below the minimum.
	 */
	private static final int DEFAULT_CONNECTION_RETRY_INTERVAL_CONNECTIONS_CRITICAL = 10 * 1000;
	private static final int DEFAULT_NO_OF_CONNECTED_SSH_OPTIMAL = 1;
	private static final int DEFAULT_NO_OF_CONNECTED_SSH_MINIMUM = 1;
	
	//Configuration Variables
	private int sshConnectionTimeout = DEFAULT_SSH_CONNECTION_TIMEOUT;
	/**
	 * The manager thread stops spawning connections once this many are connected and then waits
	 * for a connection to go down.
	 */
	private int nConnectedSSHOptimal = DEFAULT_NO_OF_CONNECTED_SSH_OPTIMAL;
	/**
	 * At or below this count the manager thread retries on the short critical interval, and above
	 * it on the degraded interval.
	 */
	private int nConnectedSSHMinimum = DEFAULT_NO_OF_CONNECTED_SSH_MINIMUM;
	private int connRetryIntervalConnectionsDegraded = DEFAULT_CONNECTION_RETRY_INTERVAL_CONNECTIONS_DEGRADED;
	private int connRetryIntervalConnectionsCritical = DEFAULT_CONNECTION_RETRY_INTERVAL_CONNECTIONS_CRITICAL;
	
	public int getSshConnectionTimeout() {
		return sshConnectionTimeout;
	}

	public void setSshConnectionTimeout(int sshConnectionTimeout) {
		this.sshConnectionTimeout = sshConnectionTimeout;
	}

	public int getnConnectedSSHOptimal() {
		return nConnectedSSHOptimal;
	}

	public void setnConnectedSSHOptimal(int nConnectedSSHOptimal) {
		this.nConnectedSSHOptimal = nConnectedSSHOptimal;
	}

	public int getnConnectedSSHMinimum() {
		return nConnectedSSHMinimum;
	}

	public void setnConnectedSSHMinimum(int nConnectedSSHMinimum) {
		this.nConnectedSSHMinimum = nConnectedSSHMinimum;
	}

	public int getConnRetryIntervalConnectionsDegraded() {
		return connRetryIntervalConnectionsDegraded;
	}

	public void setConnRetryIntervalConnectionsDegraded(
			int connRetryIntervalConnectionsDegraded) {
		this.connRetryIntervalConnectionsDegraded = connRetryIntervalConnectionsDegraded;
	}

	public int getConnRetryIntervalConnectionsCritical() {
		return connRetryIntervalConnectionsCritical;
	}

	public void setConnRetryIntervalConnectionsCritical(
			int connRetryIntervalConnectionsCritical) {
		this.connRetryIntervalConnectionsCritical = connRetryIntervalConnectionsCritical;
	}

	@Override
	public String toString() {
		
		StringBuilder sbSSHConnMgr = new StringBuilder();
		sbSSHConnMgr.append("<SSHConnectionsManager>\n");
		sbSSHConnMgr.append("<sshConnectionTimeout>");
		sbSSHConnMgr.append(sshConnectionTimeout);
		sbSSHConnMgr.append("</sshConnectionTimeout>\n");
		sbSSHConnMgr.append("<nConnectedSSHOptimal>");
		sbSSHConnMgr.append(nConnectedSSHOptimal);
		sbSSHConnMgr.append("</nConnectedSSHOptimal>\n");
		sbSSHConnMgr.append("<nConnectedSSHMinimum>");
		sbSSHConnMgr.append(nConnectedSSHMinimum);
		sbSSHConnMgr.append("</nConnectedSSHMinimum>\n");
		sbSSHConnMgr.append("<connRetryIntervalConnectionsDegraded>");
		sbSSHConnMgr.append(connRetryIntervalConnectionsDegraded);
		sbSSHConnMgr.append("</connRetryIntervalConnectionsDegraded>\n");
		sbSSHConnMgr.append("<connRetryIntervalConnectionsCritical>");
		sbSSHConnMgr.append(connRetryIntervalConnectionsCritical);
		sbSSHConnMgr.append("</connRetryIntervalConnectionsCritical>\n");
		sbSSHConnMgr.append("<statsSSHConnectionsManager>");
		sbSSHConnMgr.append(statsSSHConnectionsManager);
		sbSSHConnMgr.append("</statsSSHConnectionsManager>\n");
		sbSSHConnMgr.append("<sshConnections>");
		sbSSHConnMgr.append(copySshConnections());
		sbSSHConnMgr.append("</sshConnections>\n");
		sbSSHConnMgr.append("<sshCLISchedulerDB>");
		synchronized(sshCLISchedulerDBLock) {
			sbSSHConnMgr.append(sshCLISchedulerDB);
		}
		sbSSHConnMgr.append("</sshCLISchedulerDB>\n");
		sbSSHConnMgr.append("<connected>");
		sbSSHConnMgr.append(connected);
		sbSSHConnMgr.append("</connected>\n");
		sbSSHConnMgr.append("<terminate>");
		sbSSHConnMgr.append(terminate);
		sbSSHConnMgr.append("</terminate>\n");
		sbSSHConnMgr.append("</SSHConnectionsManager>\n");
		return sbSSHConnMgr.toString();
	}
	
	public SSHInfo getSshInfo() {
		return sshInfo;
	}

	//Read and write synchronized using lockSshInfo as many methods might read these variables in different threads
	Object lockSshInfo = new Object();
	//SSH Server Information
	private SSHInfo sshInfo;

	// A copy: the manager thread adds under lockSshInfo and cleanups remove under lockCleanupSSHConnections
	public ArrayList<SSHConnection> getSshConnections() {
		synchronized(lockSshInfo) {
			synchronized(lockCleanupSSHConnections) {
				return new ArrayList<SSHConnection>(sshConnections);
			}
		}
	}

	//SSHConnections Array for managing all possible connections
	private ArrayList<SSHConnection> sshConnections = new ArrayList<SSHConnection>();
	// Guards only the short adds, removals and copies of sshConnections
	private final Object sshConnectionsListLock = new Object();

	private HashMap<SSHCLIScheduler, SSHCLICallbackInterface> sshCLISchedulerDB = new HashMap<SSHCLIScheduler, SSHCLICallbackInterface>();
	private final Object sshCLISchedulerDBLock = new Object();
	
	//Connected state, changed only through updateConnectionStatus()
	private boolean connected;
	// Termination flag for the manager thread
	private boolean terminate;

	private Thread sshConnectionsManagerThread;

	public Thread getSshConnectionsManagerThread() {
		return sshConnectionsManagerThread;
	}

	//SSH Manager Statistics
	private StatsSSHConnectionsManager statsSSHConnectionsManager = new StatsSSHConnectionsManager();

	//Synchronized Object to wait and notify on termination of SSH Connection
	private Object sshDownEvent = new Object();
	// Object used for synchronizing between update method and internal class
	// methods
	private Object lockSSHConnectionsManagerEvents = new Object();

	// Private Constructor
	private SSHConnectionsManager(SSHInfo sshInfo) {
		
		// The logger tag carries the unique name so the log lines of several managers can be told
		// apart.
		logger = LoggerFactory.getLogger("SSHConnectionsManager:" + sshInfo.getUniqueName());
		//Not Synchronized with lockSshInfo, as this is the first time the object is being read and guaranteed to be written after initialization by ctor
		this.sshInfo = sshInfo;
		//Initialize Stats
		statsSSHConnectionsManager.setnRemoteHostAddress(sshInfo.getRemoteHosts().size());
	}
	
	public boolean isConnected() {
		return connected;
	}

	//Replaces the remote hosts and cleans up connections to hosts no longer listed
	public void updateRemoteHosts(List<String> newRemoteHosts)
	{
		synchronized(lockSshInfo)
		{
			sshInfo.setRemoteHosts(newRemoteHosts);
			cleanupSSHConnections(sshConnections, SSHConnectionsCleanupCriteria.CLEAN_MISSING_REMOTE_ADDR);
		}
	}
	
	//Renames the unique name and the logger tag
	public void updateLoggerName(String uniqueName) {
		synchronized(lockSshInfo)
		{
			sshInfo.setUniqueName(uniqueName);
			logger = LoggerFactory.getLogger("SSHConnectionsManager:" + sshInfo.getUniqueName());
		}
	}
	
	/**
	 * Each scheduler reports to this shared callback, which looks up and removes the caller's own
	 * callback so that it is called at most once.
	 */
	SSHCLICallbackInterface sshCLICallbackInterface = new SSHCLICallbackInterface() {
		
		@Override
	    public void sshCLICallback(final CLIResponse cliResp, SSHCLIScheduler sshCLIScheduler) {
				
				//If we can not find any outstanding CLIS with these User-CLIRequest then ignore them
				SSHCLICallbackInterface sshcliCallbackInterface = null;
				synchronized(sshCLISchedulerDBLock)
				{
					// Get and remove happen under one lock so a response can't be delivered twice.
					sshcliCallbackInterface = sshCLISchedulerDB.get(sshCLIScheduler);
					sshCLISchedulerDB.remove(sshCLIScheduler);
				}
				if(sshcliCallbackInterface != null)
				{
					// The scheduler argument is passed as null to the caller's callback.
					sshcliCallbackInterface.sshCLICallback(cliResp, null);
				}
				else
				{
					logger.warn(MsgKey.MCCTB_SSH_CLI_SCHEDULER_NOT_FOUND.localize(sshCLIScheduler));
				}
			}
	};

	// Creates and starts a new thread
	public static SSHConnectionsManager createSSHConnectionsManager( Observer observer,SSHInfo sshInfo)
	{
		SSHConnectionsManager sshConnMgr = new SSHConnectionsManager(sshInfo);
		
		sshConnMgr.addObserver(observer);
		
    	// The thread starts only after the observer is added, so no status change can be raised
    	// before anyone is listening.
    	sshConnMgr.sshConnectionsManagerThread = new Thread(sshConnMgr, "SSHConnectionManagerThread");

		sshConnMgr.sshConnectionsManagerThread.start();

		return sshConnMgr;
	}	
	
	// Terminates thread
	public void destroySSHConnectionsManaer(Observer observer) throws InterruptedException
	{
		// The flag lets run() leave its loop, and the interrupt wakes it from a sleep. A thread
		// blocked in sshDownEvent.wait() stays blocked until it is notified.
		terminate = true;
		
		sshConnectionsManagerThread.interrupt();
		
		// Connections are cleaned up only after the manager thread has stopped, so nothing can
		// spawn new ones at the same time.
		sshConnectionsManagerThread.join();
			
		//Clean all ssh connection, no need for synchronization now
		cleanupSSHConnections(sshConnections, SSHConnectionsCleanupCriteria.CLEAN_ALL);
		
		synchronized (sshCLISchedulerDBLock)
		{
			for (Map.Entry<SSHCLIScheduler, SSHCLICallbackInterface> entry : sshCLISchedulerDB.entrySet())
			{
				// Schedulers still waiting for a response are destroyed here and their callers are
				// never called back.
				entry.getKey().destroySSHCLIScheduler();
			}
			sshCLISchedulerDB.clear();
		}
		
		
		this.deleteObserver(observer);
		
		logger.trace(MsgKey.MCCTB_SSH_CONNECTION_MANAGER_DESTROYED.localize());
	
	}

	// Starts a scheduler for the CLI request and remembers the caller's callback
	public void scheduleCLI(CLIRequest cliReq, SSHCLICallbackInterface callback, int timeout)
	{
		//Update statistics 
		statsSSHConnectionsManager.incCounterStatsCLIRequestsReceived();

		SSHCLIScheduler cliScheduler = 
				new SSHCLIScheduler(sshConnections, cliReq, timeout, statsSSHConnectionsManager.getStatsSSHCLIScheduler(cliReq.getType()), sshCLICallbackInterface, sshInfo.getUniqueName());

		// The scheduler is registered before it starts, so even a quick callback finds its entry.
		synchronized (sshCLISchedulerDBLock)
		{
			sshCLISchedulerDB.put(cliScheduler, callback);
		}
		
		cliScheduler.start();
	}

	// Can update the status of connection and informs Observer about the change
	// of status
	private void updateConnectionStatus(boolean newStatus)
	{
		// Observers are notified only on a real transition, so repeated up or down reports raise
		// no duplicate events.
		if (connected != newStatus)
		{
			connected = newStatus;
			setChanged();

			if(connected)
			{
				statsSSHConnectionsManager.incCounterStatsAtleastOneSSHConnectionUp();
				
				notifyObservers(new MCCTBEvent(
MCCTBEventSourceType.MCCTB_EVENT_SOURCE_SSH_CONNECTIONS_MANAGER,
MCCTBEventType.SSH_CONNECTIONS_MANAGER_CONNECTION_UP));
			}
			else
			{
				statsSSHConnectionsManager.incCounterStatsAllSSHConnectionsDown();
				
				notifyObservers(new MCCTBEvent(
MCCTBEventSourceType.MCCTB_EVENT_SOURCE_SSH_CONNECTIONS_MANAGER,
MCCTBEventType.SSH_CONNECTIONS_MANAGER_CONNECTION_DOWN));
			}
		}
	}
	
	private int countConnectedSSHConnections()
	{						
			int nConnectedSSH = 0;
			for(SSHConnection sshConnection:copySshConnections())
			{
				if(sshConnection.isConnected())
				{
					++nConnectedSSH;
				}	
			}
			
			return nConnectedSSH;
	}
	
	private ArrayList<SSHConnection> copySshConnections()
	{
		synchronized(sshConnectionsListLock)
		{
			return new ArrayList<SSHConnection>(sshConnections);
		}
	}
	
	/**
	 * For each remote host this creates one connection per local address, unless that pair already
	 * has one. A null localAddr is used when the local interfaces could not be listed.
	 */
	private void spawnSSHConnections(InetAddress localAddr) {
		
		//Get the Remote Hosts from sshInfo
		synchronized(lockSshInfo)
		{
			for(String remoteHost:sshInfo.getRemoteHosts())
			{
				//Do not pair local and remote addresses of different IP versions
				try
				{
					InetAddress remoteAddr = InetAddress.getByName(remoteHost);
					
					// Local and remote addresses of different IP versions are not paired, since
					// such a pair can't connect.
					if((localAddr instanceof Inet4Address) && (remoteAddr instanceof Inet6Address))
						continue;
					if((localAddr instanceof Inet6Address) && (remoteAddr instanceof Inet4Address))
						continue;
				}
				catch (UnknownHostException e)
				{
					// An unresolvable host is only logged, and a connection is still attempted for
					// it.
					logger.warn(MsgKey.MCCTB_HOST_IP_CONVERSION_FAILED.localize(remoteHost, e.toString()));
				}
				//Check if connection with this pair of(localAddr, remoteHost) already exists
				boolean exists = false;
				for(SSHConnection sshConnection:sshConnections)
				{
					if(sshConnection.hasSameEndPoints(localAddr, remoteHost))
					{
						exists = true;
						break;
					}
				}
				
				//If this pair (localAddr, remote) does not have connection, then spawn a new connection
				if(!exists)
				{
					//Create SSH Connection Object
					logger.debug(MsgKey.MCCTB_SSH_CONNECTION_CREATE.localize(localAddr != null ? localAddr.getHostAddress() : null, remoteHost));
										
					SSHConnection sshConnection = SSHConnection.createSSHConnection(localAddr, remoteHost, 
							sshInfo.getUsername(), sshInfo.getEncryptedPassword(), this,statsSSHConnectionsManager.getStatsSSHConnection(), sshInfo.getUniqueName());
					
					//Add the SSHConnection to SSHConnections Array
					synchronized(sshConnectionsListLock)
					{
						sshConnections.add(sshConnection);
					}
				}
			}
		}
	}
	
    // Manager thread: spawns, cleans up and counts the SSH connections
    @Override
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("UW_UNCOND_WAIT")
    public void run() {
         
        while (!terminate)
        {
        	// New connections are spawned only while fewer than the optimal number are connected.
        	if (countConnectedSSHConnections() < nConnectedSSHOptimal)
        	{
        		//Get list of Network Interfaces or null if failure
        		Enumeration<NetworkInterface> netInterfaces = null;
        		long startLocalInterfaceQuery = System.currentTimeMillis();
	        	try {
	        	
	        		netInterfaces = NetworkInterface.getNetworkInterfaces();
	        	}
	        	catch(SocketException e)
	        	{
	        		logger.error(MsgKey.MCCTB_SSH_LOCAL_INTERFACES_GET_FAILED.localize(e.toString()));
	        		netInterfaces = null;
	        		
	        		//update statistics
	        		long endLocalInterfaceQuery = System.currentTimeMillis();
	        		statsSSHConnectionsManager.updateTimeStatsLocalInterfacesQueried(TimeStatsResultBased.ResultType.FAILURE_STATS, endLocalInterfaceQuery - startLocalInterfaceQuery);
	        	}
	        	//Local host addresses are counted again below
	        	statsSSHConnectionsManager.clearnLocalHostAddress();
	        	if(netInterfaces != null)
	        	{
		        	logger.debug(MsgKey.MCCTB_SSH_RETRIVED_LOCAL_INTERFACES.localize());
		        	long endLocalInterfaceQuery = System.currentTimeMillis();
		        	statsSSHConnectionsManager.updateTimeStatsLocalInterfacesQueried(TimeStatsResultBased.ResultType.SUCCESS_STATS, endLocalInterfaceQuery - startLocalInterfaceQuery);
	
		        	while(netInterfaces.hasMoreElements()) {
		        		NetworkInterface netIf = netInterfaces.nextElement();
		        		//Skip Loopback and down interfaces
		        		try {
			        		// Loopback and down interfaces are skipped, since they can't reach a
			        		// remote host.
			        		if(netIf.isLoopback() || !netIf.isUp())
			        		{
			        			continue;
			        		}
		        		}
		        		catch(SocketException e)
		        		{
		        			logger.error(MsgKey.MCCTB_SSH_GET_INTERFACE_INFO_FAILED.localize(netIf.getDisplayName(), e.toString()));
		        			continue;
		        		}
		        		
		        		Enumeration<InetAddress> netAddresses = netIf.getInetAddresses();
		
		        		while(netAddresses.hasMoreElements()) {
		        			InetAddress netAddr = netAddresses.nextElement();
		                	spawnSSHConnections(netAddr);
		                	
		                	//It is a successfull local host address
		                	statsSSHConnectionsManager.incnLocalHostAddress();
		        		}
		        	}
	        	}
	        	else
	        	{
	        		// Without a list of interfaces, connections are spawned with no fixed local
	        		// address.
	        		spawnSSHConnections(null);
	        	}
	        	
	        	
				// Give the new connections time to come up
				try {
					Thread.sleep(sshConnectionTimeout);
				} catch (InterruptedException e) {
					logger.debug(MsgKey.MCCTB_INTERRUPTED_DURING_SLEEP.localize());					
					// On interrupt this skips the cleanup and the wait and goes back to the loop
					// test, so a terminate request is handled quickly.
					continue;
				}
        	}
        	
        	//Remove disconnected connections once enough are up, otherwise only those whose local address is gone
        	int nConnectedSSH = countConnectedSSHConnections();
        	
        	// Disconnected connections are dropped only once enough are up, so connections that
        	// are still retrying are kept while the count is low.
        	if(nConnectedSSH >= nConnectedSSHOptimal)
        	{
        		cleanupSSHConnections(sshConnections, SSHConnectionsCleanupCriteria.CLEAN_DISCONNECTED);
        	}
        	else
        	{
        		cleanupSSHConnections(sshConnections, SSHConnectionsCleanupCriteria.CLEAN_MISSING_LOCAL_ADDR);
        	}
        	
        	//Update nConnectedSSH after spawnSSHConnections and cleanupSSHConnections
        	nConnectedSSH = countConnectedSSHConnections();
        	logger.debug(MsgKey.MCCTB_SSH_CONNECTIONS_COUNT.localize(nConnectedSSH));	
        	statsSSHConnectionsManager.setnSSHConnection(nConnectedSSH);
        	
        	// This check avoids a long wait when destroy arrives during this pass.
        	if(terminate)
        		break;
        	
        	
        	//Wait depending on how many connections are up
        	if(nConnectedSSH >= nConnectedSSHOptimal)
			{
        		logger.debug(MsgKey.MCCTB_SSH_CONNECTIONS_OPTIMAL.localize());		
        		
				// Wait until a connection goes down
				try {
					synchronized(sshDownEvent)
					{
						// This waits with no timeout until update() sees a connection go down, or
						// until the thread is interrupted.
						sshDownEvent.wait();
					}
				} catch (InterruptedException e) {
					logger.debug(MsgKey.MCCTB_INTERRUPTED_DURING_WAIT.localize());
				}					
			}
        	else if(nConnectedSSH > nConnectedSSHMinimum)
        	{
        		logger.debug(MsgKey.MCCTB_SSH_CONNECTION_LOW.localize());
				// Wait for the degraded retry interval or until a connection goes down
				try {
					
					synchronized(sshDownEvent)
					{
						// Degraded state: waits up to the degraded interval (10 minutes by
						// default), waking early when a connection goes down.
						sshDownEvent.wait(connRetryIntervalConnectionsDegraded);
					}
					
					
				} catch (InterruptedException e) {
					logger.debug(MsgKey.MCCTB_INTERRUPTED_DURING_WAIT.localize());					
				}	        		
        	}
        	else
        	{
        		logger.debug(MsgKey.MCCTB_SSH_CONNECTION_CRITICALLY_LOW.localize());	
				// Sleep for the critical retry interval
				try {
					// Critical state: sleeps rather than waits, so a connection-down notification
					// does not cut this short.
					Thread.sleep(connRetryIntervalConnectionsCritical);
				} catch (InterruptedException e) {
					logger.debug(MsgKey.MCCTB_INTERRUPTED_DURING_SLEEP.localize());					
				}        		
        	}
        }
    }

	private enum SSHConnectionsCleanupCriteria
	{
		CLEAN_ALL,
		CLEAN_DISCONNECTED,
		CLEAN_MISSING_LOCAL_ADDR,
		CLEAN_MISSING_REMOTE_ADDR
	}
	
	Object lockCleanupSSHConnections = new Object();
	// In the given list of connections, destroy and remove every connection
	// matching the given criteria
	private void cleanupSSHConnections(ArrayList<SSHConnection> sshConnectionList, SSHConnectionsCleanupCriteria criteria)
	{	
		// The lock serialises cleanups started from the manager thread, from updateRemoteHosts and
		// from destroy.
		synchronized(lockCleanupSSHConnections)
		{
			ArrayList<SSHConnection> deleteSSHConnectionList = new ArrayList<SSHConnection>();
			Enumeration<NetworkInterface> netInterfaces = null;
			
			try {
				netInterfaces = NetworkInterface.getNetworkInterfaces();
			} catch (SocketException e) {
				logger.error(MsgKey.MCCTB_SSH_LOCAL_INTERFACES_GET_FAILED.localize(e.toString()));
				netInterfaces = null;
			}
			// Kept as a list so every connection can walk all interfaces
			List<NetworkInterface> netInterfaceList = netInterfaces != null ? Collections.list(netInterfaces) : null;
			
			for (SSHConnection sshConnection : sshConnectionList) {
				
				boolean deleteCandidate = false;
				
				switch(criteria)
				{
				
					case CLEAN_ALL:
						deleteCandidate = true;
						break;
					case CLEAN_DISCONNECTED:
						deleteCandidate = !sshConnection.isConnected();
						break;
					case CLEAN_MISSING_REMOTE_ADDR:
						deleteCandidate = true;
						// A connection is kept only if its remote host string exactly matches an
						// entry in the current list.
						for(String remoteHost:sshInfo.getRemoteHosts())
						{
							if(remoteHost.equals(sshConnection.getRemoteHost())) {
								// SSH Connection is valid
								deleteCandidate = false;
								break;
							}
						}
						break;
					case CLEAN_MISSING_LOCAL_ADDR:
						//Connections without a local address are kept
						if(sshConnection.getLocalAddr() == null)
							deleteCandidate = false;
						else
						{

							Enumeration<NetworkInterface> netInterfacesTemp = netInterfaceList != null ? Collections.enumeration(netInterfaceList) : null;
							// When the interfaces can't be listed, nothing is removed for a
							// missing local address.
							if(netInterfacesTemp != null)
							{
								boolean found = false;
								while(!found && netInterfacesTemp.hasMoreElements()) {
									
									NetworkInterface netIf = netInterfacesTemp.nextElement();
									Enumeration<InetAddress> netAddresses = netIf.getInetAddresses();
				
				                	while(netAddresses.hasMoreElements()) {
				                		InetAddress netAddr = netAddresses.nextElement();
					
										// Addresses are compared by their textual form.
										if(sshConnection.getLocalAddr().getHostAddress().equals(netAddr.getHostAddress())) {
											// Local address matches
											found = true;
											break;
										}
									}
								}
								
								if(!found) {
									
									logger.debug(MsgKey.MCCTB_SSH_ADDRESS_NOT_FOUND.localize(sshConnection.getLocalAddr().getHostAddress()));
									deleteCandidate = true;
								}
							}
						}
						break;
				}

				
				if (deleteCandidate)
				{
					// Cleanup ssh connection
					logger.trace(MsgKey.MCCTB_SSH_CONNECTION_CLEANUP.localize());
					
					long startConnectionCleanup = System.currentTimeMillis();
					
					try {
						
						// Removing this manager as the observer stops a connection being destroyed
						// from sending further events here.
						sshConnection.destroySSHConnection(this);
					} catch (InterruptedException e) {
						
						logger.error(MsgKey.MCCTB_SSH_CONNECTION_DESTROY_INTERRUPTED.localize(e.toString()));
						
						//Update Statistics
						long endConnectionCleanup = System.currentTimeMillis();
		        		statsSSHConnectionsManager.updateTimeStatsConnectionsCleaned(TimeStatsResultBased.ResultType.FAILURE_STATS, endConnectionCleanup - startConnectionCleanup);

		        		// At this point assume that the connection is dead i.e.
		        		// do not try forever
					}
					// A connection whose destroy was interrupted is still removed and treated as
					// dead, so cleanup doesn't retry forever. Success stats are then recorded for
					// it as well.
					deleteSSHConnectionList.add(sshConnection);
					
					//Update Statistics
					long endConnectionCleanup = System.currentTimeMillis();
	        		statsSSHConnectionsManager.updateTimeStatsConnectionsCleaned(TimeStatsResultBased.ResultType.SUCCESS_STATS, endConnectionCleanup - startConnectionCleanup);
				}
			}

			//Remove the cleaned up SSH Connections objects from the list provided by upper level
			synchronized(sshConnectionsListLock)
			{
				sshConnectionList.removeAll(deleteSSHConnectionList);
			}
		}
	}
	
	public String dumpStats()
	{
		return statsSSHConnectionsManager.toString();
	}

	// Handles connection up/down events from the SSH connections
	@Override
	public void update(Observable o, Object arg) {

		// Every event passed in is expected to be an MCCTBEvent. Any other argument throws
		// ClassCastException.
		MCCTBEvent event = (MCCTBEvent) arg;
		assert (o instanceof SSHConnection);
		switch (event.getSource()) {
		case MCCTB_EVENT_SOURCE_SSH_CONNECTION:
			synchronized(lockSSHConnectionsManagerEvents) {
			switch (event.getType()) {
			case SSH_CONNECTION_TO_SSH_CONNECTIONS_MANAGER_CONNECTION_DOWN:

				// The status goes down only when no connection is up, not when any single one
				// drops.
				boolean anyConnected = false;
				for(SSHConnection sshConnection:copySshConnections())
				{
					if(sshConnection.isConnected())
					{
						anyConnected = true;
						break;
					}
				}		

				if(!anyConnected)
				{
					updateConnectionStatus(false);
				}

				//Wake up the sleeping Manager Thread
				synchronized(sshDownEvent)
				{
					// This wakes the manager thread from its optimal or degraded wait so it can
					// respawn connections at once.
					sshDownEvent.notify();
				}
				break;
			case SSH_CONNECTION_TO_SSH_CONNECTIONS_MANAGER_CONNECTION_UP:
				// Any single connection coming up marks the manager as connected.
				updateConnectionStatus(true);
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

}
