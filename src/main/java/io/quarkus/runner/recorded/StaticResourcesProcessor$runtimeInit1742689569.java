/*
 * Starts static resource handling for the HTTP layer and stores the result under proxykey195. The
 * recorder is built from two configuration mappings, both bound under the prefix "quarkus.http"
 * and taken from the current MicroProfile Config. The path set given to start holds exactly one
 * entry, "/index.html".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.Arrays;
import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        // The same configuration is cast to SmallRyeConfig twice, once per mapping class. The
        // build-time mapping is passed as is, and the runtime mapping is wrapped in a
        // RuntimeValue; the constructor takes the two in that order.
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder(
                ((SmallRyeConfig) ConfigProvider
                        .getConfig())
                        .getConfigMapping(
                                VertxHttpBuildTimeConfig.class,
                                "quarkus.http"),
                new RuntimeValue<>(
                        ((SmallRyeConfig) ConfigProvider
                                .getConfig())
                                .getConfigMapping(
                                        VertxHttpConfig.class,
                                        "quarkus.http")));
        // Arrays.asList gives a fixed-size list; copying it into a HashSet gives start a set of
        // known paths, here a single path.
        context.putValue("proxykey195",
                staticResourcesRecorder.start(
                        new HashSet<String>(
                                Arrays.asList(
                                        "/index.html"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
