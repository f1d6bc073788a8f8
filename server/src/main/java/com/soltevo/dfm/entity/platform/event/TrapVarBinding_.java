/*
 * Static JPA metamodel for the TrapVarBinding entity. It gives typed attributes and name constants
 * for criteria over its id, version, trap link, OID, MIB symbol and value. The provider assigns
 * the volatile fields at startup, and they are null until then.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel (value = TrapVarBinding.class)
public abstract class TrapVarBinding_ {
	public static final String MIB_SYMBOL = "mibSymbol";
	public static final String OBJ_VERSION = "objVersion";
	public static final String ID = "id";
	public static final String TRAP = "trap";
	public static final String OID = "oid";
	// Holds the attribute name value, not the column varValue that it maps to.
	public static final String VALUE = "value";

	public static volatile SingularAttribute<TrapVarBinding, String> mibSymbol;
	public static volatile SingularAttribute<TrapVarBinding, Integer> objVersion;
	public static volatile SingularAttribute<TrapVarBinding, Long> id;
	public static volatile SingularAttribute<TrapVarBinding, Trap> trap;
	public static volatile SingularAttribute<TrapVarBinding, String> oid;
	public static volatile EntityType<TrapVarBinding> class_;
	public static volatile SingularAttribute<TrapVarBinding, String> value;
}
