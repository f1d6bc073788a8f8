/*
 * Keeps alerts in step with the inventory objects they are bound to when those objects are
 * deleted. For each batch of delete records of an accepted type, it finds alerts linked to any
 * deleted object through the AlertResourceObjects table and removes those link rows. It then
 * deletes each found alert for which resourceRelatedConditionsExist returns false. Deleted alerts
 * are logged by name and the remaining ones are logged as modified.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AlertResourceObjectInventoryDeleteListener implements InventoryDeleteListener {

	/**
	 * Computed once at class load; acceptsResourceType checks membership in this set.
	 */
	private static final Set<ResourceType> ALERT_RESOURCE_OBJECTS_RESOURCE_TYPES = ResourceTypeUtils.typesAssignableTo(AlertResourceObject.class);

	private static final SystemLogger logger = SystemLogger.getLogger(AlertResourceObjectInventoryDeleteListener.class);

	@Inject
	private AlertEntityManager alertEntityManager;

	@Inject
	private Session session;

	@Override
	@Transactional
	public synchronized void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {

		List<Alert> alertsToHandle = Lists.newArrayList();
		List<String> deletedAlerts = Lists.newArrayList();

		alertsToHandle.addAll(deleteStaleAlertResourceObjectsAndReturnAlertsToHandle(resourceType, inventoryDeleteRecords));

		for (Iterator<Alert> alertIterator = alertsToHandle.iterator(); alertIterator.hasNext();) {
			Alert alert = alertIterator.next();
			if (!alertEntityManager.resourceRelatedConditionsExist(alert)) {
				deletedAlerts.add(alert.getName());
				alertEntityManager.delete(alert);
				// Removing through the iterator leaves alertsToHandle holding only the alerts that
				// were kept, which the second log message reports.
				alertIterator.remove();
			}

		}
		if (!CollectionUtils.isEmpty(deletedAlerts)) {
			logger.info(String.format(
					"The following alerts were deleted because the source object for which they were created were deleted : %s",
					deletedAlerts.toString()));
		}
		if (!CollectionUtils.isEmpty(alertsToHandle)) {
			logger.info(String.format(
					"The following alerts were modifed automatically because source object for which they were created were deleted : %s",
					alertsToHandle.toString()));
		}
	}

	/**
	 * Requires a non-empty set: with no records the builder is empty and substring(0, -2) throws
	 * StringIndexOutOfBoundsException.
	 */
	private List<Alert> deleteStaleAlertResourceObjectsAndReturnAlertsToHandle(ResourceType resourceType,
			Set<InventoryDeleteRecord> inventoryDeleteRecords) {
		StringBuilder builder = new StringBuilder();
		for (InventoryDeleteRecord deleteRecord : inventoryDeleteRecords) {
			builder.append(deleteRecord.getObjectId());
			builder.append(", ");
		}

		// Drops the trailing separator; for example, ids 5 and 9 give "5, 9, " and then "5, 9".
		String inClause = builder.substring(0, builder.length()-2);
		// Object ids are written into the SQL text while the type is bound as a parameter.
		// DISTINCT returns an alert once even when several deleted objects link to it.
		String query = "SELECT DISTINCT a.* FROM Alert a INNER JOIN AlertResourceObjects aro ON a.id = aro.alert_id WHERE (aro.resourceObject_id IN (" + inClause + ") AND aro.resourceObject_type = :sourceType)";
		List<Alert> list = session.createNativeQuery(query, Alert.class).setParameter("sourceType", resourceType.toCanonicalForm()).getResultList();
		// Link rows are deleted only when some alert matched, so a batch with no linked alerts
		// issues just the select.
		if(!CollectionUtils.isEmpty(list)) {
			deleteAlertResourceObjects(inClause, resourceType.toCanonicalForm());
		}
		return list;
	}

	private void deleteAlertResourceObjects(String inClause, String sourceType) {
		String deleteQuery = "DELETE FROM AlertResourceObjects WHERE resourceObject_id IN (" + inClause + ") AND resourceObject_type = :sourceType";
		session.createNativeMutationQuery(deleteQuery).setParameter("sourceType", sourceType).executeUpdate();
	}

	@Override
	public boolean acceptsResourceType(ResourceType resourceType) {
		return ALERT_RESOURCE_OBJECTS_RESOURCE_TYPES.contains(resourceType);
	}

	@Override
	public boolean acceptsRecordsWithDeletedAncestors() {
		// Returns true, so records are accepted even when their ancestors were deleted as well.
		return true;
	}
}
