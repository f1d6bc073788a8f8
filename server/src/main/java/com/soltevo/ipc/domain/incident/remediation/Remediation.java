/*
 * Serializable value holding a remediation text, its rank and its help content. Ordering looks
 * only at the rank number, while equality and hashing use all three fields. As a result, compareTo
 * can return 0 for two remediations that equals reports as different.
 */
package com.soltevo.ipc.domain.incident.remediation;

import java.io.Serializable;

public class Remediation implements Serializable, Comparable<Remediation> {
	
	private String remediation;
	private RemediationRank rank;
	private String helpContent;

	/**
	 * Leaves every field null; compareTo dereferences rank on both objects, so rank must be set
	 * before remediations are sorted.
	 */
	public Remediation() {
		super();
	}

	public Remediation(String remediation, RemediationRank rank, String helpContent) {
		this.remediation = remediation;
		this.rank = rank;
		this.helpContent = helpContent;
	}

	public String getRemediation() {
		return remediation;
	}

	public void setRemediation(String remediation) {
		this.remediation = remediation;
	}

	public RemediationRank getRank() {
		return rank;
	}

	public void setRank(RemediationRank rank) {
		this.rank = rank;
	}

	public String getHelpContent() {
		return helpContent;
	}

	public void setHelpContent(String helpContent) {
		this.helpContent = helpContent;
	}

	/**
	 * Compares remediation by their ranks.
	 */
	@Override
	public int compareTo(Remediation o) {
		// Example: RANK_2 against RANK_4 compares 2 with 4 and gives a negative result, so lower
		// rank numbers sort first.
		return Integer.compare(this.rank.getRankNumber(), o.rank.getRankNumber());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Mixes the three fields in a fixed order with the multiplier 31 and counts a null field
		// as 0, so objects that equals treats as equal get the same hash.
		result = prime * result + ((helpContent == null) ? 0 : helpContent.hashCode());
		result = prime * result + ((rank == null) ? 0 : rank.hashCode());
		result = prime * result + ((remediation == null) ? 0 : remediation.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Remediation other = (Remediation) obj;
		if (helpContent == null) {
			if (other.helpContent != null)
				return false;
		} else if (!helpContent.equals(other.helpContent))
			return false;
		// Rank is an enum, so a reference comparison is enough and also covers null on either
		// side.
		if (rank != other.rank)
			return false;
		if (remediation == null) {
			if (other.remediation != null)
				return false;
		} else if (!remediation.equals(other.remediation))
			return false;
		return true;
	}
}
