/*
 * Describes the fields of the cluster node port summary so that code can refer to them by name.
 * The string constants name the fields, and each entry of the nested enum pairs a field with its
 * Java type and the column name used for it. The class is GWT-serializable and its constructor is
 * protected, so it is used through its static members.
 */
package com.soltevo.dfm.webui.shared.dto.network;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.List;

public class ClusterNodePortsSummaryDto_ extends ManagedObjectDto_ implements IsSerializable{
	public static final String isUp = "isUp";
	public static final String fcpPorts = "fcpPorts";
	public static final String ethernetPorts = "ethernetPorts";
	public static final String fcoePorts = "fcoePorts";
	/**
	 * The enum lists more fields than the string constants above, such as healthStatus, id and
	 * resourceType, alongside the node's up flag and its three port lists.
	 */
	public static enum ClusterNodePortsSummaryDtoField implements DtoField{
		fcpPorts {
			// List.class carries no element type; in ClusterNodePortsSummaryDto these lists hold
			// PortSummaryDto objects.
			public Class<?> getType(){return List.class;}
		},
		isUp {
			public Class<?> getType(){return Boolean.class;}
		},
		healthStatus {
			public Class<?> getType(){return HealthStatus.class;}
		},
		name {
			public Class<?> getType(){return String.class;}
		},
		fullName {
			public Class<?> getType(){return String.class;}
		},
		id {
			public Class<?> getType(){return Long.class;}
		},
		ethernetPorts {
			public Class<?> getType(){return List.class;}
		},
		type {
			public Class<?> getType(){return String.class;}
		},
		fcoePorts {
			public Class<?> getType(){return List.class;}
		},
		objectId {
			public Class<?> getType(){return Long.class;}
		},
		resourceType {
			public Class<?> getType(){return ResourceType.class;}
		};
		/**
		 * Matches by exact, case-sensitive enum name in a linear scan. An unknown name gives null,
		 * and a null name throws NullPointerException from equals.
		 */
		public static ClusterNodePortsSummaryDtoField fromFieldName(String fieldName){
			for(ClusterNodePortsSummaryDtoField field : values()){
				if( fieldName.equals(field.name())) return field;
			}
			return null;
		}
		public String getColumnName(){ return name(); }
		public String getReferredObjectIdColumnName(){
			throw new IllegalStateException("No id column for non reference field "+ name() );
		}
		public abstract Class<?> getType(); // to ensure that every enum implement getType 
	} 
	protected ClusterNodePortsSummaryDto_() {
		super();
	}
}
