package com.soltevo.dfm.apihandler.util;

import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Extends {@link IterAPIHandler} and partially implements it
 * for use with domain objects that must be retrieved in
 * tag order (the tag property must be monotonically
 * increasing with respect to creation time).
 *
 * @param <R> The request type
 * @param <S> The response type
 * @param <I> The iter API data type
 * @param <E> The domain object type
 */
public abstract class DomainObjectIterAPIHandler<R extends IterAPIRequest<S, I>,
      S extends IterAPIResponse<R, I>, I, E extends DomainObject>
      extends IterAPIHandler<R, S, I, E>
{
   /**
    * {@inheritDoc}
    *
    * Apply the tag filter to the "id" property, which is
    * the property used for ordering results.
    */
   @Override
   protected void applyTagFilter(CriteriaBuilder cb, Root<?> root,
         List<Predicate> predicates, String tag)
   {
      // isNumeric rejects signs and decimals, so only non-negative integer tags get past this
      // check; a numeric tag longer than a long can hold still makes parseLong throw.
      APIHandlerValidate.validateTrue(StringUtils.isNumeric(tag), ErrorEnum.EINVALIDTAG,
            MsgKey.API_ITER_INVALID_TAG, tag);
      long startingId = Long.parseLong(tag);
      // Strictly greater than, so the object whose id formed the tag is not returned again on the
      // next page.
      predicates.add(cb.gt(root.<Long>get("id"), startingId));
   }

   /**
    * {@inheritDoc}
    *
    * Identify the "id" property as the tag property
    */
   @Override
   protected String getTagProperty()
   {
      return "id";
   }

   /**
    * {@inheritDoc}
    *
    * Return a monotonically increasing tag based on
    * the domain object id.
    */
   @Override
   protected String getTag(E entity)
   {
      // Must match getTagProperty and applyTagFilter: the tag is the id of the last record, and
      // the next page starts after it.
      return entity.getObjectId().toString();
   }
}
