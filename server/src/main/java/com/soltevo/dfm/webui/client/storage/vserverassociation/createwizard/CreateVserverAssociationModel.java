/*
 * Holds the wizard's choices in one object, which the wizard shares with both pages. The source
 * page writes the source id, name and connection types when moving forward. The destination page
 * reads the source id and types to filter its grid. The wizard writes the destination ids at
 * submit time, and the presenter exposes the model to its caller.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation.createwizard;

import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CreateVserverAssociationModel {

    /**
     * Stays null when no single source vserver is chosen, which covers both the "any" and the
     * "none" options.
     */
    private Long sourceVserverId;
    private String sourceVserverName;
    private Set<Long> destinationVserversSet;
    /**
     * Starts as an empty EnumSet, and setConnectionType refills it in place.
     */
    private EnumSet<VserverAssociationLiveListDto.ConnectionType> connectionType;

    public CreateVserverAssociationModel() {
        sourceVserverId = null;
        destinationVserversSet = new HashSet<Long>();
        connectionType = EnumSet.noneOf(VserverAssociationLiveListDto.ConnectionType.class);
    }

    public void setConnectionType(boolean mirror, boolean vault, boolean external) {
        // The set is cleared first, so each call replaces the previous types. For example, (true,
        // false, false) gives {MIRROR}, and all false gives an empty set.
        connectionType.clear();
        if (mirror) {
            connectionType.add(VserverAssociationLiveListDto.ConnectionType.MIRROR);
        }
        if (vault) {
            connectionType.add(VserverAssociationLiveListDto.ConnectionType.VAULT);
        }
        if (external) {
            connectionType.add(VserverAssociationLiveListDto.ConnectionType.EXTERNAL);
        }
    }

    /**
     * Returns the model's own set, not a copy, so callers that change it change the model.
     */
    public EnumSet<VserverAssociationLiveListDto.ConnectionType> getConnectionType() {
        return connectionType;
    }

    public Long getSourceVserverId() {
        return sourceVserverId;
    }

    public void setSourceVserverId(Long value) {
        this.sourceVserverId = value;
    }

    public String getSourceVserverName() {
        return sourceVserverName;
    }

    public void setSourceVserverName(String vServerName) {
        this.sourceVserverName = vServerName;
    }

    public void addDestinationVserverList(List<Long> ids) {
        // Clears the set before adding, so each call replaces the earlier destinations, and
        // repeated ids in the list are kept once.
        destinationVserversSet.clear();
        destinationVserversSet.addAll(ids);
    }

    /**
     * Returns the model's own set, not a copy.
     */
    public Set<Long> getDestinationVserversSet() {
        return destinationVserversSet;
    }

    /**
     * Override of toString method to show the contents of the dataModel.
     */
    @Override
    public String toString() {
        // Lists the source id, name and connection types, one per line, and then the destination
        // id set.
        StringBuilder dataModelContents = new StringBuilder();

        // source vserver and connection type
        dataModelContents.append("VSA selections :\n");
        dataModelContents.append("Source-Vserver-ID = " + this.getSourceVserverId() + "\n");
        dataModelContents.append("Source-Vserver-Name = " + this.getSourceVserverName() + "\n");
        dataModelContents.append("Connection Type = " + this.connectionType.toString() + "\n");

        // destination vserver ids
        dataModelContents.append("Destination servers IDs as Set<Long>:\n");
        dataModelContents.append(destinationVserversSet.toString());

        return dataModelContents.toString();
    }
}
