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
 * This API creates a name mapping entry. Positioning of the new name mapping
 * entry is determined by the value of the "position" field.
 * </p>
 * 
 */
@Api("name-mapping-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NameMappingCreateRequest implements APIRequest<NameMappingCreateResponse>, Serializable {

    /**
     * Serialized form is tied to this fixed version number, so adding or renaming a field keeps
     * old streams readable only if the new field may be absent.
     */
    private static final long serialVersionUID = 1L;
    private String address;
    private String direction;
    private String hostname;
    private String pattern;
    /**
     * Boxed so that an unset position stays null and can be told apart from a real value; the
     * declared range starts at 1, so 0 is never a valid position.
     */
    private Integer position;
    private String replacement;
    /**
     * Null means the field was not set, which is distinct from false.
     */
    private Boolean returnRecord;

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

    public NameMappingCreateRequest withAddress(String address) {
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

    public NameMappingCreateRequest withDirection(String direction) {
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

    public NameMappingCreateRequest withHostname(String hostname) {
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

    public NameMappingCreateRequest withPattern(String pattern) {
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

    public NameMappingCreateRequest withPosition(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * <p>
     * This field specifies the string used in replacement ofthe pattern. Use
     * single quotes to have 'no interpolation' in perlsyntax.
     * </p>
     * 
     * <p>
     * Examples of valid replacement patterns are 'ENTERPRISE\\guest',
     * 'guest\\1', '\\L\\1' and '\\L&'.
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

    public NameMappingCreateRequest withReplacement(String replacement) {
        this.replacement = replacement;
        return this;
    }

    /**
     * <p>
     * If set to "true", displays the name mapping entry on successful creation.
     * </p>
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    public Boolean isReturnRecord() {
        return returnRecord;
    }

    public NameMappingCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Two requests are equal only when all seven fields match; a null field equals only a null
     * field on the other side.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Subclasses pass this check too, so equality is decided by these fields alone, not by the
        // exact runtime class.
        if ((obj instanceof NameMappingCreateRequest) == false) {
            return false;
        }
        NameMappingCreateRequest rhs = ((NameMappingCreateRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(address, rhs.address);
        equalsBuilder.append(direction, rhs.direction);
        equalsBuilder.append(hostname, rhs.hostname);
        equalsBuilder.append(pattern, rhs.pattern);
        equalsBuilder.append(position, rhs.position);
        equalsBuilder.append(replacement, rhs.replacement);
        equalsBuilder.append(returnRecord, rhs.returnRecord);
        return equalsBuilder.isEquals();
    }

    /**
     * Uses the same seven fields as equals, so requests that are equal always hash alike; keep the
     * two lists in step when adding a field.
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
        hashCodeBuilder.append(returnRecord);
        return hashCodeBuilder.toHashCode();
    }

}
