/*
 * Describes one adaptor configuration, which Jackson serializes under snake_case keys. It holds a
 * driver status Component, a protocol Component, and lists of ontapOss Components, Nexus switches
 * and MDS switches. The constructor creates all three lists empty, so the add methods can append
 * without setup, while the setters swap in the caller's own lists. isDriverOk turns the stored
 * status text into a boolean, and getOntapOs looks up an ontapOss entry by its translated value.
 */
package com.soltevo.solutions.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonSerialize
public class AdaptorConfig {
    @JsonProperty("firmware_driver_ok")
	private Component driverOk;

    @JsonProperty("protocol")
	private Component protocol;

    @JsonProperty("ontap_oss")
	private List<Component> ontapOss;

    @JsonProperty("nexus_switches")
    private List<NexusSwitch> nexusSwitches;

    @JsonProperty("mds_switches")
    private List<MdsSwitch> mdsSwitches;

	public AdaptorConfig() {
	    this.ontapOss = new ArrayList();
        this.nexusSwitches = new ArrayList<>();
        this.mdsSwitches = new ArrayList<>();
	}

	@Override
	public String toString() {
		// Lists driverOk, protocol and ontapOss only; the switch lists are not printed.
		return "Adaptor Config:\n" +
				" driverOk: " + this.driverOk + "\n" +
				" protocol: " + this.protocol + "\n" +
				" ontapOss:" + this.ontapOss;
	}

    public void setDriverOk(Component driverOk) {
        this.driverOk = driverOk;
    }

    public Component getDriverOk() {
		return this.driverOk;
	}

	/**
	 * The literal text "UNKNOWN" gives false. Any other text goes through Boolean.valueOf, so
	 * "true" in any letter case gives true and everything else, such as "yes", gives false. Throws
	 * NullPointerException if driverOk or its original value is null.
	 */
	public boolean isDriverOk() {
		if(this.driverOk.getOriginalValue().equals("UNKNOWN")) {
			return false;
		}

		return Boolean.valueOf(this.driverOk.getOriginalValue());
	}

    public void setProtocol(Component protocol) {
        this.protocol = protocol;
    }

    public Component getProtocol() {
        return this.protocol;
    }

	public List<Component> getOntapOss() {
		return this.ontapOss;
	}

	public void setOntapOss(List<Component> ontapOss) {
		this.ontapOss = ontapOss;
	}

	/**
	 * Scans the list in order and compares each entry's translated value, which falls back to the
	 * original value when no translation is set. It returns the first match, or null when nothing
	 * matches. A null argument matches nothing, and an entry whose values are both null throws.
	 */
	public Component getOntapOs(String translatedOntapOs) {
		Iterator<Component> ontapOsIterator = ontapOss.iterator();

		while(ontapOsIterator.hasNext()) {
			Component c = ontapOsIterator.next();

			if(c.getTranslatedValue().equals(translatedOntapOs)) {
				return c;
			}
		}

		return null;
	}

	/**
	 * Wraps the raw text in a new Component with no translation, so getOntapOs matches it by that
	 * same text until a translation is set.
	 */
	public void addOntapOs(String ontapOs) {
		ontapOss.add(new Component(ontapOs));
	}

    public List<NexusSwitch> getNexusSwitches() {
	    return this.nexusSwitches;
    }

    public void setNexusSwitches(List<NexusSwitch> nexusSwitches) {
        this.nexusSwitches = nexusSwitches;
    }

    public void addNexusSwitch(NexusSwitch nexusSwitch) {
        this.nexusSwitches.add(nexusSwitch);
    }

    public List<MdsSwitch> getMdsSwitches() {
        return this.mdsSwitches;
    }

    public void setMdsSwitches(List<MdsSwitch> mdsSwitches) {
        this.mdsSwitches = mdsSwitches;
    }

    public void addMdsSwitch(MdsSwitch mdsSwitch) {
        this.mdsSwitches.add(mdsSwitch);
    }
}
