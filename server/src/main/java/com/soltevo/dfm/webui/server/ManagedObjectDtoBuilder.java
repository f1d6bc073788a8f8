package com.soltevo.dfm.webui.server;

import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Common builder object to build managed object dtos
 * 
 */

@Named
@RequestScoped
public class ManagedObjectDtoBuilder {

	/**
	 * Populate the managed object dto fields - type, id, name, fullname and
	 * health status
	 * 
	 * @param moDto - The dto object to build
	 * @param mo - The managed object class
	 * @param rs - The result set
	 * @param moIdKey - the "alias" for the moId
	 * @param moNameKey - the "alias" for the moName
	 * @param moHealthStatusKey - the "alias" for the moHealthStatusKey
	 * @throws SQLException
	 */
	public void populateManagedObjectDto(ManagedObjectDto moDto, Class<? extends DomainObject> mo,
			ResultSet rs, String moIdKey, String moNameKey, String moHealthStatusKey) throws SQLException {

		// Populate the fields and health status of the managed object dto

		String moType = DomainObjectUtils.getTypeName(mo);

		// The type name is taken from the domain class, not from the result set, so every row
		// built here gets the same type.
		moDto.setType(moType);
		moDto.setObjectId(rs.getLong(moIdKey));
		moDto.setName(rs.getString(moNameKey));
		// Full name is set to the plain name; no separate full-name column is read.
		moDto.setFullName(moDto.getName());
		// The stored integer is used as an ordinal into HealthStatus, so the column value must lie
		// in 0..values().length-1 or this throws ArrayIndexOutOfBoundsException; reordering the
		// enum changes which status every stored value maps to.
		moDto.setHealthStatus(HealthStatus.values()[rs.getInt(moHealthStatusKey)]);
	}

	/**
	 * This method is used to build a managed object reference dto.
	 * 
	 * @param mo - The managed object class
	 * @param rs - The result set
	 * @param moIdKey - the "alias" for the moId
	 * @param moNameKey - the "alias" for the moName
	 * @param moHealthStatusKey - the "alias" for the moHealthStatusKey
	 * @return {@link ManagedObjectReferenceDto}, or null if the id column is null
	 * @throws SQLException
	 */
	public ManagedObjectReferenceDto buildManagedObjectReferenceDto(Class<? extends DomainObject> mo,
			ResultSet rs, String moIdKey, String moNameKey, String moHealthStatusKey) throws SQLException {

		// Just a sanity check here; if the required information is not available, just return a null
		// reference dto

		if (rs.getObject(moIdKey) == null) {

			// A null id means the joined object is absent, so no dto is built and the name and
			// health columns are not read.
			return null;
		}

		// Create a new managed object reference dto

		ManagedObjectReferenceDto moRefDto = new ManagedObjectReferenceDto();

		// populate the fields
		populateManagedObjectDto(moRefDto, mo, rs, moIdKey, moNameKey, moHealthStatusKey);

		return moRefDto;
	}

	/**
	 * This method is used to build a managed object reference dto for the passed in domain managed
	 * object class, for the passed in result set, with the column aliases derived from the prefix
	 * 
	 * @param mo - The managed object class
	 * @param rs - The result set
	 * @param defaultPrefix - the prefix of the Id, Name and HealthStatus aliases
	 * @return {@link ManagedObjectReferenceDto}
	 * @throws SQLException
	 */
	public ManagedObjectReferenceDto buildManagedObjectReferenceDto(Class<? extends DomainObject> mo,
			ResultSet rs, String defaultPrefix) throws SQLException {

		// Aliases are the prefix plus a fixed suffix, e.g. prefix "aggregate" reads columns
		// aggregateId, aggregateName and aggregateHealthStatus.
		return (buildManagedObjectReferenceDto(mo, rs, defaultPrefix + "Id", defaultPrefix + "Name",
				defaultPrefix + "HealthStatus"));
	}

}
