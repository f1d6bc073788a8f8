/*
 * Stands for the result of export-rule-set-index and holds no fields, so any two instances are
 * equal and share one hash code. It links back to ExportRuleSetIndexRequest through APIResponse.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("export-rule-set-index")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class ExportRuleSetIndexResponse implements APIResponse<ExportRuleSetIndexRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		return obj instanceof ExportRuleSetIndexResponse;
	}

	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its default start value of 17 for every
		// instance.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}

}
