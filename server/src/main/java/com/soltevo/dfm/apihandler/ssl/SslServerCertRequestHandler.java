/*
 * Has HttpsManager build a PKCS#10 certification request and returns it PEM-encoded, for a
 * certificate authority to sign.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslServerCertRequestRequest;
import com.soltevo.dfm.api.ssl.SslServerCertRequestResponse;
import com.soltevo.dfm.app.common.security.https.HttpsManager;
import com.soltevo.dfm.common.security.SecurityUtils;

import jakarta.inject.Inject;

import org.bouncycastle.pkcs.PKCS10CertificationRequest;

class SslServerCertRequestHandler implements APIHandler<SslServerCertRequestRequest, SslServerCertRequestResponse>
{
    @Inject
    private HttpsManager httpsManager;

    @Override
    public SslServerCertRequestResponse handleRequest(SslServerCertRequestRequest request)
    {
        PKCS10CertificationRequest certificateRequest = httpsManager.createCertificationRequest();
        // SecurityUtils.toPEM turns the Bouncy Castle request object into text; the incoming
        // request body is never read.
        return new SslServerCertRequestResponse().withCertificateRequest(SecurityUtils.toPEM(certificateRequest));
    }

}
