/*
 * Holds the affected resources and affected objects recorded for one result entry, keyed by that
 * entry's UUID. ResultEntryAffectedResourcesUtil writes it as JSON to a file named after the id
 * and reads it back through the getters and setters.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;

import java.io.Serializable;
import java.util.Collection;
import java.util.UUID;

public class ResultEntryAffectedResources implements Serializable {

	private static final long serialVersionUID = -1274406907220321294L;
	
	/**
	 * Also names the file the save method writes. It must be set before saving, because its string
	 * form is used as the file name.
	 */
	private UUID resultEntryId;
	
	private Collection<AffectedCommonResource> affectedResources;
	
	private Collection<AffectedObject> affectedObjects;

	public UUID getResultEntryId() {
		return resultEntryId;
	}

	public void setResultEntryId(UUID resultEntryId) {
		this.resultEntryId = resultEntryId;
	}

	public Collection<AffectedCommonResource> getAffectedResources() {
		return affectedResources;
	}

	public void setAffectedResources(
			Collection<AffectedCommonResource> affectedResources) {
		this.affectedResources = affectedResources;
	}

	public Collection<AffectedObject> getAffectedObjects() {
		return affectedObjects;
	}

	public void setAffectedObjects(Collection<AffectedObject> affectedObjects) {
		this.affectedObjects = affectedObjects;
	}

}
