/*
 * Turns a CfStatusResponse into a snapshot of the takeover state, the enabled and interconnect
 * flags, and the failure reason when a takeover has failed. The nested CfState enum parses the
 * response's state string and sorts states into takeover and transition groups.
 */
package com.soltevo.rre.bautils;

import com.soltevo.ontap.api.cf.CfStatusResponse;

import java.util.EnumSet;

public class CfStatus {
	private CfState state;
	private boolean enabled;
	private boolean icUp;
	private String reason;

	public enum CfState {
		CONNECTED,
		DISABLED,
		TAKEOVER_SCHEDULED ("TAKEOVER SCHEDULED"),
		TAKEOVER_STARTED ("TAKEOVER STARTED"),
		TAKEOVER,
		TAKEN_OVER ("TAKEN OVER"),
		GIVEBACK_STARTED ("GIVEBACK STARTED"),
		ERROR,
		WAITING,
		TAKEOVER_FAILED ("TAKEOVER FAILED");

		/**
		 * WAITING counts as a transition but not as a takeover, while TAKEOVER and TAKEN_OVER
		 * count as takeover but not as a transition.
		 */
		private static final EnumSet<CfState> TRANSITION_STATES = EnumSet.of(TAKEOVER_STARTED, TAKEOVER_SCHEDULED, GIVEBACK_STARTED, WAITING);
		private static final EnumSet<CfState> TAKEOVER_STATES = EnumSet.of(TAKEOVER_SCHEDULED, TAKEOVER_STARTED, TAKEOVER, TAKEN_OVER,
				GIVEBACK_STARTED, TAKEOVER_FAILED);

		private String text;

		CfState() {
			this.text = null;
		}

		CfState(String text) {
			this.text = text;
		}

		/**
		 * Tries the exact constant name first, then each constant's text. Both "TAKEN_OVER" and
		 * "TAKEN OVER" give TAKEN_OVER, but null, "taken over" or any other value throws
		 * IllegalArgumentException.
		 */
		public static CfState parseCfStatus(String value) {
			if (value != null) {
				try {
					return valueOf(value);
				} catch (IllegalArgumentException ex) {
					for (CfState status : values()) {
						if (value.equals(status.text)) {
							return status;
						}
					}
				}
			}
			throw new IllegalArgumentException("Unknown cf-stats value: " + value);
		}

		public boolean inTakeover() {
			return TAKEOVER_STATES.contains(this);
		}

		public boolean inTransition() {
			return TRANSITION_STATES.contains(this);
		}
	}

	/**
	 * A disabled response's state string is never parsed. An enabled response with an unknown
	 * state makes this constructor throw.
	 */
	public CfStatus(CfStatusResponse response) {
		this.enabled = response.isEnabled();
		this.icUp = response.isInterconnectUp();
		if (enabled) {
			state = CfState.parseCfStatus(response.getState());
			if (state == CfState.TAKEOVER_FAILED) {
				reason = response.getTakeoverFailureReason();
			}
		} else {
			state = CfState.DISABLED;
		}
	}

	public CfState getState() {
		return state;
	}

	public String getReason() {
		return reason;
	}

	public boolean isInterconnectUp() {
		return icUp;
	}

	public boolean isEnabled() {
		return enabled;
	}
	
	/**
	 * Uses the constant name rather than its text, e.g. "TAKEOVER_FAILED, Enabled: true, IC:
	 * false: " followed by the reason.
	 */
	public String toString() {
		return new StringBuilder(state + ", Enabled: " + enabled + ", IC: " + icUp + (reason != null ? ": " + reason : "")).toString();
	}
}
