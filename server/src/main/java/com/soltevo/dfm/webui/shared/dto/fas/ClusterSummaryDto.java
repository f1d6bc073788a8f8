/*
 * Carries one cluster's summary to the web UI as a mutable bean that is filled through setters and
 * read back through getters, most of which return the stored value unchanged. A few getters derive
 * their result instead. The short OS version is read from the nested ONTAP version object. The
 * MetroCluster state and mode strings are converted to enums on every call. The relationship flag
 * is unboxed with a default. The property names these accessors expose are the ones
 * ClusterSummaryDto_ lists, including the derived shortOSVersion, mccModeEnum and
 * mccConfigurationStateEnum.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationState;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Set;

public class ClusterSummaryDto extends ManagedObjectDto {

    private String primaryHostName;
    private String fqdn;
    private String contact;
    private String location;
    private OntapVersionDto ontapVersion;
    private Integer numberOfNodes;
    private Long lastUpdateTime;
    private Long durationSinceLastUpdate;
    private DataSourceCommunicationStatus communicationStatus;
    private Boolean isMetrocluster;
    private Boolean isFavorite;
    private ManagedObjectReferenceDto mccDrPartnerCluster;
    private Boolean isMcRelationshipFound;
    private Boolean isGlowWorm;
    /**
     * Stored as a raw string and read back unchanged by getMccConfigurationState;
     * getMccConfigurationStateEnum converts it on each call.
     */
    private String mccConfigurationState;
    /**
     * Raw mode string, read by getMccMode as is and converted to an enum by getMccModeEnum.
     */
    private String mccMode;
    private String mccConfigurationType;
    private Boolean isMccAutomaticUso;
    private String resourceKey;
    /**
     * Primitive boolean, so it reads false until set and is never null, unlike the personality
     * string next to it.
     */
    private boolean personalityRaw;
    private String personality;

    private Long aggrTotalDataReductionLogicalUsed;

    /**
     * The setter keeps the caller's set itself, not a copy, so later changes to that set show
     * through getMediators.
     */
    private Set<MediatorDto> mediators;
    /**
     * Primitive boolean, false until setIsMccGatewayConfigured is called; its accessors take and
     * return primitive boolean too.
     */
    private boolean isMccGatewayConfigured;

    // Not read directly; the value is derived from ontapVersion in the getter
    @SuppressFBWarnings("UUF_UNUSED_FIELD")
    private String shortOSVersion;

    /**
     * Returns null when no ontapVersion is set and otherwise asks the nested OntapVersionDto, so
     * the result follows any later setOntapVersion call rather than being fixed when the version
     * is stored.
     */
    public String getShortOSVersion() {
        return ontapVersion == null ? null : getOntapVersion().getShortOSVersion();
    }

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

    public OntapVersionDto getOntapVersion() {
        return ontapVersion;
    }

    public void setOntapVersion(OntapVersionDto ontapVersion) {
        this.ontapVersion = ontapVersion;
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

    /**
     * Has no setter of its own: the enum is recomputed from the mccConfigurationState string
     * through MetroClusterConfigurationState.fromValue each time, so changing that string changes
     * this result.
     */
    public MetroClusterConfigurationState getMccConfigurationStateEnum() {
        return MetroClusterConfigurationState.fromValue(mccConfigurationState);
    }

    /**
     * Derived on each call from the mccMode string through MetroClusterMode.fromValue; there is no
     * matching field or setter.
     */
    public MetroClusterMode getMccModeEnum() {
        return MetroClusterMode.fromValue(mccMode);
    }

    public Boolean getIsMetrocluster() {
        return isMetrocluster;
    }

    public void setIsMetrocluster(Boolean isMetrocluster) {
        this.isMetrocluster = isMetrocluster;
    }

    public ManagedObjectReferenceDto getMccDrPartnerCluster() {
        return mccDrPartnerCluster;
    }

    public void setMccDrPartnerCluster(ManagedObjectReferenceDto mccDrPartnerCluster) {
        this.mccDrPartnerCluster = mccDrPartnerCluster;
    }

    public String getMccConfigurationState() {
        return mccConfigurationState;
    }

    public void setMccConfigurationState(String mccConfigurationState) {
        this.mccConfigurationState = mccConfigurationState;
    }

    public String getMccMode() {
        return mccMode;
    }

    public void setMccMode(String mccMode) {
        this.mccMode = mccMode;
    }

    /**
     * Passes false to Unboxer.unbox as the fallback value, unlike the other Boolean getters here,
     * which return the stored field and may return null.
     */
    public Boolean getIsMcRelationshipFound() {
        return Unboxer.unbox(isMcRelationshipFound, false);
    }

    public void setIsMcRelationshipFound(Boolean isMcRelationshipFound) {
        this.isMcRelationshipFound = isMcRelationshipFound;
    }

    public String getMccConfigurationType() {
        return mccConfigurationType;
    }

    public void setMccConfigurationType(String mccConfigurationType) {
        this.mccConfigurationType = mccConfigurationType;
    }

    /**
     * The getter isGlowWorm and the setter setGlowWorm give the property name glowWorm used by the
     * metamodel; the getter returns the boxed field, which may be null.
     */
    public Boolean isGlowWorm() {
        return isGlowWorm;
    }

    public void setGlowWorm(Boolean isGlowWorm) {
        this.isGlowWorm = isGlowWorm;
    }

    public Boolean getIsMccAutomaticUso() {
        return isMccAutomaticUso;
    }

    public void setIsMccAutomaticUso(Boolean isMccAutomaticUso) {
        this.isMccAutomaticUso = isMccAutomaticUso;
    }

    public void setIsMccGatewayConfigured(boolean isMccGatewayConfigured) {
        this.isMccGatewayConfigured = isMccGatewayConfigured;
    }

    /**
     * Never null: the primitive field defaults to false.
     */
    public boolean getIsMccGatewayConfigured() {
        return isMccGatewayConfigured;
    }

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    /**
     * Primitive boolean accessors, so this property cannot be unset, while the metamodel reports
     * its type as Boolean.
     */
    public boolean getPersonalityRaw() {
        return personalityRaw;
    }

    public void setPersonalityRaw(boolean personalityRaw) {
        this.personalityRaw = personalityRaw;
    }

    public String getPersonality() {
        return personality;
    }

    public void setPersonality(String personality) {
        this.personality = personality;
    }

    public Long getAggrTotalDataReductionLogicalUsed() {
        return this.aggrTotalDataReductionLogicalUsed;
    }

    public void setAggrTotalDataReductionLogicalUsed(Long aggrTotalDataReductionLogicalUsed) {
        this.aggrTotalDataReductionLogicalUsed = aggrTotalDataReductionLogicalUsed;
    }

    public Set<MediatorDto> getMediators() {
        return mediators;
    }

    public void setMediators(Set<MediatorDto> mediators) {
        this.mediators = mediators;
    }

}
