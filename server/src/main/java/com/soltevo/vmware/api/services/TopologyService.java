package com.soltevo.vmware.api.services;

import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.vmware.api.dto.TopologyDto;

import java.util.List;

/**
 * Interface for the Topology Service
 */
public interface TopologyService {

    /**
     * Get the Topology data for the specified vm UUID
     *
     * @param vmUUID Referring VM UUID
     * @param vcenterUuid vCenter
     * @return List<TopologyDto>
     */
    public List<TopologyDto> getTopologyForVM(String vmUUID, String vcenterUuid) throws ResourceUnavailableException;

}
