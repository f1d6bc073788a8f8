package com.soltevo.dfm.webui.shared.dto.network;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

import java.util.List;

/**
 * Carries a node's up/down flag plus its ports split by kind; each list is stored as given, so a
 * caller may see null rather than an empty list when a kind has no ports.
 */
public class ClusterNodePortsSummaryDto extends ManagedObjectDto {

    /**
     * Indicates if the cluster node is up or down.
     */
    private Boolean isUp;

    /**
     * Each list holds ports of one kind; nothing here checks that an entry's portType matches the
     * list it sits in.
     */
    private List<PortSummaryDto> ethernetPorts;

    private List<PortSummaryDto> fcpPorts;

    private List<PortSummaryDto> fcoePorts;

    /**
     * Getter for isUp.
     * 
     * @return isUp.
     */
    public Boolean getIsUp() {
        return isUp;
    }

    /**
     * Setter for isUp.
     * 
     * @param isUp isUp
     */
    public void setIsUp(Boolean isUp) {
        this.isUp = isUp;
    }

    /**
     * Getter for ethernetPorts.
     * 
     * @return ethernetPorts.
     */
    public List<PortSummaryDto> getEthernetPorts() {
        return ethernetPorts;
    }

    /**
     * Setter for ethernetPorts.
     * 
     * @param ethernetPorts the ethernetPorts to set
     */
    public void setEthernetPorts(List<PortSummaryDto> ethernetPorts) {
        this.ethernetPorts = ethernetPorts;
    }

    /**
     * Getter for fcpPorts.
     * 
     * @return fcpPorts.
     */
    public List<PortSummaryDto> getFcpPorts() {
        return fcpPorts;
    }

    /**
     * Setter for fcpPorts.
     * 
     * @param fcpPorts the fcpPorts to set
     */
    public void setFcpPorts(List<PortSummaryDto> fcpPorts) {
        this.fcpPorts = fcpPorts;
    }

    /**
     * Getter for fcoePorts.
     * 
     * @return fcoePorts.
     */
    public List<PortSummaryDto> getFcoePorts() {
        return fcoePorts;
    }

    /**
     * Setter for fcoePorts.
     * 
     * @param fcoePorts the fcoePorts to set
     */
    public void setFcoePorts(List<PortSummaryDto> fcoePorts) {
        this.fcoePorts = fcoePorts;
    }
}
