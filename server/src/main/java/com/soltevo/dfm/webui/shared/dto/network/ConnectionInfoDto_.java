/*
 * Names the five connection fields (host, port, protocol, user name and password) both as string
 * constants and as enum entries that give each field's type and column name. Unlike the other
 * descriptor classes here, this one extends no base class, so its enum holds exactly these five
 * fields.
 */
package com.soltevo.dfm.webui.shared.dto.network;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class ConnectionInfoDto_ implements IsSerializable{
	public static final String password = "password";
	public static final String protocol = "protocol";
	public static final String port = "port";
	public static final String userName = "userName";
	public static final String hostNameOrIp = "hostNameOrIp";
	public static enum ConnectionInfoDtoField implements DtoField{
		password {
			public Class<?> getType(){return String.class;}
		},
		protocol {
			public Class<?> getType(){return String.class;}
		},
		port {
			public Class<?> getType(){return Integer.class;}
		},
		userName {
			public Class<?> getType(){return String.class;}
		},
		hostNameOrIp {
			public Class<?> getType(){return String.class;}
		};
		public static ConnectionInfoDtoField fromFieldName(String fieldName){
			for(ConnectionInfoDtoField field : values()){
				if( fieldName.equals(field.name())) return field;
			}
			return null;
		}
		public String getColumnName(){ return name(); }
		/**
		 * None of these fields refers to another object, so asking for a referenced id column
		 * always fails.
		 */
		public String getReferredObjectIdColumnName(){
			throw new IllegalStateException("No id column for non reference field "+ name() );
		}
		public abstract Class<?> getType(); // to ensure that every enum implement getType 
	} 
	protected ConnectionInfoDto_() {
		super();
	}
}
