/*
 * Sends each log event to a remote syslog server over a TCP socket, optionally using TLS. A
 * PatternLayout renders each event, with a header from the registered syslogStart2 converter
 * followed by the suffix pattern. start() builds the layout and opens the connection. append()
 * renders and frames each event, then write() sends it under the appender's lock. When a write
 * fails, the code reconnects once in the calling thread and otherwise falls back to a daemon
 * Reconnector thread, which swaps in a new output stream under the same lock. failedWriteAttempts
 * and the reconnect attempt count drive the connection-error and connection-normal events raised
 * through SyslogConnectionEventController.
 */
package com.soltevo.dfm.entity.logging;

import ch.qos.logback.classic.PatternLayout;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;
import ch.qos.logback.core.Layout;

import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.TrustManagerUtil;
import com.soltevo.dfm.entity.platform.event.builtin.SyslogConnectionEventController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Appender that sends log events to a remote syslog server over a TCP socket connection, optionally using TLS. It formats
 * the message by prepending a syslog header to the actual message.
 */
public class SyslogAppender extends AppenderBase<ILoggingEvent> {

    private static final Logger logger                              = LoggerFactory.getLogger(SyslogAppender.class);

    private static final boolean SOCKET_KEEP_ALIVE                  = true;

    /**
     * Used when the configured reconnection delay is 0.
     */
    public static final int DEFAULT_RECONNECTION_DELAY_MILLIS       = 30000;
    /**
     * Error events begin once the count goes above this value, that is, from the 11th consecutive
     * failure.
     */
    public static final int FAILED_ATTEMPTS_THRESHOLD               = 10;
    public static final String DEFAULT_SUFFIX_PATTERN               = "[%thread] %logger %msg";

    /**
     * Supplies the host, port, TLS settings, charset, format name and timeouts; start() does
     * nothing without it.
     */
    private SyslogConfig syslogConfig;
    private SyslogConnectionEventController syslogConnectionEventController;
    /**
     * Counts consecutive failed writes on the appender thread and is reset to 0 on a successful
     * write; the Reconnector thread keeps its own count.
     */
    private int failedWriteAttempts;

    private String appName;
    private String facility; //syslog facility
    private String enterpriseNumber; // Enterprise ID
    private String suffixPattern; //pattern of the actual message

    private Charset charset;
    /**
     * Replaced by Reconnector.connect() while holding the appender's lock; a null value means
     * there is currently no connection.
     */
    private OutputStream syslogOutputStream;
    /**
     * Non-null only while a reconnection is pending; connect() sets it back to null once it
     * succeeds, so the next failure creates a fresh one.
     */
    private Reconnector reconnector;

    Layout<ILoggingEvent> layout;

    public SyslogAppender() {
        setFailedWriteAttempts(0);
    }


    /**
     * Gets the SyslogConnectionEventController
     * @return the SyslogConnectionEventController
     */
    public SyslogConnectionEventController getSyslogConnectionEventController() {
        return syslogConnectionEventController;
    }

    /**
     * Sets the SyslogConnectionEventController
     * @param syslogConnectionEventController
     */
    public void setSyslogConnectionEventController(SyslogConnectionEventController syslogConnectionEventController) {
        this.syslogConnectionEventController = syslogConnectionEventController;
    }

    /**
     * Gets the SyslogConfig instance
     *
     * @return the SyslogConfig instance
     */
    public SyslogConfig getSyslogConfig() {
        return syslogConfig;
    }

    /**
     * Sets the SyslogConfig instance
     *
     * @param syslogConfig
     */
    public void setSyslogConfig(SyslogConfig syslogConfig) {
        this.syslogConfig = syslogConfig;
    }

    /**
     * Gets the appplication name
     *
     * @return appName related to the sender
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Sets the appplication name
     *
     * @param appName related to the sender
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Gets syslog facility
     *
     * @return syslog facility
     */
    public String getFacility() {
        return facility;
    }

    /**
     * Sets syslog facility
     *
     * @param facility
     */
    public void setFacility(String facility) {
        this.facility = facility;
    }

    /**
     * Gets the enterprise id
     *
     * @return Enterprise Id
     */
    public String getEnterpriseNumber() {
        return enterpriseNumber;
    }

    /**
     * Sets the enterprise id
     *
     * @param enterpriseNumber
     */
    public void setEnterpriseNumber(String enterpriseNumber) {
        this.enterpriseNumber = enterpriseNumber;
    }

    /**
     * Gets the suffix patter
     *
     * @return pattern of the actual message
     */
    public String getSuffixPattern() {
        return suffixPattern;
    }

    /**
     * Sets the suffix patter
     *
     * @param suffixPattern pattern of the actual message
     */
    public void setSuffixPattern(String suffixPattern) {
        this.suffixPattern = suffixPattern;
    }

