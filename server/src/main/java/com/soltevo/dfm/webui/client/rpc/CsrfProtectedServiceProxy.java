package com.soltevo.dfm.webui.client.rpc;

import com.google.gwt.http.client.Request;
import com.google.gwt.http.client.Response;
import com.google.gwt.user.client.rpc.impl.Serializer;
import com.soltevo.dfm.webui.client.session.SessionTimeoutEvent;
import com.soltevo.nwf.client.authentication.AuthenticationRequiredEvent;
import com.soltevo.nwf.client.eventbus.AppEventBus;
import com.soltevo.nwf.client.rpc.NwfRemoteServiceProxy;

/**
 * Service proxy that sends the "UM-CSRF" cookie as its session cookie and turns auth and
 * session-expiry HTTP statuses into application events instead of normal RPC results.
 */
public class CsrfProtectedServiceProxy extends NwfRemoteServiceProxy {

	/**
	 * Instantiates a new csrf protected service proxy.
	 * 
	 * @param moduleBaseURL
	 *            the module base url
	 * @param remoteServiceRelativePath
	 *            the remote service relative path
	 * @param serializationPolicyName
	 *            the serialization policy name
	 * @param serializer
	 *            the serializer
	 */
	public CsrfProtectedServiceProxy(String moduleBaseURL, String remoteServiceRelativePath, String serializationPolicyName,
			Serializer serializer) {
		super(moduleBaseURL, remoteServiceRelativePath, serializationPolicyName, serializer);
		// Set after super() so this name replaces whatever the base proxy assigned; the name must
		// match the cookie the server issues.
		this.sessionCookieName = "UM-CSRF";
	}

	/**
	 * Process a response as part of the RequestCallback implementation. This method returns true if successful and the
	 * response processing should continue or false if the response processing was interrupted.
	 * 
	 * @param request
	 *            the original request that generated this response
	 * @param response
	 *            the incoming response
	 * @return whether to continue processing the response
	 */
	@Override
	protected boolean processResponse(Request request, Response response) {
		// 401 and 403 are both treated as "must log in again"; the response is then dropped, so
		// the caller's callback never sees it.
		if (response.getStatusCode() == unauthorizedStatusCode || response.getStatusCode() == 403) {
			AppEventBus.get().fireEvent(new AuthenticationRequiredEvent());
			return false;
		}
		else if (response.getStatusCode() == 440) {
			AppEventBus.get().fireEvent(new SessionTimeoutEvent());
			return false;
		}
		// Any other status, errors included, falls through to normal response processing.
		return true;
	}

}
