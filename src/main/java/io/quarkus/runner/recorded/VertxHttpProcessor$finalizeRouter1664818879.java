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

/**
 * Last router step. It reads values stored by preinitializeRouter ("proxykey98", "proxykey99"),
 * initializeRouter ("proxykey317"), cors ("proxykey197") and bodyHandler ("proxykey49"), so all of
 * those must have run first.
 */
public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        Object obj18;
        Object obj20;
        Object obj21;
        Object obj27;
        Object obj40;
        Object obj42;
        Object obj43;
        Object obj45;
        Object obj49;
        Object obj50;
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

        // The handler is stored here and read back below as a GracefulShutdownFilter, so this call
        // must stay ahead of finalizeRouter.
        obj18 = recorder.createGracefulShutdownHandler();

        // store reference to result
        context.putValue("proxykey319", obj18);
        obj20 = context.getValue("proxykey98");
        obj21 = context.getValue("proxykey317");

        // Mounts the "proxykey317" router on the "proxykey98" router under "/q/". The same prefix
        // is passed to finalizeRouter below, and the two must match. A route added at "/openapi"
        // then answers at "/q/openapi".
        recorder.mountFrameworkRouter((RuntimeValue) obj20, (RuntimeValue) obj21, "/q/");

        // A capacity of 6 matches the six filters added below. Only one of them is a failure
        // handler.
        ArrayList filterList0 = new ArrayList(6);
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey77"));
            filter.setPriority(200);
            filterList0.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey82"));
            filter.setPriority(100);
            filterList0.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey197"));
            // 300 is the highest priority of the six filters, and it goes to the CORS handler.
            filter.setPriority(300);
            filterList0.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey193"));
            filter.setPriority(101);
            filterList0.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(true);
            filter.setHandler((Handler) context.getValue("proxykey307"));
            // -2147483647 is Integer.MIN_VALUE + 1, by far the lowest priority in this list. This
            // is the only filter marked as a failure handler.
            filter.setPriority(-2147483647);
            filterList0.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey313"));
            filter.setPriority(199);
            filterList0.add(filter);
        }

        // list11, list13, optional58, the trailing Optional and the zero-length customizer array
        // are passed as empty values rather than null.
        ArrayList list11 = new ArrayList();

        obj27 = ((SmallRyeConfig) ((Object) ConfigProvider.getConfig())).getConfigMapping(LiveReloadConfig.class,
                "quarkus.live-reload");

        Optional optional58 = Optional.empty();

        BooleanSupplier[] customizerArray = new BooleanSupplier[0];

        obj40 = ((SmallRyeConfig) ((Object) ConfigProvider.getConfig())).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");

        ArrayList list13 = new ArrayList();

        obj42 = context.getValue("proxykey195");
        obj43 = context.getValue("proxykey92");
        obj45 = context.getValue("proxykey98");
        obj49 = context.getValue("proxykey99");
        obj50 = context.getValue("proxykey317");

        // Arguments are positional against the recorder signature. The nulls and the "/" and "/q/"
        // roots must stay at these positions. "proxykey98" is passed here as well as to
        // mountFrameworkRouter above.
        recorder.finalizeRouter((Consumer) obj42, filterList0, list11, (Supplier) obj43,
                (LiveReloadConfig) obj27, optional58, (RuntimeValue) obj45,
                (RuntimeValue) obj49, (RuntimeValue) obj50, null, "/", "/q/",
                LaunchMode.valueOf("NORMAL"), customizerArray, (io.vertx.core.Handler) context.getValue("proxykey49"),
                (GracefulShutdownFilter) context.getValue("proxykey319"), (Executor) context.getValue("proxykey84"),
                (LogBuildTimeConfig) obj40, null, null, list13, Optional.empty());

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
