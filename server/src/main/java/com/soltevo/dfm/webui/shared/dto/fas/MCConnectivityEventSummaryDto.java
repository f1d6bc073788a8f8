/*
 * Summarizes MetroCluster connectivity events: one health status, the message and id of the latest
 * event, and the number of connectivity events. It is a GWT-serializable @Dto with plain accessors
 * and no checks.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

@Dto
public class MCConnectivityEventSummaryDto implements IsSerializable {

    private HealthStatus healthStatus;

    private String latestEventMessage;

    /**
     * These primitive longs read 0 until set, so an unset id or count cannot be told apart from a
     * real 0.
     */
    private long latestEventId;

    private long connectivityEventCount;

    public String getLatestEventMessage() {
      return latestEventMessage;
    }

    public void setLatestEventMessage(String latestEventMessage) {
      this.latestEventMessage = latestEventMessage;
    }

    public long getLatestEventId() {
      return latestEventId;
    }

    public void setLatestEventId(long latestEventId) {
      this.latestEventId = latestEventId;
    }

    public long getConnectivityEventCount() {
      return connectivityEventCount;
    }

    public void setConnectivityEventCount(long eventCount) {
      this.connectivityEventCount = eventCount;
    }

    public HealthStatus getHealthStatus() {
      return healthStatus;
    }

    public void setHealthStatus(HealthStatus healthStatus) {
      this.healthStatus = healthStatus;
    }
}
