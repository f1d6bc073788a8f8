/*
 * Stand-in for com.soltevo.oci.netapp.client.service.ParamService of the acquisition engine's client API: the engine's
 * configuration parameters (retention and purge lifetimes, collection flags), kept in its parameter table
 * netapp_model.param (columns param, value), read and written over the server's database.
 */
package com.soltevo.oci.netapp.client.service;

import com.onaro.commons.exception.NetappInterfaceException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

public class ParamService {

    private final DataSource dataSource;

    public ParamService(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** The value of the parameter, else the default (also when the table can't be read). */
    public String get(String param, String defaultValue) {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement query = connection.prepareStatement("SELECT value FROM netapp_model.param WHERE param = ?")) {
            query.setString(1, param);
            try (ResultSet result = query.executeQuery()) {
                return result.next() ? result.getString(1) : defaultValue;
            }
        } catch (SQLException e) {
            return defaultValue;
        }
    }

    /** Sets the parameter, adding it if it isn't there. */
    public void set(String param, String value) throws NetappInterfaceException {
        try (Connection connection = dataSource.getConnection();
                PreparedStatement update = connection.prepareStatement("UPDATE netapp_model.param SET value = ? WHERE param = ?")) {
            update.setString(1, value);
            update.setString(2, param);
            if (update.executeUpdate() == 0) {
                try (PreparedStatement insert = connection.prepareStatement("INSERT INTO netapp_model.param (param, value) VALUES (?, ?)")) {
                    insert.setString(1, param);
                    insert.setString(2, value);
                    insert.executeUpdate();
                }
            }
        } catch (SQLException e) {
            throw new NetappInterfaceException("Cannot set the parameter " + param + ": " + e.getMessage(), e);
        }
    }
}