    @Override
    public void start() {
        logger.info("Starting Syslog Appender");

        if (syslogConfig == null) {
            logger.error("SyslogConfig is null, Aborting SyslogAppender start");
            return;
        }

        // An unknown charset name makes Charset.forName throw, and createOutputStream signals a
        // failed connection with AuditLogException rather than a null stream; either exception
        // propagates out of start().
        charset = Charset.forName(syslogConfig.getCharset());
        setOutputStream(createOutputStream());

        if (syslogOutputStream == null) {
            reconnector = createReconnector();
            reconnector.start();
        }

        // A layout injected beforehand is kept; otherwise one is built from the current facility,
        // appName, enterpriseNumber and suffixPattern, so those must be set before start().
        if (layout == null) {
            layout = buildLayout();
            layout.start();
        }

        super.start();
        logger.info("Started Syslog Appender");
    }

    private void setOutputStream(OutputStream os) {
        this.syslogOutputStream = os;
    }

    @Override
    public void stop() {
        // Closing the stream ends the connection; the layout is set to null so the next start()
        // rebuilds it from the current settings.
        IOUtils.closeQuietly(syslogOutputStream);

        if (layout != null) {
            layout.stop();
            layout = null;
        }

        if (reconnector != null) {
            // This only sets a flag, so the thread exits after its current sleep and connection
            // attempt finish.
            reconnector.shutdown();
        }

        super.stop();
    }

    @Override
    protected void append(final ILoggingEvent logEvent) {

        if (!isStarted()) {
            logger.error("Error Syslog appender not started, ignoring append");
            return;
        }

        String msg = layout.doLayout(logEvent);
        if (msg == null) {
            return;
        }

        byte[] msgBytes = msg.getBytes(charset);
        // With the RFC 5424 format over TLS, each message is prefixed with its length in encoded
        // bytes (octet counting). For example, a message that encodes to 57 bytes is sent as "57 "
        // followed by the message. The length counts bytes in the configured charset, not
        // characters.
        if (syslogConfig.getFormat().equals("IETF (RFC 5424)") && syslogConfig.isTlsEnabled()) {
            //RFC 5424 formatting & if using TLS, then add msg-length + space before msg
            msg = Integer.toString(msgBytes.length) + " " + msg;
            msgBytes = msg.getBytes(charset);
        }
        write(msgBytes);
    }

    private void write(byte[] msgBytes) {
        // With no connection, the caller blocks until the Reconnector's first attempt has finished
        // (its latch counts down once and stays open afterwards). If there is still no stream
        // after that, the message is dropped.
        if (syslogOutputStream == null) {
            if (reconnector != null) {
                reconnector.latch();
            }
            if (syslogOutputStream == null) {
                logger.error("Failed to send message over TCP socket");
                return;
            }
        }

        // Writes are serialized on the appender, which is also the lock Reconnector.connect()
        // holds while swapping the stream, so a write never runs during a swap.
        synchronized (this) {
            try {
                /* Send message using a TCP socket */
                writeAndFlush(msgBytes);

                // set failedAttempts back to 0
               if ( failedWriteAttempts != 0) {
                   setFailedWriteAttempts(0);
                   syslogConnectionEventController.createSyslogConnectionNormalEvent();
               }
            } catch (IOException e) {
                failedWriteAttempts++;
                logger.info("Failed to send message using TLS over TCP socket, trying to reconnect");
                createReconnectorAndRetry(msgBytes);
            } finally {
                // Once above the threshold, an error event is raised again on every write until a
                // write succeeds.
                if (failedWriteAttempts > SyslogAppender.FAILED_ATTEMPTS_THRESHOLD ) {
                    syslogConnectionEventController.createSyslogConnectionErrorEvent();
                }
            }
        }
    }

    /**
     * Does nothing if a Reconnector already exists, so that message is dropped. Otherwise it
     * reconnects synchronously; connect() takes the lock on this appender, which the calling
     * write() already holds, and the lock is reentrant. If reconnection fails, the background
     * thread takes over and the message is dropped. If it succeeds, the message is retried once,
     * and success resets the count without raising the normal event.
     */
    private void createReconnectorAndRetry(byte[] msgBytes) {
        // we hit an exception on syslog socket; unless a reconnector is already running, reconnect and retry the write once
        if (reconnector == null) {
            reconnector = createReconnector();

            // try to reconnect. If it fails, start the reconnector thread to keep trying
            try {
                reconnector.reconnect();
            } catch (Exception reconnEx) {
                logger.debug("Cannot reestablish socket connection : {}; starting reconnector thread {}",
                        reconnEx.getLocalizedMessage(), reconnector.getName(), reconnEx);
                reconnector.start();
                return;
            }

            try {
                writeAndFlush(msgBytes);
                setFailedWriteAttempts(0);
            } catch (IOException e1) {
                failedWriteAttempts++;
                logger.error("Failed to send message using TLS over TCP socket", e1);
            }
        }
    }

