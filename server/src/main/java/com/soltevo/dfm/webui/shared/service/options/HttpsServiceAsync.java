/*
 * Client-side GWT RPC counterpart of HttpsService; the callbacks receive the certificate string or
 * completion.
 */
package com.soltevo.dfm.webui.shared.service.options;

import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * Services for Generating, Accessing Certificate
 * 
 * 
 */
public interface HttpsServiceAsync {
    
	void getCertificate(AsyncCallback<String> callback);

	void generateCertificate(AsyncCallback<Void> callback);
}
