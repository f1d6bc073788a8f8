/*
 * Wraps one SvmHealthData row for the storage VM health grid and turns raw fields into values the
 * UI and exports use. Health status, state and volume type become property-file keys, byte
 * capacities become terabytes, and optional flags become enabled, disabled or not-configured
 * display strings. A comma-separated protocol list becomes a joined list of display keys. When the
 * source is null, most String getters return an empty string or the NOT_CONFIGURED display, while
 * the numeric getters return null. Every getter reads the wrapped row on each call.
 */
package com.soltevo.ipc.ui.server.rest.svm.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicensePackage;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverAllowedVolumeTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverState;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.ProtectionRoleType;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.TBUnitFormatter;
import com.soltevo.ipc.inventory.dto.formatters.UnlimitedValueExportFormatter;
import com.soltevo.ipc.services.aggregation.domain.SvmHealthData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.hateoas.server.core.Relation;

/**
 * UI Health Data Transfer Object.
 */
@Relation(collectionRelation = "svmInventoryList")
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SvmHealthInventory {

    private SvmHealthData svmHealthData;

    public SvmHealthInventory(SvmHealthData svmHealthData) {
        this.svmHealthData = svmHealthData;
    }

    public Long getId() {
        return svmHealthData.getId();
    }

    /**
     * The value is the display-name key, not the text, so the UI or
     * HealthStatusExportFieldFormatter resolves it. A stored value of 0 selects the first
     * constant, and a value outside the enum's range throws ArrayIndexOutOfBoundsException.
     */
    @GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
    public String getStatus() {
        /**
         * Relying on the index value of the HealthStatus enum
         */
        return svmHealthData.getHealthStatus() != null ?
                HealthStatus.values()[svmHealthData.getHealthStatus()]
                        .getDisplayNameKey() : "";
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(svmHealthData.getId(), svmHealthData.getName());
    }

    /**
     * The stored value is mapped to a VserverState constant, then turned into a property-file key
     * built from the enum's simple name and that constant's name.
     */
    public String getState() {
        return svmHealthData.getState() != null ? EnumKeyDisplayUtils.getPropertyFileKey(VserverState.class
                .getSimpleName(), VserverState.fromOntapValue(svmHealthData.getState()).name()) : StringUtils.EMPTY;
    }

    /**
     * Works the same way as getState: the stored type is mapped to a VserverAllowedVolumeTypeEnum
     * constant and turned into a key from the enum and constant names.
     */
    public String getAllowedVolumeType() {
        return svmHealthData.getAllowedVolumeType() != null ?
                EnumKeyDisplayUtils.getPropertyFileKey(VserverAllowedVolumeTypeEnum.class.getSimpleName(),
                VserverAllowedVolumeTypeEnum.fromAllowedVolumeType(svmHealthData.getAllowedVolumeType()).name())
                : StringUtils.EMPTY;
    }

    /**
     * Converts bytes to terabytes with Unit.convert. A null byte count stays null instead of
     * becoming zero.
     */
    @GridExportFormatter(formatterClass = TBUnitFormatter.class)
    public Double getAvailableDataCapacity() {
        Double availableDataCapacity = svmHealthData.getBytesAvail();
        return availableDataCapacity != null ? Unit.convert(availableDataCapacity, Unit.BYTE,
                Unit.TERABYTE) : availableDataCapacity;
    }

    /**
     * Uses the same conversion and null pass-through as the available capacity.
     */
    @GridExportFormatter(formatterClass = TBUnitFormatter.class)
    public Double getTotalDataCapacity() {
        Double totalDataCapacity = svmHealthData.getBytesTotal();
        return totalDataCapacity != null ? Unit.convert(totalDataCapacity, Unit.BYTE,
                Unit.TERABYTE) : totalDataCapacity;
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getRootVolume() {
        return new ResourceObject(svmHealthData.getRootVolumeId(),
            svmHealthData.getRootVolumeName());
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(svmHealthData.getClusterId(), svmHealthData.getClusterName());
    }


    /**
     * Three-way result: null gives NOT_CONFIGURED, true gives ENABLED and false gives DISABLED.
     */
    public String getNisState() {
        Boolean nisEnabled = svmHealthData.getNisEnabled();
        if (nisEnabled == null) {
            return BooleanTypeEnum.NOT_CONFIGURED.getDisplayString();
        }
        return svmHealthData.getNisEnabled() ? BooleanTypeEnum.ENABLED.getDisplayString()
                : BooleanTypeEnum.DISABLED.getDisplayString();
    }

    /**
     * Same three-way mapping as the NIS state, applied to the DNS flag.
     */
    public String getDnsState() {
        Boolean dnsEnabled = svmHealthData.getDnsEnabled();
        if (dnsEnabled == null) {
            return BooleanTypeEnum.NOT_CONFIGURED.getDisplayString();
        }
        return svmHealthData.getDnsEnabled() ? BooleanTypeEnum.ENABLED.getDisplayString()
                    : BooleanTypeEnum.DISABLED.getDisplayString();
    }

    public String getNisDomain() {
        return svmHealthData.getActiveNisDomainName() != null ? svmHealthData.getActiveNisDomainName() : "";
    }

    public String getDnsDomain() {
        return svmHealthData.getDnsDomainNames() != null ? svmHealthData.getDnsDomainNames() : "";
    }

    public String getNameServiceSwitch() {
        return svmHealthData.getNameServerSwitch() != null ? svmHealthData.getNameServerSwitch() : "";
    }

    /**
     * Same null handling as the NIS and DNS states, but the enabled case uses YES/NO display
     * strings instead of ENABLED/DISABLED.
     */
    public String getLdapEnabled() {
        Boolean ldapEnabled = svmHealthData.getLdapEnabled();
        if (ldapEnabled == null) {
            return BooleanTypeEnum.NOT_CONFIGURED.getDisplayString();
        }
        return svmHealthData.getLdapEnabled() ? BooleanTypeEnum.YES.getDisplayString() :
                BooleanTypeEnum.NO.getDisplayString();
    }

    /**
     * When getByName finds no ProtectionRoleType, this returns an empty string instead of null.
     */
    public String getProtectionRole() {
        ProtectionRoleType protectionRoleType = ProtectionRoleType.getByName(svmHealthData.getProtectionRole());
        return protectionRoleType == null ? StringUtils.EMPTY : protectionRoleType.getDisplayString();
    }

    /**
     * Returns the constant's name in lower case rather than its display string, again empty when
     * no constant matches.
     */
    public String getProtectionRoleRaw() {
        ProtectionRoleType protectionRoleType = ProtectionRoleType.getByName(svmHealthData.getProtectionRole());
        return protectionRoleType == null ? StringUtils.EMPTY : protectionRoleType.name().toLowerCase();
    }

    /**
     * Builds the protocol list: for example "nfs,cifs" is split into two values, each is mapped to
     * a display key, values with no key are dropped, and the rest are joined with ", ". The split
     * does not trim spaces, so " cifs" is passed on with its leading space.
     */
    public String getAllowedProtocols() {
        List<String> localizedProtocolsList = new ArrayList<>();
        String protocols = svmHealthData.getAllowedProtocols();

        if (StringUtils.isNotBlank(protocols)) {
            String[] protocolsList = protocols.split(",");
            for (String protocol : protocolsList) {
                protocol = getVserverAllowedProtocolsDisplayString(protocol);
                if (StringUtils.isNotBlank(protocol)) {
                    localizedProtocolsList.add(protocol);
                }
            }
        }
        return StringUtils.join(localizedProtocolsList, ", ");
    }

    /**
     * The raw count is passed on unchanged, and UnlimitedValueExportFormatter decides how it
     * appears in exports.
     */
    @GridExportFormatter(formatterClass = UnlimitedValueExportFormatter.class)
    public Integer getMaximumVolumes() {
        return svmHealthData.getMaximumVolumes();
    }

    public Integer getVolumeCount() {
        return svmHealthData.getVolumeCount();
    }

    public String getClusterFqdn() {
        return  svmHealthData.getClusterFqdn() != null ? svmHealthData.getClusterFqdn() : "";
    }

    /**
     * Get the corresponding string key for the passed value which will be used to fetch from the properties file.
     *
     * @param value the protocol value as reported by ONTAP
     * @return key corresponding to the passed value, or null if the protocol is not mapped
     */
    private static String getVserverAllowedProtocolsDisplayString(String value) {
        // Returns null for a value that fromOntapValue cannot match, and the caller then drops it.
        final OntapLicensePackage vserverProtocols = OntapLicensePackage.fromOntapValue(value);
        String localizedValue = null;

        if (vserverProtocols != null) {
            // Only the protocols listed here are mapped to a display key.
            switch (vserverProtocols) {
                case CIFS:
                case NFS:
                case ISCSI:
                case NVME:
                case FC_NVME:
                case FCP:
                case FCACHE:
                case MIXED:
                case HTTP:
                    localizedValue = EnumKeyDisplayUtils.getPropertyFileKey(OntapLicensePackage.class.getSimpleName(),
                            vserverProtocols.name());
                    break;
                // NONE and BARD_UNMAPPED also get a key built the same way, so the caller keeps
                // them in the list.
                case NONE:
                case BARD_UNMAPPED:
                    localizedValue = EnumKeyDisplayUtils.getPropertyFileKey(OntapLicensePackage.class.getSimpleName(),
                            vserverProtocols.name());
                    break;
                default:
                    break;
            }
        }

        // Null for any constant not in either case group, and getAllowedProtocols skips it through
        // its isNotBlank check.
        return localizedValue;
    }
}
