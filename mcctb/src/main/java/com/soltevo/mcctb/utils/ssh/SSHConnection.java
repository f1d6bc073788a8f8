/*
 * Keeps one SSH session to a remote host alive on its own thread and reports each change between
 * up and down to registered observers as an MCCTBEvent. createSSHConnection builds the object,
 * registers the observer and starts the thread. run then loops through four steps: get a JSch
 * session, connect it through a socket bound to the chosen local address, open a shell channel,
 * and read lines until the stream ends or reading fails. When any step fails, run records a
 * failure, marks the connection down, waits and retries. Each step's duration is passed to the
 * shared StatsSSHConnection. destroySSHConnection sets the terminate flag and joins the thread.
 */
package com.soltevo.mcctb.utils.ssh;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SocketFactory;
import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.config.Crypt;
import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.events.MCCTBEventSourceType;
import com.soltevo.mcctb.events.MCCTBEventType;
import com.soltevo.mcctb.stats.StatsSSHConnection;
import com.soltevo.mcctb.stats.TimeStatsResultBased;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The connection thread writes the state fields and other threads read them through the getters.
 * Observers receive events through the java.util.Observable mechanism, which is deprecated, hence
 * the suppressed warning.
 */
@SuppressWarnings("deprecation")
public class SSHConnection extends Observable implements Runnable {

    // ========================
    // conditional values
    // ========================
    private final Logger logger;
    
    /**
     * Read once when the class loads; when true, run takes the connection state from system
     * properties instead of opening SSH sessions.
     */
    private static final boolean MCCTB_TEST_MODE =
            Boolean.parseBoolean(System.getProperty("MCCTB_TEST_MODE"));
    
    // ========================
    // default values
    // ========================
    private static final int DEFAULT_TEST_MODE_CONNECTION_STATUS_CHECK_INTERVAL = 1000;
    /**
     * Milliseconds run sleeps after a failed step before trying again.
     */
    private static final int DEFAULT_CONNECT_RETRY_INTERVAL = 5000;
    /**
     * Passed to session.setServerAliveInterval and setServerAliveCountMax once a session connects,
     * so with the defaults the keepalive check runs every 1000 ms and allows up to 3 unanswered
     * checks.
     */
    private static final int DEFAULT_SSH_SERVER_ALIVE_INTERVAL = 1000;
    private static final int DEFAULT_SSH_SERVER_ALIVE_COUNT_MAX = 3;
    /**
     * Connect timeouts in milliseconds, indexed by sshConnectionTimeoutLevel; each failed session
     * connect moves one entry further, stopping at the last (21000 ms).
     */
    private static final int [] DEFAULT_SSH_CONNECT_TIMEOUT = {3000, 5000, 8000, 13000, 21000};
    private static final int DEFAULT_SSH_PORT = 22;
    
    // ========================
    // runtime data
    // ========================
    private int sshConnectionTimeoutLevel;
    private int sshServerAliveInterval = DEFAULT_SSH_SERVER_ALIVE_INTERVAL;
    private int sshServerAliveCountMax = DEFAULT_SSH_SERVER_ALIVE_COUNT_MAX;
    /**
     * Reloaded from DEFAULT_SSH_CONNECT_TIMEOUT at the start of every connect attempt, so a value
     * stored through setSshTimeout is replaced on the next attempt.
     */
    private int sshConnectTimeout;
    private int connectRetryInterval = DEFAULT_CONNECT_RETRY_INTERVAL;
    
    private String username;
    private String encryptedPassword;
    private InetAddress localAddr;
    private String remoteHost;
    private int remotePort = DEFAULT_SSH_PORT;
    /**
     * Changed only through updateConnectionStatus, so every change of this flag goes with exactly
     * one observer notification.
     */
    private boolean connected;
    /**
     * Set by destroySSHConnection; checked by every loop in run so that all nested loops unwind
     * once it is true.
     */
    private boolean terminate;
    private Thread sshConnectionThread;
    /**
     * Set on the first up transition and never cleared; it appears only in toString.
     */
    private boolean everConnected;
    /**
     * Replaced by a new JSch session on every pass of the outer loop in run; getSession returns
     * whichever one is current.
     */
    private Session session;
    private StatsSSHConnection statsSSHConnection;
    
 
    // ========================
    // getters and setters
    // ========================
    public Thread getSshConnectionThread() {
        return sshConnectionThread;
    }

