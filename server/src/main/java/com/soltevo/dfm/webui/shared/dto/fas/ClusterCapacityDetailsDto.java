/*
 * Carries one cluster's capacity figures between server and GWT client as a plain serializable
 * bean. It holds raw total and used bytes, storable bytes, spare disk bytes and their percentage,
 * cache total, licensed external tier space, per-object-store details and two data reduction
 * values kept as text. Each value has its own getter and setter with no checks and nothing
 * derived, so a reader gets exactly what the producer stored. ClusterCapacityDetailsDto_ names
 * these same ten properties as string constants and enum fields.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.util.List;

@Dto
// @formatter:off
@SuppressWarnings({
        "PMD.AvoidDuplicateLiterals", "PMD.TooManyFields"
})
// @formatter:on
public class ClusterCapacityDetailsDto implements IsSerializable {

    // Every numeric field is a boxed type, so a figure that was never set reads back as null
    // rather than zero, and callers must check before unboxing.
    private Long rawBytesTotal;

    private Long rawBytesUsed;

    private Long storableBytes;

    private Long spareDisksBytes;

    // Stored as given; nothing here computes it from spareDisksBytes or any total, so it can
    // disagree with them if the producer sets them apart.
    private Double spareDisksBytesPercentage;

    private Long cacheBytesTotal;

    private Long externalCapacityTierTotalLicensedSpace;

    // The setter keeps the caller's list reference without copying, so later changes to that list
    // show through the getter.
    private List<ObjectstoreSpaceDetailDto> objectstoreSpaceDetailDtos;

    // Both reduction values are strings, so any number or ratio formatting is done before they are
    // set; nothing here parses them.
    private String dataReduction;

    private String totalDataReduction;

    public Long getRawBytesTotal() {
        return rawBytesTotal;
    }

    public void setRawBytesTotal(Long rawBytesTotal) {
        this.rawBytesTotal = rawBytesTotal;
    }

    public Long getRawBytesUsed() {
        return rawBytesUsed;
    }

    public void setRawBytesUsed(Long rawBytesUsed) {
        this.rawBytesUsed = rawBytesUsed;
    }

    public Long getStorableBytes() {
        return storableBytes;
    }

    public void setStorableBytes(Long storableBytes) {
        this.storableBytes = storableBytes;
    }

    public Long getSpareDisksBytes() {
        return spareDisksBytes;
    }

    public void setSpareDisksBytes(Long spareDisksBytes) {
        this.spareDisksBytes = spareDisksBytes;
    }

    public Double getSpareDisksBytesPercentage() {
        return spareDisksBytesPercentage;
    }

    public void setSpareDisksBytesPercentage(Double spareBytesPercentage) {
        this.spareDisksBytesPercentage = spareBytesPercentage;
    }

    public Long getCacheBytesTotal() {
        return cacheBytesTotal;
    }

    public void setCacheBytesTotal(Long cacheBytesTotal) {
        this.cacheBytesTotal = cacheBytesTotal;
    }

    public Long getExternalCapacityTierTotalLicensedSpace() {
        return externalCapacityTierTotalLicensedSpace;
    }

    public void setExternalCapacityTierTotalLicensedSpace(Long externalCapacityTierTotalLicensedSpace) {
        this.externalCapacityTierTotalLicensedSpace = externalCapacityTierTotalLicensedSpace;
    }

    public List<ObjectstoreSpaceDetailDto> getObjectstoreSpaceDetailDtos() {
        return objectstoreSpaceDetailDtos;
    }

    public void setObjectstoreSpaceDetailDtos(List<ObjectstoreSpaceDetailDto> objectstoreSpaceDetailDtos) {
        this.objectstoreSpaceDetailDtos = objectstoreSpaceDetailDtos;
    }

    public String getDataReduction() {
        return dataReduction;
    }

    public void setDataReduction(String dataReduction) {
        this.dataReduction = dataReduction;
    }

    public String getTotalDataReduction() {
        return totalDataReduction;
    }

    public void setTotalDataReduction(String totalDataReduction) {
        this.totalDataReduction = totalDataReduction;
    }
}
