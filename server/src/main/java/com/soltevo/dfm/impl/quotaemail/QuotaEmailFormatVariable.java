/*
 * Names the placeholders for quota email text; toString prefixes each with "$", so QUOTA_USED
 * prints as $QUOTA_USED.
 */
package com.soltevo.dfm.impl.quotaemail;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum QuotaEmailFormatVariable {
	EVENT_NAME,
	QUOTA_LIMIT,
	QUOTA_USED,
	QUOTA_USED_PERCENT,
	QUOTA_USER,
	QUOTA_TARGET;

	private static final String VARIABLE_MARKER = "$";

	@Override
	public String toString() {
		return VARIABLE_MARKER + name();
	}
}
