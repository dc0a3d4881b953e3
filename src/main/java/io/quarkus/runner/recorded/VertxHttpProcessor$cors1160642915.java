/*
 * Creates the CORS handler from the runtime HTTP config and stores it under "proxykey197", where
 * the router finalization task adds it as a filter with priority 300. It reads "proxykey190" from
 * the context, so the task that stores that value must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, Object[] parameters) {
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");

        CORSRecorder recorder = new CORSRecorder(new RuntimeValue(httpConfig));

        // The RuntimeValue under "proxykey190" is passed through unchanged; this task never
        // inspects it.
        context.putValue("proxykey197", recorder.corsHandler((RuntimeValue) context.getValue("proxykey190")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
