package com.soltevo.dfm.entity.platform.favorite;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * Manages entites that are part of DB transactions
 */
@RequestScoped
@Named
public class FavoriteEntityManager implements OptionProvider {

    @Inject
    private Session session;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Maximum supported count of the favorites
     */
    private static final int COUNT_MAXIMUM_SUPPORTED_FAVORITE = 20;

    /**
     * Maximum supported count of the favorites
     */
    private static final Option<Integer> MAXIMUM_SUPPORTED_FAVORITE = Option
            .intOption(OptionName.MAXIMUM_SUPPORTED_FAVORITE, MsgKey.OPTION_FAVORITES_COUNT)
            .defaultValue(COUNT_MAXIMUM_SUPPORTED_FAVORITE)
            .withConstraint(Constraints.minOne()).dynamic();

    /**
     * Creates a new Favorite entry
     *
     * @param resourceKey resource key for the newly created entry
     * @param resourceType resource type for the newly created entry
     * @param id id for the newly created entry
     * @return Favorite object
     */
    @SuppressWarnings("UnusedReturnValue")
    @Transactional(rollbackFor = DfmServerException.class)
    public Favorite createFavorite(String resourceKey, String resourceType, long id) throws DfmServerException {
        // The limit is read from the option store each call, and the option is dynamic. Checking
        // first means the count can only reach the limit, not pass it, unless concurrent calls
        // race between the count and the save.
        if (hasReachedMaximumFavoritesCount()) {
            throw new DfmServerException(ErrorEnum.E_MAX_ENTRY_COUNT_EXCEEDED,
                    MsgKey.FAVORITE_COUNT_BREACHED.localize(MAXIMUM_SUPPORTED_FAVORITE.get(optionValueStore)));
        }
        // The creation time set here is the sort key used by
        // findAllfavoritesOrderedByLatestTimeStamp.
        Favorite favorite = new Favorite().withResourceKey(resourceKey).withResourceType(resourceType).withResourceId(id)
                .withTimeStamp(new DateTime());
        session.save(favorite);
        // Flushing writes the row immediately, so a later count or a failure inside this
        // transaction sees it.
        session.flush();
        return favorite;
    }

    /**
     * Finds the list of all favorites, ordered by timestamp the entry was made(most recent to the last)
     *
     * @return list of favorites
     */
    @Transactional(readOnly = true)
    public List<Favorite> findAllfavoritesOrderedByLatestTimeStamp() {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Favorite> cq = cb.createQuery(Favorite.class);
        final Root<Favorite> root = cq.from(Favorite.class);
        // Newest favorite comes first.
        cq.orderBy(cb.desc(root.get("timeStamp")));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Finds the favorite by its resourcekey
     *
     * @param resourceKey contains the resource unique identifier
     * @return Favorite if the entry exists, otherwise null
     */
    @Transactional(readOnly = true)
    public Favorite findFavoriteByResourceKey(String resourceKey) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Favorite> cq = cb.createQuery(Favorite.class);
        final Root<Favorite> root = cq.from(Favorite.class);
        cq.where(cb.equal(root.get("resourceKey"), resourceKey));
        // Throws if more than one favorite shares the resource key, and returns null when there is
        // none.
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Finds the favorite by its id
     *
     * @param favoriteId the id of the favorite
     * @return Favorite if the entry exists, otherwise null
     */
    @Transactional(readOnly = true)
    public Favorite findFavoriteById(long favoriteId) {
        try {
            return domainObjectEntityManager.findObjectById(Favorite.class, favoriteId);
        } catch (IllegalStateException ex) {
            return null;
        }
    }

    /**
     * deletes the favorite entry by id
     *
     * @param favoriteId the id of the favorite which need to be deleted
     * @return true if the entry was deleted successfully, otherwise false.
     */
    @Transactional
    public boolean deleteFavorite(long favoriteId) {
        // Returns false when the favorite is not found instead of throwing, and the same applies
        // to the resource key variant below.
        Favorite favorite = findFavoriteById(favoriteId);
        if (favorite != null) {
            session.delete(favorite);
            return true;
        } else {
            return false;
        }
    }

    /**
     * deletes the favorite entry by resource key
     *
     * @param resourceKey contains the resource unique identifier
     * @return true if the entry was deleted successfully, otherwise false.
     */
    @Transactional
    public boolean deleteFavoriteByResourceKey(String resourceKey) {
        Favorite favorite = findFavoriteByResourceKey(resourceKey);
        if (favorite != null) {
            session.delete(favorite);
            return true;
        } else {
            return false;
        }
    }

    /**
     * total number of the favorite items in the list
     *
     * @return number of the favorite items present in the favorite list.
     */
    @Transactional(readOnly = true)
    public long getFavoritesCount() {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<Favorite> root = cq.from(Favorite.class);
        cq.select(cb.count(root));
        // A count query always returns a row. The orElse(0L) only covers an empty result.
        return session.createQuery(cq).uniqueResultOptional().orElse(0L);
    }

    /**
     * total number of the favorite items for a resource type in the list
     *
     * @param typeName of the resource whose favorites are counted
     * @return number of the favorite items present in the favorite list.
     */
    @Transactional(readOnly = true)
    public long getFavoritesCountOfType(String typeName) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<Favorite> root = cq.from(Favorite.class);
        // Both sides are lower-cased, so matching is case-insensitive. A null typeName throws
        // NullPointerException before the query is built.
        cq.select(cb.count(root)).where(cb.equal(cb.lower(root.get("resourceType")), typeName.toLowerCase()));
        return session.createQuery(cq).uniqueResultOptional().orElse(0L);
    }
    /**
     * Whether the maximum number of supported favorites has been reached
     *
     * @return true, if it has reached maximum supported count and further entries are not allowed.
     */
    @Transactional(readOnly = true)
    public boolean hasReachedMaximumFavoritesCount() {
        // Returns true when the count equals the limit, so with the default of 20 the 21st create
        // is rejected. The minOne constraint means the limit is at least 1.
        return getFavoritesCount() >= MAXIMUM_SUPPORTED_FAVORITE.get(optionValueStore);
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Exposes the limit so it can be set and validated through the option system.
        return ImmutableSet.of(MAXIMUM_SUPPORTED_FAVORITE);
    }
}
