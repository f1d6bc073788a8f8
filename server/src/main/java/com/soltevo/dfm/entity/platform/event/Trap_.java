/*
 * Static JPA metamodel for the Trap entity, used to build type-checked criteria over its severity,
 * type, timestamp, source cluster, linked event and set of variable bindings. The persistence
 * provider fills the volatile static fields at startup. The constants carry the same attribute
 * names for string-based paths.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel (value = Trap.class)
public abstract class Trap_ {
	public static final String SEVERITY = "severity";
	public static final String OBJ_VERSION = "objVersion";
	public static final String ID = "id";
	public static final String SOURCE = "source";
	public static final String EVENT = "event";
	public static final String TYPE = "type";
	public static final String VAR_BINDINGS = "varBindings";
	public static final String TIMESTAMP = "timestamp";

	// Typed by the TrapSeverity enum, so criteria compare against its constants rather than text.
	public static volatile SingularAttribute<Trap, TrapSeverity> severity;
	public static volatile SingularAttribute<Trap, Integer> objVersion;
	public static volatile SingularAttribute<Trap, Long> id;
	public static volatile SingularAttribute<Trap, Cluster> source;
	public static volatile SingularAttribute<Trap, Event> event;
	public static volatile SingularAttribute<Trap, String> type;
	public static volatile EntityType<Trap> class_;
	// Set-valued, so queries join through it; each element links back to its trap through
	// TrapVarBinding_.trap.
	public static volatile SetAttribute<Trap, TrapVarBinding> varBindings;
	public static volatile SingularAttribute<Trap, DateTime> timestamp;
}
