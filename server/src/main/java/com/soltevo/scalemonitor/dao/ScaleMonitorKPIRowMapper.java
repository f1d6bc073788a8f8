/*
 * Maps a joined row of the sample, value and attribute tables to a KPISample that holds one
 * KPISampleValue. The Column enum pairs each qualified column with an alias equal to its constant
 * name. SelectColumnBuilder writes those "table.column AS alias" pairs from the same enum, so a
 * SELECT built with it yields exactly the labels that mapRow reads. Each row gives a new sample,
 * and rows of the same sample are not merged here.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.domain.Attribute;
import com.soltevo.scalemonitor.domain.KPISample;
import com.soltevo.scalemonitor.domain.KPISampleCategory;
import com.soltevo.scalemonitor.domain.KPISampleValue;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ScaleMonitorKPIRowMapper implements RowMapper<KPISample> {
	// Assume tables sample, value and attribute are used, (table, column) 
	// joined without ambiguity, else it will throw SQL Exception
	enum Column {
		sample_id("sample.id"), sample_name("sample.name"), sample_timestamp("sample.timestamp"),
		value_id("value.id"), attribute_id("attribute.id"), attribute_name("attribute.name"), value("value.value");

		private String colName;

		Column(String name) {
			this.colName = name;
		}
		
		String getColName() {
			return this.colName;
		}

	}
	public static class SelectColumnBuilder {
		private StringBuilder sb = new StringBuilder();
		
		public SelectColumnBuilder addCol(Column column) {
			// Select Column
			sb.append(" "+column.getColName() + " AS "+ column.name() + ", ");
			return this;
		}
		
		public SelectColumnBuilder addLastCol(Column column) {
			// Select Column need to be last, no comma needed
			sb.append(" "+column.getColName() + " AS "+ column.name());
			return this;
		}
		
		public String build() {
			return sb.toString();
		}
	}
	@Override
    public KPISample mapRow(ResultSet rs, int rowNum) throws SQLException {
		// These casts need specific JDBC types: Integer ids, a Long timestamp and a Float value. A
		// column of any other type fails with ClassCastException.
		Integer sampleId = (Integer)rs.getObject(Column.sample_id.name());
		String sampleName = (String)rs.getObject(Column.sample_name.name());
		Long sampleTimestamp = (Long)rs.getObject(Column.sample_timestamp.name());
		Integer valueId = (Integer)rs.getObject(Column.value_id.name());
		Float value = (Float)rs.getObject(Column.value.name());
		Integer attributeId = (Integer)rs.getObject(Column.attribute_id.name());
		
		KPISample sample = new KPISample();
		sample.setId(sampleId);
		// The stored name must exactly match a KPISampleCategory constant, otherwise valueOf
		// throws IllegalArgumentException.
		sample.setName(KPISampleCategory.valueOf(sampleName));
		sample.setTimestamp(sampleTimestamp);
		KPISampleValue sampleValue = new KPISampleValue();	
		sampleValue.setId(valueId);
		sampleValue.setSampleId(sampleId);
		sampleValue.setAttributeId(attributeId);
		sampleValue.setValue(value);
		// The value goes into the sample's map under the Attribute found for its attribute id.
		sample.getSampleValueMap().put(Attribute.getById(attributeId), sampleValue);
		return sample;
    }

  
}
