/*
 * Carries one annotation value row for a breakdown list: the inherited name fields, the annotation
 * type as a reference DTO, and counts of clusters, vservers and volumes. All are set and read
 * through plain accessors.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class AnnotationValueBreakDownLiveListDto extends ManagedObjectDto
{
    private ManagedObjectReferenceDto annotationType;

    /**
     * The counts are boxed Long, so an unset count reads as null rather than 0, and callers that
     * unbox one must check for null first.
     */
    private Long clusterCount;
    private Long vserverCount;
    private Long volumeCount;

    public void setAnnotationType(ManagedObjectReferenceDto annotationType)
    {
        this.annotationType = annotationType;
    }

    public ManagedObjectReferenceDto getAnnotationType()
    {
        return annotationType;
    }

    public void setClusterCount(Long clusterCount)
    {
        this.clusterCount = clusterCount;
    }

    public Long getClusterCount()
    {
        return clusterCount;
    }

    public void setVserverCount(Long vserverCount)
    {
        this.vserverCount = vserverCount;
    }

    public Long getVserverCount()
    {
        return vserverCount;
    }

    public void setVolumeCount(Long volumeCount)
    {
        this.volumeCount = volumeCount;
    }

    public Long getVolumeCount()
    {
        return volumeCount;
    }
}
