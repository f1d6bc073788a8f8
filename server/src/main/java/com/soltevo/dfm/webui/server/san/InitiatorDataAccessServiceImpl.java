/*
 * Loads an initiator by id and maps it to a summary DTO, returning null when no initiator exists.
 */
package com.soltevo.dfm.webui.server.san;

import com.soltevo.dfm.entity.inventory.ontap.san.Initiator;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;
import com.soltevo.dfm.webui.shared.dto.san.InitiatorSummaryDto;
import com.soltevo.dfm.webui.shared.service.san.InitiatorDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class InitiatorDataAccessServiceImpl implements InitiatorDataAccessService {

  @Inject
  private SANEntityManager sanEntityManager;

  @Inject
  private Mapper mapper;

  @Override
  @Transactional(readOnly = true)
  public InitiatorSummaryDto loadSummary(Long objectId) {
    Initiator inititator = sanEntityManager.findInitiatorById(objectId);
    if (inititator == null) {
      return null;
    }
    InitiatorSummaryDto initiatorSummaryDto = mapper.map(inititator, InitiatorSummaryDto.class);
    // The name is set explicitly after mapping, so it replaces whatever the mapper put in this
    // field.
    initiatorSummaryDto.setInitiatorName(inititator.getName());
    return initiatorSummaryDto;
  }
}
