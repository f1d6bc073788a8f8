/*
 * Wraps at most one relationship description for a job task, left null when the task involves no
 * such relationship, and maps to the task-detail type.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("task-detail")
public class TaskDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The SnapMirror or SnapVault relationship involved in the task or null 
	 * if the task is not a SnapMirror or SnapVault relationship task.
	 */
	@Element("relationship-info")
	@Type("relationship-task-info")
	@Optional
	public void setRelationshipInfo(RelationshipTaskInfo relationshipInfo) {
		this.relationshipInfo = relationshipInfo;
	}

	public RelationshipTaskInfo getRelationshipInfo() {
		return relationshipInfo;
	}

	public TaskDetail withRelationshipInfo(RelationshipTaskInfo relationshipInfo) {
		this.relationshipInfo = relationshipInfo;
		return this;
	}

	private RelationshipTaskInfo relationshipInfo;
	
	/**
	 * Equality is delegated to RelationshipTaskInfo, which compares all eleven of its properties
	 * including the nested transfer progress; two details that both hold null are equal.
	 */
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
    	if (!(obj instanceof TaskDetail)) return false;
    	TaskDetail that = (TaskDetail) obj;
    	return new EqualsBuilder()
    	.append(this.getRelationshipInfo(), that.getRelationshipInfo())
    	.isEquals();
	}
    
    @Override
    public int hashCode() {
    	// Because the wrapped object is mutable, editing it after this detail goes into a hash set
    	// changes this hash.
    	return new HashCodeBuilder()
    	.append(this.getRelationshipInfo())
    	.toHashCode();
    }
}
