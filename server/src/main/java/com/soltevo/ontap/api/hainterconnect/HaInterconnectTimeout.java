/*
 * Holds one ha-interconnect-timeout record: a node name plus four Integer timeouts, each marked
 * optional. The annotated setters tie each field to its element name, type and declared range. The
 * with-methods write the same fields and return this, so calls can be chained. Every field starts
 * null and stays null until set. equals and hashCode walk all five fields in the same order, so
 * equal records hash alike.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ha-interconnect-timeout")
public class HaInterconnectTimeout implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Integer rather than int, so an element that was never set stays null instead of reading as
     * 0.
     */
    private Integer icMviaTimeout;

    private Integer icTimeout;

    private String nodeName;

    private Integer ofwMviaTimeout;

    private Integer ofwTimeout;

    /**
     * signed integer
     * 
     * @param icMviaTimeout
     */
    @Element("ic-mvia-timeout")
    @Type("integer")
    @Optional
    @Range(min = "1000", max = "34000")
    public void setIcMviaTimeout(Integer icMviaTimeout) {
        // The 1000 to 34000 range is declared in the annotation only; this assignment keeps any
        // Integer, so 500 or null is stored as given.
        this.icMviaTimeout = icMviaTimeout;
    }

    /**
     * signed integer
     * 
     */
    public Integer getIcMviaTimeout() {
        return this.icMviaTimeout;
    }

    /**
     * signed integer
     * 
     * @param icMviaTimeout
     */
    public HaInterconnectTimeout withIcMviaTimeout(Integer icMviaTimeout) {
        // Has no annotations; it writes the same field as setIcMviaTimeout and returns this, so
        // several with-calls can be chained on one new instance.
        this.icMviaTimeout = icMviaTimeout;
        return this;
    }

    /**
     * signed integer
     * 
     * @param icTimeout
     */
    @Element("ic-timeout")
    @Type("integer")
    @Optional
    @Range(min = "1000", max = "4000")
    public void setIcTimeout(Integer icTimeout) {
        // The declared ceiling here is 4000, not the 34000 of the mvia timeouts, so 5000 fits
        // ic-mvia-timeout but falls outside this range.
        this.icTimeout = icTimeout;
    }

    /**
     * signed integer
     * 
     */
    public Integer getIcTimeout() {
        return this.icTimeout;
    }

    /**
     * signed integer
     * 
     * @param icTimeout
     */
    public HaInterconnectTimeout withIcTimeout(Integer icTimeout) {
        this.icTimeout = icTimeout;
        return this;
    }

    /**
     * Node name
     * 
     * @param nodeName
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        // Typed as node-name rather than plain string in the annotation, while the Java field is
        // an ordinary String with no format check.
        this.nodeName = nodeName;
    }

    /**
     * Node name
     * 
     */
    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Node name
     * 
     * @param nodeName
     */
    public HaInterconnectTimeout withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * signed integer
     * 
     * @param ofwMviaTimeout
     */
    @Element("ofw-mvia-timeout")
    @Type("integer")
    @Optional
    @Range(min = "1000", max = "34000")
    public void setOfwMviaTimeout(Integer ofwMviaTimeout) {
        this.ofwMviaTimeout = ofwMviaTimeout;
    }

    /**
     * signed integer
     * 
     */
    public Integer getOfwMviaTimeout() {
        return this.ofwMviaTimeout;
    }

    /**
     * signed integer
     * 
     * @param ofwMviaTimeout
     */
    public HaInterconnectTimeout withOfwMviaTimeout(Integer ofwMviaTimeout) {
        this.ofwMviaTimeout = ofwMviaTimeout;
        return this;
    }

    /**
     * signed integer
     * 
     * @param ofwTimeout
     */
    @Element("ofw-timeout")
    @Type("integer")
    @Optional
    @Range(min = "1000", max = "4000")
    public void setOfwTimeout(Integer ofwTimeout) {
        // Declared with the same 1000 to 4000 range as ic-timeout.
        this.ofwTimeout = ofwTimeout;
    }

    /**
     * signed integer
     * 
     */
    public Integer getOfwTimeout() {
        return this.ofwTimeout;
    }

    /**
     * signed integer
     * 
     * @param ofwTimeout
     */
    public HaInterconnectTimeout withOfwTimeout(Integer ofwTimeout) {
        this.ofwTimeout = ofwTimeout;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an object always equals itself without comparing fields.
        if (obj == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(obj instanceof HaInterconnectTimeout)) { return false; }
        HaInterconnectTimeout that = ((HaInterconnectTimeout) obj);
        // EqualsBuilder compares each pair null-safely: two nulls count as equal, and null against
        // a value counts as unequal.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.icMviaTimeout, that.icMviaTimeout);
        eb.append(this.icTimeout, that.icTimeout);
        eb.append(this.nodeName, that.nodeName);
        eb.append(this.ofwMviaTimeout, that.ofwMviaTimeout);
        eb.append(this.ofwTimeout, that.ofwTimeout);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // The default HashCodeBuilder starts at 17 and multiplies by 37 on each append, with a
        // null adding nothing. A record with all five fields null therefore hashes to 17 × 37^5 =
        // 1178847269.
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.icMviaTimeout);
        hb.append(this.icTimeout);
        hb.append(this.nodeName);
        hb.append(this.ofwMviaTimeout);
        hb.append(this.ofwTimeout);
        return hb.toHashCode();
    }

}
