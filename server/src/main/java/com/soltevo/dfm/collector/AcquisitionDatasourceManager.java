/*
 * Reads acquisition data source rows and their settings straight from the acquisition and
 * sanscreen schemas over JDBC, and also reads and writes the mutual TLS status column.
 * findDatasource and findAllDatasources map ds rows into DataSourceNew objects with details left
 * null. fillDataSourceWithAttrs then builds each object's Properties in three layers: the
 * max-ignore-dynamic hours value, type-level attribute defaults, and per-data-source attributes,
 * decrypting the password attribute along the way. The @Value fields supply the property keys and
 * fallbacks that this layering uses. Every method runs in a Spring transaction, read-only except
 * for the status update.
 */
package com.soltevo.dfm.collector;

import com.soltevo.acquisition.acquisitionserverside.interfaces.impl.AcquisitionServerUtil;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.onaro.sanscreen.acquisition.sessions.AcquisitionUnitException;
import com.onaro.sanscreen.server.dataobject.acquisition.AcqAttribute;
import com.onaro.sanscreen.server.dataobject.acquisition.DataSourceNew;
import com.onaro.sanscreen.server.dataobject.acquisition.DsTypeAttribute;
import com.onaro.sanscreen.server.dataobject.acquisition.MutualTLSStatusEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Manager for Acquisition Server's Datasource object/entities.
 */
@Named
@RequestScoped
public class AcquisitionDatasourceManager {
    private static final SystemLogger logger = SystemLogger.getLogger(AcquisitionDatasourceManager.class);

    /**
     * If the netappfoundation.password key is not configured, Spring uses the text after the
     * colon. This is the attribute name that is compared, ignoring case, with each ds attribute
     * name to find the one to decrypt.
     */
    @Value("${netappfoundation.password:netappfoundation.password}")
    private String ociePasswordColumnName;

    /**
     * This value is written to the system property named by onaroHomeProperty, but only when that
     * property is unset at decryption time.
     */
    @Value("${onaro.home.path:./deploy/essentials/}")
    private String onaroHomePath;

    /**
     * The hours value used when the MAX_IGNORE_DYNAMIC_FOR_HOURS param row is absent or
     * unreadable; it is kept as text because it goes straight into Properties.
     */
    @Value("${max.ignore.dynamic.hours.default:6}")
    private String maxIgnoreDynamicHours;

    /**
     * This is not an hours value but the Properties key under which the resolved hours are stored
     * on every data source.
     */
    @Value("${foundation.max.ignore.dynamic.for.hours:foundation.max.ignore.dynamic.for.hours}")
    private String foundationMaxIgnoreDynamicForHours;

    /**
     * The name of the system property that is checked, and defaulted if unset, before the cipher
     * facade decrypts a password.
     */
    @Value("${onaro.home.property:onaro.home}")
    private String onaroHomeProperty;

    @Inject
    private JdbcTemplate jdbcTemplate;

    /**
     * Finds a datasource row by id and fills in its attributes.
     *
     * @param id The datasource id.
     * @return The datasource with its attributes.
     * @throws AcquisitionUnitException if an attribute cannot be decrypted
     */
    @Transactional(readOnly = true)
    public DataSourceNew findDatasource(Long id) throws AcquisitionUnitException {
        // queryForObject needs exactly one row: an unknown id throws
        // EmptyResultDataAccessException before any attributes are read.
        DataSourceNew datasource = jdbcTemplate.queryForObject("SELECT * FROM acquisition.ds WHERE id=?",
                new RowMapper<DataSourceNew>() {
                    // getLong and getInt return 0 for SQL NULL and getBoolean returns false, so a
                    // missing column value cannot be told apart from zero or false here.
                    @Override
                    public DataSourceNew mapRow(ResultSet resultSet, int rowNum) throws SQLException {
                        // Details are left unpopulated.
                        DataSourceNew ds = new DataSourceNew(
                                resultSet.getLong("au_id"),
                                resultSet.getLong("ds_type_id"),
                                resultSet.getLong("id"),
                                resultSet.getString("name"),
                                null,
                                resultSet.getString("vendor"),
                                resultSet.getString("model"),
                                resultSet.getString("status"),
                                resultSet.getString("statusext"),
                                resultSet.getLong("time"),
                                resultSet.getInt("manual"),
                                resultSet.getBoolean("active"),
                                MutualTLSStatusEnum.fromValue(resultSet.getString("mutualtlsstatus")));
                        return ds;
                    }
                },
                id);

        // This runs after row mapping and issues three more queries (param, type attributes, ds
        // attributes); a decryption failure surfaces here as AcquisitionUnitException.
        fillDataSourceWithAttrs(datasource);

         return datasource;
    }

