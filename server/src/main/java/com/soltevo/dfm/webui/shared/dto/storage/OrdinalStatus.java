/*
 * Status levels whose value is their ordinal, NORMAL 0 through NOT_APPLICABLE 3, so reordering
 * constants changes values.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.entity.platform.util.PersistedAsOrdinal;
import com.soltevo.dfm.webui.shared.util.DtoEnum;

@PersistedAsOrdinal
public enum OrdinalStatus implements DtoEnum<Integer> {
	NORMAL, WARNING, ERROR, NOT_APPLICABLE;

	@Override
	public Integer getValue() {
		return ordinal();
	}
}
