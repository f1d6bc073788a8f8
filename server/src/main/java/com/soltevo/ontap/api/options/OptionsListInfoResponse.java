/*
 * Carries the single output of options-list-info, a list of OptionInfo records, which can be set
 * from a List or from varargs. The class implements APIResponse typed with OptionsListInfoRequest,
 * which pairs it with that field-less request class.
 */
package com.soltevo.ontap.api.options;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

@Api("options-list-info")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVERNOTFOUND"})
public class OptionsListInfoResponse implements APIResponse<OptionsListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

    private List<OptionInfo> options;

	@Output("options")
	@Type("option-info[]")
	public void setOptions(List<OptionInfo> options) {
		this.options = options;
	}

	public List<OptionInfo> getOptions() {
		return options;
	}

	public OptionsListInfoResponse withOptions(List<OptionInfo> options) {
		this.options = options;
		return this;
    }

    // Copies into a fresh ArrayList, unlike the List overload above, which stores the caller's
    // list by reference.
    public OptionsListInfoResponse withOptions(OptionInfo... options) {
    this.options = new ArrayList<OptionInfo>(Arrays.asList(options));
	return this;
	}

	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		} if(!(obj instanceof OptionsListInfoResponse)) {
			return false;
		}
		OptionsListInfoResponse that = (OptionsListInfoResponse)obj;
		return new EqualsBuilder().append(this.options, that.options).isEquals();
	}

	public int hashCode() {
		// The hash is 17 times 37 plus the list's hash. That gives 629 when options is null, and
		// 630 for an empty list, whose hash is 1.
		return new HashCodeBuilder().append(this.options).toHashCode();
	}
}
