package com.soltevo.ndmp;

import com.google.common.collect.ImmutableSet;
import com.soltevo.ndmp.rpcgen.ndmp_auth_data;
import com.soltevo.ndmp.rpcgen.ndmp_auth_md5;
import com.soltevo.ndmp.rpcgen.ndmp_auth_text;
import com.soltevo.ndmp.rpcgen.ndmp_class_list;
import com.soltevo.ndmp.rpcgen.ndmp_class_version;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_auth_attr_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_auth_attr_request;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_ext_list_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_server_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_set_ext_list_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_set_ext_list_request;
import com.soltevo.ndmp.rpcgen.ndmp_connect_client_auth_reply;
import com.soltevo.ndmp.rpcgen.ndmp_connect_client_auth_request;
import com.soltevo.ndmp.rpcgen.ndmp_connect_open_reply;
import com.soltevo.ndmp.rpcgen.ndmp_connect_open_request;
import com.soltevo.ndmp.rpcgen.ndmp_log_message_post;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.acplt.oncrpc.XdrAble;

/**
 * <p>Handle negotiation of an NDMP session.</p>
 * 
 * <p>This class also manages the connection.</p>
 * 
 * <p>This method of performing NDMP is NOT synchronized.  Users of the class must ensure they do so carefully.</p>
 */
public class NdmpSession {
	
	/**
	 * Extension class ID for snap extension
	 */
	public static final short SNAP_EXT_CLASS = 8272;
	
	/**
	 * Extension class ID for cab extension
	 */
	public static final short CAB_EXT_CLASS = 8274;
	
	/**
	 * Default NDMP port to connect
	 */
	private static final int NDMP_PORT = 10000;
	
	/**
	 * Minimum major protocol version we support
	 */
	private static final int MINIMUM_NDMP_PROTO_VERSION = 4;
	
	/**
	 * Minimum version of snap extension we accept
	 */
	private static final short SNAP_EXT_MIN_VERSION = 2;
	
	/**
	 * Maximum version of snap extension we accept
	 */
	private static final short SNAP_EXT_MAX_VERSION = 9;
	
	/**
	 * Table of negotiated extensions
	 */
	private final Map<Short,Short> extensionVersions = new HashMap<Short,Short>();
	
	/**
	 * Abstract message handler table
	 */
	private NdmpHandlerTable handlerTable = new NdmpHandlerTable();
	
	/**
	 * Underlying NDMP connection
	 */
	private NdmpConnection connection;
	
	/**
	 * Creates an NDMP session instance.
	 * 
	 * @param hostname to which to connect.
	 * @param port     of the NDMP server on the given host
	 */
	public NdmpSession(String hostname, int port, int connectTimeout, int readTimeout) {
		connection = new NdmpConnection(hostname, port, connectTimeout, readTimeout);
	}
	
	/**
	 * Creates an NDMP session instance.
	 * 
	 * @param hostname to which to connect.
	 */
	public NdmpSession(String hostname, int connectTimeout, int readTimeout) {
		this(hostname, NDMP_PORT, connectTimeout, readTimeout);
	}
	
	/**
	 * Gets a negotiated extension's version.  A return value of 0 means not-negotiated.
	 * 
	 * @param extension ID of extension.
	 * @return version of extension which was negotiated.
	 */
	public short getExtensionVersion(short extension) {
		Short v = extensionVersions.get(extension);
		if (null == v) {
			return 0;
		}
		return v;
	}
	
	/**
	 * Connect to a filer and execute basic negotiation.
	 * 
	 * @param login of account which can access the filer's NDMP server.
	 * @param password for the aforementioned account.
	 */
	public void connect(String login, String password) throws NdmpException {
		connect(login, password, null);
	}
	
	/**
	 * Connect to a filer and execute basic negotiation.
	 * 
	 * @param login of account which can access the filer's NDMP server.
	 * @param password for the aforementioned account.
	 * @param extensionList of extension class IDs to negotiate, or null for none.
	 */
	public void connect(String login, String password, ImmutableSet<Short> extensionList) throws NdmpException {
		connection.connect();
		
		ndmp_connect_open_request connectRequest = new ndmp_connect_open_request();
		connectRequest.protocol_version = MINIMUM_NDMP_PROTO_VERSION;
		sendMessage(2304, connectRequest, new ndmp_connect_open_reply());
		
		login(login, password);
		negotiateExtensions(extensionList);
		if (connection.getProtocolVersion() < MINIMUM_NDMP_PROTO_VERSION) {
			close();
			throw new NdmpProtocolException("Server NDMP version too old");
		}
	}
	
