/*
 * Does the static-init counterpart of the runtime supplier setup. It wraps three context values
 * with ArcRecorder.createFunction and stores them under new keys. It then builds a map from bean
 * identifier to value and passes it, with an empty secondary map, to initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initStatic1190120725 implements
        io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] $quarkus$args) {

        io.quarkus.arc.runtime.ArcRecorder bytecodeRecorder_1 = new io.quarkus.arc.runtime.ArcRecorder();

        java.util.function.Function function_2 = bytecodeRecorder_1
                .createFunction((java.util.function.Supplier) context
                        .getValue("proxykey79"));
        context.putValue("proxykey159", function_2);
        java.util.function.Function function_3 = bytecodeRecorder_1
                .createFunction((java.util.function.Supplier) context
                        .getValue("proxykey28"));
        context.putValue("proxykey163", function_3);
        // There is no cast here, so overload resolution uses the Object type getValue returns; the
        // result, proxykey166, is filed under the SecurityCheckStorage key.
        java.util.function.Function function_4 = bytecodeRecorder_1
                .createFunction(context.getValue("proxykey136"));
        context.putValue("proxykey166", function_4);

        // Three entries come from the functions stored just above (proxykey159, proxykey163 and
        // proxykey166), while proxykey145 and proxykey146 are read as they were stored.
        java.util.Map staticSuppliersMap_5 = new java.util.HashMap();
        staticSuppliersMap_5
                .put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62",
                        context.getValue("proxykey146"));
        staticSuppliersMap_5
                .put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7",
                        context.getValue("proxykey159"));
        staticSuppliersMap_5
                .put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc",
                        context.getValue("proxykey166"));
        staticSuppliersMap_5
                .put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873",
                        context.getValue("proxykey145"));
        staticSuppliersMap_5
                .put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                        context.getValue("proxykey163"));
        // No bean here gets a secondary value, so this map stays empty, but it is still passed
        // because initStaticSupplierBeans is called with both maps.
        java.util.Map staticSecondaryInitSuppliersMap_6 = new java.util.HashMap();

        bytecodeRecorder_1.initStaticSupplierBeans(staticSuppliersMap_5,
                staticSecondaryInitSuppliersMap_6);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
