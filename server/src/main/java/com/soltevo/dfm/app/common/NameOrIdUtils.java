/*
 * Static helpers that split a collection of NameOrId values into a set of names and a set of ids.
 * Two shared predicates separate ids from everything else for Guava filtering.
 */
package com.soltevo.dfm.app.common;

import com.google.common.base.Predicate;
import com.soltevo.dfm.api.NameOrId;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class NameOrIdUtils {
    private NameOrIdUtils() {
    }

    /**
     * Keeps only entries that report isName(). The set drops duplicates, and an empty input gives
     * an empty set.
     */
    public static Set<String> extractNames(final Collection<NameOrId> nameOrIds) {
        Set<String> result = new HashSet<>();
        for (NameOrId nameOrId : nameOrIds) {
            if (nameOrId.isName()) {
                result.add(nameOrId.getName());
            }
        }
        return result;
    }


    /**
     * Same pass as extractNames but keeps entries that report isId(); duplicate ids collapse into
     * one element.
     */
    public static Set<Long> extractIds(final Collection<NameOrId> nameOrIds) {
        Set<Long> result = new HashSet<>();
        for (NameOrId nameOrId : nameOrIds) {
            if (nameOrId.isId()) {
                result.add(nameOrId.getId());
            }
        }
        return result;
    }

    public static class NameOrIdPredicate implements Predicate<NameOrId> {
        /**
         * IS_ID matches entries whose isId() is true; IS_NAME matches any entry whose isId() is
         * false.
         */
        public static final NameOrIdPredicate IS_ID = new NameOrIdPredicate(true);
        public static final NameOrIdPredicate IS_NAME = new NameOrIdPredicate(false);

        private boolean isId;

        private NameOrIdPredicate(boolean isId) {
            this.isId = isId;
        }

        @Override
        public boolean apply(NameOrId input) {
            return this.isId == input.isId();
        }
    }

}
