/*
 * Fixes BaseHibernateLiveListDao's id type to String and binds it to the string-id LiveListDao
 * contract, adding no behavior.
 */
package com.soltevo.dfm.webui.server;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.model.stringid.LiveListDao;

public abstract class StringIdHibernateLiveListDao<D, S extends HasUniqueId> extends BaseHibernateLiveListDao<String, D, S>
        implements LiveListDao<S> {}
