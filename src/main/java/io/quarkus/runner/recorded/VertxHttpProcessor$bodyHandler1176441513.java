/*
 * Builds the request body handler at startup and publishes it for later tasks. deploy names the
 * current step on the StartupContext, then deploy_0 reads five configuration mappings, wraps the
 * runtime ones in RuntimeValue, and constructs a VertxHttpRecorder from them and the value
 * registry held in the context. The handler is stored under "proxykey49", which the router
 * finalization task reads as its body handler, so this task must run before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // The parameter array is always empty; deploy_0 takes every input from the config and the
        // context instead.
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, Object[] parameters) {
        // The build-time and runtime mappings share the "quarkus.http" and "quarkus.management"
        // prefixes but are read as separate mapping classes, and only the runtime ones are wrapped
        // in RuntimeValue below.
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

        context.putValue("proxykey49", recorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
