/*
 * Wraps a single path string under the "conflicting-luns-list" typedef; one instance holds one
 * path, and the annotated setter, the getter and the chaining with-method all act on that field.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("conflicting-luns-list")
public class ConflictingLunsList implements Serializable {

	private static final long serialVersionUID = 1L;

	private String conflictLunPath;

	@Element("conflict-lun-path")
	@Type("string")
	public void setConflictLunPath(String conflictLunPath) {
		this.conflictLunPath = conflictLunPath;
	}

	public String getConflictLunPath() {
		return conflictLunPath;
	}

	public ConflictingLunsList withConflictLunPath(String conflictLunPath) {
		this.conflictLunPath = conflictLunPath;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ConflictingLunsList)) {
			return false;
		}
		ConflictingLunsList that = (ConflictingLunsList) obj;
		return new EqualsBuilder()
			.append(this.conflictLunPath, that.conflictLunPath)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// One field gives 17·37 plus the path's String hash, or 629 when the path is null; equals
		// matches on the same field, so two instances with the same path find each other as hash
		// keys as long as neither changes after insertion.
		return new HashCodeBuilder()
			.append(this.conflictLunPath)
			.toHashCode();
	}
}