    private void writeAndFlush(byte[] bytes) throws IOException {
        syslogOutputStream.write(bytes);
        syslogOutputStream.flush();
    }

    /**
     * Each failure step throws AuditLogException with its own code (2 for TLS socket creation, 3
     * for keep-alive, 4 for connect, 5 for the output stream). Connect failures are logged only at
     * debug level, because they are expected while the server is down.
     */
    private OutputStream createOutputStream() throws AuditLogException {

        Socket socket = null;
        if (syslogConfig.isTlsEnabled()) {
            SSLSocketFactory factory = createSslSocketFactory();
            try {
                // The socket is created unconnected so that keep-alive and the connection timeout
                // apply to plain and TLS sockets alike.
                socket = factory.createSocket();
            } catch (IOException e) {
                String errorMessage = "Error creating SSL Socket";
                logger.error(errorMessage, e);
                throw new AuditLogException(2, errorMessage, e);
            }
            logger.info("Created TLS TCP Socket, with hostnameVerification: {}", syslogConfig.isVerifyHostName());
        } else {
            socket = new Socket();
            logger.info("Created non-TLS TCP Socket");
        }

        try {
            socket.setKeepAlive(SOCKET_KEEP_ALIVE);
        } catch (SocketException e) {
            String errorMessage = "Error setting KeepAlive";
            logger.error(errorMessage, e);
            throw new AuditLogException(3, errorMessage, e);
        }

        InetSocketAddress socketAddress = new InetSocketAddress(syslogConfig.getHost(), syslogConfig.getPort());
        OutputStream out = null;
        try {
            socket.connect(socketAddress, syslogConfig.getConnectionTimeout());
        } catch (IOException e) {
            String errorMessage = String.format("Error connecting socket to specified Host: %s on Port: %s",
                    syslogConfig.getHost(), syslogConfig.getPort());
            logger.debug(errorMessage, e);
            throw new AuditLogException(4, errorMessage, e);
        }

        try {
            out = socket.getOutputStream();
        } catch (IOException e) {
            String errorMessage = "Failed to create OutputStream for Socket";
            logger.error(errorMessage, e);
            throw new AuditLogException(5, errorMessage, e);
        }

        return out;
    }

    /**
     * A client key manager is supplied only when certificate authentication is required; a null
     * array leaves SSLContext to use its default key managers. Error code 0 means an unknown TLS
     * protocol name and 1 means initialization failed.
     */
    private SSLSocketFactory createSslSocketFactory() throws AuditLogException {
        KeyManager[] keyManager = null;
        if (syslogConfig.isRequiresCertificateAuthentication()) {
            keyManager = new KeyManager[] { KeyManagerUtil.getServerKeyManager("aiqum-syslog-clientauthcert") };
            logger.info("Created a KeyManager for alias {}", "aiqum-syslog-clientauthcert");
        }

        TrustManager[] trustManager = null;
        // The configured host is passed to the verifying trust manager so the server certificate
        // can be checked against it.
        if (syslogConfig.isVerifyHostName()) {
            trustManager = new TrustManager[] { TrustManagerUtil.getHostNameAndExpiryVerifyingServerTrustManager(
                                                    syslogConfig.getHost(), syslogConfig.isVerifyHostName(), false) };
            logger.info("Created Hostname Verifying TrustManager");
        } else {
            trustManager = new TrustManager[] { TrustManagerUtil.getServerTrustManager() };
            logger.info("Created a normal TrustManager");
        }

        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance(syslogConfig.getTlsProtocol());
        } catch (NoSuchAlgorithmException e) {
            String errorMessage = "Failed to create SSLSocketFocatory, Error creating SSLContext for specified tls version: {}" + syslogConfig.getTlsProtocol();
            logger.error(errorMessage);
            throw new AuditLogException(0, errorMessage, e);
        }

        try {
            sslContext.init(keyManager, trustManager, new SecureRandom());
        } catch (KeyManagementException e) {
            String errorMessage = "Failed to create SSLSocketFocatory, Error initializing SSLContext";
            logger.error(errorMessage);
            throw new AuditLogException(1, errorMessage, e);
        }

