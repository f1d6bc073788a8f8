/*
 * Builds a ZAPI runner for one cluster host and runs typed requests through it, turning library
 * exceptions into MCCTB exceptions that name the host. The constructor decrypts the stored
 * password once, builds the target and runner, and applies any positive timeouts. Every later call
 * to execute reuses that runner. The timeout fields are kept only so that messages and toString
 * can report them.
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

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class MCCTBZapiExecutor {
	private final String host;
	private final String username;
	private final String encryptedPassword;

	private final ZapiTarget zapiTarget;
	private ZapiRunner runner;

	private int connTimeout;
	private int readTimeout;
	
	public  MCCTBZapiExecutor(String host,
			String username,
			String encryptedPassword,
			int connTimeout,
			int readTimeout
			) throws MCCTBZapiException {
		this.host = host;
		this.username = username;
		this.encryptedPassword = encryptedPassword;

		// Only IllegalBlockSizeException and BadPaddingException from decryption are mapped here,
		// both to the password-decryption exception type with the original message.
		try {
			this.zapiTarget = ZapiTarget.builder().withHost(host).withUserName(username)
					.withPassword(Crypt.decrypt(encryptedPassword))
					.withTargetType(ZapiTarget.TargetType.FILER).withApiFamily(ApiFamily.ONTAP_C)
					.useInsecureHttps().build();
		} catch (IllegalBlockSizeException e) {
			throw new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_PASSWORD_DECRYPTION_EXCEPTION, e.getMessage());
		} catch (BadPaddingException e) {
			throw new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_PASSWORD_DECRYPTION_EXCEPTION, e.getMessage());
		}

		//Set the ZapiRunner
		runner = new ZapiRunnerFactory().createZapiRunner(this.zapiTarget);

		// A zero or negative timeout leaves the field at 0 and keeps the runner's default. The
		// runner returned by withConnectTimeout or withReadTimeout replaces the current one, so
		// both timeouts accumulate on it.
		if (connTimeout > 0) {
			this.connTimeout = connTimeout;
			runner = runner.withConnectTimeout(connTimeout);
		}

		if (readTimeout > 0)
		{
			this.readTimeout = readTimeout;
			runner = runner.withReadTimeout(readTimeout);
		}

	}

	/**
	 * The type parameters tie the response type to the request type, which lets the cast of run's
	 * result be unchecked. The catch clauses are tried in order, so the first matching type
	 * decides which MCCTB exception is thrown. The final Exception branch includes the cause's
	 * toString in the message.
	 */
	public <S extends APIRequest<T>, T extends APIResponse<S>> T execute(S req) throws MCCTBZapiException {

		T resp = null;
		
		try {
			
			resp = (T) runner.run(req);
			
		} catch (ApiAuthenticationException zae) {
			
			MCCTBZapiException mze = new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_ZAPI_AUTHENTICATION_EXCEPTION, "Authentication failed for cluster - " + host + ". Please verify username and password speicified."); 
			throw mze;
			
		} catch (ApiTimeoutException ate) {

			// The message reports the stored connect timeout; for example, 5000 yields "Waited for
			// 5000 msecs.", and 0 is shown when no positive connect timeout was given.
			MCCTBZapiTimeoutException mzte = new MCCTBZapiTimeoutException("Could not reach the cluster - " + host + " Waited for " + connTimeout + " msecs."); 
			throw mzte;
			
		} catch (ApiExecutionException aee) {

			// The message carries the library's error name and error code so the failing ZAPI can
			// be identified.
			MCCTBZapiExecutionException mzee = new MCCTBZapiExecutionException("ZAPI execution failed on cluster - " + host + " Reason: " + aee.getErrorName() + " Error Number" + aee.getErrorCode()); 
			throw mzee;
			
		} catch (ApiException ae) {
			
			MCCTBZapiException mze = new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_ZAPI_GENERIC_EXCEPTION, "ZAPI execution failed on cluster - " + host + " Reason: unknown"); 
			throw mze;
			
		} catch (Exception ee) {
			
			MCCTBZapiException e = new MCCTBZapiException(MCCTBZapiException.MCCTBZapiExceptionType.MCCTB_ZAPI_GENERIC_EXCEPTION, "ZAPI execution failed on cluster - " + host + " Reason: " + ee); 
			throw e;
			
		}

		// Reached only when run returned normally, since every catch branch throws.
		return resp;
	}

	/**
	 * Prints the target, runner and both timeouts in XML-like tags; the host, username and
	 * encrypted password fields are not appended directly.
	 */
	@Override
	public String toString(){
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
