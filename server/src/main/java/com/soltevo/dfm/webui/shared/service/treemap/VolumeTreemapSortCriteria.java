/*
 * Sort criteria for the volume treemap, pairing the inherited ascending flag with a
 * VolumeTreemapSortField; hashCode mixes both, and equals adds a field check to the superclass
 * comparison.
 */
package com.soltevo.dfm.webui.shared.service.treemap;

import com.google.common.base.Objects;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

public class VolumeTreemapSortCriteria extends SortCriteria {
	private VolumeTreemapSortField sortField;

	@SuppressWarnings("unused")
	private VolumeTreemapSortCriteria() {
	}

	public VolumeTreemapSortCriteria(VolumeTreemapSortField sortField) {
		this();
		this.sortField = sortField;
	}

	public VolumeTreemapSortField getSortField() {
		return sortField;
	}

	public int hashCode() {
		return Objects.hashCode(new Object[]{Boolean.valueOf(isSortAscending()), getSortField()});
	}
	
	public boolean equals(Object obj) {
		if(super.equals(obj)) {
			VolumeTreemapSortCriteria other = (VolumeTreemapSortCriteria)obj;
			// Enum constants are singletons, so identity comparison is enough to compare the
			// fields.
			return this.sortField == other.sortField;
		}
		return false;
	}

}
