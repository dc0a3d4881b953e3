package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, Object[] parameters) {
        // Any Throwable from the config lookups or startServer, checked ones included, leaves
        // through rethrow$ unwrapped and unchanged, because deploy_0 declares no exceptions.
        try {
            Object obj0;
            Object obj1;
            Object obj2;
            Object obj3;
            Object obj4;
            Object obj5;
            Object obj7;
            Object obj8;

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

            ArrayList list4 = new ArrayList();

            obj7 = context.getValue("proxykey92");
            obj8 = context.getValue("io.quarkus.runtime.ShutdownContext");

            // The four boolean flags and the empty list4 are positional, so their order must match
            // startServer's signature. "proxykey92" and "proxykey43" must already be in the
            // context.
            recorder.startServer((Supplier) obj7, (ShutdownContext) obj8, LaunchMode.valueOf("NORMAL"),
                    false, true, (Supplier) context.getValue("proxykey43"),
                    list4, false, false);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as is and no throws clause is
        // needed. The method never returns; its RuntimeException return type only lets callers
        // write "throw rethrow$(...)".
        throw (T) thrown;
    }
}
