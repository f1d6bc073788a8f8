/*
 * Deletes a fixed set of EMS event types and their event type values. It builds one quoted,
 * comma-separated name list and reuses it in two DELETE statements.
 */
package com.soltevo.dfm.migrations.versions.version11.minor7;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class EmsEventRemoveUpgradeStep implements MigrationStep {

	private static final String SQL_EMS_EVENT_TYPE_VALUE_REMOVE = "DELETE eventtypevalue FROM eventtypevalue "
			+ "inner join eventtype on eventtypevalue.type_id = eventtype.id WHERE eventtype.name IN (%s)";

	private static final String SQL_EMS_EVENT_TYPE_REMOVE = "DELETE FROM eventtype WHERE eventtype.name IN (%s)";

	@Inject
	private JDBCTemplate jdbcTemplate;

	@Override
	@Transactional
	public void migrate() {
		// Builds the body of the IN list, for example 'a','b',...; every entry except the last
		// carries a trailing comma. StringUtils.quote wraps each name in single quotes.
		StringBuilder emsEventTypes = new StringBuilder();
		emsEventTypes.append(StringUtils.quote("aggregate.arl-netra-ca-check") + ",")
				.append(StringUtils.quote("aggregate.gb-netra-ca-check") + ",")
				.append(StringUtils.quote("node.objstore-host-resolvability") + ",")
				.append(StringUtils.quote("node.objstore-interclusterlif-status") + ",")
				.append(StringUtils.quote("aggregate.wafl-ca-latency-threshold") + ",")
				.append(StringUtils.quote("node.s3-bucket-signature-status") + ",")
				.append(StringUtils.quote("node.cloud-aws-metadataConn-status") + ",")
				.append(StringUtils.quote("node.cloud-aws-iamcreds-status") + ",")
				.append(StringUtils.quote("node.cloud-aws-iamrole-status") + ",")
				.append(StringUtils.quote("node.qos-monitor-memory-status") + ",")
				.append(StringUtils.quote("node.qos-violation-report"));

		// Values are deleted first because this delete finds them through the join on
		// eventtype.name, and once the types are gone that join would match nothing.
		jdbcTemplate.update(String.format(SQL_EMS_EVENT_TYPE_VALUE_REMOVE, emsEventTypes));
		jdbcTemplate.update(String.format(SQL_EMS_EVENT_TYPE_REMOVE, emsEventTypes));
	}
}