	/**
	 * Closes the connection.
	 */
	public void close() {
		connection.close();
	}
	
	/**
	 * Sends an arbitrary message to the filer.
	 * 
	 * @param messageCode to send.
	 * @param request     object to send.
	 * @param reply       object which is allocated by the caller to receive the reply to the request.
	 * @return the reply object.
	 */
	public <T extends XdrAble> T sendMessage(int messageCode, XdrAble request, T reply) throws NdmpException {
		
		// Validate request
		if (!handlerTable.isValidRequest(messageCode)) {
			throw new NdmpProtocolException("Unknown message code: %d", messageCode);
		}
		Class<? extends XdrAble> requestClass = handlerTable.getRequestClass(messageCode);
		if (null != requestClass) {
			if (null == request) {
				throw new NullPointerException(String.format("Expected request of type %s, got null", requestClass.getName()));
			}
			if (!requestClass.isInstance(request)) {
				throw new IllegalArgumentException(String.format("Expected reply of type %s, got %s", requestClass.getName(), request.getClass().getName()));
			}
		} else if (null != request) {
			throw new IllegalArgumentException("Request must be null");
		}
		
		// Validate reply
		Class<? extends XdrAble> replyClass = handlerTable.getReplyClass(messageCode);
		if (null != replyClass) {
			if (null == reply) {
				throw new NullPointerException(String.format("Expected reply of type %s, got null", replyClass.getName()));
			}
			if (!replyClass.isInstance(reply)) {
				throw new IllegalArgumentException(String.format("Expected reply of type %s, got %s", replyClass.getName(), reply.getClass().getName()));
			}
		} else if (null != reply) {
			throw new IllegalArgumentException("Reply must be null");
		}
		
		// Execute
		connection.sendMessage(messageCode, request, reply);
		return reply;
	}
	
	/**
	 * Wait for a notification and triggers the notification's associated callback.
	 * 
	 * @param messageCode of the notification to wait for.
	 * @param notificationClass which is expected to be returned.
	 * @return the notification object, just in case you want to actually look at it after all of your callback business finishes.
	 */
	public <T extends XdrAble> T waitForAndProcessNotification(int messageCode, Class<T> notificationClass) throws NdmpException {
		return connection.waitForAndProcessNotification(messageCode, notificationClass);
	}
	
	/**
	 * Wait for a notification and triggers the notification's associated callback, optionally checking that a log message follows it.
	 * 
	 * @param messageCode of the notification to wait for.
	 * @param notificationClass which is expected to be returned.
	 * @param logMessage which is expected to follow.
	 * @return the notification object, just in case you want to actually look at it after all of your callback business finishes.
	 */
	public <T extends XdrAble> T waitForAndProcessNotification(int messageCode, Class<T> notificationClass, ndmp_log_message_post logMessage) throws NdmpException {
		return connection.waitForAndProcessNotificationWithLog(messageCode, notificationClass, logMessage);
	}
	
