/*
 * Holds the reply of the lun-lba-is-hole-range-query call as one optional list of hole-range
 * records. The class annotations give the call name, its families, an unsupported status and three
 * possible error codes, and the setter's annotations name the output element holes and its array
 * type. A caller fills the list through setHoles or one of the two fluent withHoles overloads, and
 * reads it back through getHoles. Equality and hashing depend only on that list.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-lba-hole-range-query")
@Family({"ontap-c","ontap-vserver", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFLI_LUN_IN_IMPORT","EINVALIDINPUTERROR","EVOLUMEBUSY"})
public class LunLbaHoleRangeQueryResponse implements APIResponse<LunLbaHoleRangeQueryRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Null until set. It keeps the exact list passed to setHoles or to the list-taking withHoles,
	// so later changes to that list show through this field.
	private List<LbaHoleRangeInfo> holes;

	/**
     * Set holes
     */
    @Output("holes")
    @Type("lba-hole-range-info[]")
    @Optional
    public void setHoles(List<LbaHoleRangeInfo> holes) {
        this.holes = holes;
    }

    /**
    * Get holes
    */
    public List<LbaHoleRangeInfo> getHoles() {
        return this.holes;
    }

    /**
    * Add holes to this object
    * @return LunLbaHoleRangeQueryResponse
    */
    public LunLbaHoleRangeQueryResponse withHoles(List<LbaHoleRangeInfo> holes) {
        this.holes = holes;
        return this;
    }

    /**
    * Add holes to this object
    * @return LunLbaHoleRangeQueryResponse
    */
    public LunLbaHoleRangeQueryResponse withHoles(LbaHoleRangeInfo ... holes) {
        // Copies the varargs into a new ArrayList because Arrays.asList gives a fixed-size view
        // backed by the array. The copy can grow, and later writes to the passed array do not
        // reach it. Calling withHoles() with no arguments gives an empty list, not null.
        this.holes = new ArrayList<LbaHoleRangeInfo>(Arrays.asList(holes));
        return this;
    }
	
	@Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof LunLbaHoleRangeQueryResponse)) {
            return false;
        }
        LunLbaHoleRangeQueryResponse that = (LunLbaHoleRangeQueryResponse) obj;
        // EqualsBuilder compares the lists with List.equals, so the same records in a different
        // order are unequal. Two null lists count as equal, and null against an empty list does
        // not.
        return new EqualsBuilder()
            .append(this.holes, that.holes)
            .isEquals();
    }
	
	@Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.holes)
            .toHashCode();
    }

}
