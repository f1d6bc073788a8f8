/*
 * Carries one live-list row for a vserver association: the names and ids of the source and
 * destination vservers and their clusters, plus how they are connected. All state is held in
 * private fields read and written through plain getters and setters with no validation, so every
 * value may be null until set. The field names line up with the constants in
 * VserverAssociationLiveListDto_, which describes this class for projection.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.util.DtoEnum;
import com.soltevo.dfm.webui.shared.util.DtoEnumUtils;

public class VserverAssociationLiveListDto extends DomainObjectDto {

    private String sourceVserverName;
    /**
     * Ids are boxed Long, so an unset id stays null rather than defaulting to zero.
     */
    private Long   sourceVserverId;
    private String sourceClusterName;
    private Long   sourceClusterId;
    private String destinationVserverName;
    private Long   destinationVserverId;
    private String destinationClusterName;
    private Long   destinationClusterId;
    private ConnectionType connectionType;

    /**
     * Each connection kind maps to a lowercase string returned by getValue, so "mirror"
     * corresponds to MIRROR.
     */
    public enum ConnectionType implements DtoEnum<String> {
        MIRROR   ("mirror"),
        VAULT    ("vault"),
        EXTERNAL ("external");

        private String value;

        ConnectionType(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        /**
         * Resolves a string value back to a constant by delegating to DtoEnumUtils with this
         * enum's class, passing null as the second argument.
         */
        public static ConnectionType fromValue(String value) {
            return DtoEnumUtils.fromValue(ConnectionType.class, null, value);
        }
    }

    public String getSourceVserverName() {
        return sourceVserverName;
    }

    public void setSourceVserverName(String sourceVserverName) {
        this.sourceVserverName = sourceVserverName;
    }

    public String getSourceClusterName() {
        return sourceClusterName;
    }

    public void setSourceClusterName(String sourceClusterName) {
        this.sourceClusterName = sourceClusterName;
    }

    public String getDestinationVserverName() {
        return destinationVserverName;
    }

    public void setDestinationVserverName(String destinationVserverName) {
        this.destinationVserverName = destinationVserverName;
    }

    public String getDestinationClusterName() {
        return destinationClusterName;
    }

    public void setDestinationClusterName(String destinationClusterName) {
        this.destinationClusterName = destinationClusterName;
    }

    /**
     * Null until setConnectionType is called, since nothing assigns a default.
     */
    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    public Long getSourceVserverId () {
        return sourceVserverId;
    }

    public void setSourceVserverId (Long sourceVserverId) {
        this.sourceVserverId = sourceVserverId;
    }

    public Long getDestinationClusterId () {
        return destinationClusterId;
    }

    public void setDestinationClusterId (Long destinationClusterId) {
        this.destinationClusterId = destinationClusterId;
    }

    public Long getDestinationVserverId () {
        return destinationVserverId;
    }

    public void setDestinationVserverId (Long destinationVserverId) {
        this.destinationVserverId = destinationVserverId;
    }

    public Long getSourceClusterId () {
        return sourceClusterId;
    }

    public void setSourceClusterId (Long sourceClusterId) {
        this.sourceClusterId = sourceClusterId;
    }
}
