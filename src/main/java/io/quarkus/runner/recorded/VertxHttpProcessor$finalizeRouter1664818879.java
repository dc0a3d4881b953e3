/*
 * Completes the HTTP router setup at startup by wiring together values that earlier tasks left in
 * the StartupContext. It creates a graceful shutdown handler, mounts the router from "proxykey317"
 * under "/q/" on the router from "proxykey98", gathers six handlers into prioritized filters, and
 * hands everything to finalizeRouter. The body handler ("proxykey49"), the CORS handler
 * ("proxykey197") and the routers under "proxykey98", "proxykey99" and "proxykey317" must already
 * be stored. That means the preinitialize, route registration, body handler and CORS tasks must
 * all run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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

        // The shutdown handler is stored under "proxykey319" and read back as a
        // GracefulShutdownFilter in the finalizeRouter call below, so this put must come before
        // that read.
        context.putValue("proxykey319", recorder.createGracefulShutdownHandler());

        // The "/q/" prefix used for this mount is passed to finalizeRouter again later, so the two
        // must stay the same.
        recorder.mountFrameworkRouter((RuntimeValue) context.getValue("proxykey98"),
                (RuntimeValue) context.getValue("proxykey317"), "/q/");

        // The capacity of 6 matches the six blocks below. Each block builds its own SimpleFilter,
        // so no filter instance is shared between handlers.
        ArrayList filterList = new ArrayList(6);
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey77"));
            // The priorities are set on each filter and do not depend on list position. In the
            // order added they are 200, 100, 300, 101, -2147483647 and 199.
            filter.setPriority(200);
            filterList.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey82"));
            filter.setPriority(100);
            filterList.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey197"));
            filter.setPriority(300);
            filterList.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey193"));
            filter.setPriority(101);
            filterList.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            // This is the only filter marked as a failure handler; the other five set the flag to
            // false.
            filter.setFailureHandler(true);
            filter.setHandler((Handler) context.getValue("proxykey307"));
            // -2147483647 is Integer.MIN_VALUE + 1, the lowest priority of the six filters.
            filter.setPriority(-2147483647);
            filterList.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey313"));
            filter.setPriority(199);
            filterList.add(filter);
        }

        // The management filter list, the main router, the zero-length body handler conditions, the
        // error page actions and the trailing Optional are passed as empty values rather than null.
        ArrayList managementInterfaceFilterList = new ArrayList();

        LiveReloadConfig liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class,
                "quarkus.live-reload");

        Optional mainRouterRuntimeValue = Optional.empty();

        BooleanSupplier[] requireBodyHandlerConditions = new BooleanSupplier[0];

        LogBuildTimeConfig logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");

        ArrayList actions = new ArrayList();

        // The arguments are positional. The routers go in the order "proxykey98", "proxykey99",
        // "proxykey317"; the root "/" comes before the "/q/" prefix; the launch mode is fixed to
        // NORMAL; and three slots are null. Reordering any argument changes which value the
        // recorder receives in that slot.
        recorder.finalizeRouter((Consumer) context.getValue("proxykey195"), filterList, managementInterfaceFilterList,
                (Supplier) context.getValue("proxykey92"), liveReloadConfig, mainRouterRuntimeValue,
                (RuntimeValue) context.getValue("proxykey98"), (RuntimeValue) context.getValue("proxykey99"),
                (RuntimeValue) context.getValue("proxykey317"), null, "/", "/q/",
                LaunchMode.valueOf("NORMAL"), requireBodyHandlerConditions, (Handler) context.getValue("proxykey49"),
                (GracefulShutdownFilter) context.getValue("proxykey319"), (Executor) context.getValue("proxykey84"),
                logBuildTimeConfig, null, null, actions, Optional.empty());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
