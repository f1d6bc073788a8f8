/*
 * Exposes the Ethernet logical interface live list as a request-scoped service:
 * LiveListServiceImpl does the list handling, and getLiveListDao hands it the injected Hibernate
 * DAO, which supplies the sorting and filtering rules.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.EthernetLogicalInterfaceLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class EthernetLogicalInterfaceLiveListServiceImpl extends LiveListServiceImpl<EthernetLogicalInterfaceSummaryDto>
        implements EthernetLogicalInterfaceLiveListService {

    @Inject
    private EthernetLogicalInterfaceHibernateLiveListDao hibernateLiveListDao;

    @Override
    protected LiveListDao<EthernetLogicalInterfaceSummaryDto> getLiveListDao() {
        return hibernateLiveListDao;
    }
}
