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
 * <p>
 * This API inserts a name mapping entry.
 * </p>
 * 
 */
@Api("name-mapping-insert")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class NameMappingInsertRequest implements APIRequest<NameMappingInsertResponse>, Serializable {

    // Serialized form is tied to this fixed version number, so adding a field keeps old streams
    // readable only if the field may be absent.
    private static final long serialVersionUID = 1L;
    // The fields match the create request except that there is no return-record flag.
    private String address;
    private String direction;
    private String hostname;
    private String pattern;
    // Required for insert, unlike an append-style create, since it names the slot where the new
    // entry goes; the range is 1 through Integer.MAX_VALUE.
    private Integer position;
    private String replacement;

    /**
     * <p>
     * This field specifies the ip address/subnet for the name mapping entry. It
     * is applicable when direction is 'krb-unix'.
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

    public NameMappingInsertRequest withAddress(String address) {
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

    public NameMappingInsertRequest withDirection(String direction) {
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
    @Input("hostname")
    @Type("string")
    @Optional
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getHostname() {
        return hostname;
    }

    public NameMappingInsertRequest withHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    /**
     * <p>
     * This field specifies a regular expression to be used in making a match
     * decision; for example, a windows user name, or a kerberos user name. Use
     * single quotes to have 'no interpolation' in perl syntax.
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
    @Range(min = "1", max = "256")
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    public NameMappingInsertRequest withPattern(String pattern) {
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
    @Input("position")
    @Type("integer")
    @Range(min = "1", max = "2147483647")
    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public NameMappingInsertRequest withPosition(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * <p>
     * This field specifies the replacement pattern to be used in changing the
     * matched string. Use single quotes to have 'no interpolation' in perl
     * syntax.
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
    @Range(min = "1", max = "256")
    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public String getReplacement() {
        return replacement;
    }

    public NameMappingInsertRequest withReplacement(String replacement) {
        this.replacement = replacement;
        return this;
    }

    // Compares all six fields; two inserts at the same position with different patterns are not
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Subclasses pass this check too, so equality is decided by these fields alone, not by the
        // exact runtime class.
        if ((obj instanceof NameMappingInsertRequest) == false) {
            return false;
        }
        NameMappingInsertRequest rhs = ((NameMappingInsertRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(address, rhs.address);
        equalsBuilder.append(direction, rhs.direction);
        equalsBuilder.append(hostname, rhs.hostname);
        equalsBuilder.append(pattern, rhs.pattern);
        equalsBuilder.append(position, rhs.position);
        equalsBuilder.append(replacement, rhs.replacement);
        return equalsBuilder.isEquals();
    }

    // Uses the same six fields as equals, so equal requests always hash alike; keep the two lists
    // in step when adding a field.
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
