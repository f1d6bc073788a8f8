/*
 * Filter criteria holding a three-part version (generation, major, minor), a DtoField for each
 * part, and a direction flag that defaults to greater-or-equal. Constructors take the parts
 * directly or unpack them from a Version, and getVersion and setVersion convert between the two
 * forms. clear returns every field to its default: zero numbers, null fields and the flag true.
 * isCleared tests for exactly that state. copyTo copies all fields plus the property id into
 * another instance, and equals and hashCode cover the same fields.
 */
package com.soltevo.dfm.webui.shared.criteria.filter;

import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.Version;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

public class VersionFilterCriteria extends FilterCriteria {

	private int generation;
	private int major;
	private int minor;
	private DtoField generationField;
	private DtoField majorField;
	private DtoField minorField;
	/**
	 * Starts true, and clear resets it to true. isCleared requires it to be true, so a criteria
	 * with the flag set false never counts as cleared.
	 */
	private boolean isGe = true;

	public VersionFilterCriteria() {

		super();
	}

	public VersionFilterCriteria(String propertyId) {

		super(propertyId);
	}

	/**
	 * Starts from the no-argument state, then lets the source write every field through copyTo. A
	 * null source leaves that default state.
	 */
	public VersionFilterCriteria(VersionFilterCriteria criteriaToCopy) {

		this();
		if (criteriaToCopy != null) {
			criteriaToCopy.copyTo(this);
		}
	}

	/**
	 * Calls the property-id constructor first so the superclass receives the id. It then stores
	 * the parts and fields as given and leaves the flag at true.
	 */
	public VersionFilterCriteria(String propertyId, int generation, int major, int minor,
			DtoField generationField, DtoField majorField, DtoField minorField) {

		this(propertyId);
		this.generation = generation;
		this.major = major;
		this.minor = minor;
		this.generationField = generationField;
		this.majorField = majorField;
		this.minorField = minorField;
	}

	/**
	 * Unpacks the Version into its three numbers. Its getters are called at once, so a null
	 * version throws NullPointerException.
	 */
	public VersionFilterCriteria(String propertyId, Version version, DtoField generationField,
			DtoField majorField, DtoField minorField) {

		this(propertyId, version.getGeneration(), version.getMajor(), version.getMinor(),
				generationField, majorField, minorField);
	}

	@Override
	public void clear() {

		generation = 0;
		major = 0;
		minor = 0;
		generationField = null;
		majorField = null;
		minorField = null;
		isGe = true;
	}

	@Override
	public boolean isCleared() {

		// All seven conditions must hold. For example, generation 0, major 0, minor 1 with all
		// three fields null is not cleared.
		return generationField == null && majorField == null && minorField == null && generation == 0
				&& major == 0 && minor == 0 && isGe;
	}

	@Override
	public void copyTo(FilterCriteria destinationFilterCriteria) {

		// A destination of any other type causes IllegalArgumentException.
		if (destinationFilterCriteria instanceof VersionFilterCriteria) {
			VersionFilterCriteria destinationVersionFilterCriteria = (VersionFilterCriteria)destinationFilterCriteria;
			destinationVersionFilterCriteria.propertyId = this.propertyId;
			destinationVersionFilterCriteria.generation = this.generation;
			destinationVersionFilterCriteria.major = this.major;
			destinationVersionFilterCriteria.minor = this.minor;
			// The DtoField references are shared with the destination, not duplicated.
			destinationVersionFilterCriteria.generationField = this.generationField;
			destinationVersionFilterCriteria.majorField = this.majorField;
			destinationVersionFilterCriteria.minorField = this.minorField;
			destinationVersionFilterCriteria.isGe = this.isGe;
		} else {
			throw new IllegalArgumentException();
		}
	}

	public int getGeneration() {

		return generation;
	}

	public void setGeneration(int generation) {

		this.generation = generation;
	}

	public int getMajor() {

		return major;
	}

	public void setMajor(int major) {

		this.major = major;
	}

	public int getMinor() {

		return minor;
	}

	public void setMinor(int minor) {

		this.minor = minor;
	}

	public DtoField getGenerationField() {

		return generationField;
	}

	public void setGenerationField(DtoField generationField) {

		this.generationField = generationField;
	}

	public DtoField getMajorField() {

		return majorField;
	}

	public void setMajorField(DtoField majorField) {

		this.majorField = majorField;
	}

	public DtoField getMinorField() {

		return minorField;
	}

	public void setMinorField(DtoField minorField) {

		this.minorField = minorField;
	}

	public Version getVersion() {

		// Builds a new Version from the three stored numbers on each call.
		return new Version(generation, major, minor);
	}

	/**
	 * Only the numbers change; the three DtoFields and the direction flag keep their values.
	 */
	public void setVersion(Version version) {

		this.generation = version.getGeneration();
		this.major = version.getMajor();
		this.minor = version.getMinor();
	}

	public boolean isGreaterOrEqual() {

		return isGe;
	}

	public void setGreaterOrEqual(boolean ge) {

		isGe = ge;
	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + generation;
		result = prime * result + ((generationField == null) ? 0 : generationField.hashCode());
		result = prime * result + major;
		result = prime * result + ((majorField == null) ? 0 : majorField.hashCode());
		result = prime * result + minor;
		result = prime * result + ((minorField == null) ? 0 : minorField.hashCode());
		// Uses the same true and false constants as Boolean.hashCode, so the flag affects the
		// hash.
		result = prime * result + (isGe ? 1231 : 1237);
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
		// The class check above makes this always true. The fields are compared only after
		// superclass equality has passed, and the method ends by returning that same superclass
		// result.
		if (obj instanceof VersionFilterCriteria) {
			VersionFilterCriteria other = (VersionFilterCriteria) obj;
			if (isGe != other.isGe) {
				return false;
			}
			if (generation != other.generation) {
				return false;
			}
			if (generationField == null) {
				if (other.generationField != null) {
					return false;
				}
			} else if (!generationField.equals(other.generationField)) {
				return false;
			}
			if (major != other.major) {
				return false;
			}
			if (majorField == null) {
				if (other.majorField != null) {
					return false;
				}
			} else if (!majorField.equals(other.majorField)) {
				return false;
			}
			if (minor != other.minor) {
				return false;
			}
			if (minorField == null) {
				if (other.minorField != null) {
					return false;
				}
			} else if (!minorField.equals(other.minorField)) {
				return false;
			}
		}
		return super.equals(obj);
	}
}
