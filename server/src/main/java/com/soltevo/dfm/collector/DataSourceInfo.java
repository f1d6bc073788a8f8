/*
 * Read-only view that pairs an OCIE-side data source record with the matching DataSource entity.
 * Identity, connection and polling getters delegate straight to the OCIE record. Status, message
 * and operation-time getters come from the DataSource and return null when no DataSource was
 * supplied. getPerformanceStatus derives a display value by searching the raw OCIE status text.
 */
package com.soltevo.dfm.collector;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Contains datasource information from OCIE and OP by combining the OcieDataSourceInfo from OCIE and DataSource from OP.
 */
public class DataSourceInfo  {

    /**
     * These are the display values returned by getPerformanceStatus; NOT_STARTED is the fallback
     * when no performance phrase appears in the status.
     */
    private static final String NOT_STARTED = "Not Started";
    private static final String IN_PROGRESS = "In Progress";
    private static final String COMPLETED = "Completed";
    private static final String FAILED = "Failed";

    private final OcieAcquisitionFacade.OcieDataSourceInfo ocieDataSourceInfo;
    private final DataSource dataSource;

    /**
     * Each constant holds a phrase that is searched for inside the raw OCIE status as a substring,
     * not compared as the whole status.
     */
    private enum PerformancePollingStatus {
        IN_PROGRESS("Performance acquiring"),
        COMPLETED("Performance success"),
        FAILED("Performance failed");

        private String status;

        PerformancePollingStatus(String status) {
            this.status = status;
        }
        public String status() {
            return status;
        }
    }

    /**
     * The DataSource may be null, which makes its getters return null; the OCIE getters other than
     * getPerformanceStatus dereference ocieDataSourceInfo directly.
     */
    public DataSourceInfo(OcieAcquisitionFacade.OcieDataSourceInfo ocieDataSourceInfo, DataSource dataSource) {
        this.ocieDataSourceInfo = ocieDataSourceInfo;
        this.dataSource = dataSource;
    }

    /**
     * Returns null without a DataSource; otherwise returns the object resource key in its string
     * form.
     */
    public String getResourceKey() {
        return dataSource != null ? this.dataSource.getObjectResourceKey().toString() : null;
    }

    public long getId() {
        return ocieDataSourceInfo.getId();
    }

    public String getAddress() {
        return ocieDataSourceInfo.getAddress();
    }

    public String getUsername() {
        return ocieDataSourceInfo.getUsername();
    }

    public String getPassword() {
        return ocieDataSourceInfo.getPassword();
    }

    public int getPort() {
        return ocieDataSourceInfo.getPort();
    }

    public ZapiTarget.Protocol getProtocol() {
        return ocieDataSourceInfo.getProtocol();
    }

    public String getRawOcieStatus() {
        return ocieDataSourceInfo.getStatus();
    }

    public Duration getPollInterval() {
        return ocieDataSourceInfo.getPollInterval();
    }

    /**
     * Converts the enum from the OCIE record to its string value.
     */
    public String getMutualTLSStatus() {
        return ocieDataSourceInfo.getMutualTLSStatusEnum().getValue();
    }

    public DataSourceCommunicationStatus getCommunicationStatus() {
        return dataSource != null ? this.dataSource.getCommunicationStatus() : null;
    }

    public DataSource.AcquisitionStatus getAcquisitionStatus() {
        return dataSource != null ? this.dataSource.getAcquisitionStatus() : null;
    }

   public String getAcquisitionMessage() {
        return dataSource != null ? this.dataSource.getAcquisitionMessage() : null;
    }

    public DataSource.AnalysisStatus getAnalysisStatus() {
        return dataSource != null ? this.dataSource.getAnalysisStatus() : null;
    }

    public String getAnalysisMessage() {
        return dataSource != null ? this.dataSource.getAnalysisMessage() : null;
    }

    public DateTime getOperationStartTime() {
        return dataSource != null ? this.dataSource.getOperationStartTime() : null;
    }

    public DateTime getOperationEndTime() {
        return dataSource != null ? this.dataSource.getOperationEndTime() : null;
    }

    public DateTime getLastOperationSuccessTime() {
        return dataSource != null ?this.dataSource.getLastOperationSuccessTime() : null;
    }

   public DateTime getLastOperationFailureTime() {
        return dataSource != null ? this.dataSource.getLastOperationFailureTime() : null;
    }

    public DataSource.DataSourceOperation getOperation() {
        return dataSource != null ? this.dataSource.getOperation() : null;
    }

    public DataSource.DataSourceOperationState getOperationState() {
        return dataSource != null ? this.dataSource.getOperationState() : null;
    }

    public String getClusterUuid() { return ocieDataSourceInfo.getClusterUuid(); }

    /**
     * Checks the phrases in a fixed order and returns at the first match: a status containing
     * "Performance failed" gives "Failed", but one containing both "Performance acquiring" and
     * "Performance failed" gives "In Progress". A missing OCIE record is treated as an empty
     * status, which gives "Not Started".
     */
    public String getPerformanceStatus() {
        String acqStatus = ocieDataSourceInfo == null ? "" : ocieDataSourceInfo.getStatus();
        if (acqStatus.contains(PerformancePollingStatus.IN_PROGRESS.status())) {
            return IN_PROGRESS;
        }  else if (acqStatus.contains(PerformancePollingStatus.COMPLETED.status())) {
            return COMPLETED;
        } else if (acqStatus.contains(PerformancePollingStatus.FAILED.status())) {
            return FAILED;
        }
        return NOT_STARTED;
    }
}