    /**
     * Finds the datasource attributes (excluding ds type attributes), given a data source id.
     *
     * @param id The datasource id.
     * @return A list of resultant attributes. May potentially return an empty list.
     */
    @Transactional(readOnly = true)
    public List<AcqAttribute> findDatasourceAttributes(Long id) {
        // Returns an empty list, not null, when the data source has no attribute rows; type-level
        // defaults are read separately from ds_type_attrs.
        List<AcqAttribute> rows = jdbcTemplate.query("SELECT * FROM acquisition.ds_attrs WHERE ds_id = ?",
                new RowMapper<AcqAttribute>() {
                    @Override
                    public AcqAttribute mapRow(ResultSet rs, int rowNum)
                            throws SQLException {
                        return new AcqAttribute(
                                rs.getLong("id"),
                                rs.getString("name"),
                                rs.getString("value")
                                );
                    }
                },
                id);
        return rows;
    }

    /**
     * Reads the value of a parameter from the sanscreen param table.
     * @param param The parameter name.
     * @return The parameter value, or null if it cannot be read.
     */
    @Transactional(readOnly = true)
    public String findSanscreenValueByParam(String param) {
        List<String> rows = null;
        // Any failure, such as a connection error, is logged and swallowed so the caller falls
        // back to its default instead of aborting.
        try {
            rows = jdbcTemplate.query("SELECT value FROM sanscreen.param WHERE param = ?",
                    new RowMapper<String>() {
                        @Override
                        public String mapRow(ResultSet rs, int rowNum)
                                throws SQLException {
                            String value = rs.getString("value");
                            return value;
                        }
                    },
                    param);
        } catch (Exception ex) {
            logger.warn("Failed to read %s from param table: ", param, ex.getLocalizedMessage(), ex);
        }
        // If several rows share the param name, the first returned row wins; no rows or a failed
        // query give null.
        return (rows != null && !rows.isEmpty()) ? rows.get(0) : null;
    }

    /*
     * Retrieves the datasource type attributes for a datasource type from the DB, ordered by GUI order.
     */
    @Transactional(readOnly = true)
    public List<DsTypeAttribute> findDatasourceTypeAttributes(long dsTypeId) {
        List<DsTypeAttribute> rows = null;
        rows = jdbcTemplate.query("SELECT * FROM acquisition.ds_type_attrs WHERE ds_type_id=? ORDER BY guiorder ",
                new RowMapper<DsTypeAttribute>() {
                    @Override
                    public DsTypeAttribute mapRow(ResultSet resultSet, int rowNum)
                            throws SQLException {
                        // Every field is passed as text: booleans become "true" or "false" with
                        // SQL NULL read as false, and a NULL guiorder becomes "0".
                        DsTypeAttribute dsTypeAttrs = new DsTypeAttribute(
                                Long.parseLong(resultSet.getString("ds_type_id")),
                                resultSet.getString("name"),
                                resultSet.getString("value"),
                                resultSet.getString("description"),
                                resultSet.getString("label"),
                                resultSet.getString("type"),
                                resultSet.getString("min"),
                                resultSet.getString("max"),
                                resultSet.getString("enum"),
                                resultSet.getString("role"),
                                Boolean.toString(resultSet.getBoolean("editable")),
                                Boolean.toString(resultSet.getBoolean("encrypt")),
                                Integer.toString(resultSet.getInt("guiorder")));

                        return dsTypeAttrs;
                    }
                }, dsTypeId);
        return rows;
    }

    @Transactional(readOnly = true)
    public List<DataSourceNew> findAllDatasources() throws AcquisitionUnitException {
        // Loads every row and then enriches each one, so N data sources cost 3N further queries,
        // and a single failed decryption aborts the whole list.
        List<DataSourceNew> rows = jdbcTemplate.query("SELECT * FROM acquisition.ds",
                new RowMapper<DataSourceNew>() {
                    @Override
                    public DataSourceNew mapRow(ResultSet resultSet,
                            int rowNum) throws SQLException {

                        // Details are left unpopulated.
                        DataSourceNew ds = new DataSourceNew(
                                resultSet.getLong("au_id"),
                                resultSet.getLong("ds_type_id"),
                                resultSet.getLong("id"),
                                resultSet.getString("name"),
                                null,
                                resultSet.getString("vendor"),
                                resultSet.getString("model"),
                                resultSet.getString("status"),
                                resultSet.getString("statusext"),
                                resultSet.getLong("time"),
                                resultSet.getInt("manual"),
                                resultSet.getBoolean("active"),
                                MutualTLSStatusEnum.fromValue(resultSet.getString("mutualtlsstatus")));
                        return ds;
                    }
                });

        for (DataSourceNew datasourceNew : rows) {
            fillDataSourceWithAttrs(datasourceNew);
        }
        return rows;
    }

