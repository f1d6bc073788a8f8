package com.soltevo.dfm.webui.shared.service.security.certificate;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;
import com.soltevo.dfm.webui.shared.dto.network.ConnectionInfoDto;

/**
 * RPC service that fetches, stores and removes certificates, keyed by host.
 */
public interface CertificateManagementService extends RemoteService
{

    /**
     * Fetches the certificate presented at the given connection so it can be shown before saving.
     */
    CertificateDto getCertificate(ConnectionInfoDto connectionInfo);

    /**
     * @param certificateString The certificate to save in Base64 encoded binary format
     */
    void saveCertificate(String host, String certificateString);

    /**
     * Takes the same host key given to saveCertificate.
     */
    void removeCertificate(String host);
}
