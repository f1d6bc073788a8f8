/*
 * Base for grid row models: keeps the source DTO, typed by T, in the property map under the "dto"
 * key.
 */
package com.soltevo.dfm.webui.client.relationship.setup.model;

import com.extjs.gxt.ui.client.data.BaseModel;
import com.soltevo.dfm.webui.shared.dto.protection.WfaNamedObject;

public abstract class BaseGridModel<T extends WfaNamedObject> extends BaseModel {

	protected static final String DTO = "dto";

	public final T getDto() {
		return get(DTO);
	}

	public final void setDto(T dto) {
		set(DTO, dto);
	}
}
