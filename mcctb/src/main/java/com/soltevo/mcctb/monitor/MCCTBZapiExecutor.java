/*
 * Wraps a single ZAPI runner bound to one cluster host. The constructor decrypts the stored
 * password and builds an HTTPS filer target for the ONTAP_C API family. It then creates a runner,
 * optionally scoped to a vserver, and applies any positive connect and read timeouts to it.
 * execute sends each typed request through that runner and turns every library failure into one of
 * the MCCTB exception types, logging the message before throwing. The runner is only assigned in
 * the constructor and is reused by every execute call.
 */
package com.soltevo.mcctb.monitor;

import com.soltevo.autozapi.ApiException;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.client.ApiAuthenticationException;
import com.soltevo.autozapi.client.ApiTimeoutException;
import com.soltevo.autozapi.client.ZapiRunner;
import com.soltevo.autozapi.client.ZapiRunnerFactory;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.mcctb.config.Crypt;
import com.soltevo.mcctb.exception.MCCTBZapiException;
import com.soltevo.mcctb.exception.MCCTBZapiExecutionException;
import com.soltevo.mcctb.exception.MCCTBZapiTimeoutException;
import com.soltevo.mcctb.utils.ssl.SslSupport;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MCCTBZapiExecutor {

	private static final Logger logger = LoggerFactory.getLogger("MCCZapiExecutor");
	
	private final String host;
	private final String username;
	private final String encryptedPassword;
	private final ZapiTarget zapiTarget;
	/**
	 * Reassigned during construction because withVServer and the timeout setters return a runner
	 * that the code keeps in place of the previous reference.
	 */
	private ZapiRunner runner;
	/**
	 * Both timeouts stay 0 when the constructor receives a non-positive value, and toString and
	 * the timeout message then show 0.
	 */
	private int connTimeout;
	private int readTimeout;

	public MCCTBZapiExecutor(String host, String username, String encryptedPassword, int connTimeout, int readTimeout) throws MCCTBZapiException { 
		// Delegates with a null vserver, so withVServer is never applied to the runner.
		this(host, username, encryptedPassword, connTimeout, readTimeout, null);
	}
	
	public MCCTBZapiExecutor(String host, String username, String encryptedPassword, int connTimeout, int readTimeout, String vserverName) throws MCCTBZapiException { 

		this.host = host;
		this.username = username;
		this.encryptedPassword = encryptedPassword;

		// Both decryption failures map to the same MCCTB_PASSWORD_DECRYPTION_EXCEPTION and carry
		// only the cause's message.
		try {
			zapiTarget = ZapiTarget.builder()
					.withHost(host)
					.withUserName(username)
					.withPassword(Crypt.decrypt(encryptedPassword))
					.withTargetType(ZapiTarget.TargetType.FILER)
					.withApiFamily(ApiFamily.ONTAP_C)
					.useHttps()
					.withSslFactory(SslSupport.INSECURE_SSL_SOCKET_FACTORY)
					.withHostnameVerifier(new HostnameVerifier() {
						@Override
						public boolean verify(String hostname, SSLSession sslSession) {
							return hostname.equals(sslSession.getPeerHost());
						}
					})
					.build();
		} catch (IllegalBlockSizeException e) {
			throw new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_PASSWORD_DECRYPTION_EXCEPTION, e.getMessage());
		} catch (BadPaddingException e) {
			throw new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_PASSWORD_DECRYPTION_EXCEPTION, e.getMessage());
		}
		// Any non-null vserverName, an empty string included, takes this branch and scopes the
		// runner with withVServer.
		if(vserverName != null)
		{
			runner = new ZapiRunnerFactory()
			.createZapiRunner(zapiTarget).withVServer(vserverName);
		}
		else
		runner = new ZapiRunnerFactory()
		.createZapiRunner(zapiTarget);

		// Timeouts are applied only when positive. For example, connTimeout 0 with readTimeout
		// 30000 sets only the read timeout and leaves this.connTimeout at 0.
		if (connTimeout > 0) {
			this.connTimeout = connTimeout;
			runner	= runner.withConnectTimeout(this.connTimeout);
		}
		
		if (readTimeout > 0) {
			this.readTimeout = readTimeout;
			runner = runner.withReadTimeout(this.readTimeout);
		}

	}

	/**
	 * The generic bounds tie request type S to its response type T, so run returns the matching
	 * response without a cast. Handlers are tried in the listed order, so an exception matched by
	 * an earlier clause never reaches the ApiException or Exception handlers. The last clause
	 * wraps anything else, unchecked exceptions included, into MCCTB_ZAPI_GENERIC_EXCEPTION.
	 */
	public<S extends APIRequest<T>, T extends APIResponse<S>> T execute(S req) throws MCCTBZapiException{
		try { 
			return runner.run(req);
		} catch (ApiAuthenticationException zae) {
			String message = "Authentication failed for cluster - " + host + ". Please verify username and password speicified.";
			MCCTBZapiException mze = new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_ZAPI_AUTHENTICATION_EXCEPTION, message);
			logger.error(message);
			throw mze;
		} catch (ApiTimeoutException ate) {
			String message = "Could not reach the cluster - " + host + " Waited for " + connTimeout + " msecs.";
			// Timeouts get their own exception class, which lets callers tell an unreachable
			// cluster apart from other failures.
			MCCTBZapiTimeoutException mzte = new MCCTBZapiTimeoutException(message);
			logger.error(message);
			throw mzte;
		} catch (ApiExecutionException aee) {
			// Only the ONTAP error name and code reach the new exception, because aee is not
			// attached as a cause.
			String message = "ZAPI execution failed on cluster - " + host + " Reason: " + aee.getErrorName() + " Error Number" + aee.getErrorCode();
			MCCTBZapiExecutionException mzee = new MCCTBZapiExecutionException(message);
			logger.error(message);
			throw mzee;
		} catch (ApiException ae) {
			// ae is included through its toString, followed by a corrective hint about the
			// management LIF, ZAPI access and HTTPS.
			String message = "ZAPI execution failed on cluster - " + host + " Reason: " + ae +  ". Corrective Action: "
					+ "Ensure you are using the cluster mangement lif, that the user has Zapi access "
					+ "and https is enabled.";
			MCCTBZapiException mze = new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_ZAPI_GENERIC_EXCEPTION, message);
			logger.error(message);
			throw mze;
		} catch (Exception ee) {
			String message = "ZAPI execution failed on cluster - " + host + " Reason: " + ee;
			MCCTBZapiException e = new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_ZAPI_GENERIC_EXCEPTION, message );
			logger.error(message);
			throw e;
		} 
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("<MCCTBZapiExecutor>\n");
		builder.append("<zapiTarget>");
		builder.append(zapiTarget);
		builder.append("</zapiTarget>\n");
		builder.append("<runner>");
		builder.append(runner);
		builder.append("</runner>\n");
		builder.append("<connTimeout>");
		builder.append(connTimeout);
		builder.append("</connTimeout>\n");
		builder.append("<readTimeout>");
		builder.append(readTimeout);
		builder.append("</readTimeout>\n");
		builder.append("</MCCTBZapiExecutor>\n");
		return builder.toString();
	}
	
}
