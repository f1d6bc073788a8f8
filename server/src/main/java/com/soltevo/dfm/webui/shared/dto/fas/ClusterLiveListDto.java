/*
 * Holds one row of a live cluster list on top of ManagedObjectDto: host and FQDN, contact and
 * location, node count, short OS version, update time and age, communication and diagnosis status,
 * and the SSL FIPS flag. Every value is a boxed or reference type set through its own setter, so
 * any of them can be null when unknown. The last update time carries an export formatter, so
 * exported lists render it as a date and time instead of a raw number. getAnnotation has no
 * backing field and always returns null.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterDiagnosisStatus;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.formatter.DateTimeExportFieldFormatter;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

public class ClusterLiveListDto extends ManagedObjectDto {

    /**
     * The suppression targets the PMD short-variable rule for this field name.
     */
    @SuppressWarnings("PMD.ShortVariable")
    private String primaryHostName;

    private String fqdn;

    private String contact;

    private String location;

    private Integer numberOfNodes;

    private String shortOSVersion;

    /**
     * A raw Long with no unit conversion here; its export formatting comes from the annotation on
     * the getter.
     */
    private Long lastUpdateTime;

    /**
     * Stored as given; nothing here derives it from lastUpdateTime.
     */
    private Long durationSinceLastUpdate;

    private DataSourceCommunicationStatus communicationStatus;

    private ClusterDiagnosisStatus diagnosisStatus;

    /**
     * Boxed, so null means unknown as distinct from false.
     */
    private Boolean sslFipsEnabled;

    public String getPrimaryHostName() {
        return primaryHostName;
    }

    public void setPrimaryHostName(String primaryHostName) {
        this.primaryHostName = primaryHostName;
    }

    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getNumberOfNodes() {
        return numberOfNodes;
    }

    public void setNumberOfNodes(Integer numberOfNodes) {
        this.numberOfNodes = numberOfNodes;
    }

    public String getShortOSVersion() {
        return shortOSVersion;
    }

    public void setShortOSVersion(String shortOSVersion) {
        this.shortOSVersion = shortOSVersion;
    }

    /**
     * When the list is exported, DateTimeExportFieldFormatter formats this value instead of
     * printing the number.
     */
    @ExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Long getDurationSinceLastUpdate() {
        return durationSinceLastUpdate;
    }

    public void setDurationSinceLastUpdate(Long durationSinceLastUpdate) {
        this.durationSinceLastUpdate = durationSinceLastUpdate;
    }

    public DataSourceCommunicationStatus getCommunicationStatus() {
        return communicationStatus;
    }

    public void setCommunicationStatus(DataSourceCommunicationStatus communicationStatus) {
        this.communicationStatus = communicationStatus;
    }

    public ClusterDiagnosisStatus getDiagnosisStatus() {
        return diagnosisStatus;
    }

    public void setDiagnosisStatus(ClusterDiagnosisStatus diagnosisStatus) {
        this.diagnosisStatus = diagnosisStatus;
    }

    /**
     * No field backs this property, so it is null for every row although ClusterLiveListDto_ lists
     * an annotation column typed as String.
     */
    public String getAnnotation() {
        return null;
    }

    public Boolean getSslFipsEnabled() {
        return sslFipsEnabled;
    }

    public void setSslFipsEnabled(Boolean sslFipsEnabled) {
        this.sslFipsEnabled = sslFipsEnabled;
    }
}
