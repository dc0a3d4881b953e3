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

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Creates the main router and its Mutiny router, stored as "proxykey98" and "proxykey99".
 * initializeRouter and finalizeRouter read "proxykey98", and finalizeRouter also reads
 * "proxykey99", so this task must run first.
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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
        Object obj8;

        obj8 = context.getValue("proxykey92");

        RuntimeValue tmp = recorder.initializeRouter((Supplier) obj8);

        // store reference to result
        context.putValue("proxykey98", tmp);
        Object obj10;

        // The value is read back from the context rather than reusing tmp, so the put above must
        // come first. The Mutiny router is built from the same RuntimeValue that was just stored.
        obj10 = context.getValue("proxykey98");

        Object tmp2 = recorder.createMutinyRouter((RuntimeValue) obj10);

        // store reference to result
        context.putValue("proxykey99", tmp2);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
