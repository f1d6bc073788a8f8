/*
 * Marks ScriptDto for GXT bean model generation, so GXT stores and widgets can read its
 * properties.
 */
package com.soltevo.dfm.webui.client.alerts.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;

@BeanModelMarker.BEAN(ScriptDto.class)
public interface ScriptDtoBeanModel extends BeanModelMarker {
}