    public InetAddress getLocalAddr() {
        return localAddr;
    }

    public Session getSession() {
        return session;
    }

    public boolean isConnected() {
        return connected;
    }

    public int getSshServerAliveInterval() {
        return sshServerAliveInterval;
    }

    public void setSshServerAliveInterval(int sshServerAliveInterval) {
        this.sshServerAliveInterval = sshServerAliveInterval;
    }

    public int getSshServerAliveCountMax() {
        return sshServerAliveCountMax;
    }

    public void setSshServerAliveCountMax(int sshServerAliveCountMax) {
        this.sshServerAliveCountMax = sshServerAliveCountMax;
    }

    public int getSshTimeout() {
        return sshConnectTimeout;
    }
    
    public String getRemoteHost() {
        return remoteHost;
    }
    
    public void setSshTimeout(int sshTimeout) {
        this.sshConnectTimeout = sshTimeout;
    }

    public int getConnectRetryInterval() {
        return connectRetryInterval;
    }

    public void setConnectRetryInterval(int connectRetryInterval) {
        this.connectRetryInterval = connectRetryInterval;
    }

    public int getSshPort() {
        return remotePort;
    }


    // ========================
    //  other methods
    // ========================
    public boolean hasSameEndPoints(InetAddress localAddr, String remoteHost) {
        
        // When both local addresses are non-null they are compared with equals. Otherwise the else
        // branch compares references, so two null addresses match, and null against a non-null
        // address does not. remoteHost must not be null because equals is called on it.
        if (localAddr != null && this.localAddr != null) {
            if (localAddr.equals(this.localAddr) &&
                    remoteHost.equals(this.remoteHost)) {
                return true;
            }
        } else {
            if (localAddr == this.localAddr &&
                    remoteHost.equals(this.remoteHost)) {
                return true;
            }
        }
        return false;
    }
    
    
    private SSHConnection(InetAddress localAddr, String remoteHost,
            String username, String encryptedPassword, StatsSSHConnection statsSSHConnection, String loggerPrefix) {
    
        // The logger name joins the prefix, the local address and the host, e.g. prefix "p1", no
        // local address and host "h" give "SSHConnection:p1 (null/h)".
        this.logger = LoggerFactory.getLogger("SSHConnection" + ":" + loggerPrefix + " (" +
                ((localAddr == null) ? null : localAddr.getHostAddress()) + "/" + remoteHost + ")");
        this.localAddr = localAddr;
        this.remoteHost = remoteHost;
        this.username = username;
        this.encryptedPassword = encryptedPassword;
        this.statsSSHConnection = statsSSHConnection;
        this.connected = false;
    }
    
    @SuppressWarnings("nls")
    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder();

        sb.append("<SSHConnection>\n")
        .append("<sshServerAliveInterval>").append(sshServerAliveInterval).append("</sshServerAliveInterval>\n")
        .append("<sshServerAliveCountMax>").append(sshServerAliveCountMax).append("</sshServerAliveCountMax>\n")
        .append("<sshConnectTimeout>").append(sshConnectTimeout).append("</sshConnectTimeout>\n")
        .append("<sshConnectionTimeoutLevel>").append(sshConnectionTimeoutLevel).append("</sshConnectionTimeoutLevel>")
        .append("<connectRetryInterval>").append(connectRetryInterval).append("</connectRetryInterval>\n")
        .append("<localAddr>").append(localAddr).append("</localAddr>\n")
        .append("<remoteHost>").append(remoteHost.toString()).append("</remoteHost>\n")
        .append("<remotePort>").append(remotePort).append("</remotePort>\n")
        .append("<connected>").append(connected).append("</connected>\n")
        .append("<terminate>").append(terminate).append("</terminate>\n")
        .append("<everConnected>").append(everConnected).append("</everConnected>\n")
        .append("<statsSSHConnection>").append(statsSSHConnection).append("</statsSSHConnection>\n")
        .append("</SSHConnection>\n");

