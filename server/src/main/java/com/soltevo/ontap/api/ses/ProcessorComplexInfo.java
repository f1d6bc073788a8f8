/*
 * Describes one processor complex element. It holds two optional Boolean status flags, error and
 * not-installed, and an element number that carries a 1 to 2 range marker. Each field has an
 * annotated setter, a getter and a with-method that returns the same instance for chaining. equals
 * and hashCode compare and hash all three fields.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("processor-complex-info")
public class ProcessorComplexInfo implements Serializable{
    private static final long serialVersionUID = 1L;
    private Boolean pcmElementError;
    private Boolean pcmElementNotInstalled;
    /**
     * The setter stores this without checks, so 0 or null reaches the field even though the
     * declared range is 1 to 2.
     */
    private Integer pcmElementNo;

    @Element("is-pcm-element-error")
    @Type("boolean")
    @Optional
    public void setPcmElementError(Boolean pcmElementError) {
        this.pcmElementError = pcmElementError;
    }

    /**
     * Returns null when the flag was never set. Unboxing it directly, as in an if condition, then
     * throws a NullPointerException.
     */
    public Boolean isPcmElementError() {
        return pcmElementError;
    }

    public ProcessorComplexInfo withPcmElementError(Boolean val) {
        pcmElementError = val;
        return this;
    }

    @Element("is-pcm-element-not-installed")
    @Type("boolean")
    @Optional
    public void setPcmElementNotInstalled(Boolean pcmElementNotInstalled) {
        this.pcmElementNotInstalled = pcmElementNotInstalled;
    }

    public Boolean isPcmElementNotInstalled() {
        return pcmElementNotInstalled;
    }

    public ProcessorComplexInfo withPcmElementNotInstalled(Boolean val) {
        pcmElementNotInstalled = val;
        return this;
    }

    @Element("pcm-element-no")
    @Type("integer")
    @Range(min = "1", max = "2")
    public void setPcmElementNo(Integer pcmElementNo) {
        this.pcmElementNo = pcmElementNo;
    }

    public Integer getPcmElementNo() {
        return pcmElementNo;
    }

    public ProcessorComplexInfo withPcmElementNo(Integer val) {
        pcmElementNo = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProcessorComplexInfo)) {
            return false;
        }
        ProcessorComplexInfo rhs = ((ProcessorComplexInfo) obj);
        // Null-safe pairwise comparison, so an unset flag equals only another unset flag, not
        // false.
        return
            new EqualsBuilder()
                .append(pcmElementError, rhs.pcmElementError)
                .append(pcmElementNotInstalled, rhs.pcmElementNotInstalled)
                .append(pcmElementNo, rhs.pcmElementNo)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With all three fields null, HashCodeBuilder yields 17·37·37·37 = 861101. Setting
        // pcmElementNo to 1 gives 861102, because that field is appended last and Integer 1 hashes
        // to 1.
        return
            new HashCodeBuilder()
                .append(pcmElementError)
                .append(pcmElementNotInstalled)
                .append(pcmElementNo)
                .toHashCode();
    }
}
