/*
 * Carries the service provider's host URL and host metadata text as a GWT RPC serializable holder;
 * both start null and the setters store values unchanged.
 */
package com.soltevo.dfm.webui.shared.dto.mfa;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class SAMLServiceProviderMetadataDetailsDto implements IsSerializable {
    private String hostUrl;
    private String hostMetadata;

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public String getHostMetadata() {
        return hostMetadata;
    }

    public void setHostMetadata(String hostMetadata) {
        this.hostMetadata = hostMetadata;
    }
}
