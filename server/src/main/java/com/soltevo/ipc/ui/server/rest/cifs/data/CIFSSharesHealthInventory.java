/*
 * Wraps one CIFSSharesData record as a read-only row for the CIFS shares REST listing and grid
 * export. Each getter reads the wrapped record on every call and normalizes the value for display,
 * so nothing is cached. Jackson serializes the getters under snake_case names, so getCifsSharePath
 * becomes cifs_share_path, and HATEOAS collections of these rows appear under
 * cifsshareInventoryList. Plain text fields turn null into an empty string, linked objects such as
 * the qtree, volume, export policy, SVM and cluster turn null into null, and enum-backed fields
 * become display strings or localization keys. Getters marked with GridExportFormatter are
 * rendered by the named formatter class when the grid is exported.
 */
package com.soltevo.ipc.ui.server.rest.cifs.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.SecurityStyleEnum;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.CIFSSharesData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "cifsshareInventoryList")
@ApiModel(value = "CIFS shares")
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class CIFSSharesHealthInventory {
    /**
     * The single data source for every getter; it is assigned once in the constructor and never
     * replaced.
     */
    private final CIFSSharesData cifsSharesData;

    /**
     * The argument is stored without a check, and every getter dereferences it, so callers must
     * pass a non-null record or each getter throws NullPointerException on first use.
     */
    public CIFSSharesHealthInventory(CIFSSharesData cifsSharesData) {
        this.cifsSharesData = cifsSharesData;
    }

    @ApiModelProperty(value = "Displays the current status of the CIFS shares. Attribute: searchable, sortable, filterable. Possible values ", required = true, allowableValues = "OK, ERROR")
    @GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
    public String getStatus() {
        String healthStatus = cifsSharesData.getStatus();
        // The comparison ignores case, so "normal", "NORMAL" and "Normal" all give the normal key.
        // Any other value, including null, for which equalsIgnoreCase returns false, gives the
        // error key. The field therefore only ever holds one of these two keys; for example,
        // "Warning" becomes the error key.
        if (HealthStatus.Normal.name().equalsIgnoreCase(healthStatus)) {
            return HealthStatus.Normal.getDisplayNameKey();
        }
        return HealthStatus.Error.getDisplayNameKey();
    }

    @ApiModelProperty(value = "Displays the name of the CIFS shares. Attribute: searchable, sortable, filterable", required = true)
    public String getName() {
        // A null name becomes an empty string rather than null; getCifsSharePath, getProperties,
        // getUser and getPermission follow the same rule.
        return cifsSharesData.getName() != null ? cifsSharesData.getName() : "";
    }

    @ApiModelProperty(value = "Displays the path of the CIFS shares. Attribute: searchable, sortable, filterable", required = true)
    public String getCifsSharePath() {
        return cifsSharesData.getPath() != null ? cifsSharesData.getPath() : "";
    }

    @ApiModelProperty(value = "Displays the name of the qtree to which the CIFS shares policy is applied. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getQtree() {
        // Only the qtree name is tested for presence; the ID is passed on as read. The volume,
        // export policy, SVM and cluster getters use the same pattern, returning null when the
        // name is absent.
        if (cifsSharesData.getQtree() == null) {
            return null;
        }
        return new ResourceObject(cifsSharesData.getQtreeId(), cifsSharesData.getQtree());
    }

    @ApiModelProperty(value = "Volume name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getVolume() {
        if (cifsSharesData.getVolume() == null) {
            return null;
        }
        return new ResourceObject(cifsSharesData.getVolumeId(), cifsSharesData.getVolume());
    }

    @ApiModelProperty(value = "State of the volume. Attribute: searchable, sortable, filterable. Possible values ", required = true, allowableValues = "online, offline, restricted, mixed, unknown")
    public String getVolumeState() {
        // The raw state string is mapped through VolumeState.fromOntapValue, and a null result
        // gives "". Otherwise the value is a property-file key built from the simple class name,
        // VolumeState, and the constant's name, to be localized by the client.
        VolumeState volumeState = VolumeState.fromOntapValue(cifsSharesData.getVolumeState());
        return volumeState == null ? "" : EnumKeyDisplayUtils.getPropertyFileKey(volumeState.getClass()
                .getSimpleName(), volumeState.name());
    }

    @ApiModelProperty(value = "Displays the properties of the CIFS shares. Attribute: searchable, sortable, filterable", required = true)
    public String getProperties() {
        return cifsSharesData.getProperties() != null ? cifsSharesData.getProperties() : "";
    }

    @ApiModelProperty(value = "Displays the user details of the CIFS shares. Attribute: searchable, sortable, filterable", required = true)
    public String getUser() {
        return cifsSharesData.getUser() != null ? cifsSharesData.getUser() : "";
    }

    @ApiModelProperty(value = "Displays the UNIX permission bits in an octal string format, which is set for the volumes that are exported. It is similar to the UNIX style permission bits. Attribute: searchable, sortable, filterable", required = true)
    public String getPermission() {
        return cifsSharesData.getPermission() != null ? cifsSharesData.getPermission() : "";
    }

    @ApiModelProperty(value = "Indicates whether the path to access the mounted volume is active or inactive. Attribute: searchable, sortable, filterable. Possible values ", required = true, allowableValues = "YES, NO")
    public String getJunctionPathActive() {
        // The flag becomes the YES or NO display string from BooleanTypeEnum; getNfsEquivalent
        // below uses the same mapping for its flag.
        return cifsSharesData.getIsJunctionPathActive() ? BooleanTypeEnum.YES.getDisplayString() : BooleanTypeEnum.NO.getDisplayString();
    }

    @ApiModelProperty(value = "Displays the access permission for the volumes that are exported. The security style can be UNIX, Unified, NTFS, or Mixed. Attribute: searchable, sortable, filterable. Possible values ", required = true, allowableValues = "unix, unified, ntfs, mixed")
    public String getSecurityStyle() {
        // A null security style short-circuits to NOT_MAPPED without calling getByName.
        // NOT_MAPPED, whether it comes from null or from the lookup, is shown as "", so that
        // constant's own display string never appears in the response.
        SecurityStyleEnum securityStyle = cifsSharesData.getSecurityStyle() != null ? SecurityStyleEnum.getByName(cifsSharesData.getSecurityStyle()) : SecurityStyleEnum.NOT_MAPPED;
        return (securityStyle != SecurityStyleEnum.NOT_MAPPED) ? securityStyle.getDisplayString() : "";
    }

    @ApiModelProperty(value = "Displays the name of the policy whose rules define the access permission for volumes that are exported. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getExportPolicy() {
        if (cifsSharesData.getExportPolicy() == null) {
            return null;
        }
        return new ResourceObject(cifsSharesData.getExportPolicyId(), cifsSharesData.getExportPolicy());
    }

    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        if (cifsSharesData.getSvm() == null) {
            return null;
        }
        return new ResourceObject(cifsSharesData.getSvmId(), cifsSharesData.getSvm());
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        if (cifsSharesData.getCluster() == null) {
            return null;
        }
        return new ResourceObject(cifsSharesData.getClusterId(), cifsSharesData.getCluster());
    }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() {
        // Unlike the text getters above, this passes the value through unchanged, so a null FQDN
        // stays null in the response; getId does the same for the ID.
        return cifsSharesData.getClusterFqdn();
    }

    @ApiModelProperty(value = "Displays the ID of the CIFS shares.", required = true)
    public Long getId() {
        return cifsSharesData.getId();
    }

    @ApiModelProperty(value = "Displays the NFS Equivalent value is active or inactive. Attribute: searchable, sortable, filterable. Possible values ", required = true)
    public String getNfsEquivalent() {
        return cifsSharesData.getNfsEquivalent() ? BooleanTypeEnum.YES.getDisplayString() : BooleanTypeEnum.NO.getDisplayString();
    }
}
