/*
 * Builds the REST server's deployment model at startup and hands it to ResteasyReactiveRecorder,
 * which turns it into request and failure handlers. deploy runs deploy_0, deploy_1 and deploy_2 in
 * a fixed order and passes them one Object array. An object begun in one part is finished in a
 * later one through that array: a half-built resource class, shared parameter and annotation sets,
 * the DeploymentInfo and the recorder. Values made here, such as bean factories, the deployment
 * and its handlers, go into the StartupContext under proxykey names. Values made elsewhere, such
 * as the bean container, invokers and serialisers, are read back from the context by key. The
 * model holds nine resource classes, and each method is tied to an invoker Supplier taken from the
 * context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.ExceptionUnwrapStrategy;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * A StartupTask with no fields. All state lives in the StartupContext key-value store for the run,
 * or in the array made by $quarkus$createArray, which only lasts for one deploy call.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * The three parts must run in this order. deploy_1 reads slots 0 to 7 written by deploy_0.
     * deploy_2 reads slots 1, 3, 4 and 8 to 16, written by both earlier parts. Swapping two calls,
     * or dropping one, leaves a slot null, and the first method call on that slot throws
     * NullPointerException.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is recorded on the context before any work, so the context carries the
        // step's identity while the three parts run.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // One array is created per deploy call and shared by reference, so an object a part stores
        // is the same instance the next part reads and changes.
        Object[] system = $quarkus$createArray();
        deploy_0(context, system);
        deploy_1(context, system);
        deploy_2(context, system);
    }

    /**
     * The size of 17 matches the highest slot index used, which is 16. deploy_0 fills slots 0 to
     * 7, 15 and 16, and deploy_1 fills slots 8 to 14, so every slot holds a value before deploy_2
     * starts. A new shared object needs both a free index and, past 16, a larger size here.
     */
    public Object[] $quarkus$createArray() {
        return new Object[17];
    }
    /**
     * Sets up exception handling, shared deployment settings and the first four resource classes:
     * AgentController, AuthController, FeatureToggleController and AsyncController.
     * AsyncController is left unfinished. Its list registration happens at the start of deploy_1,
     * which finds it in slot 0.
     */
    public void deploy_0(StartupContext context, Object[] system) {
        // The try is needed because Class.forName declares the checked ClassNotFoundException. Any
        // Throwable goes through rethrow unchanged, so the caller sees the original exception type
        // rather than a wrapper.
        try {
            // This one recorder instance is used for the factories below and is kept in slot 16.
            // deploy_2 uses the same instance to create the deployment and its handlers.
            ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
            // Each factory is built from a class name and the BeanContainer read under
            // proxykey181. The cast fails with ClassCastException if that key holds another type.
            // Keys proxykey285 to proxykey295 are read back in the same order when the eleven
            // ResourceExceptionMapper entries are filled, so a key renamed here must be renamed
            // there too.
            context.putValue("proxykey285", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07", (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey286", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper", (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey287", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper", (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey288", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c", (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey289", resteasyReactiveRecorder.factory("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper", (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey290", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8", (BeanContainer) context.getValue("proxykey181")));
            // The three application handlers, ConstraintViolationExceptionHandler,
            // ApiExceptionHandler and GlobalExceptionHandler, get factories the same way as the
            // built-in mappers. Their classes are named by string, so a renamed or moved handler
            // class is not caught by the Java compiler.
            context.putValue("proxykey291", resteasyReactiveRecorder.factory("eu.storware.osserver.handler.ConstraintViolationExceptionHandler", (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey292", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper", (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey293", resteasyReactiveRecorder.factory("eu.storware.osserver.handler.ApiExceptionHandler", (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey294", resteasyReactiveRecorder.factory("eu.storware.osserver.handler.GlobalExceptionHandler", (BeanContainer) context.getValue("proxykey181")));
            context.putValue("proxykey295", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper", (BeanContainer) context.getValue("proxykey181")));
            // This factory is not used for a mapper. deploy_2 reads it back under proxykey296 and
            // passes it to createDeployment as the BeanFactory argument.
            context.putValue("proxykey296", resteasyReactiveRecorder.factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer) context.getValue("proxykey181")));
            // The unwrapper is stored first and read back when the DeploymentInfo is filled, so
            // both must use the same key, proxykey298.
            context.putValue("proxykey298", resteasyReactiveRecorder.clientProxyUnwrapper());
            // The base jakarta.ws.rs.core.Application class itself is loaded and passed, not a
            // subclass. The generic cast is unchecked. Loading uses the thread context class
            // loader with initialize set to true, so the class's static initialisers run here.
            context.putValue("proxykey300", resteasyReactiveRecorder.handleApplication((Class<? extends Application>) Class.forName("jakarta.ws.rs.core.Application", true, Thread.currentThread().getContextClassLoader()), true));
            // The factory creator also wraps the proxykey181 bean container. It is read back under
            // proxykey301 and set on the DeploymentInfo after exception mapping is done.
            context.putValue("proxykey301", resteasyReactiveRecorder.factoryCreator((BeanContainer) context.getValue("proxykey181")));
            // The DeploymentInfo is filled across all three parts and passed on through slot 15.
            // It only gets its resource class list in deploy_2, just before createDeployment is
            // called.
            DeploymentInfo deploymentInfo = new DeploymentInfo();
            // The application path is "/", so each resource class path below is served directly
            // under the root. deploy_2 also passes "/" as the first argument of createDeployment,
            // and the two values must be changed together.
            deploymentInfo.setApplicationPath("/");
            deploymentInfo.setApplicationSupplier((Supplier) context.getValue("proxykey300"));
            deploymentInfo.setClientProxyUnwrapper((Function) context.getValue("proxykey298"));
            deploymentInfo.setCtxResolvers(new ContextResolvers());
            // Development mode is off. This matches the NORMAL LaunchMode that deploy_2 passes to
            // createDeployment.
            deploymentInfo.setDevelopmentMode(false);
            deploymentInfo.setDynamicFeatures(new DynamicFeatures());
            // The ExceptionMapping gathers three things before it is set on the DeploymentInfo:
            // predicates for blocking problems, mappers keyed by exception class name, and wrapper
            // types with an unwrap strategy.
            ExceptionMapping exceptionMapping = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate exceptionTypePredicate = new ExceptionMapping.ExceptionTypePredicate();
            // The class is loaded by name with initialize set to true through the context class
            // loader. If the class is absent, ClassNotFoundException reaches the catch at the end
            // of this method and the whole task fails.
            exceptionTypePredicate.setThrowable((Class)Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate exceptionTypePredicate_2 = new ExceptionMapping.ExceptionTypePredicate();
            exceptionTypePredicate_2.setThrowable((Class)Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
            // The list comes from the ExceptionMapping itself, so adding to it changes the mapping
            // directly. Two type predicates are added, one for each blocking-related exception
            // class loaded above.
            List list = exceptionMapping.getBlockingProblemPredicates();
            list.add(exceptionTypePredicate);
            list.add(exceptionTypePredicate_2);
            // Each mapper entry takes three values: the mapper class name, the factory stored
            // above under the matching key, and a priority. The class name must match the name
            // given to the factory, or the entry and the bean it builds would describe different
            // classes.
            ResourceExceptionMapper resourceExceptionMapper = new ResourceExceptionMapper();
            resourceExceptionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            resourceExceptionMapper.setFactory((BeanFactory) context.getValue("proxykey285"));
            // The priority values follow a pattern. The security, authentication and validation
            // mappers use 5001. The two JSON mappers use 5100. The three application handlers use
            // 5000.
            resourceExceptionMapper.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper_2 = new ResourceExceptionMapper();
            resourceExceptionMapper_2.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            resourceExceptionMapper_2.setFactory((BeanFactory) context.getValue("proxykey286"));
            resourceExceptionMapper_2.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper_3 = new ResourceExceptionMapper();
            resourceExceptionMapper_3.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            resourceExceptionMapper_3.setFactory((BeanFactory) context.getValue("proxykey287"));
            // MismatchedInputExceptionMapper and NativeInvalidDefinitionExceptionMapper share
            // 5100, which is higher than every other priority number recorded here.
            resourceExceptionMapper_3.setPriority(5100);
            ResourceExceptionMapper resourceExceptionMapper_4 = new ResourceExceptionMapper();
            resourceExceptionMapper_4.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            resourceExceptionMapper_4.setFactory((BeanFactory) context.getValue("proxykey288"));
            resourceExceptionMapper_4.setPriority(5100);
            ResourceExceptionMapper resourceExceptionMapper_5 = new ResourceExceptionMapper();
            resourceExceptionMapper_5.setClassName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
            resourceExceptionMapper_5.setFactory((BeanFactory) context.getValue("proxykey289"));
            resourceExceptionMapper_5.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper_6 = new ResourceExceptionMapper();
            resourceExceptionMapper_6.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            resourceExceptionMapper_6.setFactory((BeanFactory) context.getValue("proxykey290"));
            resourceExceptionMapper_6.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper_7 = new ResourceExceptionMapper();
            resourceExceptionMapper_7.setClassName("eu.storware.osserver.handler.ConstraintViolationExceptionHandler");
            resourceExceptionMapper_7.setFactory((BeanFactory) context.getValue("proxykey291"));
            // ConstraintViolationExceptionHandler gets 5000. Its key,
            // jakarta.validation.ConstraintViolationException, differs from the
            // ValidationException key of the 5001 validator mapper, so the two entries do not
            // collide in the map.
            resourceExceptionMapper_7.setPriority(5000);
            ResourceExceptionMapper resourceExceptionMapper_8 = new ResourceExceptionMapper();
            resourceExceptionMapper_8.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            resourceExceptionMapper_8.setFactory((BeanFactory) context.getValue("proxykey292"));
            resourceExceptionMapper_8.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper_9 = new ResourceExceptionMapper();
            resourceExceptionMapper_9.setClassName("eu.storware.osserver.handler.ApiExceptionHandler");
            resourceExceptionMapper_9.setFactory((BeanFactory) context.getValue("proxykey293"));
            resourceExceptionMapper_9.setPriority(5000);
            ResourceExceptionMapper resourceExceptionMapper_10 = new ResourceExceptionMapper();
            resourceExceptionMapper_10.setClassName("eu.storware.osserver.handler.GlobalExceptionHandler");
            resourceExceptionMapper_10.setFactory((BeanFactory) context.getValue("proxykey294"));
            resourceExceptionMapper_10.setPriority(5000);
            ResourceExceptionMapper resourceExceptionMapper_11 = new ResourceExceptionMapper();
            resourceExceptionMapper_11.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            resourceExceptionMapper_11.setFactory((BeanFactory) context.getValue("proxykey295"));
            resourceExceptionMapper_11.setPriority(5001);
            // The map is keyed by the fully qualified exception class name, and Map.put replaces
            // the value for an existing key. So each exception type has at most one mapper here,
            // and a second put with the same name would silently drop the first mapper.
            Map map = exceptionMapping.getMappers();
            map.put("io.quarkus.security.UnauthorizedException", resourceExceptionMapper);
            map.put("io.quarkus.security.ForbiddenException", resourceExceptionMapper_2);
            map.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", resourceExceptionMapper_3);
            map.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", resourceExceptionMapper_4);
            map.put("jakarta.validation.ValidationException", resourceExceptionMapper_5);
            map.put("io.quarkus.security.AuthenticationFailedException", resourceExceptionMapper_6);
            map.put("jakarta.validation.ConstraintViolationException", resourceExceptionMapper_7);
            map.put("io.quarkus.security.AuthenticationRedirectException", resourceExceptionMapper_8);
            // ApiException is the application's own exception type. Its name is a plain string, so
            // moving the class without updating this key leaves it handled only by the
            // java.lang.Exception entry.
            map.put("eu.storware.osserver.exception.ApiException", resourceExceptionMapper_9);
            // Under the JAX-RS rule that the mapper for the nearest superclass wins, this
            // java.lang.Exception entry catches every exception subclass without a closer entry.
            // For example, an IllegalStateException from a controller falls through to
            // GlobalExceptionHandler.
            map.put("java.lang.Exception", resourceExceptionMapper_10);
            map.put("io.quarkus.security.AuthenticationCompletionException", resourceExceptionMapper_11);
            // Two wrapper types are listed, and both use the UNWRAP_IF_NO_MATCH constant.
            // Enum.valueOf throws IllegalArgumentException if that constant name is absent, and
            // that exception leaves through the same catch.
            Map map_2 = exceptionMapping.getUnwrappedExceptions();
            map_2.put("jakarta.transaction.RollbackException", Enum.valueOf(ExceptionUnwrapStrategy.class, "UNWRAP_IF_NO_MATCH"));
            map_2.put("io.quarkus.arc.ArcUndeclaredThrowableException", Enum.valueOf(ExceptionUnwrapStrategy.class, "UNWRAP_IF_NO_MATCH"));
            // The mapping is set only after all three of its collections are filled. The object is
            // shared, so later changes would still show through the DeploymentInfo.
            deploymentInfo.setExceptionMapping(exceptionMapping);
            deploymentInfo.setFactoryCreator((Function) context.getValue("proxykey301"));
            deploymentInfo.setFeatures(new Features());
            // One customizer applies to the whole deployment rather than to a single method. The
            // list is sized for exactly that one entry.
            ArrayList arrayList = new ArrayList<>(1);
            SecurityContextOverrideHandler.Customizer customizer = new SecurityContextOverrideHandler.Customizer();
            arrayList.add(customizer);
            deploymentInfo.setGlobalHandlerCustomizers(arrayList);
            // All four interceptor containers start empty, so this deployment registers no request
            // filters, response filters, reader interceptors or writer interceptors.
            ResourceInterceptors resourceInterceptors = new ResourceInterceptors();
            resourceInterceptors.setContainerRequestFilters(new PreMatchInterceptorContainer<>());
            // Response filters use the Reversed container type, while reader and writer
            // interceptors use the plain InterceptorContainer.
            resourceInterceptors.setContainerResponseFilters(new InterceptorContainer.Reversed<>());
            resourceInterceptors.setReaderInterceptors(new InterceptorContainer<>());
            resourceInterceptors.setWriterInterceptors(new InterceptorContainer<>());
            deploymentInfo.setInterceptors(resourceInterceptors);
            // No locatable resource classes are registered. The list is empty but not null.
            deploymentInfo.setLocatableResourceClasses(new ArrayList<>());
            deploymentInfo.setParamConverterProviders(new ParamConverterProviders());
            // The capacity of 9 matches the nine classes added in order across the three parts:
            // AgentController, AuthController, FeatureToggleController, AsyncController,
            // PurgeController, TaskController, AuthNodeController, MetadataDatabaseController and
            // ProtectedObjectController. The list travels through slot 1 and becomes the
            // DeploymentInfo's resource class list in deploy_2.
            ArrayList arrayList_2 = new ArrayList<>(9);
            ResourceClass resourceClass = new ResourceClass();
            // This single empty map is set as the class-level exception mapper map for all nine
            // classes, passed on through slot 2. Any entry put into it would apply to every class
            // at once.
            HashMap hashMap = new HashMap<>();
            resourceClass.setClassLevelExceptionMappers(hashMap);
            resourceClass.setClassName("eu.storware.osserver.controller.AgentController");
            // Each class's bean factory comes from its own context key, from proxykey203 upward.
            // The BeanFactory cast fails if a key holds another type.
            resourceClass.setFactory((BeanFactory) context.getValue("proxykey203"));
            resourceClass.setFormParamRequired(false);
            // Every method gets a fresh one-element list holding its own security-checks
            // customizer instance. Only the annotation name sets are shared between methods.
            ArrayList arrayList_3 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_2 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList_3.add(customizer_2);
            // The names recorded are those of the annotations present on the heartbeat method.
            // RolesAllowed together with PathParam marks a role-restricted method with a path
            // template value.
            HashSet hashSet = new HashSet<>();
            hashSet.add("jakarta.ws.rs.POST");
            hashSet.add("jakarta.ws.rs.PathParam");
            hashSet.add("jakarta.annotation.security.RolesAllowed");
            hashSet.add("jakarta.ws.rs.Path");
            // This one empty set is used everywhere an empty set is needed. It serves as every
            // class's path parameter set, as the sixth constructor argument of every
            // ServerResourceMethod, and as every method's file-form names, and it is passed on
            // through slot 4. Adding a name to it would change every class and method together.
            HashSet hashSet_2 = new HashSet<>();
            ParameterType parameterType = ParameterType.valueOf("PATH");
            // A String path parameter named guid, with the JVM descriptor Ljava/lang/String;, no
            // converter and no default value. This same instance is reused by checkAsyncJob and,
            // through slot 5, by five TaskController methods, so a change to it affects every
            // route with a {guid} segment.
            ServerMethodParameter serverMethodParameter = new ServerMethodParameter("guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            serverMethodParameter.partFileName = null;
            MethodParameter[] serverMethodParameterArray = new MethodParameter[1];
            serverMethodParameterArray[0] = serverMethodParameter;
            // An empty media type array, passed as the third argument of methods whose annotation
            // sets contain no Produces and which return void or Response. It is shared through
            // slot 3.
            String[] stringArray = new String[0];
            Object object = context.getValue("proxykey205");
            // The invoker Supplier read from proxykey205 is what the deployment calls to run the
            // method. The route is the class path plus the method path: "/agent" and
            // "/{guid}/heartbeat" give, for example, POST /agent/abc/heartbeat with guid bound to
            // "abc". The return descriptor V means void.
            ServerResourceMethod serverResourceMethod = new ServerResourceMethod("POST", "/{guid}/heartbeat", stringArray, null, null, hashSet_2, "heartbeat", "V", "void", serverMethodParameterArray, true, false, false, false, null, (Supplier) object, hashSet, arrayList_3, null, false);
            serverResourceMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AgentController");
            serverResourceMethod.setFileFormNames(hashSet_2);
            serverResourceMethod.setRunOnVirtualThread(false);
            // The methods list is taken from the ResourceClass and appended in place. The order of
            // addition is the order in which the methods are stored on the class.
            List list_2 = resourceClass.getMethods();
            list_2.add(serverResourceMethod);
            // The class path is set after the methods are added. Nothing in this code depends on
            // the order of these two steps.
            resourceClass.setPath("/agent");
            resourceClass.setPathParameters(hashSet_2);
            resourceClass.setPerRequestResource(false);
            arrayList_2.add(resourceClass);
            // AuthController reuses the shared empty exception-mapper map, like every class in
            // this deployment.
            ResourceClass resourceClass_2 = new ResourceClass();
            resourceClass_2.setClassLevelExceptionMappers(hashMap);
            resourceClass_2.setClassName("eu.storware.osserver.controller.AuthController");
            resourceClass_2.setFactory((BeanFactory) context.getValue("proxykey206"));
            resourceClass_2.setFormParamRequired(false);
            ArrayList arrayList_4 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_3 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList_4.add(customizer_3);
            // This set holds PermitAll and Valid instead of RolesAllowed. It is shared by all
            // three AuthController methods and, through slot 7, by AuthNodeController.loginNode.
            HashSet hashSet_3 = new HashSet<>();
            hashSet_3.add("jakarta.ws.rs.POST");
            hashSet_3.add("jakarta.annotation.security.PermitAll");
            hashSet_3.add("jakarta.validation.Valid");
            hashSet_3.add("jakarta.ws.rs.Path");
            // The body parameter is read as LoginRequest. Its Valid annotation name appears in the
            // method's annotation set rather than on the parameter.
            ParameterType parameterType_2 = ParameterType.valueOf("BODY");
            ServerMethodParameter serverMethodParameter_2 = new ServerMethodParameter("req", "eu.storware.osserver.dto.LoginRequest", "eu.storware.osserver.dto.LoginRequest", "eu.storware.osserver.dto.LoginRequest", parameterType_2, true, "Leu/storware/osserver/dto/LoginRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter_2.partFileName = null;
            MethodParameter[] serverMethodParameterArray_2 = new MethodParameter[1];
            serverMethodParameterArray_2[0] = serverMethodParameter_2;
            // Each method builds its own one-element "application/json" array in the third
            // argument, even where the values are equal. Only the empty array from slot 3 is
            // shared.
            String[] stringArray_2 = new String[1];
            stringArray_2[0] = "application/json";
            Object object_2 = context.getValue("proxykey207");
            // Serves POST /auth/login. The return type is given twice, once as the JVM descriptor
            // and once as the plain class name, and the two must name the same class.
            ServerResourceMethod serverResourceMethod_2 = new ServerResourceMethod("POST", "/login", stringArray_2, null, null, hashSet_2, "login", "Leu/storware/osserver/dto/LoginResponse;", "eu.storware.osserver.dto.LoginResponse", serverMethodParameterArray_2, true, false, false, false, null, (Supplier) object_2, hashSet_3, arrayList_4, null, false);
            serverResourceMethod_2.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
            serverResourceMethod_2.setFileFormNames(hashSet_2);
            serverResourceMethod_2.setRunOnVirtualThread(false);
            ArrayList arrayList_5 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_4 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList_5.add(customizer_4);
            ParameterType parameterType_3 = ParameterType.valueOf("BODY");
            ServerMethodParameter serverMethodParameter_3 = new ServerMethodParameter("req", "eu.storware.osserver.dto.ReRegisterRequest", "eu.storware.osserver.dto.ReRegisterRequest", "eu.storware.osserver.dto.ReRegisterRequest", parameterType_3, true, "Leu/storware/osserver/dto/ReRegisterRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter_3.partFileName = null;
            MethodParameter[] serverMethodParameterArray_3 = new MethodParameter[1];
            serverMethodParameterArray_3[0] = serverMethodParameter_3;
            String[] stringArray_3 = new String[1];
            stringArray_3[0] = "application/json";
            Object object_3 = context.getValue("proxykey208");
            // Serves POST /auth/re-register. The method takes the same set of annotation names as
            // login and register.
            ServerResourceMethod serverResourceMethod_3 = new ServerResourceMethod("POST", "/re-register", stringArray_3, null, null, hashSet_2, "reRegister", "Leu/storware/osserver/dto/ReRegisterResponse;", "eu.storware.osserver.dto.ReRegisterResponse", serverMethodParameterArray_3, true, false, false, false, null, (Supplier) object_3, hashSet_3, arrayList_5, null, false);
            serverResourceMethod_3.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
            serverResourceMethod_3.setFileFormNames(hashSet_2);
            serverResourceMethod_3.setRunOnVirtualThread(false);
            ArrayList arrayList_6 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_5 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList_6.add(customizer_5);
            ParameterType parameterType_4 = ParameterType.valueOf("BODY");
            ServerMethodParameter serverMethodParameter_4 = new ServerMethodParameter("req", "eu.storware.osserver.dto.RegisterRequest", "eu.storware.osserver.dto.RegisterRequest", "eu.storware.osserver.dto.RegisterRequest", parameterType_4, true, "Leu/storware/osserver/dto/RegisterRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter_4.partFileName = null;
            MethodParameter[] serverMethodParameterArray_4 = new MethodParameter[1];
            serverMethodParameterArray_4[0] = serverMethodParameter_4;
            String[] stringArray_4 = new String[1];
            stringArray_4[0] = "application/json";
            Object object_4 = context.getValue("proxykey209");
            ServerResourceMethod serverResourceMethod_4 = new ServerResourceMethod("POST", "/register", stringArray_4, null, null, hashSet_2, "register", "Leu/storware/osserver/dto/RegisterResponse;", "eu.storware.osserver.dto.RegisterResponse", serverMethodParameterArray_4, true, false, false, false, null, (Supplier) object_4, hashSet_3, arrayList_6, null, false);
            serverResourceMethod_4.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
            serverResourceMethod_4.setFileFormNames(hashSet_2);
            serverResourceMethod_4.setRunOnVirtualThread(false);
            // Three methods are added to one class: login, reRegister and register.
            List list_3 = resourceClass_2.getMethods();
            list_3.add(serverResourceMethod_2);
            list_3.add(serverResourceMethod_3);
            list_3.add(serverResourceMethod_4);
            // AuthNodeController also uses "/auth". Its only method path is /login/node, which
            // does not clash with /login, /re-register or /register here.
            resourceClass_2.setPath("/auth");
            resourceClass_2.setPathParameters(hashSet_2);
            resourceClass_2.setPerRequestResource(false);
            arrayList_2.add(resourceClass_2);
            // FeatureToggleController has two methods. Their annotation sets are Produces/GET for
            // list and Consumes/PUT for update.
            ResourceClass resourceClass_3 = new ResourceClass();
            resourceClass_3.setClassLevelExceptionMappers(hashMap);
            resourceClass_3.setClassName("eu.storware.osserver.controller.FeatureToggleController");
            resourceClass_3.setFactory((BeanFactory) context.getValue("proxykey210"));
            resourceClass_3.setFormParamRequired(false);
            ArrayList arrayList_7 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_6 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList_7.add(customizer_6);
            HashSet hashSet_4 = new HashSet<>();
            hashSet_4.add("jakarta.ws.rs.GET");
            hashSet_4.add("jakarta.ws.rs.Produces");
            // A method with no parameters still gets an array, here of length zero, never null.
            MethodParameter[] serverMethodParameterArray_5 = new MethodParameter[0];
            String[] stringArray_5 = new String[1];
            stringArray_5[0] = "application/json";
            Object object_5 = context.getValue("proxykey211");
            // The empty method path makes the route GET /feature-toggles itself. The generic
            // signature keeps the FeatureToggleResponse element type, while the simple return type
            // is just java.util.List.
            ServerResourceMethod serverResourceMethod_5 = new ServerResourceMethod("GET", "", stringArray_5, null, null, hashSet_2, "list", "Ljava/util/List<Leu/storware/osserver/dto/FeatureToggleResponse;>;", "java.util.List", serverMethodParameterArray_5, true, false, false, false, null, (Supplier) object_5, hashSet_4, arrayList_7, null, false);
            serverResourceMethod_5.setActualDeclaringClassName("eu.storware.osserver.controller.FeatureToggleController");
            serverResourceMethod_5.setFileFormNames(hashSet_2);
            serverResourceMethod_5.setRunOnVirtualThread(false);
            // This JSON array goes into the fifth constructor argument of update, not the third.
            // Its annotation set has Consumes rather than Produces.
            String[] stringArray_6 = new String[1];
            stringArray_6[0] = "application/json";
            ArrayList arrayList_8 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_7 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList_8.add(customizer_7);
            HashSet hashSet_5 = new HashSet<>();
            hashSet_5.add("jakarta.ws.rs.Consumes");
            hashSet_5.add("jakarta.ws.rs.PUT");
            hashSet_5.add("jakarta.ws.rs.PathParam");
            hashSet_5.add("jakarta.ws.rs.Path");
            ParameterType parameterType_5 = ParameterType.valueOf("PATH");
            // A String path parameter named id. It is separate from the shared guid parameter
            // because the template segment is {id}.
            ServerMethodParameter serverMethodParameter_5 = new ServerMethodParameter("id", "java.lang.String", "java.lang.String", "java.lang.String", parameterType_5, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            serverMethodParameter_5.partFileName = null;
            ParameterType parameterType_6 = ParameterType.valueOf("BODY");
            // The body parameter's name, updateFeatureToggleRequest, is the second of two
            // parameters. The parameter array keeps the path value first and the body second.
            ServerMethodParameter serverMethodParameter_6 = new ServerMethodParameter("updateFeatureToggleRequest", "eu.storware.osserver.dto.UpdateFeatureToggleRequest", "eu.storware.osserver.dto.UpdateFeatureToggleRequest", "eu.storware.osserver.dto.UpdateFeatureToggleRequest", parameterType_6, true, "Leu/storware/osserver/dto/UpdateFeatureToggleRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter_6.partFileName = null;
            MethodParameter[] serverMethodParameterArray_6 = new MethodParameter[2];
            serverMethodParameterArray_6[0] = serverMethodParameter_5;
            serverMethodParameterArray_6[1] = serverMethodParameter_6;
            Object object_6 = context.getValue("proxykey212");
            // Serves PUT /feature-toggles/{id}. It passes the empty shared array as the third
            // argument and the JSON array as the fifth, matching the Consumes annotation in its
            // set.
            ServerResourceMethod serverResourceMethod_6 = new ServerResourceMethod("PUT", "/{id}", stringArray, null, stringArray_6, hashSet_2, "update", "V", "void", serverMethodParameterArray_6, true, false, false, false, null, (Supplier) object_6, hashSet_5, arrayList_8, null, false);
            serverResourceMethod_6.setActualDeclaringClassName("eu.storware.osserver.controller.FeatureToggleController");
            serverResourceMethod_6.setFileFormNames(hashSet_2);
            serverResourceMethod_6.setRunOnVirtualThread(false);
            List list_4 = resourceClass_3.getMethods();
            list_4.add(serverResourceMethod_5);
            list_4.add(serverResourceMethod_6);
            resourceClass_3.setPath("/feature-toggles");
            resourceClass_3.setPathParameters(hashSet_2);
            resourceClass_3.setPerRequestResource(false);
            arrayList_2.add(resourceClass_3);
            // AsyncController is built in this part but finished in deploy_1. There it gets
            // setPerRequestResource and is added to the class list, so it ends up fourth, after
            // FeatureToggleController.
            ResourceClass resourceClass_4 = new ResourceClass();
            resourceClass_4.setClassLevelExceptionMappers(hashMap);
            resourceClass_4.setClassName("eu.storware.osserver.controller.AsyncController");
            resourceClass_4.setFactory((BeanFactory) context.getValue("proxykey213"));
            resourceClass_4.setFormParamRequired(false);
            ArrayList arrayList_9 = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_8 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
            arrayList_9.add(customizer_8);
            // This set of GET, PathParam, RolesAllowed and Path names is passed on through slot 6.
            // TaskController.getTask reuses it because it has the same annotations.
            HashSet hashSet_6 = new HashSet<>();
            hashSet_6.add("jakarta.ws.rs.GET");
            hashSet_6.add("jakarta.ws.rs.PathParam");
            hashSet_6.add("jakarta.annotation.security.RolesAllowed");
            hashSet_6.add("jakarta.ws.rs.Path");
            MethodParameter[] serverMethodParameterArray_7 = new MethodParameter[1];
            // The shared guid path parameter is reused, so GET /async-job/{guid} binds the segment
            // the same way heartbeat does.
            serverMethodParameterArray_7[0] = serverMethodParameter;
            String[] stringArray_7 = new String[1];
            stringArray_7[0] = "application/json";
            Object object_7 = context.getValue("proxykey214");
            // The return descriptor uses $ for the nested Status class inside AsyncJob, in both
            // the descriptor and the simple name.
            ServerResourceMethod serverResourceMethod_7 = new ServerResourceMethod("GET", "/{guid}", stringArray_7, null, null, hashSet_2, "checkAsyncJob", "Leu/storware/osserver/asyncjob/AsyncJob$Status;", "eu.storware.osserver.asyncjob.AsyncJob$Status", serverMethodParameterArray_7, true, false, false, false, null, (Supplier) object_7, hashSet_6, arrayList_9, null, false);
            serverResourceMethod_7.setActualDeclaringClassName("eu.storware.osserver.controller.AsyncController");
            serverResourceMethod_7.setFileFormNames(hashSet_2);
            serverResourceMethod_7.setRunOnVirtualThread(false);
            List list_5 = resourceClass_4.getMethods();
            list_5.add(serverResourceMethod_7);
            resourceClass_4.setPath("/async-job");
            // The class is not yet added to the resource list at this point. That step happens in
            // deploy_1, right after setPerRequestResource.
            resourceClass_4.setPathParameters(hashSet_2);
            // Objects shared with the following deploy parts
            system[0] = resourceClass_4;
            system[1] = arrayList_2;
            system[2] = hashMap;
            system[3] = stringArray;
            system[4] = hashSet_2;
            system[5] = serverMethodParameter;
            system[6] = hashSet_6;
            system[7] = hashSet_3;
            // Slots 15 and 16 hold the DeploymentInfo and the recorder, and only deploy_2 reads
            // them. Slots 8 to 14 are left for deploy_1 to fill.
            system[15] = deploymentInfo;
            system[16] = resteasyReactiveRecorder;
        } catch (Throwable throwable) {
            // rethrow always throws, so "throw" here only satisfies the compiler's need for a
            // throw statement. The exception leaves deploy_0 unwrapped.
            throw rethrow(throwable);
        }
    }
    /**
     * Finishes AsyncController and adds PurgeController, TaskController, AuthNodeController and
     * MetadataDatabaseController. It also starts ProtectedObjectController and hands it to
     * deploy_2. No checked exceptions are declared by the calls here, so this part has no try
     * block. Any runtime failure goes straight to deploy.
     */
    public void deploy_1(StartupContext context, Object[] system) {
        ((ResourceClass) system[0]).setPerRequestResource(false);
        ResourceClass resourceClass = (ResourceClass) system[0];
        List list = (List) system[1];
        list.add(resourceClass);
        ResourceClass resourceClass_2 = new ResourceClass();
        Map map = (Map) system[2];
        resourceClass_2.setClassLevelExceptionMappers(map);
        resourceClass_2.setClassName("eu.storware.osserver.controller.PurgeController");
        resourceClass_2.setFactory((BeanFactory) context.getValue("proxykey215"));
        resourceClass_2.setFormParamRequired(false);
        ArrayList arrayList = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList.add(customizer);
        HashSet hashSet = new HashSet<>();
        hashSet.add("jakarta.ws.rs.HeaderParam");
        hashSet.add("jakarta.ws.rs.POST");
        hashSet.add("jakarta.ws.rs.Path");
        // HEADER parameters take their request header name from the first argument, here
        // "sbr-task-guid". In this method the local serverMethodParameter is this header
        // parameter, not the guid path parameter of deploy_0. That parameter is read from slot 5
        // into serverMethodParameter_4.
        ParameterType parameterType = ParameterType.valueOf("HEADER");
        ServerMethodParameter serverMethodParameter = new ServerMethodParameter("sbr-task-guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter.partFileName = null;
        ParameterType parameterType_2 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter_2 = new ServerMethodParameter("dumpAllStoredPathsRequest", "eu.storware.osserver.dto.DumpAllStoredPathsRequest", "eu.storware.osserver.dto.DumpAllStoredPathsRequest", "eu.storware.osserver.dto.DumpAllStoredPathsRequest", parameterType_2, true, "Leu/storware/osserver/dto/DumpAllStoredPathsRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter_2.partFileName = null;
        MethodParameter[] serverMethodParameterArray = new MethodParameter[2];
        serverMethodParameterArray[0] = serverMethodParameter;
        serverMethodParameterArray[1] = serverMethodParameter_2;
        // The shared empty media type array and the shared empty set are read once and reused by
        // every method in this part.
        String[] stringArray = (String[]) system[3];
        Set set = (Set) system[4];
        Object object = context.getValue("proxykey216");
        // Serves POST /purge/dump-all-stored-paths, with the task header first and the
        // DumpAllStoredPathsRequest body second.
        ServerResourceMethod serverResourceMethod = new ServerResourceMethod("POST", "/dump-all-stored-paths", stringArray, null, null, set, "dumpAllStoredPaths", "V", "void", serverMethodParameterArray, true, false, false, false, null, (Supplier) object, hashSet, arrayList, null, false);
        serverResourceMethod.setActualDeclaringClassName("eu.storware.osserver.controller.PurgeController");
        serverResourceMethod.setFileFormNames(set);
        serverResourceMethod.setRunOnVirtualThread(false);
        List list_2 = resourceClass_2.getMethods();
        list_2.add(serverResourceMethod);
        resourceClass_2.setPath("/purge");
        resourceClass_2.setPathParameters(set);
        resourceClass_2.setPerRequestResource(false);
        list.add(resourceClass_2);
        // TaskController gets eight methods, more than any other class except
        // ProtectedObjectController.
        ResourceClass resourceClass_3 = new ResourceClass();
        resourceClass_3.setClassLevelExceptionMappers(map);
        resourceClass_3.setClassName("eu.storware.osserver.controller.TaskController");
        resourceClass_3.setFactory((BeanFactory) context.getValue("proxykey217"));
        resourceClass_3.setFormParamRequired(false);
        ArrayList arrayList_2 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_2 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_2.add(customizer_2);
        HashSet hashSet_2 = new HashSet<>();
        hashSet_2.add("jakarta.ws.rs.POST");
        hashSet_2.add("jakarta.annotation.security.RolesAllowed");
        ParameterType parameterType_3 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter_3 = new ServerMethodParameter("ctr", "eu.storware.osserver.dto.CreateTaskRequest", "eu.storware.osserver.dto.CreateTaskRequest", "eu.storware.osserver.dto.CreateTaskRequest", parameterType_3, true, "Leu/storware/osserver/dto/CreateTaskRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter_3.partFileName = null;
        MethodParameter[] serverMethodParameterArray_2 = new MethodParameter[1];
        serverMethodParameterArray_2[0] = serverMethodParameter_3;
        String[] stringArray_2 = new String[1];
        stringArray_2[0] = "application/json";
        Object object_2 = context.getValue("proxykey218");
        // The empty method path makes the route POST /tasks. Its annotation set has no Path entry,
        // matching the absent method path.
        ServerResourceMethod serverResourceMethod_2 = new ServerResourceMethod("POST", "", stringArray_2, null, null, set, "create", "Leu/storware/osserver/dto/CreateTaskResponse;", "eu.storware.osserver.dto.CreateTaskResponse", serverMethodParameterArray_2, true, false, false, false, null, (Supplier) object_2, hashSet_2, arrayList_2, null, false);
        serverResourceMethod_2.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod_2.setFileFormNames(set);
        serverResourceMethod_2.setRunOnVirtualThread(false);
        ArrayList arrayList_3 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_3 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_3.add(customizer_3);
        HashSet hashSet_3 = new HashSet<>();
        hashSet_3.add("jakarta.ws.rs.DELETE");
        hashSet_3.add("jakarta.ws.rs.PathParam");
        hashSet_3.add("jakarta.annotation.security.RolesAllowed");
        hashSet_3.add("jakarta.ws.rs.Path");
        MethodParameter[] serverMethodParameterArray_3 = new MethodParameter[1];
        // The guid path parameter from slot 5 is used for delete, getTask and the three PUT
        // progress and state methods, so all of them bind {guid} to the same String parameter.
        ServerMethodParameter serverMethodParameter_4 = (ServerMethodParameter) system[5];
        serverMethodParameterArray_3[0] = serverMethodParameter_4;
        Object object_3 = context.getValue("proxykey219");
        // Serves DELETE /tasks/{guid}. It returns void, so it uses the shared empty media type
        // array.
        ServerResourceMethod serverResourceMethod_3 = new ServerResourceMethod("DELETE", "/{guid}", stringArray, null, null, set, "delete", "V", "void", serverMethodParameterArray_3, true, false, false, false, null, (Supplier) object_3, hashSet_3, arrayList_3, null, false);
        serverResourceMethod_3.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod_3.setFileFormNames(set);
        serverResourceMethod_3.setRunOnVirtualThread(false);
        ArrayList arrayList_4 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_4 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_4.add(customizer_4);
        HashSet hashSet_4 = new HashSet<>();
        hashSet_4.add("jakarta.ws.rs.GET");
        hashSet_4.add("jakarta.annotation.security.RolesAllowed");
        hashSet_4.add("jakarta.ws.rs.Path");
        MethodParameter[] serverMethodParameterArray_4 = new MethodParameter[0];
        String[] stringArray_3 = new String[1];
        stringArray_3[0] = "application/json";
        Object object_4 = context.getValue("proxykey220");
        // Under the JAX-RS matching rule, templates with more literal characters are preferred.
        // GET /tasks/all-finished matches both "/all-finished" and "/{guid}", and allFinished
        // wins. The same holds for GET /tasks/next.
        ServerResourceMethod serverResourceMethod_4 = new ServerResourceMethod("GET", "/all-finished", stringArray_3, null, null, set, "allFinished", "Leu/storware/osserver/dto/BooleanDTO;", "eu.storware.osserver.dto.BooleanDTO", serverMethodParameterArray_4, true, false, false, false, null, (Supplier) object_4, hashSet_4, arrayList_4, null, false);
        serverResourceMethod_4.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod_4.setFileFormNames(set);
        serverResourceMethod_4.setRunOnVirtualThread(false);
        ArrayList arrayList_5 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_5 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_5.add(customizer_5);
        MethodParameter[] serverMethodParameterArray_5 = new MethodParameter[1];
        serverMethodParameterArray_5[0] = serverMethodParameter_4;
        String[] stringArray_4 = new String[1];
        stringArray_4[0] = "application/json";
        Object object_5 = context.getValue("proxykey221");
        // The annotation set from slot 6, made for AsyncController.checkAsyncJob, is reused here
        // because getTask carries the same four annotation names.
        Set set_2 = (Set) system[6];
        ServerResourceMethod serverResourceMethod_5 = new ServerResourceMethod("GET", "/{guid}", stringArray_4, null, null, set, "getTask", "Leu/storware/osserver/dto/TaskDTO;", "eu.storware.osserver.dto.TaskDTO", serverMethodParameterArray_5, true, false, false, false, null, (Supplier) object_5, set_2, arrayList_5, null, false);
        serverResourceMethod_5.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod_5.setFileFormNames(set);
        serverResourceMethod_5.setRunOnVirtualThread(false);
        ArrayList arrayList_6 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_6 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_6.add(customizer_6);
        HashSet hashSet_5 = new HashSet<>();
        hashSet_5.add("jakarta.ws.rs.HeaderParam");
        hashSet_5.add("jakarta.ws.rs.GET");
        hashSet_5.add("jakarta.annotation.security.RolesAllowed");
        hashSet_5.add("jakarta.ws.rs.Path");
        ParameterType parameterType_4 = ParameterType.valueOf("HEADER");
        // A separate header parameter named "sbr-agent-guid". It is the only parameter of next,
        // which is reached at GET /tasks/next.
        ServerMethodParameter serverMethodParameter_6 = new ServerMethodParameter("sbr-agent-guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType_4, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter_6.partFileName = null;
        MethodParameter[] serverMethodParameterArray_6 = new MethodParameter[1];
        serverMethodParameterArray_6[0] = serverMethodParameter_6;
        String[] stringArray_5 = new String[1];
        stringArray_5[0] = "application/json";
        Object object_6 = context.getValue("proxykey222");
        ServerResourceMethod serverResourceMethod_6 = new ServerResourceMethod("GET", "/next", stringArray_5, null, null, set, "next", "Leu/storware/osserver/dto/NextTaskDTO;", "eu.storware.osserver.dto.NextTaskDTO", serverMethodParameterArray_6, true, false, false, false, null, (Supplier) object_6, hashSet_5, arrayList_6, null, false);
        serverResourceMethod_6.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod_6.setFileFormNames(set);
        serverResourceMethod_6.setRunOnVirtualThread(false);
        ArrayList arrayList_7 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_7 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_7.add(customizer_7);
        // This set is shared by updateBackupTaskProgress, updateRestoreTaskProgress and
        // updateState. All three are PUTs with a path value and a role check.
        HashSet hashSet_6 = new HashSet<>();
        hashSet_6.add("jakarta.ws.rs.PUT");
        hashSet_6.add("jakarta.ws.rs.PathParam");
        hashSet_6.add("jakarta.annotation.security.RolesAllowed");
        hashSet_6.add("jakarta.ws.rs.Path");
        ParameterType parameterType_5 = ParameterType.valueOf("BODY");
        // Two body parameters share the name "request" but have different types,
        // BackupTaskProgressRequest and RestoreTaskProgressRequest, one for each progress method.
        ServerMethodParameter serverMethodParameter_7 = new ServerMethodParameter("request", "eu.storware.osserver.dto.BackupTaskProgressRequest", "eu.storware.osserver.dto.BackupTaskProgressRequest", "eu.storware.osserver.dto.BackupTaskProgressRequest", parameterType_5, true, "Leu/storware/osserver/dto/BackupTaskProgressRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter_7.partFileName = null;
        MethodParameter[] serverMethodParameterArray_7 = new MethodParameter[2];
        serverMethodParameterArray_7[0] = serverMethodParameter_4;
        serverMethodParameterArray_7[1] = serverMethodParameter_7;
        Object object_7 = context.getValue("proxykey223");
        // Serves PUT /tasks/{guid}/backup-progress, with the guid path value first and the
        // progress body second.
        ServerResourceMethod serverResourceMethod_7 = new ServerResourceMethod("PUT", "/{guid}/backup-progress", stringArray, null, null, set, "updateBackupTaskProgress", "V", "void", serverMethodParameterArray_7, true, false, false, false, null, (Supplier) object_7, hashSet_6, arrayList_7, null, false);
        serverResourceMethod_7.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod_7.setFileFormNames(set);
        serverResourceMethod_7.setRunOnVirtualThread(false);
        ArrayList arrayList_8 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_8 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_8.add(customizer_8);
        ParameterType parameterType_6 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter_9 = new ServerMethodParameter("request", "eu.storware.osserver.dto.RestoreTaskProgressRequest", "eu.storware.osserver.dto.RestoreTaskProgressRequest", "eu.storware.osserver.dto.RestoreTaskProgressRequest", parameterType_6, true, "Leu/storware/osserver/dto/RestoreTaskProgressRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter_9.partFileName = null;
        MethodParameter[] serverMethodParameterArray_8 = new MethodParameter[2];
        serverMethodParameterArray_8[0] = serverMethodParameter_4;
        serverMethodParameterArray_8[1] = serverMethodParameter_9;
        Object object_8 = context.getValue("proxykey224");
        // Serves PUT /tasks/{guid}/restore-progress. It has the same shape as the backup route but
        // a different body type and invoker key.
        ServerResourceMethod serverResourceMethod_8 = new ServerResourceMethod("PUT", "/{guid}/restore-progress", stringArray, null, null, set, "updateRestoreTaskProgress", "V", "void", serverMethodParameterArray_8, true, false, false, false, null, (Supplier) object_8, hashSet_6, arrayList_8, null, false);
        serverResourceMethod_8.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod_8.setFileFormNames(set);
        serverResourceMethod_8.setRunOnVirtualThread(false);
        ArrayList arrayList_9 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_9 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_9.add(customizer_9);
        ParameterType parameterType_7 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter_11 = new ServerMethodParameter("taskStateRequest", "eu.storware.osserver.dto.TaskStateRequest", "eu.storware.osserver.dto.TaskStateRequest", "eu.storware.osserver.dto.TaskStateRequest", parameterType_7, true, "Leu/storware/osserver/dto/TaskStateRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter_11.partFileName = null;
        MethodParameter[] serverMethodParameterArray_9 = new MethodParameter[2];
        serverMethodParameterArray_9[0] = serverMethodParameter_4;
        serverMethodParameterArray_9[1] = serverMethodParameter_11;
        String[] stringArray_6 = new String[1];
        stringArray_6[0] = "application/json";
        Object object_9 = context.getValue("proxykey225");
        // Of the three PUTs, only updateState has a non-void return, AsyncJobGuidResponse, and so
        // only it carries a JSON media type.
        ServerResourceMethod serverResourceMethod_9 = new ServerResourceMethod("PUT", "/{guid}/state", stringArray_6, null, null, set, "updateState", "Leu/storware/osserver/dto/AsyncJobGuidResponse;", "eu.storware.osserver.dto.AsyncJobGuidResponse", serverMethodParameterArray_9, true, false, false, false, null, (Supplier) object_9, hashSet_6, arrayList_9, null, false);
        serverResourceMethod_9.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
        serverResourceMethod_9.setFileFormNames(set);
        serverResourceMethod_9.setRunOnVirtualThread(false);
        // Eight methods are added in a fixed order: create, delete, allFinished, getTask, next,
        // the two progress methods, then updateState.
        List list_3 = resourceClass_3.getMethods();
        list_3.add(serverResourceMethod_2);
        list_3.add(serverResourceMethod_3);
        list_3.add(serverResourceMethod_4);
        list_3.add(serverResourceMethod_5);
        list_3.add(serverResourceMethod_6);
        list_3.add(serverResourceMethod_7);
        list_3.add(serverResourceMethod_8);
        list_3.add(serverResourceMethod_9);
        resourceClass_3.setPath("/tasks");
        resourceClass_3.setPathParameters(set);
        resourceClass_3.setPerRequestResource(false);
        list.add(resourceClass_3);
        // AuthNodeController shares the "/auth" class path with AuthController. Its one method
        // path, /login/node, keeps the two classes' routes apart.
        ResourceClass resourceClass_4 = new ResourceClass();
        resourceClass_4.setClassLevelExceptionMappers(map);
        resourceClass_4.setClassName("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController");
        resourceClass_4.setFactory((BeanFactory) context.getValue("proxykey226"));
        resourceClass_4.setFormParamRequired(false);
        ArrayList arrayList_10 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_10 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_10.add(customizer_10);
        ParameterType parameterType_8 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter_13 = new ServerMethodParameter("req", "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", parameterType_8, true, "Leu/storware/osserver/auth/node/infrastructure/web/beans/LoginNodeRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter_13.partFileName = null;
        MethodParameter[] serverMethodParameterArray_10 = new MethodParameter[1];
        serverMethodParameterArray_10[0] = serverMethodParameter_13;
        String[] stringArray_7 = new String[1];
        stringArray_7[0] = "application/json";
        Object object_10 = context.getValue("proxykey227");
        // The PermitAll annotation set from AuthController, read from slot 7, is reused here.
        Set set_3 = (Set) system[7];
        // Serves POST /auth/login/node and returns AuthenticationNodeResponse as JSON.
        ServerResourceMethod serverResourceMethod_10 = new ServerResourceMethod("POST", "/login/node", stringArray_7, null, null, set, "loginNode", "Leu/storware/osserver/auth/node/infrastructure/web/beans/AuthenticationNodeResponse;", "eu.storware.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse", serverMethodParameterArray_10, true, false, false, false, null, (Supplier) object_10, set_3, arrayList_10, null, false);
        serverResourceMethod_10.setActualDeclaringClassName("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController");
        serverResourceMethod_10.setFileFormNames(set);
        serverResourceMethod_10.setRunOnVirtualThread(false);
        List list_4 = resourceClass_4.getMethods();
        list_4.add(serverResourceMethod_10);
        resourceClass_4.setPath("/auth");
        resourceClass_4.setPathParameters(set);
        resourceClass_4.setPerRequestResource(false);
        list.add(resourceClass_4);
        ResourceClass resourceClass_5 = new ResourceClass();
        resourceClass_5.setClassLevelExceptionMappers(map);
        resourceClass_5.setClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        resourceClass_5.setFactory((BeanFactory) context.getValue("proxykey228"));
        resourceClass_5.setFormParamRequired(false);
        ArrayList arrayList_11 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_11 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_11.add(customizer_11);
        // This set of HeaderParam, POST, RolesAllowed and Path names is shared by prepare and
        // backupDirectory. Through slot 10 it is also shared by backupMetadata and
        // transferFinished in deploy_2.
        HashSet hashSet_7 = new HashSet<>();
        hashSet_7.add("jakarta.ws.rs.HeaderParam");
        hashSet_7.add("jakarta.ws.rs.POST");
        hashSet_7.add("jakarta.annotation.security.RolesAllowed");
        hashSet_7.add("jakarta.ws.rs.Path");
        MethodParameter[] serverMethodParameterArray_11 = new MethodParameter[1];
        // The "sbr-task-guid" header parameter made for PurgeController is reused here and through
        // slot 9, so every MetadataDatabaseController and ProtectedObjectController method reads
        // the same header.
        serverMethodParameterArray_11[0] = serverMethodParameter;
        String[] stringArray_8 = new String[1];
        stringArray_8[0] = "application/json";
        Object object_11 = context.getValue("proxykey229");
        // Serves POST /metadata/prepare and returns AsyncJobGuidResponse as JSON.
        ServerResourceMethod serverResourceMethod_11 = new ServerResourceMethod("POST", "/prepare", stringArray_8, null, null, set, "prepare", "Leu/storware/osserver/dto/AsyncJobGuidResponse;", "eu.storware.osserver.dto.AsyncJobGuidResponse", serverMethodParameterArray_11, true, false, false, false, null, (Supplier) object_11, hashSet_7, arrayList_11, null, false);
        serverResourceMethod_11.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        serverResourceMethod_11.setFileFormNames(set);
        serverResourceMethod_11.setRunOnVirtualThread(false);
        ArrayList arrayList_12 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_12 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_12.add(customizer_12);
        HashSet hashSet_8 = new HashSet<>();
        hashSet_8.add("jakarta.ws.rs.HeaderParam");
        hashSet_8.add("jakarta.ws.rs.POST");
        hashSet_8.add("jakarta.annotation.security.RolesAllowed");
        // Only release, download and restoreTransfer carry the APIResponse annotation name. Their
        // sets are built separately from the otherwise similar HeaderParam sets.
        hashSet_8.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        hashSet_8.add("jakarta.ws.rs.Path");
        MethodParameter[] serverMethodParameterArray_12 = new MethodParameter[1];
        serverMethodParameterArray_12[0] = serverMethodParameter;
        Object object_12 = context.getValue("proxykey230");
        // Serves POST /metadata/release. It is void, so it uses the empty media type array.
        ServerResourceMethod serverResourceMethod_12 = new ServerResourceMethod("POST", "/release", stringArray, null, null, set, "release", "V", "void", serverMethodParameterArray_12, true, false, false, false, null, (Supplier) object_12, hashSet_8, arrayList_12, null, false);
        serverResourceMethod_12.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        serverResourceMethod_12.setFileFormNames(set);
        serverResourceMethod_12.setRunOnVirtualThread(false);
        ArrayList arrayList_13 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_13 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_13.add(customizer_13);
        HashSet hashSet_9 = new HashSet<>();
        hashSet_9.add("jakarta.ws.rs.HeaderParam");
        hashSet_9.add("jakarta.ws.rs.GET");
        hashSet_9.add("jakarta.ws.rs.Produces");
        hashSet_9.add("jakarta.annotation.security.RolesAllowed");
        hashSet_9.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        hashSet_9.add("jakarta.ws.rs.Path");
        MethodParameter[] serverMethodParameterArray_13 = new MethodParameter[1];
        serverMethodParameterArray_13[0] = serverMethodParameter;
        String[] stringArray_9 = new String[1];
        stringArray_9[0] = "application/json";
        Object object_13 = context.getValue("proxykey231");
        // Serves GET /metadata/download. It returns a jakarta.ws.rs.core.Response while declaring
        // JSON as its media type.
        ServerResourceMethod serverResourceMethod_13 = new ServerResourceMethod("GET", "/download", stringArray_9, null, null, set, "download", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", serverMethodParameterArray_13, true, false, false, false, null, (Supplier) object_13, hashSet_9, arrayList_13, null, false);
        serverResourceMethod_13.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
        serverResourceMethod_13.setFileFormNames(set);
        serverResourceMethod_13.setRunOnVirtualThread(false);
        List list_5 = resourceClass_5.getMethods();
        list_5.add(serverResourceMethod_11);
        list_5.add(serverResourceMethod_12);
        list_5.add(serverResourceMethod_13);
        resourceClass_5.setPath("/metadata");
        resourceClass_5.setPathParameters(set);
        resourceClass_5.setPerRequestResource(false);
        list.add(resourceClass_5);
        // ProtectedObjectController is started here. Its first method and the class itself are
        // handed over through slots 14 and 13, and deploy_2 adds the other ten methods and
        // registers the class.
        ResourceClass resourceClass_6 = new ResourceClass();
        resourceClass_6.setClassLevelExceptionMappers(map);
        resourceClass_6.setClassName("eu.storware.osserver.controller.ProtectedObjectController");
        resourceClass_6.setFactory((BeanFactory) context.getValue("proxykey232"));
        resourceClass_6.setFormParamRequired(false);
        ArrayList arrayList_14 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_14 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_14.add(customizer_14);
        ParameterType parameterType_9 = ParameterType.valueOf("BODY");
        // For a List body, the second argument names the element type DirMetadataRequest, while
        // the declared types are java.util.List. The sixth argument is false here, where
        // single-value parameters pass true.
        ServerMethodParameter serverMethodParameter_17 = new ServerMethodParameter("req", "eu.storware.osserver.dto.DirMetadataRequest", "java.util.List", "java.util.List", parameterType_9, false, "Ljava/util/List<Leu/storware/osserver/dto/DirMetadataRequest;>;", null, null, false, false, false, null, null, null);
        serverMethodParameter_17.partFileName = null;
        MethodParameter[] serverMethodParameterArray_14 = new MethodParameter[2];
        serverMethodParameterArray_14[0] = serverMethodParameter;
        serverMethodParameterArray_14[1] = serverMethodParameter_17;
        String[] stringArray_10 = new String[1];
        stringArray_10[0] = "application/json";
        Object object_14 = context.getValue("proxykey233");
        // Serves POST /protected-objects/dir/metadata and is stored as the class's first method.
        ServerResourceMethod serverResourceMethod_14 = new ServerResourceMethod("POST", "/dir/metadata", stringArray_10, null, null, set, "backupDirectory", "Ljava/util/List<Leu/storware/osserver/dto/BackupDirectoryResponse;>;", "java.util.List", serverMethodParameterArray_14, true, false, false, false, null, (Supplier) object_14, hashSet_7, arrayList_14, null, false);
        serverResourceMethod_14.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod_14.setFileFormNames(set);
        serverResourceMethod_14.setRunOnVirtualThread(false);
        ArrayList arrayList_15 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_15 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_15.add(customizer_15);
        ParameterType parameterType_10 = ParameterType.valueOf("BODY");
        // This FileMetadataRequest list parameter is finished in deploy_2, which sets its
        // partFileName and puts it into backupMetadata.
        ServerMethodParameter serverMethodParameter_19 = new ServerMethodParameter("req", "eu.storware.osserver.dto.FileMetadataRequest", "java.util.List", "java.util.List", parameterType_10, false, "Ljava/util/List<Leu/storware/osserver/dto/FileMetadataRequest;>;", null, null, false, false, false, null, null, null);
        // Slots 8 to 14 carry the unfinished parameter, the task header parameter, two annotation
        // sets, a customizer list, the class and its first method. deploy_2 reads them all.
        system[8] = serverMethodParameter_19;
        system[9] = serverMethodParameter;
        system[10] = hashSet_7;
        system[11] = arrayList_15;
        system[12] = hashSet_5;
        system[13] = resourceClass_6;
        system[14] = serverResourceMethod_14;
    }
    /**
     * Completes ProtectedObjectController, registers it as the ninth class and attaches the
     * resource list and a fixed config to the DeploymentInfo. It then asks the recorder for the
     * deployment and the handlers built from it. Each handler is stored in the context under a new
     * proxykey entry.
     */
    public void deploy_2(StartupContext context, Object[] system) {
        ServerMethodParameter serverMethodParameter = (ServerMethodParameter) system[8];
        // This finishes the parameter begun in deploy_1. Its partFileName is only set to null
        // here, before the parameter is used in backupMetadata.
        serverMethodParameter.partFileName = null;
        MethodParameter[] serverMethodParameterArray = new MethodParameter[2];
        // This is the "sbr-task-guid" header parameter, placed first in all ten
        // ProtectedObjectController methods built in this part.
        ServerMethodParameter serverMethodParameter_2 = (ServerMethodParameter) system[9];
        serverMethodParameterArray[0] = serverMethodParameter_2;
        serverMethodParameterArray[1] = serverMethodParameter;
        String[] stringArray = new String[1];
        stringArray[0] = "application/json";
        Set set = (Set) system[4];
        Object object = context.getValue("proxykey234");
        Set set_2 = (Set) system[10];
        List list = (List) system[11];
        // Serves POST /protected-objects/file/metadata. Its annotation set and customizer list
        // come from slots 10 and 11, and its body is a FileMetadataRequest list.
        ServerResourceMethod serverResourceMethod = new ServerResourceMethod("POST", "/file/metadata", stringArray, null, null, set, "backupMetadata", "Ljava/util/List<Leu/storware/osserver/dto/BackupMetadataResponse;>;", "java.util.List", serverMethodParameterArray, true, false, false, false, null, (Supplier) object, set_2, list, null, false);
        serverResourceMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod.setFileFormNames(set);
        serverResourceMethod.setRunOnVirtualThread(false);
        // The octet-stream array goes into the fifth argument of backupTransfer. It pairs with the
        // Consumes entry in that method's annotation set.
        String[] stringArray_2 = new String[1];
        stringArray_2[0] = "application/octet-stream";
        ArrayList arrayList = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList.add(customizer);
        HashSet hashSet = new HashSet<>();
        hashSet.add("jakarta.ws.rs.Consumes");
        hashSet.add("jakarta.ws.rs.HeaderParam");
        hashSet.add("jakarta.ws.rs.POST");
        hashSet.add("jakarta.annotation.security.RolesAllowed");
        hashSet.add("jakarta.ws.rs.Path");
        ParameterType parameterType = ParameterType.valueOf("HEADER");
        // Two further headers, "sbr-transfer-guid" and "content-range", are read as plain Strings
        // with no converter or default.
        ServerMethodParameter serverMethodParameter_3 = new ServerMethodParameter("sbr-transfer-guid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter_3.partFileName = null;
        ParameterType parameterType_2 = ParameterType.valueOf("HEADER");
        ServerMethodParameter serverMethodParameter_4 = new ServerMethodParameter("content-range", "java.lang.String", "java.lang.String", "java.lang.String", parameterType_2, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter_4.partFileName = null;
        ParameterType parameterType_3 = ParameterType.valueOf("BODY");
        // The raw body is bound as a byte array. "[B" is the JVM descriptor for byte[], and the
        // sixth argument is false, as for the List bodies.
        ServerMethodParameter serverMethodParameter_5 = new ServerMethodParameter("content", "byte", "[B", "[B", parameterType_3, false, "[B", null, null, false, false, false, null, null, null);
        serverMethodParameter_5.partFileName = null;
        // There are four parameters in a fixed order: the task header, the transfer header, the
        // content-range header and the byte body.
        MethodParameter[] serverMethodParameterArray_2 = new MethodParameter[4];
        serverMethodParameterArray_2[0] = serverMethodParameter_2;
        serverMethodParameterArray_2[1] = serverMethodParameter_3;
        serverMethodParameterArray_2[2] = serverMethodParameter_4;
        serverMethodParameterArray_2[3] = serverMethodParameter_5;
        String[] stringArray_3 = (String[]) system[3];
        Object object_2 = context.getValue("proxykey235");
        // Serves POST /protected-objects/transfer. It consumes octet-stream, uses the empty array
        // from slot 3 as its third argument and returns a Response.
        ServerResourceMethod serverResourceMethod_2 = new ServerResourceMethod("POST", "/transfer", stringArray_3, null, stringArray_2, set, "backupTransfer", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", serverMethodParameterArray_2, true, false, false, false, null, (Supplier) object_2, hashSet, arrayList, null, false);
        serverResourceMethod_2.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod_2.setFileFormNames(set);
        serverResourceMethod_2.setRunOnVirtualThread(false);
        ArrayList arrayList_2 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_2 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_2.add(customizer_2);
        HashSet hashSet_2 = new HashSet<>();
        hashSet_2.add("jakarta.ws.rs.HeaderParam");
        hashSet_2.add("jakarta.ws.rs.POST");
        hashSet_2.add("jakarta.ws.rs.PathParam");
        hashSet_2.add("jakarta.annotation.security.RolesAllowed");
        hashSet_2.add("jakarta.ws.rs.Path");
        ParameterType parameterType_4 = ParameterType.valueOf("PATH");
        ServerMethodParameter serverMethodParameter_6 = new ServerMethodParameter("transferGuid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType_4, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter_6.partFileName = null;
        MethodParameter[] serverMethodParameterArray_3 = new MethodParameter[2];
        serverMethodParameterArray_3[0] = serverMethodParameter_2;
        serverMethodParameterArray_3[1] = serverMethodParameter_6;
        Object object_3 = context.getValue("proxykey236");
        // The template segment {transferGuid} binds to the transferGuid path parameter. For
        // example, POST /protected-objects/cancel-upload/t1 binds "t1".
        ServerResourceMethod serverResourceMethod_3 = new ServerResourceMethod("POST", "/cancel-upload/{transferGuid}", stringArray_3, null, null, set, "cancelFileTransfer", "V", "void", serverMethodParameterArray_3, true, false, false, false, null, (Supplier) object_3, hashSet_2, arrayList_2, null, false);
        serverResourceMethod_3.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod_3.setFileFormNames(set);
        serverResourceMethod_3.setRunOnVirtualThread(false);
        ArrayList arrayList_3 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_3 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_3.add(customizer_3);
        ParameterType parameterType_5 = ParameterType.valueOf("BODY");
        // The TransferFinishedDTO list body is named "list". Like the other List bodies, its sixth
        // argument is false.
        ServerMethodParameter serverMethodParameter_7 = new ServerMethodParameter("list", "eu.storware.osserver.dto.TransferFinishedDTO", "java.util.List", "java.util.List", parameterType_5, false, "Ljava/util/List<Leu/storware/osserver/dto/TransferFinishedDTO;>;", null, null, false, false, false, null, null, null);
        serverMethodParameter_7.partFileName = null;
        MethodParameter[] serverMethodParameterArray_4 = new MethodParameter[2];
        serverMethodParameterArray_4[0] = serverMethodParameter_2;
        serverMethodParameterArray_4[1] = serverMethodParameter_7;
        Object object_4 = context.getValue("proxykey237");
        // transferFinished reuses the slot 10 annotation set, which has no PathParam. This matches
        // its route, /transfer-finished, which has no template.
        ServerResourceMethod serverResourceMethod_4 = new ServerResourceMethod("POST", "/transfer-finished", stringArray_3, null, null, set, "transferFinished", "V", "void", serverMethodParameterArray_4, true, false, false, false, null, (Supplier) object_4, set_2, arrayList_3, null, false);
        serverResourceMethod_4.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod_4.setFileFormNames(set);
        serverResourceMethod_4.setRunOnVirtualThread(false);
        ArrayList arrayList_4 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_4 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_4.add(customizer_4);
        HashSet hashSet_3 = new HashSet<>();
        hashSet_3.add("jakarta.ws.rs.HeaderParam");
        hashSet_3.add("jakarta.ws.rs.DELETE");
        hashSet_3.add("jakarta.ws.rs.PathParam");
        hashSet_3.add("jakarta.annotation.security.RolesAllowed");
        hashSet_3.add("jakarta.ws.rs.Path");
        ParameterType parameterType_6 = ParameterType.valueOf("PATH");
        // This poGuid path parameter is reused by deleteProtectedObject,
        // deleteProtectedObjectAsync, getChildren, getObject and restoreTransfer.
        ServerMethodParameter serverMethodParameter_8 = new ServerMethodParameter("poGuid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType_6, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter_8.partFileName = null;
        MethodParameter[] serverMethodParameterArray_5 = new MethodParameter[2];
        serverMethodParameterArray_5[0] = serverMethodParameter_2;
        serverMethodParameterArray_5[1] = serverMethodParameter_8;
        Object object_5 = context.getValue("proxykey238");
        // Serves DELETE /protected-objects/{poGuid} and returns void.
        ServerResourceMethod serverResourceMethod_5 = new ServerResourceMethod("DELETE", "/{poGuid}", stringArray_3, null, null, set, "deleteProtectedObject", "V", "void", serverMethodParameterArray_5, true, false, false, false, null, (Supplier) object_5, hashSet_3, arrayList_4, null, false);
        serverResourceMethod_5.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod_5.setFileFormNames(set);
        serverResourceMethod_5.setRunOnVirtualThread(false);
        ArrayList arrayList_5 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_5 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_5.add(customizer_5);
        MethodParameter[] serverMethodParameterArray_6 = new MethodParameter[2];
        serverMethodParameterArray_6[0] = serverMethodParameter_2;
        serverMethodParameterArray_6[1] = serverMethodParameter_8;
        String[] stringArray_4 = new String[1];
        stringArray_4[0] = "application/json";
        Object object_6 = context.getValue("proxykey239");
        // Serves DELETE /protected-objects/{poGuid}/async. It shares the delete annotation set but
        // returns AsyncJobGuidResponse as JSON.
        ServerResourceMethod serverResourceMethod_6 = new ServerResourceMethod("DELETE", "/{poGuid}/async", stringArray_4, null, null, set, "deleteProtectedObjectAsync", "Leu/storware/osserver/dto/AsyncJobGuidResponse;", "eu.storware.osserver.dto.AsyncJobGuidResponse", serverMethodParameterArray_6, true, false, false, false, null, (Supplier) object_6, hashSet_3, arrayList_5, null, false);
        serverResourceMethod_6.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod_6.setFileFormNames(set);
        serverResourceMethod_6.setRunOnVirtualThread(false);
        ArrayList arrayList_6 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_6 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_6.add(customizer_6);
        HashSet hashSet_4 = new HashSet<>();
        hashSet_4.add("jakarta.ws.rs.HeaderParam");
        hashSet_4.add("jakarta.ws.rs.DefaultValue");
        hashSet_4.add("jakarta.ws.rs.QueryParam");
        hashSet_4.add("jakarta.ws.rs.GET");
        hashSet_4.add("jakarta.ws.rs.PathParam");
        hashSet_4.add("jakarta.annotation.security.RolesAllowed");
        hashSet_4.add("jakarta.ws.rs.Path");
        // Only the converter's class name is set here. The name is a string, so the class behind
        // it is not resolved by this code.
        LoadedParameterConverter loadedParameterConverter = new LoadedParameterConverter();
        loadedParameterConverter.setClassName("eu.storware.osserver.enums.FilterObjects$quarkusrestparamConverter$");
        ParameterType parameterType_7 = ParameterType.valueOf("QUERY");
        ServerMethodParameter serverMethodParameter_9 = new ServerMethodParameter("filterObjects", "eu.storware.osserver.enums.FilterObjects", "eu.storware.osserver.enums.FilterObjects", "eu.storware.osserver.enums.FilterObjects", parameterType_7, true, "Leu/storware/osserver/enums/FilterObjects;", (ParameterConverterSupplier) loadedParameterConverter, null, false, false, false, null, null, null);
        serverMethodParameter_9.partFileName = null;
        LoadedParameterConverter loadedParameterConverter_2 = new LoadedParameterConverter();
        // This single converter instance is passed to both pageNumber and pageSize.
        loadedParameterConverter_2.setClassName("io.quarkus.generated.long$quarkusrestparamConverter$");
        ParameterType parameterType_8 = ParameterType.valueOf("QUERY");
        // The long query value defaults to the string "0". For example, GET
        // /protected-objects/x/children without pageNumber yields 0 once the string goes through
        // the long converter. The descriptor J is the JVM code for long.
        ServerMethodParameter serverMethodParameter_10 = new ServerMethodParameter("pageNumber", "long", "long", "long", parameterType_8, true, "J", (ParameterConverterSupplier) loadedParameterConverter_2, "0", false, false, false, null, null, null);
        serverMethodParameter_10.partFileName = null;
        ParameterType parameterType_9 = ParameterType.valueOf("QUERY");
        // pageSize defaults to the string "99999999" when the query omits it, and goes through the
        // same converter as pageNumber.
        ServerMethodParameter serverMethodParameter_11 = new ServerMethodParameter("pageSize", "long", "long", "long", parameterType_9, true, "J", (ParameterConverterSupplier) loadedParameterConverter_2, "99999999", false, false, false, null, null, null);
        serverMethodParameter_11.partFileName = null;
        // There are five parameters in a fixed order: task header, poGuid, filterObjects,
        // pageNumber and pageSize.
        MethodParameter[] serverMethodParameterArray_7 = new MethodParameter[5];
        serverMethodParameterArray_7[0] = serverMethodParameter_2;
        serverMethodParameterArray_7[1] = serverMethodParameter_8;
        serverMethodParameterArray_7[2] = serverMethodParameter_9;
        serverMethodParameterArray_7[3] = serverMethodParameter_10;
        serverMethodParameterArray_7[4] = serverMethodParameter_11;
        String[] stringArray_5 = new String[1];
        stringArray_5[0] = "application/json";
        Object object_7 = context.getValue("proxykey240");
        // Serves GET /protected-objects/{poGuid}/children. For example,
        // /protected-objects/p1/children?pageSize=50 binds poGuid "p1", pageSize 50 and pageNumber
        // 0.
        ServerResourceMethod serverResourceMethod_7 = new ServerResourceMethod("GET", "/{poGuid}/children", stringArray_5, null, null, set, "getChildren", "Ljava/util/List<Leu/storware/osserver/dto/ProtectedObjectDTO;>;", "java.util.List", serverMethodParameterArray_7, true, false, false, false, null, (Supplier) object_7, hashSet_4, arrayList_6, null, false);
        serverResourceMethod_7.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod_7.setFileFormNames(set);
        serverResourceMethod_7.setRunOnVirtualThread(false);
        ArrayList arrayList_7 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_7 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_7.add(customizer_7);
        HashSet hashSet_5 = new HashSet<>();
        hashSet_5.add("jakarta.ws.rs.HeaderParam");
        hashSet_5.add("jakarta.ws.rs.GET");
        hashSet_5.add("jakarta.ws.rs.PathParam");
        hashSet_5.add("jakarta.annotation.security.RolesAllowed");
        hashSet_5.add("jakarta.ws.rs.Path");
        MethodParameter[] serverMethodParameterArray_8 = new MethodParameter[2];
        serverMethodParameterArray_8[0] = serverMethodParameter_2;
        serverMethodParameterArray_8[1] = serverMethodParameter_8;
        String[] stringArray_6 = new String[1];
        stringArray_6[0] = "application/json";
        Object object_8 = context.getValue("proxykey241");
        // Serves GET /protected-objects/{poGuid} and returns ProtectedObjectDTO as JSON.
        ServerResourceMethod serverResourceMethod_8 = new ServerResourceMethod("GET", "/{poGuid}", stringArray_6, null, null, set, "getObject", "Leu/storware/osserver/dto/ProtectedObjectDTO;", "eu.storware.osserver.dto.ProtectedObjectDTO", serverMethodParameterArray_8, true, false, false, false, null, (Supplier) object_8, hashSet_5, arrayList_7, null, false);
        serverResourceMethod_8.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod_8.setFileFormNames(set);
        serverResourceMethod_8.setRunOnVirtualThread(false);
        ArrayList arrayList_8 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_8 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_8.add(customizer_8);
        MethodParameter[] serverMethodParameterArray_9 = new MethodParameter[1];
        serverMethodParameterArray_9[0] = serverMethodParameter_2;
        String[] stringArray_7 = new String[1];
        stringArray_7[0] = "application/json";
        Object object_9 = context.getValue("proxykey242");
        // The annotation set from slot 12 was made for TaskController.next. It is reused here
        // because it has the same HeaderParam, GET, RolesAllowed and Path names.
        Set set_3 = (Set) system[12];
        // GET /protected-objects/metadata also matches "/{poGuid}". Under the JAX-RS rule
        // preferring templates with more literal characters, restoreMetadata handles it rather
        // than getObject.
        ServerResourceMethod serverResourceMethod_9 = new ServerResourceMethod("GET", "/metadata", stringArray_7, null, null, set, "restoreMetadata", "Leu/storware/osserver/dto/RestoreMetadataDTO;", "eu.storware.osserver.dto.RestoreMetadataDTO", serverMethodParameterArray_9, true, false, false, false, null, (Supplier) object_9, set_3, arrayList_8, null, false);
        serverResourceMethod_9.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod_9.setFileFormNames(set);
        serverResourceMethod_9.setRunOnVirtualThread(false);
        ArrayList arrayList_9 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer customizer_9 = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
        arrayList_9.add(customizer_9);
        HashSet hashSet_6 = new HashSet<>();
        hashSet_6.add("jakarta.ws.rs.HeaderParam");
        hashSet_6.add("jakarta.ws.rs.GET");
        hashSet_6.add("jakarta.ws.rs.Produces");
        hashSet_6.add("jakarta.ws.rs.PathParam");
        hashSet_6.add("jakarta.annotation.security.RolesAllowed");
        hashSet_6.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        hashSet_6.add("jakarta.ws.rs.Path");
        ParameterType parameterType_10 = ParameterType.valueOf("HEADER");
        // The "range" header and the povGuid path parameter are used only by restoreTransfer.
        ServerMethodParameter serverMethodParameter_12 = new ServerMethodParameter("range", "java.lang.String", "java.lang.String", "java.lang.String", parameterType_10, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter_12.partFileName = null;
        ParameterType parameterType_11 = ParameterType.valueOf("PATH");
        ServerMethodParameter serverMethodParameter_13 = new ServerMethodParameter("povGuid", "java.lang.String", "java.lang.String", "java.lang.String", parameterType_11, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter_13.partFileName = null;
        // The order is: task header, range header, poGuid, povGuid. For /p1/v2/transfer, poGuid is
        // "p1" and povGuid is "v2".
        MethodParameter[] serverMethodParameterArray_10 = new MethodParameter[4];
        serverMethodParameterArray_10[0] = serverMethodParameter_2;
        serverMethodParameterArray_10[1] = serverMethodParameter_12;
        serverMethodParameterArray_10[2] = serverMethodParameter_8;
        serverMethodParameterArray_10[3] = serverMethodParameter_13;
        String[] stringArray_8 = new String[1];
        // Here octet-stream goes into the third argument, unlike backupTransfer, which put it in
        // the fifth. It pairs with Produces in this method's annotation set.
        stringArray_8[0] = "application/octet-stream";
        Object object_10 = context.getValue("proxykey243");
        ServerResourceMethod serverResourceMethod_10 = new ServerResourceMethod("GET", "/{poGuid}/{povGuid}/transfer", stringArray_8, null, null, set, "restoreTransfer", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", serverMethodParameterArray_10, true, false, false, false, null, (Supplier) object_10, hashSet_6, arrayList_9, null, false);
        serverResourceMethod_10.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
        serverResourceMethod_10.setFileFormNames(set);
        serverResourceMethod_10.setRunOnVirtualThread(false);
        // The ProtectedObjectController from slot 13 gets its stored first method,
        // backupDirectory, ahead of the ten built in this part, for eleven methods in all.
        ResourceClass resourceClass = (ResourceClass) system[13];
        List list_2 = resourceClass.getMethods();
        ServerResourceMethod serverResourceMethod_11 = (ServerResourceMethod) system[14];
        list_2.add(serverResourceMethod_11);
        list_2.add(serverResourceMethod);
        list_2.add(serverResourceMethod_2);
        list_2.add(serverResourceMethod_3);
        list_2.add(serverResourceMethod_4);
        list_2.add(serverResourceMethod_5);
        list_2.add(serverResourceMethod_6);
        list_2.add(serverResourceMethod_7);
        list_2.add(serverResourceMethod_8);
        list_2.add(serverResourceMethod_9);
        list_2.add(serverResourceMethod_10);
        resourceClass.setPath("/protected-objects");
        resourceClass.setPathParameters(set);
        resourceClass.setPerRequestResource(false);
        // This is the same list filled since deploy_0. Adding ProtectedObjectController brings it
        // to its ninth and final class.
        List list_3 = (List) system[1];
        list_3.add(resourceClass);
        DeploymentInfo deploymentInfo = (DeploymentInfo) system[15];
        // Resource classes are attached only now, after all nine are complete and just before the
        // deployment is created, so the DeploymentInfo sees the full list.
        deploymentInfo.setResourceClasses(list_3);
        // These config values are fixed here, not read from runtime configuration, so changing
        // them means changing this code.
        ResteasyReactiveConfig resteasyReactiveConfig = new ResteasyReactiveConfig();
        resteasyReactiveConfig.setDefaultProduces(true);
        resteasyReactiveConfig.setInputBufferSize(10240L);
        resteasyReactiveConfig.setMinChunkSize(128);
        resteasyReactiveConfig.setOutputBufferSize(8191);
        resteasyReactiveConfig.setSingleDefaultProduces(true);
        deploymentInfo.setResteasyReactiveConfig(resteasyReactiveConfig);
        // Serialisers come from the proxykey245 context entry and must be a ServerSerialisers, or
        // the cast fails.
        deploymentInfo.setSerialisers((ServerSerialisers) context.getValue("proxykey245"));
        deploymentInfo.setServletPresent(false);
        // The cast requires ConfigProvider to return a SmallRyeConfig, or it throws
        // ClassCastException. The config mapping is read under the "quarkus.http" prefix.
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object beanContainer = context.getValue("proxykey181");
        // The shutdown context is looked up by the ShutdownContext class name, not by a proxykey
        // name.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object beanFactory = context.getValue("proxykey296");
        // Enum.valueOf throws IllegalArgumentException if NORMAL is not a LaunchMode constant. The
        // value matches development mode being set to false in deploy_0.
        LaunchMode launchMode = Enum.valueOf(LaunchMode.class, "NORMAL");
        ResteasyReactiveRecorder resteasyReactiveRecorder = (ResteasyReactiveRecorder) system[16];
        // This passes the same "/" path set on the DeploymentInfo, the filled DeploymentInfo, and
        // the __QuarkusInit factory stored under proxykey296. The resulting RuntimeValue is stored
        // under proxykey303 for the next step.
        context.putValue("proxykey303", resteasyReactiveRecorder.createDeployment("/", deploymentInfo, (BeanContainer) beanContainer, (ShutdownContext) shutdownContext, httpBuildTimeConfig, null, (BeanFactory) beanFactory, launchMode, false));
        // Each step reads the value the previous step stored: proxykey303 leads to the initial
        // handler under proxykey304. Reordering these calls would pass a missing value.
        context.putValue("proxykey304", resteasyReactiveRecorder.restInitialHandler((RuntimeValue) context.getValue("proxykey303")));
        // The request handler and the failure handler below are both built from the initial
        // handler stored under proxykey304.
        context.putValue("proxykey306", resteasyReactiveRecorder.handler((RuntimeValue) context.getValue("proxykey304")));
        // The failure handler takes the same initial handler plus four boolean flags, all set to
        // true. The result is stored under proxykey307.
        context.putValue("proxykey307", resteasyReactiveRecorder.failureHandler((RuntimeValue) context.getValue("proxykey304"), true, true, true, true));
    }
    /**
     * The unchecked cast to T lets any Throwable, including a checked one, be thrown without a
     * throws clause naming it. The RuntimeException return type lets callers write "throw
     * rethrow(t)" so the compiler sees the method ends. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
