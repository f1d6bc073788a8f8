/*
 * IOPS for one SVM sample: read, write, total and other values, plus a CountersDto breakdown for
 * each of cifs, nfs, nvmf, fcp and iscsi. Of the two constructors, the no-argument one leaves
 * every field null. The four-argument one sets only the four totals, so the protocol fields stay
 * null until their setters are called. SvmSampleDto holds this object under its iops key.
 */
package com.soltevo.performance.api.dtos.svm;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersDto;

@JsonSerialize
public class SvmIopsDto {

	public SvmIopsDto() {
	}

	/**
	 * Takes read, write, total and other, in that order. None of the protocol breakdowns are set
	 * here.
	 */
	public SvmIopsDto(Double read, Double write, Double total, Double other) {
		this.read = read;
		this.write = write;
		this.total = total;
		this.other = other;
	}

	/**
	 * The four totals carry no JsonProperty annotation, unlike the protocol fields below, so their
	 * JSON names come from the accessors rather than from an annotation.
	 */
	private Double read;

	private Double write;

	private Double total;

	private Double other;

	@JsonProperty("cifs")
	private CountersDto cifs;

	@JsonProperty("nfs")
	private CountersDto nfs;

	@JsonProperty("nvmf")
	private CountersDto nvmf;

	@JsonProperty("fcp")
	private CountersDto fcp;

	@JsonProperty("iscsi")
	private CountersDto iscsi;

	public Double getRead() {
		return read;
	}

	public void setRead(Double read) {
		this.read = read;
	}

	public Double getWrite() {
		return write;
	}

	public void setWrite(Double write) {
		this.write = write;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public Double getOther() {
		return other;
	}

	public void setOther(Double other) {
		this.other = other;
	}

	public CountersDto getCifs() {
		return cifs;
	}

	public void setCifs(CountersDto cifs) {
		this.cifs = cifs;
	}

	public CountersDto getNfs() {
		return nfs;
	}

	public void setNfs(CountersDto nfs) {
		this.nfs = nfs;
	}

	public CountersDto getNvmf() {
		return nvmf;
	}

	public void setNvmf(CountersDto nvmf) {
		this.nvmf = nvmf;
	}

	public CountersDto getFcp() {
		return fcp;
	}

	public void setFcp(CountersDto fcp) {
		this.fcp = fcp;
	}

	public CountersDto getIscsi() {
		return iscsi;
	}

	public void setIscsi(CountersDto iscsi) {
		this.iscsi = iscsi;
	}

}
