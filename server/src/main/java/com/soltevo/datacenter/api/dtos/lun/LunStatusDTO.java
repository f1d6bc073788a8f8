package com.soltevo.datacenter.api.dtos.lun;

/**
 * Plain holder for a LUN's state and whether it is mapped; both fields stay null until set.
 */
public class LunStatusDTO {
	private String state;
	/**
	 * Boxed, so an unset value serializes as null rather than false.
	 */
	private Boolean mapped;

	public LunStatusDTO() {
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return this.state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the mapped
	 */
	public Boolean getMapped() {
		return this.mapped;
	}

	/**
	 * @param mapped the mapped to set
	 */
	public void setMapped(Boolean mapped) {
		this.mapped = mapped;
	}

}
