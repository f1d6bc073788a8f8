package com.soltevo.ndmp;

import com.soltevo.ndmp.rpcgen.ndmp_header;
import com.soltevo.ndmp.rpcgen.ndmp_log_message_post;
import com.soltevo.ndmp.rpcgen.ndmp_notify_connection_status_post;
import com.soltevo.ndmp.rpcgen.ndmp_notify_data_halted_post;
import com.soltevo.ndmp.rpcgen.ndmp_notify_data_read_post;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrTcpDecodingStream;
import org.acplt.oncrpc.XdrTcpEncodingStream;

/**
 * Handles one NDMP connection. Supports the following:
 *  - opening (NDMP connect sequence), 
 *  - closing (NDMP disconnect sequence), 
 *  - sending request messages 
 *  - receiving reply messages (for NDMP requests) 
 *  - receiving/processing notification reply messages (via callbacks) 
 */
class NdmpConnection {

    /**
     * NEW until the first connection status notification arrives; only CONNECTED allows
     * sendMessage.
     */
    private enum ConnectState {
        NEW, CONNECTED, DISCONNECTED;
    }

    private final SocketAddress address;

    private final int connectTimeout;
    
    private final int readTimeout;

    private Socket socket;
    
    private XdrTcpEncodingStream out;
    
    private XdrTcpDecodingStream in;
    
    private int clientSequence;
    
    private int serverSequence;

    private ConnectState state;
    
    private int protocolVersion;
    
    /**
     * The last decoded notification, kept so a caller that reads notifications can consume it; it
     * is cleared once consumed or discarded.
     */
    private Notification lastNotification;

    /**
     * The connection object registers a handler for connection status messages (which
     * will update the connection state)
     */
    private final Map<Integer, NotificationCallback<?>> notificationCallbacks;

    /**
     * Addresses resolve here, once; the socket is not opened until connect().
     */
    NdmpConnection(String host, int port, int connectTimeout, int readTimeout) {
        this.address = new InetSocketAddress(host, port);
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.notificationCallbacks = new HashMap<>();

        // 1282: connection status notification
        this.registerNotificationCallback(1282,
                new NotificationCallback<ndmp_notify_connection_status_post>() {

                    @Override
                    public Class<ndmp_notify_connection_status_post> getNotificationClass() {
                        return ndmp_notify_connection_status_post.class;
                    }

                    @Override
                    public void doCallback(ndmp_notify_connection_status_post notification)
                            throws NdmpException {
                        NdmpConnection.this.updateConnectionStatus(notification);
                    }
                });
        
        // Silently ignore notifications for these events
        // 1285: data read notification
        this.registerNotificationCallback(1285,
                new NotificationCallback<ndmp_notify_data_read_post>() {

                    @Override
                    public Class<ndmp_notify_data_read_post> getNotificationClass() {
                        return ndmp_notify_data_read_post.class;
                    }

                    @Override
                    public void doCallback(ndmp_notify_data_read_post notification)
                            throws NdmpException {
                    }
                });

        // 1281: data halted notification
        this.registerNotificationCallback(1281,
                new NotificationCallback<ndmp_notify_data_halted_post>() {

                    @Override
                    public Class<ndmp_notify_data_halted_post> getNotificationClass() {
                        return ndmp_notify_data_halted_post.class;
                    }

                    @Override
                    public void doCallback(ndmp_notify_data_halted_post notification)
                            throws NdmpException {
                    }
                });
        
        // 1539: log message
        this.registerNotificationCallback(1539,
                new NotificationCallback<ndmp_log_message_post>() {

                    @Override
                    public Class<ndmp_log_message_post> getNotificationClass() {
                        return ndmp_log_message_post.class;
                    }

                    @Override
                    public void doCallback(ndmp_log_message_post notification)
                            throws NdmpException {
                    }
                });
    }

