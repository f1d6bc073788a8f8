/*
 * Filter criteria holding three separate string patterns, for cluster, vserver and volume, under a
 * property id. clear sets all three to null, while isCleared treats null and empty strings alike
 * as unset. copyTo moves the property id and the three patterns into another instance, and the
 * copy constructor uses it after the private no-argument constructor. equals and hashCode compare
 * the same three patterns.
 */
package com.soltevo.dfm.webui.shared.criteria.filter;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

public class VolumePathFilterCriteria extends FilterCriteria {

	private String clusterPattern;
	private String vserverPattern;
	private String volumePattern;

	/**
	 * Reached only through the copy constructor, which then fills the property id and the patterns
	 * through copyTo.
	 */
	private VolumePathFilterCriteria()
	{}

	public VolumePathFilterCriteria(String propertyId) {

		super(propertyId);
	}

	public VolumePathFilterCriteria(VolumePathFilterCriteria criteriaToCopy)
	{
		this();
		if (criteriaToCopy != null) {
			criteriaToCopy.copyTo(this);
		}
	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = super.hashCode();
		// The fields are mixed in the order cluster, volume, vserver. This matches the order
		// equals checks them, and both cover the same three fields.
		result = prime * result + ((clusterPattern == null) ? 0 : clusterPattern.hashCode());
		result = prime * result + ((volumePattern == null) ? 0 : volumePattern.hashCode());
		result = prime * result + ((vserverPattern == null) ? 0 : vserverPattern.hashCode());

		return result;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (obj instanceof VolumePathFilterCriteria) {
			VolumePathFilterCriteria other = (VolumePathFilterCriteria) obj;
			if (clusterPattern == null) {
				if (other.clusterPattern != null) {
					return false;
				}
			} else if (!clusterPattern.equals(other.clusterPattern)) {
				return false;
			}
			if (volumePattern == null) {
				if (other.volumePattern != null) {
					return false;
				}
			} else if (!volumePattern.equals(other.volumePattern)) {
				return false;
			}
			if (vserverPattern == null) {
				if (other.vserverPattern != null) {
					return false;
				}
			} else if (!vserverPattern.equals(other.vserverPattern)) {
				return false;
			}
		}
		return super.equals(obj);
	}

	@Override
	public void clear() {

		clusterPattern = null;
		vserverPattern = null;
		volumePattern = null;
	}

	@Override
	public boolean isCleared() {

		// For example, a cluster pattern of "" with the other two null counts as cleared. equals
		// still tells it apart from a freshly cleared instance, because "" is not equal to null.
		return (clusterPattern == null || clusterPattern.isEmpty()) && (vserverPattern == null || vserverPattern.isEmpty())
				&& (volumePattern == null || volumePattern.isEmpty());
	}

	@Override
	public void copyTo(FilterCriteria destinationFilterCriteria) {

		// A destination of any other type causes IllegalArgumentException.
		if (destinationFilterCriteria instanceof VolumePathFilterCriteria) {
			VolumePathFilterCriteria destinationVolumePathFilterCriteria = (VolumePathFilterCriteria)destinationFilterCriteria;
			destinationVolumePathFilterCriteria.propertyId = this.propertyId;
			// Strings are immutable, so sharing the references keeps the source and destination
			// independent once either is later changed through its setters.
			destinationVolumePathFilterCriteria.clusterPattern = this.getClusterPattern();
			destinationVolumePathFilterCriteria.vserverPattern = this.getVserverPattern();
			destinationVolumePathFilterCriteria.volumePattern = this.getVolumePattern();
		} else {
			throw new IllegalArgumentException();
		}
	}

	public String getClusterPattern() {

		return clusterPattern;
	}

	public void setClusterPattern(String clusterPattern) {

		this.clusterPattern = clusterPattern;
	}

	public String getVserverPattern() {

		return vserverPattern;
	}

	public void setVserverPattern(String vserverPattern) {

		this.vserverPattern = vserverPattern;
	}

	public String getVolumePattern() {

		return volumePattern;
	}

	public void setVolumePattern(String volumePattern) {

		this.volumePattern = volumePattern;
	}
}
