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

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, Object[] parameters) {
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,
                "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class,
                "quarkus.management");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class,
                "quarkus.management");
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                "quarkus.shutdown");
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig,
                managementBuildTimeConfig, new RuntimeValue(httpConfig),
                new RuntimeValue(managementConfig), new RuntimeValue(shutdownConfig),
                new RuntimeValue(valueRegistry));

        {
            BasicRoute route = new BasicRoute();
            // Both catch-all routes get order 20500, so they share one position relative to other
            // routes on this router.
            route.setOrder(20500);
            route.setPath("/");
            recorder.addRoute((RuntimeValue) context.getValue("proxykey98"), route, (Handler) context.getValue("proxykey306"),
                    HandlerType.valueOf("NORMAL"));
        }

        {
            BasicRoute route = new BasicRoute();
            route.setOrder(20500);
            route.setPath("/*");
            recorder.addRoute((RuntimeValue) context.getValue("proxykey98"), route, (Handler) context.getValue("proxykey306"),
                    HandlerType.valueOf("NORMAL"));
        }

        // This put must come before the four addRoute calls below, because each of them reads the
        // new router back from "proxykey317".
        context.putValue("proxykey317", recorder.initializeRouter((Supplier) context.getValue("proxykey92")));

        {
            BasicRoute route = new BasicRoute();
            // These routes set a name but no order, unlike the two catch-all routes above.
            route.setName("/q/openapi");
            route.setPath("/openapi");
            // Only "/openapi" is registered as BLOCKING; the ".json", ".yaml" and ".yml" paths
            // register the same handler as NORMAL.
            recorder.addRoute((RuntimeValue) context.getValue("proxykey317"), route, (Handler) context.getValue("proxykey315"),
                    HandlerType.valueOf("BLOCKING"));
        }

        {
            BasicRoute route = new BasicRoute();
            route.setName("/q/openapi.json");
            route.setPath("/openapi.json");
            recorder.addRoute((RuntimeValue) context.getValue("proxykey317"), route, (Handler) context.getValue("proxykey315"),
                    HandlerType.valueOf("NORMAL"));
        }

        {
            BasicRoute route = new BasicRoute();
            route.setName("/q/openapi.yaml");
            route.setPath("/openapi.yaml");
            recorder.addRoute((RuntimeValue) context.getValue("proxykey317"), route, (Handler) context.getValue("proxykey315"),
                    HandlerType.valueOf("NORMAL"));
        }

        {
            BasicRoute route = new BasicRoute();
            route.setName("/q/openapi.yml");
            route.setPath("/openapi.yml");
            recorder.addRoute((RuntimeValue) context.getValue("proxykey317"), route, (Handler) context.getValue("proxykey315"),
                    HandlerType.valueOf("NORMAL"));
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
