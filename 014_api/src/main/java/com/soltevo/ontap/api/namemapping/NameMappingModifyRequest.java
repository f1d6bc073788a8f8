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

/*
 * Modify a name mapping entry at the specified position for a given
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
@Api("name-mapping-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameMappingModifyRequest implements APIRequest<NameMappingModifyResponse>, Serializable {

    // Bump this if the serialized field set changes, since instances with the old layout would
    // then fail to deserialize.
    private static final long serialVersionUID = 1L;

    private String direction;
    private String pattern;
    // Position here names the existing entry to change, not a new place for it, and it is
    // required, within 1 through 1024.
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
        this.direction = val;
    }

    public String getDirection() {
        return direction;
    }

    public NameMappingModifyRequest withDirection(String val) {
        this.direction = val;
        return this;
    }

    /*
     * Pattern by which to match the user name; case-insensitive, POSIX
     * 1003.2-1992 Extended Regular Expression (ERE) syntax.
     */
    @Input("pattern")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setPattern(String val) {
        // Optional in modify, unlike insert: leaving it null is meant to keep the current pattern.
        this.pattern = val;
    }

    public String getPattern() {
        return pattern;
    }

    public NameMappingModifyRequest withPattern(String val) {
        this.pattern = val;
        return this;
    }

    /*
     * Current position of the name-mapping entry.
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

    public NameMappingModifyRequest withPosition(Integer val) {
        this.position = val;
        return this;
    }

    /*
     * Replacement pattern with which to replace the matched user name.
     */
    @Input("replacement")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setReplacement(String val) {
        // Optional as well, so a modify can change only the pattern, only the replacement, or
        // both.
        this.replacement = val;
    }

    public String getReplacement() {
        return replacement;
    }

    public NameMappingModifyRequest withReplacement(String val) {
        this.replacement = val;
        return this;
    }

    // Compares all four fields, with nulls equal to nulls, so requests that leave the same fields
    // unset are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameMappingModifyRequest)) {
            return false;
        }
        NameMappingModifyRequest rhs = ((NameMappingModifyRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(direction, rhs.direction);
        eb.append(pattern, rhs.pattern);
        eb.append(position, rhs.position);
        eb.append(replacement, rhs.replacement);
        return eb.isEquals();
    }

    // Must append the same fields that equals compares, so that equal requests hash alike.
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
