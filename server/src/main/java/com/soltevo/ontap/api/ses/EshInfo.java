/*
 * Holds one entry of an EsElectronicsInfo esh-list: an element number and an error indicator kept
 * as a string, and neither element is marked @Optional. Setters and chaining with-methods write
 * the same two fields, and equals and hashCode combine both.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("esh-info")
public class EshInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer eshElementNo;
    private String eshIsError;

    @Element("esh-element-no")
    @Type("integer")
    @Range(min = "0", max = "255")
    public void setEshElementNo(Integer eshElementNo) {
        this.eshElementNo = eshElementNo;
    }

    public Integer getEshElementNo() {
        return eshElementNo;
    }

    public EshInfo withEshElementNo(Integer eshElementNo) {
        this.eshElementNo = eshElementNo;
        return this;
    }

    @Element("esh-is-error")
    @Type("string")
    public void setEshIsError(String eshIsError) {
        this.eshIsError = eshIsError;
    }

    public String getEshIsError() {
        return eshIsError;
    }

    public EshInfo withEshIsError(String eshIsError) {
        this.eshIsError = eshIsError;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EshInfo)) {
            return false;
        }
        EshInfo that = (EshInfo) obj;
        // Both fields must match; two entries with null in the same field count as equal there.
        return new EqualsBuilder()
                .append(this.eshElementNo, that.eshElementNo)
                .append(this.eshIsError, that.eshIsError)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // An Integer hashes to its own value, so element number 5 with a null error string gives
        // (17 * 37 + 5) * 37 = 23458.
        return new HashCodeBuilder()
                .append(eshElementNo)
                .append(eshIsError)
                .toHashCode();
    }
}