    private void fillDataSourceWithAttrs(DataSourceNew ds) throws AcquisitionUnitException {
        Properties acqDatasourceProperties = new Properties();

        // Use the configured default when the param table has no value
        String paramValue = null;
        // Resolved again for each data source; with no param row, the configured default ("6"
        // unless overridden) is stored.
        String maxIgnoreDynamicForHours = ((paramValue = findSanscreenValueByParam("MAX_IGNORE_DYNAMIC_FOR_HOURS")) == null) ? maxIgnoreDynamicHours : paramValue;
        // Set first so that a type or data-source attribute with the same key, written later,
        // replaces it.
        acqDatasourceProperties.setProperty(foundationMaxIgnoreDynamicForHours, maxIgnoreDynamicForHours);

        List<DsTypeAttribute> typeAttrs = findDatasourceTypeAttributes(ds.getDsTypeId());
        // Type attributes supply the defaults; any with a null value is skipped because Properties
        // rejects nulls.
        typeAttrs.stream().filter(typeAttr -> typeAttr.getValue() != null)
                .forEach(typeAttr -> acqDatasourceProperties.setProperty(typeAttr.getName(), typeAttr.getValue()));

        // Per-data-source attributes are applied last and override type defaults of the same name;
        // for example, a type default timeout=60 and a ds attribute timeout=120 leave 120.
        List<AcqAttribute> dsAttributes = findDatasourceAttributes(ds.getId());
        for (AcqAttribute acqAttribute : dsAttributes) {
            // Only the attribute whose name matches ociePasswordColumnName, ignoring case, is
            // decrypted; all others are copied as stored.
            String attrValue = ociePasswordColumnName.equalsIgnoreCase(acqAttribute.getName())
                                 ? decryptOCIEPasswordInAttrs(acqAttribute.getValue())
                                 : acqAttribute.getValue();

            // attrValue can be null after decryption.
            // Properties rejects null values, so a null value is not stored.
            if (attrValue != null) {
                acqDatasourceProperties.put(acqAttribute.getName(), attrValue);
            }
        }

        ds.setAttrs(acqDatasourceProperties);
    }

    /**
     * Decrypt the netappfoundation.password attribute
     *
     * @return Clear password
     * @throws AcquisitionUnitException if decryption fails
     */
    private String decryptOCIEPasswordInAttrs(final String ocieEncryptedPassword) throws AcquisitionUnitException {
        // default the onaro.home property if it is not set
        if (System.getProperty(onaroHomeProperty) == null) {
            // This sets a JVM-wide system property that all code in the process can see, and this
            // method does not reset it.
            System.setProperty(onaroHomeProperty, onaroHomePath);
        }

        try {
            String ocieClearTextPassword = null;
            // Sometimes the attr is null. Don't try to decrypt if it is.
            if (ocieEncryptedPassword != null) {
                // A null stored value returns null without calling the cipher, and
                // fillDataSourceWithAttrs then leaves it out of the properties.
                ocieClearTextPassword = AcquisitionServerUtil.getCipherFacade().decrypt(ocieEncryptedPassword);
            }
            return ocieClearTextPassword;
        } catch (Exception e) {
            // Any cipher failure, checked or runtime, is wrapped so that callers see only
            // AcquisitionUnitException, with the original exception as its cause.
            throw new AcquisitionUnitException("Failed to decrypt netappfoundation.password: " + e.getMessage(), e);
        }
    }
    
    @Transactional(readOnly = true)
    public String getMutualTLSStatus(Long dataSourceID){
    	// Throws EmptyResultDataAccessException when no row has this id, unlike the lookup by
    	// address below.
    	return jdbcTemplate.queryForObject("SELECT mutualtlsstatus FROM acquisition.ds WHERE id=?",
                String.class, dataSourceID);
    }
    @Transactional(readOnly = true)
    public String getMutualTLSStatus(String address){
    	try {
    		// Matches on the name column, which holds the address; no match is logged and yields
    		// null, but more than one match still throws.
    		return jdbcTemplate.queryForObject("SELECT mutualtlsstatus FROM acquisition.ds WHERE name=?",
    				String.class, address);
    	}catch(EmptyResultDataAccessException e) {
    		logger.info("Entery does not exist in db");
    	}
    	return null;
    }


    @Transactional
    public void updateMutualTLSStatus(String mtlsStatus, Long dataSourceID){
    	String updateQuery = "update acquisition.ds set mutualtlsstatus = ? where id = ?";
    	// An id with no row updates nothing and raises no error, because the affected-row count is
    	// discarded.
    	jdbcTemplate.update(updateQuery, mtlsStatus, dataSourceID);
    }
    
}
