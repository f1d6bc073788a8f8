/*
 * Five ranks, each carrying a rank number from 1 to 5 that orders remediations.
 */
package com.soltevo.ipc.domain.incident.remediation;

public enum RemediationRank {
	RANK_1(1),
	RANK_2(2),
	RANK_3(3),
	RANK_4(4),
	RANK_5(5);

	private final int rankNum;

	RemediationRank(int rankNum) {
		this.rankNum = rankNum;
	}

	public static RemediationRank getRemediationRankByValue(int value) {
		for (RemediationRank remRank : RemediationRank.values()) {
			// Matches on the ordinal, which starts at 0: a value of 0 returns RANK_1, and 5 or
			// more returns null.
			if (remRank.ordinal() == value) {
				return remRank;
			}
		}
		return null;
	}

	public int getRankNumber() {
		return this.rankNum;
	}
};
