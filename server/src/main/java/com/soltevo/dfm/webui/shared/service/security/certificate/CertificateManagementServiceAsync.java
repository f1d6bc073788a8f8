/*
 * Callback form of the certificate service: fetch the certificate for a connection, store a Base64
 * certificate string under a host, or remove the one held for a host.
 */
package com.soltevo.dfm.webui.shared.service.security.certificate;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;
import com.soltevo.dfm.webui.shared.dto.network.ConnectionInfoDto;

public interface CertificateManagementServiceAsync
{

    void getCertificate(ConnectionInfoDto connectionInfo, AsyncCallback<CertificateDto> callback);

    /**
     * The Void callback only signals that the call finished or failed.
     */
    void saveCertificate(String host, String certificateString, AsyncCallback<Void> callback);

    void removeCertificate(String host, AsyncCallback<Void> callback);
}
