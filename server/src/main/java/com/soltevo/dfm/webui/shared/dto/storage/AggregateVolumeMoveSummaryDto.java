/*
 * Carries volume-move figures for an aggregate as a GWT-serializable bean. These are counts of
 * moves out, in and in total, the sizes moved out and in, and an estimated used capacity as both
 * size and percent, each read and written through plain accessors.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class AggregateVolumeMoveSummaryDto implements IsSerializable {
	/**
	 * All fields are boxed, so an unset field reads back as null. Setters store values without
	 * range checks, and volMoveTotal is stored on its own rather than derived from volMoveOut and
	 * volMoveIn.
	 */
	private Integer volMoveOut;
	private Integer volMoveIn;
	private Integer volMoveTotal;
	/**
	 * Sizes are Long and counts Integer, matching the types AggregateVolumeMoveSummaryDto_ reports
	 * for the same names.
	 */
	private Long volMoveOutSize;
	private Long volMoveInSize;
	private Long volMoveEstimatedUsedCapacitySize;
	private Double volMoveEstimatedUsedCapacityPercent;

	public Long getVolMoveOutSize() {
		return volMoveOutSize;
	}

	public void setVolMoveOutSize(Long volMoveOutSize) {
		this.volMoveOutSize = volMoveOutSize;
	}

	public Long getVolMoveInSize() {
		return volMoveInSize;
	}

	public void setVolMoveInSize(Long volMoveInSize) {
		this.volMoveInSize = volMoveInSize;
	}


	public Long getVolMoveEstimatedUsedCapacitySize() {
		return volMoveEstimatedUsedCapacitySize;
	}

	public void setVolMoveEstimatedUsedCapacitySize(
			Long volMoveEstimatedUsedCapacitySize) {
		this.volMoveEstimatedUsedCapacitySize = volMoveEstimatedUsedCapacitySize;
	}


	public Double getVolMoveEstimatedUsedCapacityPercent() {
		return volMoveEstimatedUsedCapacityPercent;
	}

	public void setVolMoveEstimatedUsedCapacityPercent(
			Double volMoveEstimatedUsedCapacityPercent) {
		this.volMoveEstimatedUsedCapacityPercent = volMoveEstimatedUsedCapacityPercent;
	}

	public Integer getVolMoveOut() {
		return volMoveOut;
	}

	public void setVolMoveOut(Integer volMoveOut) {
		this.volMoveOut = volMoveOut;
	}

	public Integer getVolMoveIn() {
		return volMoveIn;
	}

	public void setVolMoveIn(Integer volMoveIn) {
		this.volMoveIn = volMoveIn;
	}

	public Integer getVolMoveTotal() {
		return volMoveTotal;
	}

	public void setVolMoveTotal(Integer volMoveTotal) {
		this.volMoveTotal = volMoveTotal;
	}
}
