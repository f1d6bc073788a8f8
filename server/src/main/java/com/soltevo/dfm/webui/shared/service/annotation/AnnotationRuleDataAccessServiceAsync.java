/*
 * Client-side callback form of AnnotationRuleDataAccessService, with each method taking that
 * service's arguments plus an AsyncCallback, so the server's result or error arrives later through
 * the callback instead of as a return value.
 */
package com.soltevo.dfm.webui.shared.service.annotation;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;
import com.soltevo.dfm.impl.annotation.AnnotationRuleReorderDto;
import com.soltevo.dfm.impl.selection.AttributesMetadataInfoDto;

import java.util.List;
import java.util.Set;

/**
 * Asynchronous counterpart of the interface {@link AnnotationRuleDataAccessService}
 *
 */
public interface AnnotationRuleDataAccessServiceAsync {

    /**
     * The new rule's ID arrives boxed as Long, because a callback's type argument cannot be the
     * primitive long.
     */
    void createAnnotationRule(AnnotationRuleDto rule, AsyncCallback<Long> callback);

    void getAnnotationRule(long ruleId, AsyncCallback<AnnotationRuleDto> callback);

    /**
     * A Void callback reports only completion or failure, and its onSuccess receives null.
     */
    void updateAnnotationRule(AnnotationRuleDto rule, AsyncCallback<Void> callback);

    void getAnnotationRules(AsyncCallback<List<AnnotationRuleDto>> callback);

    void deleteAnnotationRule(long ruleId, AsyncCallback<Void> callback);

    void reorderAnnotationRules(Set<AnnotationRuleReorderDto> reorders, AsyncCallback<Void> async);

    void getAttributesMetadataInfo(AsyncCallback<AttributesMetadataInfoDto> callback);
}
