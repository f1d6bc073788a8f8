package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Create a name mapping entry at the specified position for a given
 * Vserver access protocol. The access protocol for which mapping is
 * created can be CIFS or NFS. Name mapping entries are used to map
 * user names from one type of user name space to another.  These types
 * can be UNIX or Windows.  These name mapping entries are queried at
 * the time of name mapping operations such as name-mapping-get-iter and
 * name-mapping-insert.  Name-mapping queries for a given user in an
 * access protocol can match a unique list of rules.  Once a match is
 * found the query result is sent back.  For example, if the query is to
 * find if there is a UNIX name mapped for a Windows user named 'Win2UNIX\dom1user',
 *  the name mapping list for Windows-to-UNIX rules is scanned till
 * the first pattern match.
 */
@Api("name-mapping-insert")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameMappingInsertRequest implements APIRequest<NameMappingInsertResponse>, Serializable {

    // Bump this if the serialized field set changes, since instances with the old layout would
    // then fail to deserialize.
    private static final long serialVersionUID = 1L;

    private String direction;
    private String pattern;
    // Boxed so that an unset position stays null. Unlike in the info type, the position input here
    // carries no Optional marker, so it is expected to be set, within 1 through 1024.
    private Integer position;
    private String replacement;

    /*
     * Direction of the name mapping.  The allowed direction strings are
     * win_unix for name mapping Windows user names to equivalent UNIX user
     * names or unix_win for name mapping UNIX user names to equivalent
     * Windows user names.  This is a mandatory field for the name mapping
     * API's.
     */
    @Input("direction")
    @Type("name-mapping-direction")
    @Internable
    public void setDirection(String val) {
        // Direction is an internable enumerated type rather than free text; the allowed values are
        // the two named in the comment above.
        this.direction = val;
    }

    public String getDirection() {
        return direction;
    }

    public NameMappingInsertRequest withDirection(String val) {
        this.direction = val;
        return this;
    }

    /*
     * Pattern by which to match the user name; case-insensitive, POSIX
     * 1003.2-1992 Extended Regular Expression (ERE) syntax. This is a
     * required field.
     */
    @Input("pattern")
    @Type("string")
    @Range(min = "1", max = "256")
    public void setPattern(String val) {
        // No Optional marker here, so pattern is a required input, 1 to 256 characters long.
        this.pattern = val;
    }

    public String getPattern() {
        return pattern;
    }

    public NameMappingInsertRequest withPattern(String val) {
        this.pattern = val;
        return this;
    }

    /*
     * Position at which the name mapping is to be placed in the list.
     */
    @Input("position")
    @Type("integer")
    @Range(min = "1", max = "1024")
    public void setPosition(Integer val) {
        this.position = val;
    }

    public Integer getPosition() {
        return position;
    }

    public NameMappingInsertRequest withPosition(Integer val) {
        this.position = val;
        return this;
    }

    /*
     * Replacement pattern with which to replace the matched user name.
     * This is a required field.
     */
    @Input("replacement")
    @Type("string")
    @Range(min = "1", max = "256")
    public void setReplacement(String val) {
        this.replacement = val;
    }

    public String getReplacement() {
        return replacement;
    }

    public NameMappingInsertRequest withReplacement(String val) {
        this.replacement = val;
        return this;
    }

    // The vserver is not a field of this request, so two inserts that differ only in target
    // vserver cannot be told apart by equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameMappingInsertRequest)) {
            return false;
        }
        NameMappingInsertRequest rhs = ((NameMappingInsertRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(direction, rhs.direction);
        eb.append(pattern, rhs.pattern);
        eb.append(position, rhs.position);
        eb.append(replacement, rhs.replacement);
        return eb.isEquals();
    }

    // Must append the same four fields that equals compares, so that equal requests hash alike.
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(direction);
        hcb.append(pattern);
        hcb.append(position);
        hcb.append(replacement);
        return hcb.toHashCode();
    }

}
