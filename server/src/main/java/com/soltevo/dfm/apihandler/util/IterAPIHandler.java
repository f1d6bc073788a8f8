package com.soltevo.dfm.apihandler.util;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.springframework.core.GenericTypeResolver;
import org.springframework.transaction.annotation.Transactional;

/**
 * A base handler for standardizing the pattern of
 * iterating over DFM inventory resources.
 *
 * The main APIHandler method for iterators takes in
 * an IterAPIRequest object containing a max records
 * value (optional) as well as a tag (an opaque string
 * representation of the starting point for iterating).
 *
 * For easy database retrieval (using AND/GT operators)
 * and tag index management, the parameter used for
 * tracking the iteration state must increase monotonically
 * with respect to creation time.
 *
 * The iterator handler implementation runs the query
 * and handles transformation of the results to API records.
 *
 * @param <R> The request type
 * @param <S> The response type
 * @param <I> The iter API data type
 * @param <E> The domain object type
 */
public abstract class IterAPIHandler<R extends IterAPIRequest<S, I>,
      S extends IterAPIResponse<R, I>, I, E>
   implements APIHandler<R, S>
{
   /**
    * The maximum number of records to return.
    */
   private static final Option<Integer> MAX_RECORDS =
         Option.intOption(OptionName.API_ITER_MAX_RECORDS,
         MsgKey.OPTION_API_ITER_MAX_RECORDS)
         .defaultValue(1000)
         .dynamic();

   /**
    * Exposes MAX_RECORDS as an option provider so that it can be looked up and changed while
    * running.
    */
   private static class MaxRecordOptionProvider implements OptionProvider
   {
      @Override
      public Iterable<Option<?>> getOptions()
      {
         return ImmutableSet.<Option<?>>of(MAX_RECORDS);
      }
   }

   /**
    * The entity class.
    */
   protected final Class<? extends DomainObject> entityClass = getEntityClass();

   /**
    * The response class.
    */
   private final Class<? extends IterAPIResponse<R, I>> responseClass = getResponseClass();

   /**
    * The session used to interact with the database.
    */
   @Inject
   private Session session;

   @Inject
   private OptionValueStore optionValueStore;

   /**
    * Add the scoping restrictions to the predicate list.
    *
    * @param cb The criteria builder for the request
    * @param root The root of the entity being queried
    * @param predicates The list into which predicates should be added
    * @param request the request to add scoping restrictions for.
    */
   protected abstract void addScopingRestrictions(CriteriaBuilder cb, Root<?> root,
         List<Predicate> predicates, R request);

   /**
    * Return a transform function that will be used
    * to translate database records (instances of E)
    * into API records (instances of I).
    *
    * @param request API request object
    *
    * @return The transform function.
    */
   protected abstract Function<E, I> getTransformFunction(R request);

   /**
    * {@inheritDoc}
    */
   @Override
   @Transactional(readOnly = true)
   @SuppressFBWarnings(
         value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @SuppressWarnings("unchecked")
   public S handleRequest(R request)
   {
      // A missing max-records value means no limit of its own, so the configured option (1000 by
      // default) decides; for example a request asking for 5000 gets 1000.
      int maxRecords = Math.min(Unboxer.unbox(request.getMaxRecords(), Integer.MAX_VALUE),
            MAX_RECORDS.get(optionValueStore));
      // Zero or a negative request value, or a configured option of zero or less, is rejected
      // before any query is run.
      APIHandlerValidate.validateTrue(maxRecords > 0, ErrorEnum.EINVALIDINPUT,
            MsgKey.API_ITER_INVALID_MAX_RECORDS, maxRecords);

      CriteriaBuilder cb = session.getCriteriaBuilder();
      CriteriaQuery<E> cq = cb.createQuery((Class<E>) entityClass);
      Root<E> root = cq.from((Class<E>) entityClass);
      List<Predicate> predicates = new ArrayList<>();
      if (!Strings.isNullOrEmpty(request.getTag()))
      {
         applyTagFilter(cb, root, predicates, request.getTag());
      }
      customizeCriteria(cb, root, predicates);
      addScopingRestrictions(cb, root, predicates, request);
      if (!predicates.isEmpty())
      {
         cq.where(cb.and(predicates.toArray(new Predicate[0])));
      }
      // Sorting by the tag property is what makes the greater-than filter on the next request
      // continue where this page ended.
      cq.orderBy(cb.asc(root.get(getTagProperty())));
      // Distinct removes duplicate rows that association joins can produce, so a page holds no
      // repeats.
      cq.distinct(true);
      List<E> rawRecords = session.createQuery(cq)
            .setMaxResults(maxRecords)
            .setReadOnly(true)
            .setCacheable(false)
            .getResultList();
      // Called after the query so the hook can prepare data for the rows just loaded, before they
      // are transformed.
      populateCacheData();
      List<I> records = CollectionUtils.transformIntoList(rawRecords, getTransformFunction(request));
      // A short page means the end has been reached; a full page gets a next tag even if no more
      // rows exist, so the next call may return an empty page.
      String nextTag = (records.size() < maxRecords) ? null : getTag(Iterables.getLast(rawRecords));
      try
      {
         // This may be best handled in the API server level (if the server "created" the concrete
         // response methods, they could be type safe, but that is an invasive change).
         Constructor<?> constructor = responseClass.getDeclaredConstructor();
         // The response class may not have a public constructor, so access is forced.
         constructor.setAccessible(true);
         S response = (S) constructor.newInstance();
         response.setRecords(records);
         response.setNextTag(nextTag);
         response.setNumRecords(records.size());
         return response;
      }
      catch (InstantiationException e)
      {
         throw new RuntimeException(e);
      }
      catch (IllegalAccessException e)
      {
         throw new RuntimeException(e);
      }
      catch (InvocationTargetException e)
      {
         throw new RuntimeException(e);
      }
      catch (NoSuchMethodException e)
      {
         throw new RuntimeException(e);
      }
   }

   /**
    * Adds tag filtering restrictions. This method is protected to allow it to be overridden or invoked
    * in order to provide special implementations of tag filtering.
    *
    * @param cb The criteria builder for the request
    * @param root The root entity being queried against
    * @param predicates The list of current predicates that restrict query results
    * @param tag The tag
    */
   protected abstract void applyTagFilter(CriteriaBuilder cb, Root<?> root,
         List<Predicate> predicates, String tag);

   /**
    * Return the next tag property (a monotonically
    * increasing value in the entity).
    *
    * @param entity The entity object
    *
    * @return The tag
    */
   protected abstract String getTag(E entity);

   /**
    * Return the entity property corresponding
    * to the tag that is used to track iteration
    * over the results. For simple iterators, this
    * can be the object ID. Handlers must override
    * this method if the getTag method is overridden.
    *
    * @return The tag property
    */
   protected abstract String getTagProperty();

   /**
    * Customizes the query criteria before scoping restrictions
    * are applied.
    *
    * @param cb The criteria builder for the request
    * @param root The root entity being queried against
    * @param predicates The list of current predicates that restrict query results
    */
   protected void customizeCriteria(final CriteriaBuilder cb, Root<?> root,
         List<Predicate> predicates)
   {
   }

   /**
    * Provides a hook for setting up cached data
    * prior to transforming db records into api records.
    */
   protected void populateCacheData()
   {
   }

   @SuppressFBWarnings(
         value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @SuppressWarnings("unchecked")
   private Class<? extends DomainObject> getEntityClass()
   {
      // Index 3 is type argument E; it is resolved in a field initializer, so this runs while the
      // object is being built.
      return (Class<? extends DomainObject>)
            GenericTypeResolver.resolveTypeArguments(getClass(),
            IterAPIHandler.class)[3];
   }

   @SuppressFBWarnings(
         value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @SuppressWarnings("unchecked")
   private Class<? extends IterAPIResponse<R, I>> getResponseClass()
   {
      // Index 1 is the response type argument S.
      return (Class<? extends IterAPIResponse<R, I>>)
            GenericTypeResolver.resolveTypeArguments(getClass(),
            IterAPIHandler.class)[1];
   }
}
