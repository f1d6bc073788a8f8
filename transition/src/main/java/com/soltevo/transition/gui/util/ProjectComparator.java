/*
 * Sorts project summaries by migration type in reverse natural order, then by project name in
 * natural order when the types are equal.
 */
package com.soltevo.transition.gui.util;

import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;

import java.util.Comparator;

public class ProjectComparator implements Comparator<TransitionProjectHighLevelInfo> {

	@Override
	public int compare(TransitionProjectHighLevelInfo o1, TransitionProjectHighLevelInfo o2) {
		// The arguments are swapped here, o2 before o1, to reverse the migration type order. The
		// name comparison below keeps the normal o1-to-o2 order.
		int status = o2.getMigrationType().compareTo(o1.getMigrationType());
		if (status == 0) {
			return o1.getProjectName().compareTo(o2.getProjectName())	;
		} else {
			return status;
		}
	}

}
