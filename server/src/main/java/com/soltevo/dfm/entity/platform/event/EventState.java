package com.soltevo.dfm.entity.platform.event;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.MsgKey;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.WordUtils;

@RuntimeRetainedGwtCompatible
public enum EventState {
	NEW(1),
	ACKNOWLEDGED(2),
	RESOLVED(3),
	OBSOLETE(4),
	
	;
	private final int snmpTrapEnumId;
	/**
	 * Keys are the toString forms, which equal the constant names such as "NEW" or "ACKNOWLEDGED"
	 * (capitalize leaves an all-caps name unchanged).
	 */
	private static final Map<String, EventState> STATE_VALUES = Maps.newHashMapWithExpectedSize(EventState.values().length);
	static final Set<EventState> UNRESOLVED_STATES = Sets.immutableEnumSet(NEW, ACKNOWLEDGED);
	static final Set<EventState> RESOLVED_STATES = Sets.immutableEnumSet(RESOLVED, OBSOLETE);
	
	static {
		for (EventState valueEnum : EventState.values()) {
			STATE_VALUES.put(valueEnum.toString(), valueEnum);
		}
	}
	
	private EventState(int snmpTrapEnumId) {
		this.snmpTrapEnumId = snmpTrapEnumId;
	}
	/**
	 * Lookup is case-sensitive on the constant name: "NEW" resolves but "New" or "new" throws,
	 * and the error lists the accepted values.
	 */
	public static EventState fromStateValue(String stateValue) {
		EventState stateEnum = STATE_VALUES.get(stateValue);
		if (stateEnum == null) {
			throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.EVENT_INVALID_STATE.localize(stateValue, STATE_VALUES.keySet()));
		}
		return stateEnum;
	}
	
	
	public int getSnmpTrapEnumId() {
		return snmpTrapEnumId;
	}
	/**
	 * @return true if the state is unresolved (new or acknowledged)
	 */
	public boolean isCurrent() {
		return UNRESOLVED_STATES.contains(this);
	}
	@Override
	public String toString() {
		return WordUtils.capitalize(name());
	}
}
