/*
 * Criteria keyed on a single domain object reference; hash and equality depend only on that
 * reference, so two criteria with null references are equal.
 */
package com.soltevo.dfm.webui.shared.criteria.filter;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.shared.criteria.Criteria;

/**
 * Filter criteria for the objects impacted through the referenced object (for example the failed
 * disks of a cluster).
 */
public class ImpactedDomainObjectReferenceDtoFilterCriteria implements Criteria {
	private DomainObjectReferenceDto domainObjectReferenceDto;

	public ImpactedDomainObjectReferenceDtoFilterCriteria() {
	}

	public DomainObjectReferenceDto getDomainObjectReferenceDto() {
		return domainObjectReferenceDto;
	}

	public void setDomainObjectReferenceDto(DomainObjectReferenceDto domainObjectReferenceDto) {
		this.domainObjectReferenceDto = domainObjectReferenceDto;
	}

	/**
	 * Uses the reference's own hash, or 0 when it is null, so equal criteria hash alike.
	 */
	@Override
	public int hashCode() {
		return (domainObjectReferenceDto == null) ? 0 : domainObjectReferenceDto.hashCode();
	}

	/**
	 * An exact class match is required, so a subclass instance never equals this class; the
	 * reference comparison below is null-safe.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DomainObjectReferenceDto other = ((ImpactedDomainObjectReferenceDtoFilterCriteria) obj).domainObjectReferenceDto;
		return domainObjectReferenceDto == null ? other == null : domainObjectReferenceDto.equals(other);
	}
}
