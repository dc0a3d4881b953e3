/*
 * Turns startup values into bean-creating functions and hands them to ArcRecorder as two maps
 * keyed by bean identifier. deploy_0 reads each source value from the shared StartupContext, wraps
 * it with createFunction and stores the result under a new key. It then builds the maps by reading
 * those new keys back, so each putValue must come before the map entry that reads it. It reads
 * values stored by tasks that ran before it: proxykey84 from ThreadPoolSetup, proxykey66 from
 * ValueRegistryProcessor, and proxykey92, proxykey95 and proxykey96 from VertxCoreProcessor.build.
 * A single initRuntimeSupplierBeans call then receives both maps.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initRuntime975230615
        implements io.quarkus.runtime.StartupTask {

    /**
     * Records the step name on the context before any work, then runs the body with the empty
     * array from $quarkus$createArray.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $quarkus$args) {

        io.quarkus.arc.runtime.ArcRecorder bytecodeRecorder_1 =
                new io.quarkus.arc.runtime.ArcRecorder();

        // The cast to Supplier selects which createFunction overload Java binds at compile time,
        // and it throws ClassCastException if the stored value has another type. The result is
        // stored under a new key so the maps below can read it back.
        java.util.function.Function function_2 =
                bytecodeRecorder_1
                        .createFunction((java.util.function.Supplier) context.getValue("proxykey64"));
        context.putValue("proxykey156", function_2);
        java.util.function.Function function_3 =
                bytecodeRecorder_1
                        .createFunction((java.util.function.Supplier) context.getValue("proxykey66"));
        context.putValue("proxykey157", function_3);
        // The raw command-line arguments are stored under their full name rather than a proxykey.
        // Their function becomes proxykey160, which the map below files under the java.lang.Object
        // bean key.
        java.util.function.Function function_4 =
                bytecodeRecorder_1
                        .createFunction(
(java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        context.putValue("proxykey160", function_4);
        // Here the cast is to RuntimeValue instead of Supplier, so a different createFunction
        // overload is bound; proxykey98 and proxykey99 below go the same way.
        java.util.function.Function function_5 =
                bytecodeRecorder_1
                        .createFunction(
(io.quarkus.runtime.RuntimeValue) context.getValue("proxykey34"));
        context.putValue("proxykey161", function_5);
        java.util.function.Function function_6 =
                bytecodeRecorder_1
                        .createFunction((java.util.function.Supplier) context.getValue("proxykey39"));
        context.putValue("proxykey162", function_6);
        // There is no cast here, so overload resolution uses the Object type that getValue
        // returns. proxykey84 is the ScheduledExecutorService that ThreadPoolSetup stored, and its
        // wrapper proxykey164 lands under the ScheduledExecutorService bean key.
        java.util.function.Function function_7 =
                bytecodeRecorder_1.createFunction(context.getValue("proxykey84"));
        context.putValue("proxykey164", function_7);
        java.util.function.Function function_8 =
                bytecodeRecorder_1
                        .createFunction((java.util.function.Supplier) context.getValue("proxykey92"));
        context.putValue("proxykey165", function_8);
        java.util.function.Function function_9 =
                bytecodeRecorder_1
                        .createFunction((java.util.function.Supplier) context.getValue("proxykey96"));
        context.putValue("proxykey167", function_9);
        java.util.function.Function function_10 =
                bytecodeRecorder_1
                        .createFunction((java.util.function.Supplier) context.getValue("proxykey95"));
        context.putValue("proxykey168", function_10);
        java.util.function.Function function_11 =
                bytecodeRecorder_1
                        .createFunction(
(io.quarkus.runtime.RuntimeValue) context.getValue("proxykey98"));
        context.putValue("proxykey169", function_11);
        java.util.function.Function function_12 =
                bytecodeRecorder_1
                        .createFunction(
(io.quarkus.runtime.RuntimeValue) context.getValue("proxykey99"));
        context.putValue("proxykey170", function_12);
        java.util.function.Function function_13 =
                bytecodeRecorder_1
                        .createFunction((java.util.function.Supplier) context.getValue("proxykey94"));
        context.putValue("proxykey171", function_13);
        java.util.function.Function function_14 =
                bytecodeRecorder_1
                        .createFunction((java.util.function.Supplier) context.getValue("proxykey106"));
        context.putValue("proxykey172", function_14);
        java.util.function.Function function_15 =
                bytecodeRecorder_1
                        .createFunction((java.util.function.Supplier) context.getValue("proxykey41"));
        context.putValue("proxykey173", function_15);
        java.util.function.Function function_16 =
                bytecodeRecorder_1
                        .createFunction(
(java.util.function.Supplier) context.getValue("proxykey154"));
        context.putValue("proxykey174", function_16);
        java.util.function.Function function_17 =
                bytecodeRecorder_1
                        .createFunction(
(java.util.function.Supplier) context.getValue("proxykey152"));
        context.putValue("proxykey175", function_17);

        // Primary map from bean identifier to the value ArcRecorder uses for that bean. All keys
        // are distinct, so no HashMap put replaces an earlier entry. Most values are the functions
        // stored above, read back by key; proxykey103, proxykey112 and proxykey114 are taken as
        // they were stored.
        java.util.Map runtimeSuppliersMap_18 = new java.util.HashMap();
        // Trace: proxykey96 is the boss supplier from VertxCoreProcessor.build, wrapped above as
        // proxykey167, and it ends up under this EventLoopGroup key. The other EventLoopGroup
        // entry follows the same path from the main supplier proxykey95 through proxykey168.
        runtimeSuppliersMap_18.put(
                "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                context.getValue("proxykey167"));
        runtimeSuppliersMap_18.put(
                "io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
                context.getValue("proxykey175"));
        runtimeSuppliersMap_18.put(
                "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                context.getValue("proxykey160"));
        runtimeSuppliersMap_18.put(
                "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                context.getValue("proxykey169"));
        runtimeSuppliersMap_18.put(
                "io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854",
                context.getValue("proxykey156"));
        runtimeSuppliersMap_18.put(
                "io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",
                context.getValue("proxykey103"));
        runtimeSuppliersMap_18.put(
                "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                context.getValue("proxykey173"));
        runtimeSuppliersMap_18.put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                context.getValue("proxykey162"));
        runtimeSuppliersMap_18.put(
                "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                context.getValue("proxykey171"));
        runtimeSuppliersMap_18.put(
                "io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
                context.getValue("proxykey172"));
        runtimeSuppliersMap_18.put(
                "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                context.getValue("proxykey168"));
        runtimeSuppliersMap_18.put(
                "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                context.getValue("proxykey164"));
        runtimeSuppliersMap_18.put(
                "io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
                context.getValue("proxykey112"));
        runtimeSuppliersMap_18.put(
                "io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
                context.getValue("proxykey161"));
        // proxykey157 wraps proxykey66, the runtimeInfo result for the HttpServer class that
        // ValueRegistryProcessor stored.
        runtimeSuppliersMap_18.put(
                "io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003",
                context.getValue("proxykey157"));
        runtimeSuppliersMap_18.put(
                "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                context.getValue("proxykey170"));
        // proxykey165 wraps proxykey92, the supplier returned by configureVertx in
        // VertxCoreProcessor.build.
        runtimeSuppliersMap_18.put(
                "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                context.getValue("proxykey165"));
        runtimeSuppliersMap_18.put(
                "org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",
                context.getValue("proxykey114"));
        runtimeSuppliersMap_18.put(
                "io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",
                context.getValue("proxykey174"));
        // Each of the three keys in this secondary map also appears in the primary map. Those
        // beans therefore get a second value alongside their primary function, and this value is
        // read straight from the context without passing through createFunction.
        java.util.Map runtimeSecondaryInitSuppliersMap_19 = new java.util.HashMap();
        runtimeSecondaryInitSuppliersMap_19.put(
                "io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
                context.getValue("proxykey110"));
        runtimeSecondaryInitSuppliersMap_19.put(
                "io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",
                context.getValue("proxykey101"));
        runtimeSecondaryInitSuppliersMap_19.put(
                "org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",
                context.getValue("proxykey113"));

        // Both maps are fully populated before this single call, so every entry is present when
        // the recorder receives them.
        bytecodeRecorder_1.initRuntimeSupplierBeans(
                runtimeSuppliersMap_18, runtimeSecondaryInitSuppliersMap_19);
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
