/*
 * Groups a cluster reference with that cluster's connectivity event summary and its overall
 * MCConnectivityStatus. Fields have plain accessors and no checks, so any part left unset reads as
 * null.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class MCConnectivitySummaryDto implements IsSerializable {

    /**
     * The fields are package-private, so classes in this package can assign them directly,
     * bypassing the setters.
     */
    DomainObjectReferenceDto cluster;

    MCConnectivityEventSummaryDto connectivityEventSummaryDto;

    MCConnectivityStatus connectivityStatus;

    public DomainObjectReferenceDto getCluster() {
      return cluster;
    }

    public void setCluster(DomainObjectReferenceDto cluster) {
      this.cluster = cluster;
    }

    public MCConnectivityEventSummaryDto getConnectivityEventSummaryDto() {
      return connectivityEventSummaryDto;
    }

    public void setConnectivityEventSummaryDto(MCConnectivityEventSummaryDto connectivityEventSummaryDto) {
      this.connectivityEventSummaryDto = connectivityEventSummaryDto;
    }

    public MCConnectivityStatus getConnectivityStatus() {
        return connectivityStatus;
    }

    public void setConnectivityStatus(MCConnectivityStatus connectivityStatus) {
        this.connectivityStatus = connectivityStatus;
    }
}
