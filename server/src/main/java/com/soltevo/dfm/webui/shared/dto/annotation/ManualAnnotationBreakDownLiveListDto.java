/*
 * Holds one row of a manual annotation break-down list: a reference to an annotation type plus
 * counts of clusters, vservers and volumes. Other properties come from ManagedObjectDto. The class
 * has only getters and setters. The counts are boxed Long and stay null until set.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class ManualAnnotationBreakDownLiveListDto
        extends
        ManagedObjectDto {

    /**
     * Matches the annotationType constant in ManualAnnotationBreakDownLiveListDto_, which reads
     * this reference from a name column and an id column.
     */
    private ManagedObjectReferenceDto annotationType;

    private Long                      clusterCount;

    private Long                      vserverCount;

    private Long                      volumeCount;

    public ManualAnnotationBreakDownLiveListDto () {
    }

    public void setClusterCount (Long clusterCount) {
        this.clusterCount = clusterCount;
    }

    public Long getClusterCount () {
        return clusterCount;
    }

    public void setVserverCount (Long vserverCount) {
        this.vserverCount = vserverCount;
    }

    public Long getVserverCount () {
        return vserverCount;
    }

    public void setVolumeCount (Long volumeCount) {
        this.volumeCount = volumeCount;
    }

    public Long getVolumeCount () {
        return volumeCount;
    }

    public ManagedObjectReferenceDto getAnnotationType () {
        return annotationType;
    }

    public void setAnnotationType (ManagedObjectReferenceDto annotationType) {
        this.annotationType = annotationType;
    }

}
