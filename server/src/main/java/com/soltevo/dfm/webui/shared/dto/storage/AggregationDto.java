/*
 * Memberless marker interface; implementers become GWT IsSerializable types.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;

public interface AggregationDto extends IsSerializable {
}