	/**
	 * Authenticates the session.  The filer is queried for its supported authentication modes.  MD5 is used if
	 * supported; otherwise reverts to plain-text.
	 * 
	 * @param login of the user to use for authentication
	 * @param password to use for authentication
	 */
	private void login(String login, String password) throws NdmpException {

		//
		// Get the auth type for the server.
		//
		ndmp_config_get_server_info_reply response = new ndmp_config_get_server_info_reply();
		sendMessage(264, null, response);
		boolean md5Auth = false;
		if (null != response.auth_type) {
			for (int type : response.auth_type) {
				// 2 is the MD5 auth type
				if (type == 2) {
					md5Auth = true;
				}
			}
		}
		
		//
		// Build an auth request.
		//
		ndmp_connect_client_auth_request authRequest = new ndmp_connect_client_auth_request();
		authRequest.auth_data = new ndmp_auth_data();
		if (md5Auth) {
			
			// Get the current auth attribute: The challenge is in it
			ndmp_config_get_auth_attr_request authAttrRequest = new ndmp_config_get_auth_attr_request();
			ndmp_config_get_auth_attr_reply authAttrReply = new ndmp_config_get_auth_attr_reply();
			authAttrRequest.auth_type = 2;
			sendMessage(259, authAttrRequest, authAttrReply);
			if (authAttrReply.server_attr.auth_type != 2) {
				throw new NdmpException(String.format("Unexpected auth type: %d", authAttrReply.server_attr.auth_type));
			}
			
			// MD5-hash the password surrounding the challenge
			authRequest.auth_data.auth_type = 2;
			authRequest.auth_data.auth_md5 = new ndmp_auth_md5();
			authRequest.auth_data.auth_md5.auth_id = login;
			byte[] pw = password.getBytes(Charset.forName("UTF-8"));
			int pwLen = Math.min(pw.length, 32);
			byte[] hashSource = new byte[64 + 32 + 32];
			System.arraycopy(pw, 0, hashSource, 0, pwLen);
			System.arraycopy(authAttrReply.server_attr.auth_md5_attr.challenge, 0, hashSource, 64 - pwLen, 64);
			System.arraycopy(pw, 0, hashSource, 128 - pwLen, pwLen);
			MessageDigest md5;
			try {
				md5 = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
				throw new RuntimeException(e);
			}
			authRequest.auth_data.auth_md5.auth_digest = md5.digest(hashSource);
		} else {
			
			// Insert credentials into the message (auth type 1 is plain text)
			authRequest.auth_data.auth_type = 1;
			authRequest.auth_data.auth_text = new ndmp_auth_text();
			authRequest.auth_data.auth_text.auth_id = login;
			authRequest.auth_data.auth_text.auth_password = password;
		}
		
		// Send the request
		sendMessage(2305, authRequest, new ndmp_connect_client_auth_reply());
	}
	
	/**
	 * Negotiate NDMP protocol extensions with the filer.  Show interest in the extension and pick the latest version.
	 * 
	 * @param extensionList of extension class IDs to negotiate
	 */
	private void negotiateExtensions(ImmutableSet<Short> extensionList) throws NdmpException {
		
		//
		// Scan the server's extensions for the requested ones
		//
		if (extensionList == null || extensionList.size() == 0) {
			return;
		}
		ndmp_config_get_ext_list_reply getReply = new ndmp_config_get_ext_list_reply();
		getReply = connection.sendMessage(266, null, getReply);
		for (ndmp_class_list l : getReply.class_list) {
			if (extensionList.contains(l.ext_class_id)) {
				
				// Select the highest supported version of this extension
				short highest = 0;
				for (short version : l.ext_version) {
					if ((l.ext_class_id == SNAP_EXT_CLASS) && (version > SNAP_EXT_MAX_VERSION)) {
						continue;
					}
					if (version > highest) {
						highest = version;
					}
				}
				
				// If the Snap extension is not supported bail
				if ((l.ext_class_id == SNAP_EXT_CLASS) && (highest < SNAP_EXT_MIN_VERSION)) {
					throw new NdmpProtocolException("Snap extension not found");
				}
				extensionVersions.put(l.ext_class_id, highest);
			}
		}
		
		//
		// Build the list of extensions to use
		//
		if (extensionVersions.size() > 0) {
			ndmp_config_set_ext_list_request setRequest = new ndmp_config_set_ext_list_request();
			setRequest.ndmp_selected_ext = new ndmp_class_version[extensionVersions.size()];
			int i = 0;
			for (short extension : extensionVersions.keySet()) {
				setRequest.ndmp_selected_ext[i] = new ndmp_class_version();
				setRequest.ndmp_selected_ext[i].ext_class_id = extension;
				setRequest.ndmp_selected_ext[i].ext_version = extensionVersions.get(extension);
				i++;
			}
				
			//
			// Set the extension list
			//
			sendMessage(265, setRequest, new ndmp_config_set_ext_list_reply());
			
			//
			// NOTE: Once the extension was set successfully, then we are able to hand messages off to the
			//       extension handler entries in the message table.
			//
			handlerTable.setExtensionVersions(extensionVersions);
		}
	}
	
	/**
	 * Provide a way to override the connection, as it also provides a rather convenient way to mock a connection.
	 */
	void setConnection(NdmpConnection c) {
		this.connection = c;
	}
}
