/*
 * Sends IMT compatibility calls for a batch of solutions in parallel. execute first fetches one
 * OAuth access token with the client-credentials grant, submits an ImtRestRunner per complete
 * solution to a bounded pool, and then blocks until all have finished. Incomplete solutions are
 * only marked unknown and never sent.
 */
package com.soltevo.solutions.service;

import com.soltevo.dfm.common.lite.CredentialStoreUtil;
import com.soltevo.solutions.common.imt.ImtSolution;
import com.soltevo.solutions.util.Util;

import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImtRestExecutor {
	private static final Logger LOG = LoggerFactory.getLogger(ImtRestExecutor.class);

	private static final String CLIENT_ID_TAG = "imt.client.id";
	/**
	 * Both tags name server properties whose values are keys into the credential store, not the
	 * credentials themselves.
	 */
	private static final String CLIENT_SECRET_TAG = "imt.client.s";
	private static final String ACCESS_TOKEN_TAG = "access_token";
	/**
	 * Bounds both the worker count and the waiting queue.
	 */
	private static final int NUMBER_OF_CONCURRENT_IMT_CALLS = 10;
	private static final String MICROSOFT_TOKEN_URL = "https://login.microsoftonline.com/<TENANT_ID>/oauth2/v2.0/token";

	private String imtURL;
	private RestService restService;
	private ExecutorService executorService;

	public ImtRestExecutor(String imtURL, RestService restService) {
		this.imtURL = imtURL;
		this.restService = restService;
		// Fixed pool of 10 threads with a queue of 10; once 20 calls are in flight,
		// CallerRunsPolicy runs the next call on the submitting thread, which slows submission
		// instead of rejecting tasks.
		executorService = new ThreadPoolExecutor(NUMBER_OF_CONCURRENT_IMT_CALLS, NUMBER_OF_CONCURRENT_IMT_CALLS, 0, TimeUnit.MILLISECONDS,
				new ArrayBlockingQueue<Runnable>(NUMBER_OF_CONCURRENT_IMT_CALLS), new ThreadPoolExecutor.CallerRunsPolicy());
	}

	public void execute(List<ImtSolution> solutions) {
		// One token is fetched per execute call and shared by all runners; a token failure throws
		// before any solution is sent.
		String accessToken = retrieveAccessToken();
		Collection<Future<?>> futures = new LinkedList<>();
		for(ImtSolution sol: solutions) {
			if(sol.checkIncomplete()) {
				sol.markUnknown();
			} else {
				ImtRestRunner irr = new ImtRestRunner(sol, accessToken, imtURL, restService);
				LOG.info("Executing solution: {}", sol.toString());
				futures.add(executorService.submit(irr));
			}
		}
		// Waits for every submitted call; errors from single calls are logged and do not stop the
		// others or reach the caller.
		for(Future<?> future: futures) {
			try {
				future.get();
			} catch (InterruptedException ie) {
				LOG.error("Exception: ", ie);
			} catch (ExecutionException ee) {
				LOG.error("Exception: ", ee);
			}
		}
	}

	/**
	 * Posts a URL-encoded client-credentials form to the token endpoint and returns the
	 * access_token field of the JSON reply. Any failure, including a non-200 status, is logged and
	 * rethrown as RuntimeException.
	 */
	private String retrieveAccessToken() {
		String clientIdToken = Util.getServerProperty(CLIENT_ID_TAG);
		String clientSecretToken = Util.getServerProperty(CLIENT_SECRET_TAG);
		String clientId = CredentialStoreUtil.retrievePasswordFromCredStore(clientIdToken);
		String clientSecret = CredentialStoreUtil.retrievePasswordFromCredStore(clientSecretToken);
		RestService.ConnectionPOSTRequest post = null;
		try {
			restService.setupProxy();
			URL microsoftURL = new URL(MICROSOFT_TOKEN_URL);
			Properties headers = new Properties();
			headers.setProperty("Content-Type", "application/x-www-form-urlencoded");
			post = new RestService.ConnectionPOSTRequest(microsoftURL, headers);
			HttpsURLConnection connection = post.getConnection();
			// The client_id and client_secret values are URL encoded so reserved characters in
			// them keep the form intact.
			String form = "grant_type=client_credentials&scope=api://" + clientId + ".example/.default" +
					"&client_id=" + URLEncoder.encode(clientId, "UTF-8") + "&client_secret=" + URLEncoder.encode(clientSecret, "UTF-8");
			try(OutputStream outputStream = connection.getOutputStream();
					DataOutputStream dos = new DataOutputStream(outputStream)) {
				dos.writeBytes(form);
				dos.flush();
			}
			// The proxy is unset once the body is written; it is not reset when an exception skips
			// this line.
			restService.unsetProxy();
			int responseCode = connection.getResponseCode();
			// Any status other than 200 counts as failure, and the error payload becomes the
			// exception message.
			if(responseCode != 200) {
				JSONObject error = RestService.getJSONPayloadError(connection);
				LOG.error("Failed in retrieveing token: {}", error.toString());
				throw new RuntimeException(error.toString());
			}
			JSONObject response = RestService.getJSONPayload(connection);
			return (String)response.get(ACCESS_TOKEN_TAG);
		} catch(Exception e) {
			LOG.error("Failed to retrieve token", e);
			throw new RuntimeException(e);
		} finally {
			// post stays null if the failure came before the request was created, so close is
			// guarded.
			if(post != null) {
				post.close();
			}
		}
	}
}
