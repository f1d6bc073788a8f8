/*
 * Request for the snapmirror-get-total-records call, carrying no input fields, so all instances
 * are interchangeable: equals accepts any instance and hashCode is constant.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 指定の選択基準と一致する SnapMirror 関係の数を取得します。
 *
 *
 */
@Api("snapmirror-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class SnapmirrorGetTotalRecordsRequest implements APIRequest<SnapmirrorGetTotalRecordsResponse>, Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetTotalRecordsRequest))
			return false;
		// With no fields to compare, any instance of this type, subclasses included, counts as
		// equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns its fixed starting value, which keeps
		// hashing consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
