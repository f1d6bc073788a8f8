package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A name mapping entry can be modified if its position and direction is known.
 */
@Api("name-mapping-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class NameMappingModifyRequest implements APIRequest<NameMappingModifyResponse>, Serializable {

    // Serialized form is tied to this fixed version number, so adding a field keeps old streams
    // readable only if the field may be absent.
    private static final long serialVersionUID = 1L;
    private String address;
    // Direction and position are the only fields not marked optional; together they pick the entry
    // to change, and the rest hold new values.
    private String direction;
    private String hostname;
    // Optional here, unlike in create and insert, so null leaves the pattern as it is; when set it
    // must be 1 to 256 characters long.
    private String pattern;
    private Integer position;
    // Optional here, unlike in create and insert, so null leaves the replacement as it is.
    private String replacement;

    /**
     * <p>
     * This field specifies a new value for the ip address/subnet for the name
     * mapping entry. It is applicable when direction is 'krb-unix'.
     * </p>
     *
     */
    @Input("address")
    @Type("ip-and-mask")
    @Optional
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public NameMappingModifyRequest withAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * <p>
     * Specifies the direction of the name mapping entry being
     * created/deleted/modified/queried/sorted.
     * </p>
     * Possible values are:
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
    @Input("direction")
    @Type("name-mapping-direction")
    @Internable
    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }

    public NameMappingModifyRequest withDirection(String direction) {
        this.direction = direction;
        return this;
    }

    /**
     * <p>
     * This field specifies a new value for the Kerberos 5 realm for the name
     * mapping entry. It is applicable when direction is 'krb-unix'.
     * </p>
     *
     */
    @Input("hostname")
    @Type("string")
    @Optional
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getHostname() {
        return hostname;
    }

    public NameMappingModifyRequest withHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    /**
     * <p>
     * This field specifies a new value for the regular expression to be used in
     * making a match decision; for example, a windows user name, or a kerberos
     * user name. Use single quotes to have 'no interpolation' in perl syntax.
     * </p>
     * 
     * <p>
     * Examples of valid name patterns are 'ENTERPRISE\\Administrator',
     * '[tT][eE][sS][tT][eE][rR]\\.sales. [a-zA-Z]+@[aA][cC][mM][eE]\\.[eE][
     * dD][uU]'.
     * </p>
     *
     */
    @Input("pattern")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    public NameMappingModifyRequest withPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * <p>
     * Specifies the index number of the name mapping entry. This field should
     * be set for the entry to be modified.
     * </p>
     *
     */
    @Input("position")
    @Type("integer")
    @Range(min = "1", max = "2147483647")
    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public NameMappingModifyRequest withPosition(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * <p>
     * This field specifies a new value for the replacement pattern to be used
     * in changing the matched string. Use single quotes to have 'no
     * interpolation' in perl syntax.
     * </p>
     * 
     * <p>
     * Examples of valid name patterns are 'ENTERPRISE\\guest', 'guest\\1',
     * '\\L\\1' and '\\L&'.
     * </p>
     *
     */
    @Input("replacement")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public String getReplacement() {
        return replacement;
    }

    public NameMappingModifyRequest withReplacement(String replacement) {
        this.replacement = replacement;
        return this;
    }

    // Compares all six fields; two modifies of the same entry with different new values are not
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Subclasses pass this check too, so equality is decided by these fields alone, not by the
        // exact runtime class.
        if ((obj instanceof NameMappingModifyRequest) == false) {
            return false;
        }
        NameMappingModifyRequest rhs = ((NameMappingModifyRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(address, rhs.address);
        equalsBuilder.append(direction, rhs.direction);
        equalsBuilder.append(hostname, rhs.hostname);
        equalsBuilder.append(pattern, rhs.pattern);
        equalsBuilder.append(position, rhs.position);
        equalsBuilder.append(replacement, rhs.replacement);
        return equalsBuilder.isEquals();
    }

    // Uses the same six fields as equals, so equal requests always hash alike.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(address);
        hashCodeBuilder.append(direction);
        hashCodeBuilder.append(hostname);
        hashCodeBuilder.append(pattern);
        hashCodeBuilder.append(position);
        hashCodeBuilder.append(replacement);
        return hashCodeBuilder.toHashCode();
    }

}