    /**
     * The server speaks first: after the TCP connect, a connection status notification must report
     * reason 0, or the socket is closed and the attempt fails.
     */
    void connect() throws NdmpConnectException {
        try {
            socket = new Socket();
            // The read timeout also bounds every later blocking wait for a reply or notification.
            socket.setSoTimeout(readTimeout);
            socket.connect(address, connectTimeout);
            in = new XdrTcpDecodingStream(socket, 1024);
            in.setCharacterEncoding("UTF-8");
            out = new XdrTcpEncodingStream(socket, 1024);
            out.setCharacterEncoding("UTF-8");
    
            // Reset before waiting so a stale CONNECTED from an earlier session cannot pass the
            // check below.
            state = ConnectState.NEW;
            waitForAndProcessNotification(1282,
                    ndmp_notify_connection_status_post.class);
    
            if (state != ConnectState.CONNECTED) {
                close();
                throw new NdmpException("Connection failed");
            }
        } catch (Exception ex) {
            throw new NdmpConnectException(ex);
        }
    }

    /**
     * Send a NDMP message over the connection and wait for the reply.
     * 
     * If the server sends log messages before the requested reply, they are
     * processed and we wait for the original reply.
     * 
     * If any error occurs, an NdmpException is thrown.
     * 
     * @param messageCode
     *            the NDMP message code
     * @param request
     *            the request object (may be null if the request type doesn't
     *            have arguments)
     * @param reply
     *            the reply object that is filled out by this method (may be
     *            null if no reply is to be waited for)
     * @return the reply object passed in as an argument
     */   
    <T extends XdrAble> T sendMessage(int messageCode, XdrAble request, T reply)
            throws NdmpException {
        if (state != ConnectState.CONNECTED) {
            throw new NdmpException("Connection not open");
        }

        ndmp_header requestHeader = new ndmp_header();
        // Sequence numbers start at 1 and rise by one per request; reply_sequence echoes the last
        // sequence read from the server.
        requestHeader.sequence = ++clientSequence;
        // Seconds since the epoch, cut to 32 bits as the header field requires.
        requestHeader.time_stamp = (int) (System.currentTimeMillis() / 1000);
        // Message type 0 marks a request.
        requestHeader.message_type = 0;
        requestHeader.message_code = messageCode;
        requestHeader.reply_sequence = serverSequence;
        requestHeader.error_code = 0;

        try {
            out.beginEncoding(null, 0);
            requestHeader.xdrEncode(out);
            if (request != null) {
                request.xdrEncode(out);
            }
            // Passing true flushes the record, so the request is on the wire before the reply is
            // awaited.
            out.endEncoding(true);

            // With a null reply, the caller reads any response itself, as close() does with the
            // disconnect notification.
            if (reply != null) {
                waitForReply(messageCode, reply);
            }

            return reply;
        } catch (OncRpcException e) {
            throw new NdmpException(e);
        } catch (IOException e) {
            throw new NdmpCommunicationException(e);
        }
    }

