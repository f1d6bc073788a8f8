/*
 * Impact hierarchy entry that adds a name, a cluster id and an object id to ImpactHierarchyDto;
 * all three are plain nullable fields with no checks or derived values.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of MetroClusterImpactHierarchyDto_.
 */
@Dto
public class MetroClusterImpactHierarchyDto extends ImpactHierarchyDto
{
    private String name;
    /**
     * Kept apart from objectId; the class does not tie the two ids together.
     */
    private Long clusterId;
    private Long objectId;

    public MetroClusterImpactHierarchyDto()
    {
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Long getClusterId()
    {
        return clusterId;
    }

    public void setClusterId(Long clusterId)
    {
        this.clusterId = clusterId;
    }

    public Long getObjectId()
    {
        return objectId;
    }

    public void setObjectId(Long objectId)
    {
        this.objectId = objectId;
    }
}
