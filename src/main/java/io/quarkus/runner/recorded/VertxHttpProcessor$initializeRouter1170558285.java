package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Adds catch-all routes to the "proxykey98" router, then creates the "proxykey317" router and
 * registers the OpenAPI routes on it. preinitializeRouter must have stored "proxykey98" first.
 */
public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, Object[] parameters) {
        Object obj0;
        Object obj1;
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;

        obj0 = ((SmallRyeConfig) ((Object) ConfigProvider.getConfig())).getConfigMapping(VertxHttpBuildTimeConfig.class,
                "quarkus.http");
        obj1 = ((SmallRyeConfig) ((Object) ConfigProvider.getConfig())).getConfigMapping(ManagementInterfaceBuildTimeConfig.class,
                "quarkus.management");
        obj2 = ((SmallRyeConfig) ((Object) ConfigProvider.getConfig())).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        obj3 = ((SmallRyeConfig) ((Object) ConfigProvider.getConfig())).getConfigMapping(ManagementConfig.class,
                "quarkus.management");
        obj4 = ((SmallRyeConfig) ((Object) ConfigProvider.getConfig())).getConfigMapping(ShutdownConfig.class,
                "quarkus.shutdown");
        obj5 = context.getValue("io.quarkus.value.registry.ValueRegistry");

        VertxHttpRecorder recorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) obj0,
                (ManagementInterfaceBuildTimeConfig) obj1, new RuntimeValue(obj2),
                new RuntimeValue(obj3), new RuntimeValue(obj4),
                new RuntimeValue(obj5));

        {
            BasicRoute route = new BasicRoute();
            route.setOrder(20500);
            route.setPath("/");
            Object obj9;
            Object obj10;
            obj9 = context.getValue("proxykey98");
            obj10 = context.getValue("proxykey306");

            recorder.addRoute((RuntimeValue) obj9, route, (Handler) obj10, HandlerType.valueOf("NORMAL"));

        }

        {
            BasicRoute route = new BasicRoute();
            route.setOrder(20500);
            route.setPath("/*");
            Object obj12;
            Object obj13;
            obj12 = context.getValue("proxykey98");
            obj13 = context.getValue("proxykey306");

            recorder.addRoute((RuntimeValue) obj12, route, (Handler) obj13, HandlerType.valueOf("NORMAL"));

        }
        Object obj16;

        obj16 = context.getValue("proxykey92");

        // This second router is the one finalizeRouter mounts under "/q/". It must be stored
        // before the routes below read it back.
        RuntimeValue tmp = recorder.initializeRouter((Supplier) obj16);

        // store reference to result
        context.putValue("proxykey317", tmp);

        {
            // The name gives the full path once the router is mounted under "/q/", so path
            // "/openapi" serves "/q/openapi". Only this variant is BLOCKING. The .json, .yaml and
            // .yml variants use NORMAL with the same "proxykey315" handler.
            BasicRoute route = new BasicRoute();
            route.setName("/q/openapi");
            route.setPath("/openapi");
            Object obj18;
            Object obj19;
            obj18 = context.getValue("proxykey317");
            obj19 = context.getValue("proxykey315");

            recorder.addRoute((RuntimeValue) obj18, route, (Handler) obj19, HandlerType.valueOf("BLOCKING"));

        }

        {
            BasicRoute route = new BasicRoute();
            route.setName("/q/openapi.json");
            route.setPath("/openapi.json");
            Object obj21;
            Object obj22;
            obj21 = context.getValue("proxykey317");
            obj22 = context.getValue("proxykey315");

            recorder.addRoute((RuntimeValue) obj21, route, (Handler) obj22, HandlerType.valueOf("NORMAL"));

        }

        {
            BasicRoute route = new BasicRoute();
            route.setName("/q/openapi.yaml");
            route.setPath("/openapi.yaml");
            Object obj24;
            Object obj25;
            obj24 = context.getValue("proxykey317");
            obj25 = context.getValue("proxykey315");

            recorder.addRoute((RuntimeValue) obj24, route, (Handler) obj25, HandlerType.valueOf("NORMAL"));

        }

        {
            BasicRoute route = new BasicRoute();
            route.setName("/q/openapi.yml");
            route.setPath("/openapi.yml");
            Object obj27;
            Object obj28;
            obj27 = context.getValue("proxykey317");
            obj28 = context.getValue("proxykey315");

            recorder.addRoute((RuntimeValue) obj27, route, (Handler) obj28, HandlerType.valueOf("NORMAL"));

        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
