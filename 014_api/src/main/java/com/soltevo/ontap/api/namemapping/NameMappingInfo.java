/*
 * Holds one name-mapping record as five nullable fields: direction, pattern, position, replacement
 * and vserver. Each field is set through a void setter or through a with-method that returns this
 * for chaining. Annotations on the setters declare element names, types and limits, while the
 * setters themselves store values as given. equals and hashCode both use all five fields.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Name mapping information.
 */
@Typedef("name-mapping-info")
public class NameMappingInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String direction;
    private String pattern;
    /**
     * Boxed so that an unset position stays null instead of defaulting to 0, which lies outside
     * the declared 1 to 1024 range.
     */
    private Integer position;
    private String replacement;
    private String vserver;

    /*
     * Direction of the name mapping.
     */
    @Element("direction")
    @Type("name-mapping-direction")
    @Optional @Internable
    public void setDirection(String val) {
        this.direction = val;
    }

    public String getDirection() {
        return direction;
    }

    /**
     * Assigns the same field as setDirection and returns this, so a record builds in one
     * expression, e.g. new NameMappingInfo().withDirection(d).withPosition(1).
     */
    public NameMappingInfo withDirection(String val) {
        this.direction = val;
        return this;
    }

    /*
     * Pattern by which to match the user name; case-insensitive, POSIX
     * 1003.2-1992 Extended Regular Expression (ERE) syntax.
     */
    @Element("pattern")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setPattern(String val) {
        // Stored unchecked: the 1 to 256 limit lives only in the annotation, so a null or empty
        // pattern is kept as is.
        this.pattern = val;
    }

    public String getPattern() {
        return pattern;
    }

    public NameMappingInfo withPattern(String val) {
        this.pattern = val;
        return this;
    }

    /*
     * Position at which the name mapping is to be placed in the list.
     */
    @Element("position")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "1024")
    public void setPosition(Integer val) {
        this.position = val;
    }

    public Integer getPosition() {
        return position;
    }

    public NameMappingInfo withPosition(Integer val) {
        this.position = val;
        return this;
    }

    /*
     * Replacement pattern with which to replace the matched user name.
     */
    @Element("replacement")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setReplacement(String val) {
        this.replacement = val;
    }

    public String getReplacement() {
        return replacement;
    }

    public NameMappingInfo withReplacement(String val) {
        this.replacement = val;
        return this;
    }

    /*
     * Vserver containing the name mapping.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String val) {
        this.vserver = val;
    }

    public String getVserver() {
        return vserver;
    }

    public NameMappingInfo withVserver(String val) {
        this.vserver = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and admits subclasses, so a subclass with the same five values compares
        // equal.
        if(!(obj instanceof NameMappingInfo)) {
            return false;
        }
        NameMappingInfo rhs = ((NameMappingInfo) obj);
        // Each pair is compared null-safely, so two records that both leave a field null still
        // match on it; one differing field makes the result false.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(direction, rhs.direction);
        eb.append(pattern, rhs.pattern);
        eb.append(position, rhs.position);
        eb.append(replacement, rhs.replacement);
        eb.append(vserver, rhs.vserver);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same five fields in the same order as equals, so equal records get equal
        // hash codes; a field added to one method must be added to the other.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(direction);
        hcb.append(pattern);
        hcb.append(position);
        hcb.append(replacement);
        hcb.append(vserver);
        return hcb.toHashCode();
    }

}