        return sb.toString();
    }

    // ========================
    //  methods
    // ========================
    public static SSHConnection createSSHConnection(InetAddress localAddr, String remoteHost,
            String username, String encryptedPassword, Observer observer, StatsSSHConnection statsSSHConnection, String loggerPrefix) {
        
        SSHConnection sshConnection = new SSHConnection(localAddr, remoteHost,
                username, encryptedPassword, statsSSHConnection, loggerPrefix);
        // The observer is added before the thread starts, so it cannot miss the first up or down
        // event that run raises.
        sshConnection.addObserver(observer);
        // Every instance runs its own thread; run is the thread body and does the whole connect
        // and reconnect cycle.
        sshConnection.sshConnectionThread = new Thread(sshConnection, "SSHConnectionThread");
        sshConnection.sshConnectionThread.start();
        sshConnection.logger.trace(MsgKey.MCCTB_SSH_CONNECTION_CREATED.localize());
        return sshConnection;
    }
    
    public void destroySSHConnection(Observer observer) throws InterruptedException {

        // terminate is set first so that the loops see it once they wake. The interrupt cuts short
        // any Thread.sleep between retries, and join waits until run has returned.
        terminate = true;
        sshConnectionThread.interrupt();
        sshConnectionThread.join();
        logger.trace(MsgKey.MCCTB_SSH_CONNECTION_TERMINATED.localize());
        // The observer is removed only after join, so it still receives the final down event that
        // run sends on exit if the connection was up.
        deleteObserver(observer);
    }
    
    private void updateConnectionStatus(boolean newConnected) {

        // Repeated reports of the same state are ignored. Only a real transition calls setChanged
        // and notifies observers, so repeated failures while already down send no events.
        if (connected != newConnected) {

            connected = newConnected;
            this.setChanged();
            if (connected) {
                everConnected = true;
                // A successful connection resets the timeout ladder, so the next reconnect starts
                // again at 3000 ms.
                sshConnectionTimeoutLevel = 0;
                notifyObservers(new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_SSH_CONNECTION,
                        MCCTBEventType.SSH_CONNECTION_TO_SSH_CONNECTIONS_MANAGER_CONNECTION_UP));
                this.statsSSHConnection.updateCounterStatsSSHConnectionUp();
            } else {
                notifyObservers(new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_SSH_CONNECTION,
                        MCCTBEventType.SSH_CONNECTION_TO_SSH_CONNECTIONS_MANAGER_CONNECTION_DOWN));
                this.statsSSHConnection.updateCounterStatsSSHConnectionsDown();
            }
        }
    }

    @Override
    public void run() {

    	//------------------------------------------------------
        // Test mode
        //------------------------------------------------------    	
    	if (MCCTB_TEST_MODE) {
	    	// Test mode polls once per second until terminate is set. No JSch session is created
	    	// while this loop runs.
	    	while (!terminate) {
	    		// The property name is built from the host, e.g. host "hostA" reads
	    		// MCCTB_hostA_CONNECTION_STATE; any value other than "true" (case ignored) counts
	    		// as down.
	    		String propName = "MCCTB_" + remoteHost + "_CONNECTION_STATE";
	    		String propValue = System.getProperty(propName);
	    		if (propValue != null) {
	        		boolean connectionState = Boolean.parseBoolean(propValue);
	        		updateConnectionStatus(connectionState);
	    		} else {
	    			// A missing property leaves the current state unchanged and only logs an
	    			// error.
	    			logger.error(MsgKey.MCCTB_TEST_MODE_ERROR.localize(propName));
	    		}
	    		try {
					// An interrupt from destroySSHConnection ends the sleep early, and the loop
					// then checks terminate again.
					Thread.sleep(DEFAULT_TEST_MODE_CONNECTION_STATUS_CHECK_INTERVAL);
				} catch (InterruptedException e) {
				}
	    	}
    	}

    	//------------------------------------------------------
        // Normal mode
        //------------------------------------------------------
        JSch jsch = new JSch();
        // Holds the time a failure was first noticed inside an open session: a channel failure, a
        // reader failure or the end of the stream. When getSession or password decryption later
        // fails, the time since then is recorded as the time taken to detect the connection down;
        // zero means no such failure has happened yet.
        long startDetectingSSHConnectionDown = 0;
        
        while (!terminate) {
        	
            // Marks the start of this attempt; once the session connects, the time since then is
            // recorded as the time taken to detect the connection up.
            long startDetectingSSHConnectionUp = System.currentTimeMillis();
            long startCreatingJschSession = System.currentTimeMillis();
            // Example: after two failed session connects the level is 2 and this attempt uses 8000
            // ms.
            sshConnectTimeout = DEFAULT_SSH_CONNECT_TIMEOUT[sshConnectionTimeoutLevel];
            try {
                // A failure here stops the attempt before any network activity. The connection is
                // marked down, the timeout level stays the same, and run waits
                // connectRetryInterval before trying again.
                session = jsch.getSession(username, remoteHost);
            } catch (JSchException e) {
                logger.error(MsgKey.MCCTB_SSH_GET_SESSION_FAILED.localize(e.toString()));
                long endCreatingJschSession = System.currentTimeMillis();
                statsSSHConnection.updateTimeStatsCreatingJSchSession(TimeStatsResultBased.ResultType.FAILURE_STATS,
                        (endCreatingJschSession - startCreatingJschSession));
                if (startDetectingSSHConnectionDown != 0) {
                    long endDetectingSSHConnetionDown = System.currentTimeMillis();
                    statsSSHConnection.updateTimeStatsDetectingSshConnectionDown(
                            (endDetectingSSHConnetionDown - startDetectingSSHConnectionDown));
                }
                updateConnectionStatus(false);
                try {
                    Thread.sleep(connectRetryInterval);
                } catch (InterruptedException e1) {
                    logger.debug(MsgKey.MCCTB_INTERRUPTED_DURING_SLEEP.localize());
                }
                continue;
            }
            long endCreatingJschSession = System.currentTimeMillis();
            statsSSHConnection.updateTimeStatsCreatingJSchSession(TimeStatsResultBased.ResultType.SUCCESS_STATS,
                    (endCreatingJschSession - startCreatingJschSession));

            // host key checking disabled
            Properties config = new Properties();
            config.put("StrictHostKeyChecking", "no");
            session.setConfig(config);
            
            // timeout for AUTHENTICATION & CONNECTION
            long startSettingSessionTimeout = System.currentTimeMillis();;
            try {
            	session.setTimeout(sshConnectTimeout);
            } catch (JSchException e) {
                logger.error(MsgKey.MCCTB_SSH_SET_TIMEOUT_FAILED.localize(sshConnectTimeout, e.toString()));
                long endSettingSessionTimeout = System.currentTimeMillis();
                statsSSHConnection.updateTimeStatsSettingJSchConnectTimeout(TimeStatsResultBased.ResultType.FAILURE_STATS,
                        (endSettingSessionTimeout - startSettingSessionTimeout));
            }
            long endSettingSessionTimeout = System.currentTimeMillis();
            statsSSHConnection.updateTimeStatsSettingJSchConnectTimeout(TimeStatsResultBased.ResultType.SUCCESS_STATS,
                    (endSettingSessionTimeout - startSettingSessionTimeout));
            
            try {
                // The password is kept encrypted in the field and decrypted only as it is handed
                // to the session. A decryption failure is treated like a lost connection and
                // retried after the usual wait.
                session.setPassword(Crypt.decrypt(encryptedPassword));
            } catch (Exception e) {
                logger.error(MsgKey.MCCTB_SSH_PASSWORD_DECRYPT_FAILED.localize(e.toString()));
                if (startDetectingSSHConnectionDown != 0) {
                    long endDetectingSSHConnetionDown = System.currentTimeMillis();
                    statsSSHConnection.updateTimeStatsDetectingSshConnectionDown(
                            (endDetectingSSHConnetionDown - startDetectingSSHConnectionDown));
                }
                updateConnectionStatus(false);
                try {
                    Thread.sleep(connectRetryInterval);
                } catch (InterruptedException e1) {
                    logger.debug(MsgKey.MCCTB_INTERRUPTED_DURING_SLEEP.localize());
                }
                continue;
            }
            
            // JSch opens its TCP connection through this factory. createSocket ignores the host
            // and port it is given and uses the remoteHost and remotePort fields. It applies the
            // current timeout to both the connect and the socket reads.
            SocketFactory socketFactory = new SocketFactory() {
                @Override
                public OutputStream getOutputStream(Socket socket) throws IOException {
                    return socket.getOutputStream();
                }
                @Override
                public InputStream getInputStream(Socket socket) throws IOException {
                    return socket.getInputStream();
                }
                @Override
                public Socket createSocket(String host, int port) throws IOException {
                    Socket socket = new Socket();
                    try {
                        socket.setSoTimeout(sshConnectTimeout);
                        // Binding to the local address with port 0 makes the connection leave from
                        // that interface on a port the system picks. With no local address the
                        // system chooses both.
                        if (localAddr != null)
                            socket.bind(new InetSocketAddress(localAddr, 0));
                        socket.connect(new InetSocketAddress(remoteHost, remotePort), sshConnectTimeout);
                        return socket;
                    } catch (IOException e) {
                        throw e;
                    }
                }
            };
            // Must be set before session.connect, which is the call that asks the factory for its
            // socket.
            session.setSocketFactory(socketFactory);
            long startConnectingJschSession = System.currentTimeMillis();;
            try {
                // A failed connect here is the only failure that raises the timeout level. For
                // example, a host that keeps timing out is tried with 3000, 5000, 8000, 13000 and
                // then 21000 ms, which stays in use.
                session.connect(sshConnectTimeout);    
            } catch (JSchException e) {
                logger.error(MsgKey.MCCTB_SSH_SESSION_CONNECT_FAILED.localize(e.toString()));
                long endConnectingJschSession = System.currentTimeMillis();
                statsSSHConnection.updateTimeStatsConnectingJSchSession(TimeStatsResultBased.ResultType.FAILURE_STATS,
                        (endConnectingJschSession - startConnectingJschSession));
                updateConnectionStatus(false);
                if (sshConnectionTimeoutLevel < (DEFAULT_SSH_CONNECT_TIMEOUT.length - 1)) {
                    ++sshConnectionTimeoutLevel;
                }
                try {
                    Thread.sleep(connectRetryInterval);
                } catch (InterruptedException e1) {
                    logger.debug(MsgKey.MCCTB_INTERRUPTED_DURING_SLEEP.localize());
                }
                continue;
            }
            long endConnectingJschSession = System.currentTimeMillis();
            statsSSHConnection.updateTimeStatsConnectingJSchSession(TimeStatsResultBased.ResultType.SUCCESS_STATS,
                    (endConnectingJschSession - startConnectingJschSession));
            statsSSHConnection.updateTimeStatsDetectingSshConnectionUp(
                    (endConnectingJschSession - startDetectingSSHConnectionUp));
            // The up notification is sent only after connect succeeds. The keepalive settings
            // below are applied to a session that is already open.
            updateConnectionStatus(true);

            // Keep alive settings
            session.setServerAliveCountMax(sshServerAliveCountMax);
            try {
                session.setServerAliveInterval(sshServerAliveInterval);
            } catch (JSchException e) {
                logger.error(MsgKey.MCCTB_SSH_SET_SERVER_ALIVE_INTERVAL_FAILED.localize(sshServerAliveInterval, e.toString()));
            }
            
            long startDisconnectingSession = 0;
            
            // Every time a shell channel drops, a new one is opened on the same session. Only when
            // the session itself is no longer connected does control reach the teardown below and
            // the next pass of the outer loop.
            while ((!terminate) && session.isConnected()) {

                Channel channel = null;
                long startCreatingJschChannel = System.currentTimeMillis();;
                try {
                    // A failed open does not mark the connection down. It starts the
                    // down-detection timer and waits only while the session is still connected, so
                    // a dead session falls through to reconnect at once.
                    channel = session.openChannel("shell");
                } catch (JSchException e) {
                    logger.error(MsgKey.MCCTB_SSH_CHANNEL_OPEN_FAILED.localize(e.toString()));
                    startDetectingSSHConnectionDown = System.currentTimeMillis();
                    long endCreatingJschChannel = System.currentTimeMillis();
                    statsSSHConnection.updateTimeStatsCreatingJSchChannel(TimeStatsResultBased.ResultType.FAILURE_STATS,
                            (endCreatingJschChannel - startCreatingJschChannel));
                    try {
                        if (session.isConnected())
                            Thread.sleep(connectRetryInterval);
                    } catch (InterruptedException e1) {
                        logger.debug(MsgKey.MCCTB_INTERRUPTED_DURING_SLEEP.localize());
                    }
                    continue;
                }
                long endCreatingJschChannel = System.currentTimeMillis();
                statsSSHConnection.updateTimeStatsCreatingJSchChannel(TimeStatsResultBased.ResultType.SUCCESS_STATS,
                        (endCreatingJschChannel - startCreatingJschChannel));          
                long startConnectingJschChannel = System.currentTimeMillis();
                try {
                    // A failed channel connect is handled the same way as a failed open: the timer
                    // starts, a wait follows only while the session is connected, and then the
                    // loop condition is checked again.
                    channel.connect();
                } catch (JSchException e) {
                    logger.error(MsgKey.MCCTB_SSH_CHANNEL_CONNECT_FAILED.localize(e.toString()));
                    startDetectingSSHConnectionDown = System.currentTimeMillis();
                    long endConnectingJschChannel = System.currentTimeMillis();
                    statsSSHConnection.updateTimeStatsConnectingJSchChannel(TimeStatsResultBased.ResultType.FAILURE_STATS,
                            (endConnectingJschChannel - startConnectingJschChannel));                       
                    try {
                        if (session.isConnected())
                            Thread.sleep(connectRetryInterval);
                    } catch (InterruptedException e1) {
                        logger.debug(MsgKey.MCCTB_INTERRUPTED_DURING_SLEEP.localize());
                    }
                    continue;
                }
                long endConnectingJschChannel = System.currentTimeMillis();
                statsSSHConnection.updateTimeStatsConnectingJSchChannel(TimeStatsResultBased.ResultType.SUCCESS_STATS,
                        (endConnectingJschChannel - startConnectingJschChannel));                 

                long startDisconnectingChannel = 0;
                
                // Each pass gets the channel's input stream again and wraps it in a new reader. A
                // read error therefore leads back here, and reading resumes on the same channel
                // while it is still connected.
                while ((!terminate) && channel.isConnected()) {

                    InputStream is = null;
                    BufferedReader br = null;
                    String msg = null;
                    
                    long startCreatingBufferedReader = System.currentTimeMillis();
                    try {
                        is = channel.getInputStream();
                        br = new BufferedReader(new InputStreamReader(is));
                    } catch (InterruptedIOException ioe) {
                        // An interrupted stream creation is retried at once, with no timer and no
                        // wait.
                        logger.error(MsgKey.MCCTB_SSH_INPUT_STREAM_CREATE_INTERRUPTED.localize(ioe.toString()));
                        continue;
                    } catch (IOException e) {
                        logger.error(MsgKey.MCCTB_SSH_INPUT_STREAM_CREATE_FAILED.localize(e.toString()));
                        startDetectingSSHConnectionDown = System.currentTimeMillis();
                        long endCreatingBufferedReader = System.currentTimeMillis();
                        statsSSHConnection.updateTimeStatsCreatingBufferedReader(TimeStatsResultBased.ResultType.FAILURE_STATS,
                                (endCreatingBufferedReader - startCreatingBufferedReader));                         
                        try {
                            if (channel.isConnected())
                                Thread.sleep(connectRetryInterval);
                        } catch (InterruptedException e1) {
                            logger.debug(MsgKey.MCCTB_INTERRUPTED_DURING_SLEEP.localize());
                        }
                        continue;
                    }
                    long endCreatingBufferedReader = System.currentTimeMillis();
                    statsSSHConnection.updateTimeStatsCreatingBufferedReader(TimeStatsResultBased.ResultType.SUCCESS_STATS,
                            (endCreatingBufferedReader - startCreatingBufferedReader));

                    // readLine blocks until a line arrives, so this loop mostly waits for output
                    // from the remote shell. Lines that are read are only logged.
                    while (!terminate) {

                        try {
                            msg = br.readLine();
                        } catch (InterruptedIOException ioe) {
                            logger.warn(MsgKey.MCCTB_SSH_CHANNEL_READ_INTERRUPTED.localize(ioe.toString()));
                            // An interrupted read retries on the same reader. Any other I/O error
                            // leaves this loop so the reader is closed and rebuilt.
                            continue;
                        } catch (IOException e) {
                            logger.error(MsgKey.MCCTB_SSH_CHANNEL_READ_FAILED.localize(e.toString()));
                            break;
                        }

                        // Disconnecting both the channel and the session here makes the channel
                        // and session loop conditions false, so control falls through to the
                        // reconnect path.
                        if (msg == null) {
                            // end of stream: the remote side closed the connection
                            startDetectingSSHConnectionDown = System.currentTimeMillis();
                            startDisconnectingSession = System.currentTimeMillis();
                            startDisconnectingChannel = System.currentTimeMillis();
                            logger.debug(MsgKey.MCCTB_SSH_NULL_MESSAGE_RECEIVED.localize());
                            if (channel.isConnected())
                                channel.disconnect();
                            if (session.isConnected())
                                session.disconnect();
                            break;
                        } else {
                            logger.debug(MsgKey.MCCTB_SSH_MESSAGE_RECEIVED.localize(msg));
                        }
                    }

                    // Runs after every exit from the read loop, so each reader and stream built
                    // above is closed before the next one is made.
                    try {
                        br.close();
                        is.close();
                    } catch (IOException e) {
                        logger.error(MsgKey.MCCTB_SSH_INPUT_STREAM_CLOSE_FAILED.localize(e.toString()));
                    }                   
                }  // channel is opened within session

                // Also covers leaving the channel loop because of terminate while the channel is
                // still open.
                if (channel.isConnected())
                    channel.disconnect();
                
                long endDisconnectingChannel = System.currentTimeMillis();
                statsSSHConnection.updateTimeStatsDisconnectingJSchChannel(
                        (endDisconnectingChannel - startDisconnectingChannel));
                logger.warn(MsgKey.MCCTB_SSH_CHANNEL_DISCONNECTED.localize());
            }  // session is opened

            // Reached after the session drops or terminate is set; the check avoids disconnecting
            // a session that is already closed.
            if (session.isConnected()) {
                session.disconnect();
            }
            
            long endDisconnectingSession = System.currentTimeMillis();
            statsSSHConnection.updateTimeStatsDisconnectingJSchSession(
                    (endDisconnectingSession - startDisconnectingSession));
            logger.warn(MsgKey.MCCTB_SSH_SESSION_DISCONNECTED.localize());
    
            // Sends the down event only if the state was up, then the outer loop starts a new
            // attempt unless terminate is set.
            updateConnectionStatus(false);
        } // end of terminate

        // On thread exit this ensures observers see a final down event if the connection was still
        // marked up.
        updateConnectionStatus(false);
    }
    
    
    /**
     * Masks an IP address, keeping only its last two characters visible.
     * @param ipAddress Ip address to be masked
     * @return the masked address, or <code>null</code> if <code>ipAddress</code> is <code>null</code>
     */
    public static String getMaskedIPAddress(String ipAddress){
    	String maskedIP = "###.###.###.#";
    	if(ipAddress == null){
    		return null;
    	}
    	maskedIP = maskedIP + ipAddress.substring(Math.max(0, ipAddress.length()-2));
    	return maskedIP;
    }
}
