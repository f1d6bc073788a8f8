/*
 * Maps a VolumeMoveHistory to its DTO with the Dozer mapper after probing each aggregate
 * reference. A reference that throws when its object id is read is set to null by reflection
 * first, so the mapper only sees null there.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeMoveHistory;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.lang.reflect.Field;

import org.dozer.Mapper;
import org.springframework.util.ReflectionUtils;

/**
 * Maps volume move history to DTOs, clearing source or destination aggregate references
 * that cannot be loaded before mapping.
 */
@Named
@RequestScoped
public class VolumeMoveHistoryUtil {

    @Inject
    private Mapper mapper;

    public VolumeMoveHistoryDto safelyMapVolumeMoveHistoryToDto(VolumeMoveHistory volumeMoveHistory) {

        // Reading getObjectId forces the reference to resolve. Any exception sends the field to
        // the clearing step, including the NullPointerException from an aggregate that is already
        // null. Both probes must run before mapper.map.
        try {
            volumeMoveHistory.getSourceAggregate().getObjectId();
        } catch (Exception e) {
            setAggregateWithNullIfUnavailable(volumeMoveHistory, "sourceAggregate");
        }

        try {
            volumeMoveHistory.getDestinationAggregate().getObjectId();
        } catch (Exception e) {
            setAggregateWithNullIfUnavailable(volumeMoveHistory, "destinationAggregate");
        }

        return mapper.map(volumeMoveHistory, VolumeMoveHistoryDto.class);
    }

    private void setAggregateWithNullIfUnavailable(VolumeMoveHistory volumeMoveHistory,
          String sourceOrDestinationAggr) {
        // findField with a null type matches by name alone; if no such field exists, nothing is
        // cleared. Setting the field directly bypasses any setter on the entity.
        Field field = ReflectionUtils.findField(VolumeMoveHistory.class, sourceOrDestinationAggr, null);

        if (field != null) {
            ReflectionUtils.makeAccessible(field);
            ReflectionUtils.setField(field, volumeMoveHistory, null);
        }

    }

}
