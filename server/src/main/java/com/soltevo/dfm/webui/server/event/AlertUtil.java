/*
 * Fills an AlertDto with the resource objects linked to its Alert. The objects are loaded through
 * AlertEntityManager, and the Dozer mapper turns each one into an AlertResourceObjectDto.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Function;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.dozer.Mapper;

@Named
@RequestScoped
public class AlertUtil {

    @Inject
    private AlertEntityManager alertEntityManager;

    @Inject
    private Mapper mapper;
    
    /**
     * Replaces whatever set the DTO held. The HashSet merges mapped DTOs that are equal under
     * AlertResourceObjectDto's equals and hashCode, so the DTO count can be lower than the number
     * of resource objects.
     */
    public void updateAlertsWithResourceObjects(Alert alert, AlertDto alertDto) {
        Collection<AlertResourceObject> resourceObjects = alertEntityManager.getResourceObjects(alert);
        Set<AlertResourceObjectDto> alertResourceObjectDtos = Sets.newHashSet();
        CollectionUtils.transform(resourceObjects, alertResourceObjectDtos, new Function<AlertResourceObject, AlertResourceObjectDto>() {

            @Override
            public AlertResourceObjectDto apply(AlertResourceObject alertResourceObject) {
                return mapper.map(alertResourceObject, AlertResourceObjectDto.class);
            }
        });
        alertDto.setAlertResourceObjects(alertResourceObjectDtos);
    }
}
