/*
 * Builds an IdNameDto from the current row of a ResultSet by reading a long id column and a string
 * name column by their labels; the cursor is never moved, so the caller positions it first.
 */
package com.soltevo.dfm.webui.server;

import com.soltevo.dfm.webui.shared.dto.IdNameDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A builder of {@link IdNameDto}s from {@link ResultSet}s.
 */
@Named
@RequestScoped
public class IdNameDtoBuilder {
    private void populateIdNameDto(IdNameDto idNameDto, ResultSet rs, String idField, String nameField) throws SQLException {
        // A SQL NULL id comes back from getLong as 0 rather than null.
        idNameDto.setObjectId(rs.getLong(idField));
        idNameDto.setName(rs.getString(nameField));
    }

    public IdNameDto buildManagedObjectDto(final ResultSet rs, final String idField, final String nameField) throws SQLException {
        final IdNameDto idNameDto = new IdNameDto();
        populateIdNameDto(idNameDto, rs, idField, nameField);
        return idNameDto;
    }

    /**
     * Derives both column labels from one prefix: for example "cluster" reads clusterId and
     * clusterName.
     */
    public IdNameDto buildManagedObjectWithPrefix(final ResultSet resultSet, final String prefix) throws SQLException {
        return buildManagedObjectDto(resultSet, prefix + "Id", prefix + "Name");
    }

}
