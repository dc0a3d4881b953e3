/*
 * Configures the Vert.x event bus at startup and then forces Vert.x to start. configureVertx
 * receives the Supplier under "proxykey92", the shutdown context, the NORMAL launch mode and three
 * empty collections, so it gets no message consumer configurations, codecs or selector types.
 * forceStart reads the same Supplier, and its result is stored under "proxykey149".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, Object[] parameters) {
        // Unlike the HTTP tasks, this recorder takes no constructor arguments, so no configuration
        // mappings are read here.
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();

        ArrayList messageConsumerConfigurations = new ArrayList();

        HashMap codecByClass = new HashMap();

        ArrayList selectorTypes = new ArrayList();

        recorder.configureVertx((Supplier) context.getValue("proxykey92"), messageConsumerConfigurations, LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), codecByClass, selectorTypes);

        context.putValue("proxykey149", recorder.forceStart((Supplier) context.getValue("proxykey92")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
