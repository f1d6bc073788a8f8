package com.soltevo.dfm.apihandler.util;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import org.springframework.core.GenericTypeResolver;
import org.springframework.util.ReflectionUtils;

/**
 * Extends {@link IterAPIHandler} and partially implements
 * it for use with inventory resources.
 *
 * This class implements resource scoping by filter. Therefore
 * each request must supply a "resource-filter" field with the
 * resource ID that is used to scope results. If the ID refers
 * directly to the entity under iteration, only that object's
 * property will be used for result filtering. Otherwise an
 * association query will be performed to find all objects
 * related to the input ID.
 *
 * @param <R> The request type
 * @param <S> The response type
 * @param <I> The iter API data type
 * @param <E> The domain object type
 */
public abstract class InventoryIterAPIHandler<R extends IterAPIRequest<S, I>,
      S extends IterAPIResponse<R, I>, I, E extends KeyedResource>
      extends DomainObjectIterAPIHandler<R, S, I, E>
{
   @Inject
   private DomainObjectAssociationManager associationManager;

   @Inject
   private KeyedResourceEntityManager keyedResourceEntityManager;

   private final Method resourceFilterMethod;

   {
      // Runs during construction, before injection; the request class is resolved from type
      // argument 0 of the subclass's generic declaration.
      resourceFilterMethod = getResourceFilter();
   }

   /**
    * Returns the types for which an resource entry
    * into the iteration can be made.
    *
    * @return The resource filter type(s)
    */
   protected abstract Collection<ResourceType> getFilterTypes();

   /**
    * {@inheritDoc}
    */
   @Override
   protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root,
         List<Predicate> predicates, R request)
   {
      // Fails when the request type has no getResourceFilter method.
      Preconditions.checkNotNull(resourceFilterMethod);
      try
      {
         ResourceKey filterResourceKey = (ResourceKey) resourceFilterMethod.invoke(request);
         // With no resource filter, no scoping restriction is added and the whole entity type is
         // iterated.
         if (filterResourceKey != null)
         {
            APIHandlerValidate.validateType(filterResourceKey, getFilterTypes());
            // When the filter names the iterated type itself, a direct key match is enough; any
            // other type needs an association query.
            if (entityClass.equals(ResourceTypeUtils.toEntityClass(filterResourceKey.getResourceType())))
            {
               predicates.add(KeyedResourceEntityManager.EntityRestrictions.hasResourceKey(cb, root,
                     filterResourceKey));
            }
            else
            {
               KeyedResource filterObject = keyedResourceEntityManager
                  .findRequiredObjectByResourceKey(filterResourceKey, ErrorEnum.EOBJECTNOTFOUND);
               associationManager.addAssociationRestriction(cb, root, predicates, filterObject, entityClass);
            }
         }
      }
      catch (Exception e)
      {
         // Unchecked exceptions, including API validation errors, pass through unchanged;
         // reflection's checked exceptions are wrapped.
         Throwables.throwIfUnchecked(e);
         throw new RuntimeException(e);
      }
   }

   protected KeyedResourceEntityManager getKeyedResourceEntityManager()
   {
      return keyedResourceEntityManager;
   }

   @SuppressFBWarnings(
         value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   private Method getResourceFilter()
   {
      // resolveTypeArguments returns null for a raw subclass, which would throw here during
      // construction.
      Class<?> requestArgClass = GenericTypeResolver.resolveTypeArguments(getClass(),
         DomainObjectIterAPIHandler.class)[0];
      return ReflectionUtils.findMethod(requestArgClass, "getResourceFilter");
   }
}
