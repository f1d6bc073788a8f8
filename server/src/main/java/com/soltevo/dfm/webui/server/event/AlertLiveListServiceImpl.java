/*
 * Request-scoped CDI bean that serves the live list of AlertDto rows. All list behaviour is
 * inherited from LiveListServiceImpl, and the getLiveListDao override gives that inherited logic
 * the injected AlertLiveListDao.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.service.event.AlertLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class AlertLiveListServiceImpl extends LiveListServiceImpl<AlertDto> implements
                                            AlertLiveListService {

    @Inject
    private AlertLiveListDao liveListDao;

    @Override
    public AlertLiveListDao getLiveListDao() {
        return liveListDao;
    }

}
