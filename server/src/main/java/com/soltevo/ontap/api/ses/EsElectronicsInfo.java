/*
 * Carries the reported state of one es-electronics element. That state is its element number,
 * error and reporting flags, a not-installed value held as a string, serial, part number,
 * revision, swap count and a nested list of EshInfo entries. Only es-electronics-element-no lacks
 * @Optional; the other eight elements are marked optional, and every field stays null until set.
 * Setters carry the binding annotations, with-methods assign the same fields and return this for
 * chaining, and getters return the raw values. equals and hashCode both run over all nine fields
 * in the same order and use EshInfo's own equals and hashCode for the list.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("es-electronics-info")
public class EsElectronicsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer esElectronicsElementNo;
    private Boolean esElectronicsIsError;
    private String esElectronicsIsNotInstalled;
    private Boolean esElectronicsIsReportingElement;
    private String esElectronicsSerialNo;
    private String esPartNumber;
    private String esRevision;
    private Integer esSwapCount;
    private List<EshInfo> eshList;

    @Element("es-electronics-element-no")
    @Type("integer")
    @Range(min = "0", max = "255")
    public void setEsElectronicsElementNo(Integer esElectronicsElementNo) {
        this.esElectronicsElementNo = esElectronicsElementNo;
    }

    public Integer getEsElectronicsElementNo() {
        return esElectronicsElementNo;
    }

    public EsElectronicsInfo withEsElectronicsElementNo(Integer esElectronicsElementNo) {
        this.esElectronicsElementNo = esElectronicsElementNo;
        return this;
    }

    @Element("es-electronics-is-error")
    @Type("boolean")    @Optional
    public void setEsElectronicsIsError(Boolean esElectronicsIsError) {
        this.esElectronicsIsError = esElectronicsIsError;
    }

    /**
     * Returns the Boolean wrapper, so a caller unboxing it into boolean throws
     * NullPointerException when the element was never set.
     */
    public Boolean isEsElectronicsIsError() {
        return esElectronicsIsError;
    }

    public EsElectronicsInfo withEsElectronicsIsError(Boolean esElectronicsIsError) {
        this.esElectronicsIsError = esElectronicsIsError;
        return this;
    }

    /**
     * Unlike the two flags beside it, this element is typed as string, so its value is kept and
     * compared as text, not as a Boolean.
     */
    @Element("es-electronics-is-not-installed")
    @Type("string")    @Optional
    public void setEsElectronicsIsNotInstalled(String esElectronicsIsNotInstalled) {
        this.esElectronicsIsNotInstalled = esElectronicsIsNotInstalled;
    }

    public String getEsElectronicsIsNotInstalled() {
        return esElectronicsIsNotInstalled;
    }

    public EsElectronicsInfo withEsElectronicsIsNotInstalled(String esElectronicsIsNotInstalled) {
        this.esElectronicsIsNotInstalled = esElectronicsIsNotInstalled;
        return this;
    }

    @Element("es-electronics-is-reporting-element")
    @Type("boolean")    @Optional
    public void setEsElectronicsIsReportingElement(Boolean esElectronicsIsReportingElement) {
        this.esElectronicsIsReportingElement = esElectronicsIsReportingElement;
    }

    /**
     * Null until set, like every field here.
     */
    public Boolean isEsElectronicsIsReportingElement() {
        return esElectronicsIsReportingElement;
    }

    public EsElectronicsInfo withEsElectronicsIsReportingElement(Boolean esElectronicsIsReportingElement) {
        this.esElectronicsIsReportingElement = esElectronicsIsReportingElement;
        return this;
    }

    @Element("es-electronics-serial-no")
    @Type("string")    @Optional
    public void setEsElectronicsSerialNo(String esElectronicsSerialNo) {
        this.esElectronicsSerialNo = esElectronicsSerialNo;
    }

    public String getEsElectronicsSerialNo() {
        return esElectronicsSerialNo;
    }

    public EsElectronicsInfo withEsElectronicsSerialNo(String esElectronicsSerialNo) {
        this.esElectronicsSerialNo = esElectronicsSerialNo;
        return this;
    }

    @Element("es-part-number")
    @Type("string")    @Optional
    public void setEsPartNumber(String esPartNumber) {
        this.esPartNumber = esPartNumber;
    }

    public String getEsPartNumber() {
        return esPartNumber;
    }

    public EsElectronicsInfo withEsPartNumber(String esPartNumber) {
        this.esPartNumber = esPartNumber;
        return this;
    }

    @Element("es-revision")
    @Type("string")    @Optional
    public void setEsRevision(String esRevision) {
        this.esRevision = esRevision;
    }

    public String getEsRevision() {
        return esRevision;
    }

    public EsElectronicsInfo withEsRevision(String esRevision) {
        this.esRevision = esRevision;
        return this;
    }

    @Element("es-swap-count")
    @Type("integer")    @Optional
    @Range(min = "0", max = "255")
    public void setEsSwapCount(Integer esSwapCount) {
        this.esSwapCount = esSwapCount;
    }

    public Integer getEsSwapCount() {
        return esSwapCount;
    }

    /**
     * Assigns the field on this instance and returns it, so withEsSwapCount(3).withEsRevision(r)
     * sets both values on one object.
     */
    public EsElectronicsInfo withEsSwapCount(Integer esSwapCount) {
        this.esSwapCount = esSwapCount;
        return this;
    }

    @Element("esh-list")
    @Type("esh-info[]")    @Optional
    public void setEshList(List<EshInfo> eshList) {
        // Stores the given list by reference, so changes the caller makes to it afterwards show up
        // in equals and hashCode.
        this.eshList = eshList;
    }

    public List<EshInfo> getEshList() {
        return eshList;
    }

    public EsElectronicsInfo withEshList(List<EshInfo> eshList) {
        this.eshList = eshList;
        return this;
    }

    public EsElectronicsInfo withEshList(EshInfo... eshList) {
        // Builds a fresh ArrayList from the arguments, so it can grow and does not share storage
        // with the passed array; no arguments give an empty list.
        this.eshList = new ArrayList<EshInfo>(Arrays.asList(eshList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EsElectronicsInfo)) {
            return false;
        }
        EsElectronicsInfo that = (EsElectronicsInfo) obj;
        // EqualsBuilder stops comparing after the first mismatch. The list is compared last,
        // element by element through EshInfo.equals, so it is only walked when the eight scalar
        // fields already match.
        return new EqualsBuilder()
                .append(this.esElectronicsElementNo, that.esElectronicsElementNo)
                .append(this.esElectronicsIsError, that.esElectronicsIsError)
                .append(this.esElectronicsIsNotInstalled, that.esElectronicsIsNotInstalled)
                .append(this.esElectronicsIsReportingElement, that.esElectronicsIsReportingElement)
                .append(this.esElectronicsSerialNo, that.esElectronicsSerialNo)
                .append(this.esPartNumber, that.esPartNumber)
                .append(this.esRevision, that.esRevision)
                .append(this.esSwapCount, that.esSwapCount)
                .append(this.eshList, that.eshList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields in the same order as equals; with every field null the result
        // is 17 multiplied by 37 nine times, in wrapping int arithmetic.
        return new HashCodeBuilder()
                .append(esElectronicsElementNo)
                .append(esElectronicsIsError)
                .append(esElectronicsIsNotInstalled)
                .append(esElectronicsIsReportingElement)
                .append(esElectronicsSerialNo)
                .append(esPartNumber)
                .append(esRevision)
                .append(esSwapCount)
                .append(eshList)
                .toHashCode();
    }
}
