/*
 * Persistent entity for one variable binding of a received trap, holding an OID, a MIB symbol and
 * a text value. Instances are made through create, which fills the fields and then hands the
 * binding to its Trap. The package-private no-arg constructor is left for the persistence
 * provider. The trap and oid getters carry ValidateNotNull constraints; mibSymbol and value carry
 * none.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNull;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class TrapVarBinding implements DomainObject {
	@Id
	@GeneratedValue(generator = "TrapVarBindingSequence")
	@GenericGenerator(name = "TrapVarBindingSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
			@Parameter(name = "table_name", value = "hibernate_sequences"),
			@Parameter(name = "segment_value", value = "platform.event.TrapVarBinding")
	})
	private Long id;
	/**
	 * Optimistic-lock version, which the provider bumps on each update.
	 */
	@Version
	private int objVersion;

	/**
	 * Eager, so loading a binding also loads its trap.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	private Trap trap;

	@Basic
	private String oid;

	@Basic
	private String mibSymbol;

	/**
	 * Stored in column varValue, so criteria use the attribute name value while native SQL uses
	 * varValue.
	 */
	@Basic
	@Column(name = "varValue")
	private String value;

	TrapVarBinding() {}

	public static TrapVarBinding create(Trap trap, String oid, String mibSymbol, String value) {
		TrapVarBinding varBinding = new TrapVarBinding();
		varBinding.trap = trap;
		varBinding.oid = oid;
		varBinding.mibSymbol = mibSymbol;
		varBinding.value = value;

		// Runs after every field is set, so the trap receives a fully filled binding. A null trap
		// throws NullPointerException here.
		trap.reciprocalAddVarBinding(varBinding);
		return varBinding;
	}
	
	@Override
	public Long getObjectId() {
		return id;
	}

	@ValidateNotNull(errorEnum = ErrorEnum.EONTAPI_EINVAL, msgKey = MsgKey.TRAP_VAR_BINDING_NULL_TRAP)
	public Trap getTrap() {
		return trap;
	}

	@ValidateNotNull(errorEnum = ErrorEnum.EONTAPI_EINVAL, msgKey = MsgKey.TRAP_VAR_BINDING_NULL_OID)
	public String getOid() {
		return oid;
	}

	public String getMibSymbol() {
		return mibSymbol;
	}

	public String getValue() {
		return value;
	}
}
