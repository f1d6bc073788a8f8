/*
 * Persists maintenance windows with their resource mappings and keeps the scheduler's tasks in
 * step with them. Creation stores the window, then the mapping, and schedules tasks only once both
 * exist. Update sets new times on each mapped window, reschedules that mapping's tasks, then
 * writes the same times through the window entity manager. Deletion clears every mapping's tasks
 * before deleting the window. Reading turns active or scheduled mappings into DTOs keyed by
 * resource id. Each public method is @Transactional, so the entity changes made in one call share
 * a single transaction.
 */
package com.soltevo.dfm.impl.maintenancewindow.service;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindow;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindowEntityManager;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindowObjectMapping;
import com.soltevo.dfm.entity.platform.maintenancewindow.MaintenanceWindowObjectMappingEntityManager;
import com.soltevo.dfm.impl.maintenancewindow.dto.MaintenanceWindowDto;
import com.soltevo.dfm.impl.maintenancewindow.scheduler.MaintenanceWindowScheduler;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of {@link MaintenanceWindowService}
 */
@Service
public class MaintenanceWindowServiceImpl implements MaintenanceWindowService {

	private static final SystemLogger LOG = SystemLogger.getLogger(MaintenanceWindowServiceImpl.class);

	@Inject
	private MaintenanceWindowEntityManager windowEntityManager;

	@Inject
	private MaintenanceWindowObjectMappingEntityManager mappingEntityManager;

	@Inject
	private MaintenanceWindowScheduler mwScheduler;

	/**
	 * {@inheritDoc}
	 * <p>
	 * It stores window details and associated resource in tables for persistence. After that, it schedules the window tasks.
	 */
	@Override
	@Transactional
	public MaintenanceWindowDto createMaintenanceWindowObjectMapping(final long resourceId, final String resourceType,
			final MaintenanceWindowDto windowDto) {
		// If no window is created, nothing else happens: no id is set, no mapping or tasks are
		// made, and the caller's DTO comes back unchanged.
		MaintenanceWindow windowEntity = windowEntityManager.createMaintenanceWindow(windowDto.getStartTime(), windowDto.getEndTime());
		MaintenanceWindowObjectMapping mwMappingEntity = null;
		if (windowEntity != null) {

			// The same DTO is returned to the caller, so copying the generated object id into it
			// is how the caller learns the new window's id.
			windowDto.setId(windowEntity.getObjectId());

			mwMappingEntity = mappingEntityManager.createMaintenanceWindowObjectMapping(windowEntity, resourceId, resourceType);
		}
		// Tasks are scheduled only when both the window and its mapping were created. The DTO is
		// returned in every case, with or without an id.
		if (mwMappingEntity != null) {
			// scheduling maintenance window tasks
			mwScheduler.scheduleMaintenanceWindowTasks(mwMappingEntity);
		}
		return windowDto;
	}

	@Override
	@Transactional
	public void updateMaintenanceWindowObjectMapping(final MaintenanceWindowDto windowDto) {

		// Mappings are looked up by the DTO's id, so the DTO must carry an existing window id. If
		// there are no mappings, nothing is rescheduled, but the window times are still written
		// below.
		List<MaintenanceWindowObjectMapping> mappings = mappingEntityManager.findMaintenanceWindowMappingsByMwId(windowDto
				.getId());

		mappings.forEach(mapping -> {
			// updating maintenance window time details
				mapping.getMaintenanceWindow().setStartTime(windowDto.getStartTime());
				// Both times are set on the mapping's window before the scheduler call, so the
				// rescheduled tasks read the new start and end.
				mapping.getMaintenanceWindow().setEndTime(windowDto.getEndTime());

				// reschedule maintenance window tasks
				mwScheduler.updateMaintenanceWindowTasks(mapping);
			});

		windowEntityManager.updateMaintenanceWindow(windowDto.getId(), windowDto.getStartTime(), windowDto.getEndTime());

	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * It clears all scheduled tasks of the window's mappings and deletes the window from the DB.
	 */
	@Override
	@Transactional
	public boolean deleteMaintenanceWindowObjectMapping(final long maintenanceWindowId) {
		LOG.info("Deleting maintenance window object mapping started for id %s", maintenanceWindowId);

		MaintenanceWindow window = windowEntityManager.findMaintenanceWindowById(maintenanceWindowId);

		// A missing window returns false before any mapping lookup, so no scheduled tasks are
		// touched.
		if (window == null) {
			LOG.debug("Maintenance window not found in the DB for id %s.", maintenanceWindowId);
			return false;
		}

		// finding all the associated mappings
		List<MaintenanceWindowObjectMapping> mappings = mappingEntityManager.findMaintenanceWindowMappingsByMwId(
				maintenanceWindowId);

		// deleting the scheduled tasks
		mappings.forEach(mapping -> mwScheduler.deleteMaintenanceWindowTasks(mapping));

		// By this point the tasks of every mapping are gone. The boolean result is whatever the
		// entity manager reports for the window delete.
		LOG.info("Deleting maintenance window object mapping ended for id %s", maintenanceWindowId);
		// Deleting maintenance window
		return windowEntityManager.deleteMaintenanceWindowById(maintenanceWindowId);
	}

	@Override
	@Transactional
	public Map<Long, MaintenanceWindowDto> getMaintenanceWindowObjectMap() {

		List<MaintenanceWindowObjectMapping> mappingEntities = mappingEntityManager.findAllActiveOrScheduleMaintenanceWindows();

		// map containing resourceId and corresponding MaintenanceWindowDto
		Map<Long, MaintenanceWindowDto> windowDtoMapByResourceId = new HashMap<Long, MaintenanceWindowDto>();
		// for each mappings, preparing MaintenanceWindowDto
		for (MaintenanceWindowObjectMapping mapping : mappingEntities) {
			// Only the id, start time and end time are copied into the DTO.
			MaintenanceWindowDto windowDto = new MaintenanceWindowDto();
			MaintenanceWindow windowEntity = mapping.getMaintenanceWindow();

			windowDto.setId(windowEntity.getObjectId());
			windowDto.setStartTime(windowEntity.getStartTime());
			windowDto.setEndTime(windowEntity.getEndTime());

			// Entries are keyed by resource id, so if one resource has several active or scheduled
			// mappings, the one iterated last replaces the earlier ones.
			windowDtoMapByResourceId.put(mapping.getResourceId(), windowDto);
		}

		return windowDtoMapByResourceId;
	}
}
