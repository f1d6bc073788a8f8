/*
 * Describes the fields of a port summary for code that addresses them by name: the string
 * constants name the fields, and each enum entry gives the field's Java type and column. portType
 * and portStatusEnum are typed with the enums nested in PortSummaryDto rather than with String.
 */
package com.soltevo.dfm.webui.shared.dto.network;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class PortSummaryDto_ extends ManagedObjectDto_ implements IsSerializable{
	public static final String portType = "portType";
	public static final String role = "role";
	public static final String wwpn = "wwpn";
	public static final String operationalState = "operationalState";
	public static final String portStatusEnum = "portStatusEnum";
	public static final String firmware = "firmware";
	public static final String status = "status";
	public static enum PortSummaryDtoField implements DtoField{
		role {
			public Class<?> getType(){return String.class;}
		},
		wwpn {
			public Class<?> getType(){return String.class;}
		},
		fullName {
			public Class<?> getType(){return String.class;}
		},
		type {
			public Class<?> getType(){return String.class;}
		},
		/**
		 * Held directly as a PortType in the DTO, whose text forms are ethernet, fcoe and fcp.
		 */
		portType {
			public Class<?> getType(){return PortSummaryDto.PortType.class;}
		},
		healthStatus {
			public Class<?> getType(){return HealthStatus.class;}
		},
		name {
			public Class<?> getType(){return String.class;}
		},
		id {
			public Class<?> getType(){return Long.class;}
		},
		operationalState {
			public Class<?> getType(){return String.class;}
		},
		/**
		 * Backed by status: PortSummaryDto converts that text with PortStatus.fromString, so a
		 * null or unmatched status such as "failed" reads as UNKNOWN.
		 */
		portStatusEnum {
			public Class<?> getType(){return PortSummaryDto.PortStatus.class;}
		},
		firmware {
			public Class<?> getType(){return String.class;}
		},
		objectId {
			public Class<?> getType(){return Long.class;}
		},
		resourceType {
			public Class<?> getType(){return ResourceType.class;}
		},
		status {
			public Class<?> getType(){return String.class;}
		};
		public static PortSummaryDtoField fromFieldName(String fieldName){
			for(PortSummaryDtoField field : values()){
				if( fieldName.equals(field.name())) return field;
			}
			return null;
		}
		public String getColumnName(){ return name(); }
		/**
		 * Every field here is a plain value, so this always throws, naming the field in the
		 * message.
		 */
		public String getReferredObjectIdColumnName(){
			throw new IllegalStateException("No id column for non reference field "+ name() );
		}
		public abstract Class<?> getType(); // to ensure that every enum implement getType 
	} 
	protected PortSummaryDto_() {
		super();
	}
}