    /**
     * Close the NDMP connection. First, we try to send the disconnect message,
     * then we close the socket.
     */
    void close() {
        // The disconnect exchange is only tried on an established connection; the socket is closed
        // in every case.
        if (state == ConnectState.CONNECTED) {
            try {
                // If there's any error with the disconnect, ignore it
                sendMessage(2306, null, null);
                waitForAndProcessNotification(1282,
                        ndmp_notify_connection_status_post.class);
                if (state != ConnectState.DISCONNECTED) {
                    throw new NdmpException("Disconnect failed");
                }
            } catch (NdmpException e) {
                // Ignore
            }
        }

        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            // Ignore
        } finally {
            // Cleared even when close fails, so a later close() does not touch the old socket.
            socket = null;
        }
    }

    /**
     * Register a user callback that will be called for each occurrence of the
     * given notification type. The callback receives a parsed
     * message corresponding to the notification.
     */
    void registerNotificationCallback(int notificationCode,
            NotificationCallback<? extends XdrAble> notificationCallback) {
        // A second registration for the same code replaces the earlier callback, including the
        // built-in ones.
        notificationCallbacks.put(notificationCode, notificationCallback);
    }

    /**
     * Return whether this object believes that the connection is open. If the
     * connection is open, then it is ready to immediately accept a native
     * NDMP request and send back a response. If the connection is not open,
     * then the client needs to reopen it.
     */
    boolean isConnected() {
        return state == ConnectState.CONNECTED;
    } 
    
    /**
     * Returns the NDMP protocol version used over this connection.
     */
    int getProtocolVersion() {
        return protocolVersion;
    }

    /**
     * Reads one reply record; log messages that come in first are handled by their callback and
     * skipped. A data halted message in place of the reply becomes NdmpDataHaltedException.
     */
    private XdrAble waitForReply(int messageCode, XdrAble reply) throws NdmpException {
        try {
            in.beginDecoding();

            ndmp_header header = getHeader();
            while (header.message_code == 1539) {
                processNotification(header);
                // Each message is its own XDR record, so the current record must end before the
                // next header is read.
                in.endDecoding();
                in.beginDecoding();
                header = getHeader();
            }

            // 1: reply message type
            if (header.message_type != 1 && header.message_code != 1281) {
                throw new NdmpProtocolException("Unknown message type: %d, message_code: 0x%x",
                        header.message_type, header.message_code);
            }

            if (header.message_code != messageCode) {
                if (header.message_code == 1281) {
                    ndmp_notify_data_halted_post dataHaltedReply = new ndmp_notify_data_halted_post();
                    dataHaltedReply.xdrDecode(in);
                    throw new NdmpDataHaltedException(dataHaltedReply.reason);
                } else {
                    throw new NdmpProtocolException("Unexpected reply code: %d (expecting %d)",
                            header.message_code, messageCode);
                }
            }

            reply.xdrDecode(in);
            // Every reply class must have a public int field named "error"; otherwise reflection
            // fails and the failure is wrapped as an NdmpException.
            int errorCode = reply.getClass().getField("error").getInt(reply);
            if (errorCode != 0) {
                throw new NdmpMessageException(messageCode, errorCode);
            }

        } catch (IOException e) {
            throw new NdmpCommunicationException(e);
        } catch (NdmpException e) {
            throw e;
        } catch (Exception e) {
            throw new NdmpException(e);
        } finally {
            // Ends the record even after a failure, so the next read begins at a record boundary.
            try {
                in.endDecoding();
            } catch (IOException e) {
                throw new NdmpCommunicationException(e);
            } catch (OncRpcException e) {
                throw new NdmpException(e);
            }
        }
        return reply;
    }

    <T extends XdrAble> T waitForAndProcessNotification(int messageCode, Class<T> clazz)
            throws NdmpException {
        return waitForAndProcessNotificationWithLog(messageCode, clazz, null);
    }
    
    /**
     * Receive and process an NDMP notification reply. The type of the reply actually
     * received isn't known in advance. Processing consists in looking up the 
     * notification handler registered for this notification.
     * 
     * In some cases, we dont want to wait for a given notification type, but are interested
     * in processing log messages. In such a case, the caller must provide a non-null
     * ndmp_log_message_post instance which will be filled in with the log message details.
     * When a log message is received and processed, the method will return null.
     */
    @SuppressWarnings("unchecked")
    <T extends XdrAble> T waitForAndProcessNotificationWithLog(int messageCode, Class<T> clazz, ndmp_log_message_post logMsg) throws NdmpException {
    
        boolean withLog = (logMsg != null);
        
        if (!notificationCallbacks.containsKey(messageCode)) {
            throw new IllegalArgumentException("Unknown notify code");
        }
    
        // The class must match the registered callback exactly; a subclass is rejected.
        if (!notificationCallbacks.get(messageCode).getNotificationClass().equals(clazz)) {
            throw new IllegalArgumentException("Wrong class for message code");
        }
    
        // CAVEAT: a pending log message is discarded unless the caller passes a non-null
        // logMsg argument (meaning it's interested in log messages)
        if(lastNotification != null && logMsg == null && lastNotification.header.message_code == 1539) {
            lastNotification = null;
        }
        
        // A notification already decoded, for example by waitForReply, is consumed without another
        // read.
        if (lastNotification == null) {
            try {
                in.beginDecoding();
                ndmp_header header = getHeader();

                // With a log buffer, a log message is returned to the caller instead of being
                // skipped.
                if(!withLog) {
				    while (header.message_code == 1539) {
				        processNotification(header);
				        in.endDecoding();
				        in.beginDecoding();
				        header = getHeader();
				    }
                }
				
                // This sets lastNotification, so it is never null past this block.
                processNotification(header);
            } catch (IOException e) {
                throw new NdmpCommunicationException(e);
            } catch (OncRpcException e) {
                throw new NdmpException(e);
            } finally {
                try {
                    in.endDecoding();
                } catch (IOException e) {
                    throw new NdmpCommunicationException(e);
                } catch (OncRpcException e) {
                    throw new NdmpException(e);
                }
            }
        }
        
        // This branch only runs when logMsg is non-null, since log messages are discarded or
        // skipped otherwise.
        if(lastNotification.header.message_code == 1539) {
            XdrAble body = lastNotification.body;
            lastNotification = null;

            // Fields are copied into the caller's object, which is the only way the log message
            // reaches the caller; the return is null.
            ndmp_log_message_post receivedLogMsg = ndmp_log_message_post.class.cast(body);
            logMsg.log_type = receivedLogMsg.log_type;
            logMsg.message_id = receivedLogMsg.message_id;
            logMsg.entry = receivedLogMsg.entry;
            
            return null;
        } else  if (lastNotification.header.message_code != messageCode) {
            if (lastNotification.header.message_code == 1281) {

                ndmp_notify_data_halted_post dataHaltedReply = ndmp_notify_data_halted_post.class
                        .cast(lastNotification.body);
                lastNotification = null;
                throw new NdmpDataHaltedException(dataHaltedReply.reason);
            } else {
                // The unexpected notification stays in lastNotification and is seen again on the
                // next call.
                throw new NdmpProtocolException("Unexpected notification message: "
                        + lastNotification.header.message_code);
            }
        } else {
            XdrAble body = lastNotification.body;
            lastNotification = null;
            return clazz.cast(body);
        }
    }

    private void updateConnectionStatus(ndmp_notify_connection_status_post notification)
            throws NdmpException {
        // The version is recorded on every status notification, including disconnect.
        protocolVersion = notification.protocol_version;
        // reason 1: connection closed, reason 0: connection established
        if (notification.reason == 1) {
            state = ConnectState.DISCONNECTED;
        } else if (notification.reason == 0) {
            state = ConnectState.CONNECTED;
        } else {
            // Any reason other than 0 or 1 leaves state unchanged and fails connect() through this
            // exception.
            throw new NdmpException("Connection refused: " + notification.reason);
        }
    }

    private ndmp_header getHeader() throws NdmpException, OncRpcException, IOException {
        // Once a disconnect status is seen, further reads are refused without touching the stream.
        if (state == ConnectState.DISCONNECTED) {
            throw new NdmpException("Connection closed");
        }
        ndmp_header header = new ndmp_header();
        header.xdrDecode(in);
        // Recorded before the error check, so the next request acknowledges even a header that
        // failed.
        serverSequence = header.sequence;
        if (header.error_code != 0) {
            throw new NdmpHeaderException(header);
        }
        return header;
    }

    /**
     * The body is decoded by a class made through its no-argument constructor and passed to the
     * callback. It is kept as lastNotification only if the callback did not throw.
     */
    private void processNotification(ndmp_header header) throws OncRpcException, NdmpException {
        if (!notificationCallbacks.containsKey(header.message_code)) {
            throw new NdmpProtocolException("Unknown notify code: %d", header.message_code);
        } else {
            try {
                @SuppressWarnings("unchecked")
                NotificationCallback<XdrAble> notificationCallback = (NotificationCallback<XdrAble>) notificationCallbacks
                        .get(header.message_code);
                Class<? extends XdrAble> postClass = notificationCallback.getNotificationClass();

                // Notification classes need a public no-argument constructor; otherwise this fails
                // with an unchecked RuntimeException.
                XdrAble notification = postClass.newInstance();
                notification.xdrDecode(in);
                notificationCallback.doCallback(notification);
            
                lastNotification = new Notification(header, notification);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new NdmpCommunicationException(e);
            }

        }
    }

    private static class Notification {
        private final ndmp_header header;
        private final XdrAble body;

        private Notification(ndmp_header header, XdrAble body) {
            this.header = header;
            this.body = body;
        }
    }
    
}
