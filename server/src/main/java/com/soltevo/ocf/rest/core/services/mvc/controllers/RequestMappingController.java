/*
 * Lists every request mapping registered with Spring MVC's RequestMappingHandlerMapping as a JSON
 * document for administrators. The injected handler mapping is read afresh on each GET. Each
 * mapping becomes one model attribute: its name sums up the URL patterns, HTTP methods and
 * consumed and produced media types, and its value names the Java handler method. The filled model
 * is then wrapped in a ContentEntityModel and returned with status 200.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

@RestController
@RequestMapping(path = { "/management-server/admin/requestmappings", "/v1/management-server/admin/requestmappings" })
public class RequestMappingController {

    // Spring's registry of annotated handler methods, supplied through the constructor and only
    // read here.
    private final RequestMappingHandlerMapping handlerMapping;

    @Autowired
    public RequestMappingController(RequestMappingHandlerMapping handlerMapping) {
        this.handlerMapping = handlerMapping;
    }

    @RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public ResponseEntity<ContentEntityModel<Model>> show(Model model) {

        Map<RequestMappingInfo, HandlerMethod> handlerMethods = handlerMapping.getHandlerMethods();

        handlerMethods
                .keySet()
                .forEach(
                        mappingInfo -> {

                            // Builds a key of the form "<patterns> : methods=<...> :
                            // consumes=<...> : produces=<...>" from each condition's toString. If
                            // two mappings print the same conditions they share a key, and the
                            // later addAttribute call replaces the earlier handler string.
                            StringBuffer sb = new StringBuffer();
                            sb.append(mappingInfo.getActivePatternsCondition().toString());
                            sb.append(" : ");
                            sb.append("methods=");
                            sb.append(mappingInfo.getMethodsCondition().toString());
                            sb.append(" : ");
                            sb.append("consumes=");
                            sb.append(mappingInfo.getConsumesCondition().toString());
                            sb.append(" : ");
                            sb.append("produces=");
                            sb.append(mappingInfo.getProducesCondition().toString());


                            model.addAttribute(sb.toString(),
                                    handlerMethods.get(mappingInfo).toString());

                        });

        ContentEntityModel<Model> resource = ContentEntityModel.of(model);
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }
}
