package com.soltevo.dfm.webui.server;

import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

/**
 * Base LiveListDao for domain objects identified by Long ids.
 */
public abstract class HibernateLiveListDao<D extends DomainObject, S extends DomainObjectDto> extends
        BaseHibernateLiveListDao<Long, D, S>
        implements LiveListDao<S> {

}
