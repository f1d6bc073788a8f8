/*
 * Describes the fields of a live port list row for code that addresses them by name. Both the
 * string constants and the enum entries cover the stored text values state, portType and role, and
 * also the derived stateEnum, portTypeEnum and roleEnum, which PortLiveListDto computes by
 * converting those strings. Each enum entry reports its Java type and the column that backs it.
 */
package com.soltevo.dfm.webui.shared.dto.network;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class PortLiveListDto_ extends ManagedObjectDto_ implements IsSerializable{
	public static final String portTypeEnum = "portTypeEnum";
	public static final String node = "node";
	public static final String portType = "portType";
	public static final String roleEnum = "roleEnum";
	public static final String role = "role";
	public static final String stateEnum = "stateEnum";
	public static final String lifCount = "lifCount";
	public static final String state = "state";
	public static enum PortLiveListDtoField implements DtoField{
		portTypeEnum {
			public Class<?> getType(){return NetworkPortType.class;}
		},
		roleEnum {
			public Class<?> getType(){return NetworkPortRole.class;}
		},
		role {
			public Class<?> getType(){return String.class;}
		},
		fullName {
			public Class<?> getType(){return String.class;}
		},
		type {
			public Class<?> getType(){return String.class;}
		},
		/**
		 * node is the only reference field here. Its column is nodeName and its referred id column
		 * is nodeId, and these override the enum-wide defaults, which return the plain name and
		 * throw.
		 */
		node {
			public String getColumnName(){ return name() +"Name"; }
			public String getReferredObjectIdColumnName(){ return name() +"Id"; }
			public Class<?> getType(){return ManagedObjectReferenceDto.class;}
		},
		portType {
			public Class<?> getType(){return String.class;}
		},
		healthStatus {
			public Class<?> getType(){return HealthStatus.class;}
		},
		/**
		 * stateEnum is typed as NetworkPortStatus while state, below, stays a String;
		 * PortLiveListDto derives the first from the second on each call.
		 */
		stateEnum {
			public Class<?> getType(){return NetworkPortStatus.class;}
		},
		name {
			public Class<?> getType(){return String.class;}
		},
		lifCount {
			public Class<?> getType(){return Integer.class;}
		},
		id {
			public Class<?> getType(){return Long.class;}
		},
		state {
			public Class<?> getType(){return String.class;}
		},
		objectId {
			public Class<?> getType(){return Long.class;}
		},
		resourceType {
			public Class<?> getType(){return ResourceType.class;}
		};
		/**
		 * Returns null for names such as nodeName, because lookup uses the entry name and not the
		 * column name.
		 */
		public static PortLiveListDtoField fromFieldName(String fieldName){
			for(PortLiveListDtoField field : values()){
				if( fieldName.equals(field.name())) return field;
			}
			return null;
		}
		/**
		 * This is the default for every entry except node, which overrides both this method and
		 * the next one.
		 */
		public String getColumnName(){ return name(); }
		public String getReferredObjectIdColumnName(){
			throw new IllegalStateException("No id column for non reference field "+ name() );
		}
		public abstract Class<?> getType(); // to ensure that every enum implement getType 
	} 
	protected PortLiveListDto_() {
		super();
	}
}
