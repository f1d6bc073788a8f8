/*
 * GWT RPC server interface for reading a certificate as a string and generating one.
 */
package com.soltevo.dfm.webui.shared.service.options;

import com.google.gwt.user.client.rpc.RemoteService;

/**
 * Services for Generating, Accessing Certificate
 * 
 * 
 */
public interface HttpsService extends RemoteService {
    
    String getCertificate();

	void generateCertificate();
}
