/*
 * Names the three kinds of change a DatasourceEvent can carry in its eventType field.
 */
package com.soltevo.core.datasource;

public enum DatasourceEventType {
	INSERT, UPDATE, DELETE;

}
