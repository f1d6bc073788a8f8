/*
 * Adds CIFS-specific data to the NFS/CIFS live list row: the containing object's name and type,
 * the path, whether an NFS equivalent exists, and a separate CIFS health status. All fields are
 * plain mutable properties with getters and setters, and each stays null until set.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.storage.CifsContainingObjectType;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class CifsShareLiveListDto extends NfsCifsLiveListDto {

	private String containingObject;

	/**
	 * Paired with containingObject: the string names the object, and this value says what kind of
	 * object it is.
	 */
	private CifsContainingObjectType containingObjectType;

	private String path;

	/**
	 * A Boolean rather than boolean, so a row can leave it null, meaning not known, as distinct
	 * from true or false.
	 */
	private Boolean nfsEquivalent;

	/**
	 * Kept apart from any health status on the parent row, so the CIFS status can differ from it.
	 */
	private HealthStatus cifsStatus;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Boolean getNfsEquivalent() {
		return nfsEquivalent;
	}

	public void setNfsEquivalent(Boolean nfsEquivalent) {
		this.nfsEquivalent = nfsEquivalent;
	}

	public String getContainingObject() {
		return containingObject;
	}

	public void setContainingObject(String containingObject) {
		this.containingObject = containingObject;
	}

	public CifsContainingObjectType getContainingObjectType() {
		return containingObjectType;
	}

	public void setContainingObjectType(
			CifsContainingObjectType containingObjectType) {
		this.containingObjectType = containingObjectType;
	}

	/**
	 * @return the cifsStatus
	 */
	public HealthStatus getCifsStatus() {
		return cifsStatus;
	}

	/**
	 * @param cifsStatus
	 *            the cifsStatus to set
	 */
	public void setCifsStatus(HealthStatus cifsStatus) {
		this.cifsStatus = cifsStatus;
	}
}
