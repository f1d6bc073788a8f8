/*
 * Maps one export rule row, read under the ER alias, into an ExportRule. The rule carries its
 * export policy id, rule index, client match, access protocol, read-only and read-write rules,
 * anonymous user id and superuser security, each copied straight from its column.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.ExportRule;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ExportRuleRowMapper implements RowMapper<ExportRule> {

    public static final String EXPORT_POLICY_ID = "ER.EXPORTPOLICYID";
    public static final String RULE_INDEX = "ER.RULEINDEX";
    public static final String CLIENT_MATCH = "ER.CLIENTMATCH";
    public static final String ACCESS_PROTOCOL = "ER.ACCESSPROTOCOL";
    public static final String RO_RULE = "ER.RORULE";
    public static final String RW_RULE = "ER.RWRULE";
    public static final String ANONYMOUS_USER = "ER.ANONYMOUSUSERID";
    public static final String SUPER_USER = "ER.SUPERUSERSECURITY";

    @Override
    public ExportRule mapRow(final ResultSet rs, final int rowNum) throws SQLException {

        ExportRule exportrule = new ExportRule();
        // getLong turns a NULL policy id or rule index into 0, while the string columns keep NULL
        // as null.
        exportrule.setExportPolicyId(rs.getLong(EXPORT_POLICY_ID));
        exportrule.setClients(rs.getString(CLIENT_MATCH));
        exportrule.setIndex(rs.getLong(RULE_INDEX));
        exportrule.setProtocols(rs.getString(ACCESS_PROTOCOL));
        exportrule.setRoRule(rs.getString(RO_RULE));
        exportrule.setRwRule(rs.getString(RW_RULE));
        exportrule.setSuperuser(rs.getString(SUPER_USER));
        // The anonymous user id column is read as a string, not as a number.
        exportrule.setAnonymousUser(rs.getString(ANONYMOUS_USER));
        return exportrule;
    }
}
