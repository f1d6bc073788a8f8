/*
 * Turns rows of an Active Directory query into ActiveDirectory objects. mapRow serves Spring's
 * RowMapper contract, and the static convertResultSetToObject serves callers that walk a ResultSet
 * themselves. Both read the same eight base columns by label. The static path also reads the SVM
 * name and uuid, so it needs a query that returns those columns. Neither method moves the cursor;
 * each reads the row the ResultSet is already on.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.ActiveDirectory;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * RowMapper for Active Directory object
 *
 */
public class ActiveDirectoryRowMapper implements RowMapper<ActiveDirectory> {

    /**
     * Labels are looked up by name, so column order in the select does not matter; the SVM- and
     * AD-qualified labels must appear in the result set exactly as written.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_PASSWORD = "password";
    public static final String COLUMN_DOMAIN = "domain";
    public static final String COLUMN_DNS = "dns";
    public static final String COLUMN_SVM_KEY = "svm_key";
    public static final String COLUMN_TENANT_ID = "tenant_id";
    public static final String COLUMN_SVM_NAME = "SVM.name";
    public static final String COLUMN_SVM_UUID = "SVM.uuid";
    public static final String COLUMN_AD_UUID = "AD.uuid";

    @Override
    public ActiveDirectory mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getLong returns 0 for an SQL NULL, so a missing id or tenant_id becomes 0 rather than
        // null; the string columns come back as null instead.
        long id = rs.getLong(COLUMN_ID);
        String uuid = rs.getString(COLUMN_UUID);
        String username = rs.getString(COLUMN_USERNAME);
        String password = rs.getString(COLUMN_PASSWORD);
        String domain = rs.getString(COLUMN_DOMAIN);
        String dns = rs.getString(COLUMN_DNS);
        String svmKey = rs.getString(COLUMN_SVM_KEY);
        long tenantId = rs.getLong(COLUMN_TENANT_ID);

        // This is the eight-argument constructor, so on this path the object carries no SVM name
        // or uuid.
        return new ActiveDirectory(id,
                                                              uuid,
                                                              username,
                                                              password,
                                                              domain,
                                                              dns,
                                                              svmKey,
                                                              tenantId);
    }

    /**
     * Same mapping as mapRow plus the two SVM columns. A label the result set lacks makes the JDBC
     * getter throw SQLException, so use mapRow for queries without them.
     */
    public static ActiveDirectory convertResultSetToObject(ResultSet rs) throws SQLException {
        long id = rs.getLong(COLUMN_ID);
        String uuid = rs.getString(COLUMN_UUID);
        String username = rs.getString(COLUMN_USERNAME);
        String password = rs.getString(COLUMN_PASSWORD);
        String domain = rs.getString(COLUMN_DOMAIN);
        String dns = rs.getString(COLUMN_DNS);
        String svmKey = rs.getString(COLUMN_SVM_KEY);
        long tenantId = rs.getLong(COLUMN_TENANT_ID);
        String svmName = rs.getString(COLUMN_SVM_NAME);
        String svmUuid = rs.getString(COLUMN_SVM_UUID);

        // svmUuid is passed before svmName; both are Strings, so swapping them would still compile
        // and silently exchange the values.
        return new ActiveDirectory(id,
                                                              uuid,
                                                              username,
                                                              password,
                                                              domain,
                                                              dns,
                                                              svmKey,
                                                              tenantId,
                                                              svmUuid,
                                                              svmName);
    }
}
