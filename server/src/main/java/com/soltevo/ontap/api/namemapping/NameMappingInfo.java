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

/**
 * <p>
 * Info about name-mapping
 * </p>
 * 
 */
@Typedef("name-mapping-info")
public class NameMappingInfo implements Serializable {

    /**
     * Serialized form is tied to this fixed version number, so adding a field keeps old streams
     * readable only if the field may be absent.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field here is optional, so the same type can serve as a full record, a query template,
     * or a desired-attributes mask, where only the set fields count.
     */
    private String address;
    private String direction;
    private String hostname;
    private String pattern;
    private Integer position;
    private String replacement;
    /**
     * Only this type carries vserver; the create, insert and modify requests have no such field.
     */
    private String vserver;

    /**
     * <p>
     * This field specifies the ip address/subnet for the name mapping entry. It
     * is applicable when direction is 'krb-unix'.
     * </p>
     *
     */
    @Element("address")
    @Type("ip-and-mask")
    @Optional
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public NameMappingInfo withAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * <p>
     * Specifies the direction of the name mapping entry being
     * created/deleted/modified/queried/sorted. Possible values are:
     * <ul>
     * <li>"krb-unix" - Name mappings used by NFS and CIFS for resolving
     * kerberos names to unix names,
     * <li>"win-unix" - Name mappings used for resolving windows names to unix
     * names, and
     * <li>"unix-win" - Name mappings used for resolving UNIX names to Windows
     * names.
     * </ul>
     *
     */
    @Element("direction")
    @Type("name-mapping-direction")
    @Optional
    @Internable
    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }

    public NameMappingInfo withDirection(String direction) {
        this.direction = direction;
        return this;
    }

    /**
     * <p>
     * This field specifies the Kerberos 5 realm for the name mapping entry. It
     * is applicable when direction is 'krb-unix'.
     * </p>
     *
     */
    @Element("hostname")
    @Type("string")
    @Optional
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getHostname() {
        return hostname;
    }

    public NameMappingInfo withHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    /**
     * <p>
     * This field specifies a regular expression to be used in making a match
     * decision; for example, a windows user name, or a kerberos user name. Use
     * single quotes to have 'no interpolation' in perl syntax. Examples of
     * valid name patterns are 'ENTERPRISE\\Administrator', '[tT][eE][sS][tT][
     * eE][rR]\\.sales. [a-zA-Z]+@[aA][cC][mM][eE]\\.[eE][dD][uU]'.
     * </p>
     *
     */
    @Element("pattern")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    public NameMappingInfo withPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * <p>
     * Specifies the index number of the name mapping entry. The position
     * determines the order in which the name mapping entries are applied.
     * </p>
     *
     */
    @Element("position")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2147483647")
    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public NameMappingInfo withPosition(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * <p>
     * This field specifies the string used in replacement ofthe pattern. Use
     * single quotes to have 'no interpolation' in perlsyntax. Examples of valid
     * replacement patterns are 'ENTERPRISE\\guest', 'guest\\1', '\\L\\1' and
     * '\\L&'.
     * </p>
     *
     */
    @Element("replacement")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public String getReplacement() {
        return replacement;
    }

    public NameMappingInfo withReplacement(String replacement) {
        this.replacement = replacement;
        return this;
    }

    /**
     * <p>
     * This specifies the name of the Vserver when the name mapping is owned by
     * Vserver.
     * </p>
     *
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public NameMappingInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares all seven fields, vserver included, so entries at the same position and direction
     * on different vservers are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Subclasses pass this check too, so equality is decided by these fields alone, not by the
        // exact runtime class.
        if ((obj instanceof NameMappingInfo) == false) {
            return false;
        }
        NameMappingInfo rhs = ((NameMappingInfo) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(address, rhs.address);
        equalsBuilder.append(direction, rhs.direction);
        equalsBuilder.append(hostname, rhs.hostname);
        equalsBuilder.append(pattern, rhs.pattern);
        equalsBuilder.append(position, rhs.position);
        equalsBuilder.append(replacement, rhs.replacement);
        equalsBuilder.append(vserver, rhs.vserver);
        return equalsBuilder.isEquals();
    }

    /**
     * Uses the same seven fields as equals, so equal entries always hash alike; this matters when
     * entries are kept in hash sets or used as map keys.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(address);
        hashCodeBuilder.append(direction);
        hashCodeBuilder.append(hostname);
        hashCodeBuilder.append(pattern);
        hashCodeBuilder.append(position);
        hashCodeBuilder.append(replacement);
        hashCodeBuilder.append(vserver);
        return hashCodeBuilder.toHashCode();
    }

}