        return sslContext.getSocketFactory();
    }

    /**
     * Builds layout for Syslog header. Appends the suffix pattern as arg2
     *
     * @return the started-ready layout
     */
    private Layout<ILoggingEvent> buildLayout() {
        // The converter is registered on this layout instance, so the %syslogStart2 token in the
        // pattern resolves to SyslogStartConverter2 without any global registration.
        PatternLayout l = new PatternLayout();
        l.getInstanceConverterMap().put("syslogStart2", SyslogStartConverter2::new);

        if (suffixPattern == null) {
            suffixPattern = DEFAULT_SUFFIX_PATTERN;
        }

        // The caller starts the layout; the context must be set first, because PatternLayout
        // reports pattern errors through it.
        l.setPattern(getPrefixPattern() + suffixPattern);
        l.setContext(getContext());
        return l;
    }

    /**
     * Returns the pattern for header message
     *
     * @return the header pattern
     */
    private String getPrefixPattern() {
        // Produces "%syslogStart2{format, facility, appName, enterpriseNumber}%nopex{}", passing
        // the four values as comma-separated converter options. Unset values appear as the text
        // "null". %nopex stops PatternLayout from appending exception stack traces to the syslog
        // line.
        StringBuilder sb = new StringBuilder();
        sb.append("%syslogStart2{");
        sb.append(syslogConfig.getFormat());
        sb.append(", ");
        sb.append(facility);
        sb.append(", ");
        sb.append(appName);
        sb.append(", ");
        sb.append(enterpriseNumber);
        sb.append("}%nopex{}");
        return sb.toString();
    }

    /**
     * Reconnects to the syslog server when writing to the {@link OutputStream} of the TCP socket fails.
     */
    private class Reconnector extends Thread {

        /**
         * Opened after the first reconnection attempt, whether or not it succeeds, releasing
         * writers blocked in write().
         */
        private final CountDownLatch latch = new CountDownLatch(1);
        /**
         * The appender instance; locking on it coordinates the stream swap with write().
         */
        private Object owner;
        private boolean shutdown;

        Reconnector(final Object owner) {
            super("SyslogAppender-Reconnector");
            this.owner = owner;
        }

        /**
         * An interrupt ends the wait early and is swallowed, so the caller then simply finds the
         * stream still null.
         */
        public void latch() {
            try {
                latch.await();
            } catch (final InterruptedException ex) {
                // Ignore the exception.
            }
        }


        public void shutdown() {
            shutdown = true;
        }

        /**
         * Loops until connect() succeeds and calls shutdown(), or stop() sets the flag. Each pass
         * sleeps for the reconnection delay and then tries once. A success resets retryAttempts
         * and raises the normal event. After more than 10 consecutive failures, an error event is
         * raised on every further pass.
         */
        public void run() {
            int retryAttempts =0;
            while (!shutdown) {
                int reconnectDelayMillis = syslogConfig.getReconnectionDelay();
                if (reconnectDelayMillis == 0) {
                    reconnectDelayMillis = DEFAULT_RECONNECTION_DELAY_MILLIS;
                }

                try {
                    sleep(reconnectDelayMillis);
                    reconnect();
                    retryAttempts = 0;
                    syslogConnectionEventController.createSyslogConnectionNormalEvent();
                } catch (final InterruptedException ie) {
                    logger.debug("Reconnection interrupted.");
                    retryAttempts++;
                } catch (final ConnectException ex) {
                    logger.debug("{}:{} refused connection",  syslogConfig.getHost(), syslogConfig.getPort());
                    retryAttempts++;
                } catch (final Exception ioe) {
                    logger.debug("Unable to reconnect to {}:{}", syslogConfig.getHost(), syslogConfig.getPort());
                    retryAttempts++;
                } finally {
                    if ( retryAttempts > FAILED_ATTEMPTS_THRESHOLD ) {
                       syslogConnectionEventController.createSyslogConnectionErrorEvent();
                    }
                    latch.countDown();
                }
            }
        }

        void reconnect() throws Exception {
            logger.debug("Reconnecting to host");
            connect();
        }

        /**
         * The new stream is opened before taking the lock, so a slow connect does not block
         * writers. Only the swap happens under the lock: the old stream is closed, the new one
         * installed, the reconnector field cleared and the loop stopped.
         */
        private void connect() throws Exception {
            OutputStream newOs = createOutputStream();
            synchronized (owner) {
                IOUtils.closeQuietly(syslogOutputStream);
                setOutputStream(newOs);
                reconnector = null;
                shutdown();
            }
            logger.debug("Connection to syslog server {}:{} reestablished", syslogConfig.getHost(), syslogConfig.getPort());
        }
    }

    private Reconnector createReconnector() {
        Reconnector recon = new Reconnector(this);
        // As a daemon, the thread does not keep the JVM alive, and minimum priority keeps retries
        // from competing with real work.
        recon.setDaemon(true);
        recon.setPriority(Thread.MIN_PRIORITY);
        return recon;
    }

    public int getFailedWriteAttempts() {
        return failedWriteAttempts;
    }

    public void setFailedWriteAttempts(int failedWriteAttempts) {
        this.failedWriteAttempts = failedWriteAttempts;
    }
}
