/*
 * Specializes the disabled-action provider for selected objects whose unique ids are Strings
 * rather than Longs.
 */
package com.soltevo.nwf.shared.action.stringid;

import com.soltevo.nwf.shared.action.BaseDisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

public interface DisabledActionIdsProvider<T extends HasUniqueId> extends BaseDisabledActionIdsProvider<String, T>
{}
