/*
 * Holds interface counts for one associated object. The counts are grouped by role (cluster
 * management, node management, cluster interconnect, cluster, data), by status (up, down,
 * unknown), and separately for non-data interfaces by status, together with a row count and a
 * health status. Values are only stored and returned. Nothing here computes one count from
 * another, so whether the role counts, status counts and rowCount agree depends on whoever fills
 * the object.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

@Dto
public class EthernetLogicalInterfaceAggregationDto implements AggregationDto {
    
    private DomainObjectReferenceDto associatedObject;
    
    /**
     * Every count is a primitive long, so it reads 0 until set and a getter never returns null.
     */
    private long clusterMgmtLifCount;
    private long nodeMgmtLifCount;
    private long clusterInterconnectLifCount;
    private long clusterLifCount;
    private long dataLifCount;
    
    private long downLifCount;
    private long upLifCount;
    private long unknownLifCount;
    
    private long rowCount;
    
    private long nonDataLifCount;
    private long nonDataLifUpCount;
    private long nonDataLifDownCount;
    private long nonDataLifUnknownCount;
    
    /**
     * Only this field and associatedObject can be null; both stay null until set.
     */
    private HealthStatus healthStatus;
    
    public void setAssociatedObject(DomainObjectReferenceDto associatedObject) {
        this.associatedObject = associatedObject;
    }
    
    public DomainObjectReferenceDto getAssociatedObject() {
        return associatedObject;
    }
    
    /**
     * Takes a boxed Long, as do the setters for the role and status counts. Passing null throws
     * NullPointerException when the value is unboxed into the long field.
     */
    public void setRowCount(Long rowCount) {
        this.rowCount = rowCount;
    }
    
    /**
     * Boxes the primitive on return, so the result is never null; an unset count gives 0.
     */
    public Long getRowCount() {
        return rowCount;
    }
    
    public Long getClusterMgmtLifCount() {
        return clusterMgmtLifCount;
    }

    public void setClusterMgmtLifCount(Long clusterMgmtLifCount) {
        this.clusterMgmtLifCount = clusterMgmtLifCount;
    }

    public Long getNodeMgmtLifCount() {
        return nodeMgmtLifCount;
    }

    public void setNodeMgmtLifCount(Long nodeMgmtLifCount) {
        this.nodeMgmtLifCount = nodeMgmtLifCount;
    }

    public Long getClusterInterconnectLifCount() {
        return clusterInterconnectLifCount;
    }

    public void setClusterInterconnectLifCount(Long clusterInterconnectLifCount) {
        this.clusterInterconnectLifCount = clusterInterconnectLifCount;
    }

    public Long getClusterLifCount() {
        return clusterLifCount;
    }

    public void setClusterLifCount(Long clusterLifCount) {
        this.clusterLifCount = clusterLifCount;
    }

    public Long getDataLifCount() {
        return dataLifCount;
    }

    public void setDataLifCount(Long dataLifCount) {
        this.dataLifCount = dataLifCount;
    }
    
    public Long getDownLifCount() {
        return downLifCount;
    }

    public void setDownLifCount(Long downLifCount) {
        this.downLifCount = downLifCount;
    }
    
    public Long getUpLifCount() {
        return upLifCount;
    }

    public void setUpLifCount(Long upLifCount) {
        this.upLifCount = upLifCount;
    }
    
    public Long getUnknownLifCount() {
        return unknownLifCount;
    }

    public void setUnknownLifCount(Long unknownLifCount) {
        this.unknownLifCount = unknownLifCount;
    }
    
    public HealthStatus getHealthStatus() {
        return healthStatus;
    }
    
    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    /**
     * The non-data counts use primitive long on both getter and setter, unlike the Long accessors
     * above, so they cannot be handed null at all.
     */
    public long getNonDataLifCount() {
        return nonDataLifCount;
    }

    public void setNonDataLifCount(long nonDataLifCount) {
        this.nonDataLifCount = nonDataLifCount;
    }

    public long getNonDataLifUpCount() {
        return nonDataLifUpCount;
    }

    public void setNonDataLifUpCount(long nonDataLifUpCount) {
        this.nonDataLifUpCount = nonDataLifUpCount;
    }

    public long getNonDataLifDownCount() {
        return nonDataLifDownCount;
    }

    public void setNonDataLifDownCount(long nonDataLifDownCount) {
        this.nonDataLifDownCount = nonDataLifDownCount;
    }

    public long getNonDataLifUnknownCount() {
        return nonDataLifUnknownCount;
    }

    public void setNonDataLifUnknownCount(long nonDataLifUnknownCount) {
        this.nonDataLifUnknownCount = nonDataLifUnknownCount;
    }
            
}
