/*
 * Builds the table that maps secured controller methods to the security checks they must pass, and
 * publishes it in the startup context. Each entry names a class, a method and its parameter type
 * names, and pairs them with a check read from the context under a proxykey. Those checks are the
 * ones the gatherSecurityChecks task stores, so that task has to have run before this one, or the
 * casts receive null. The finished storage goes under proxykey136. Any later step that reads that
 * key needs this task to have finished first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * Runs as one startup step; all of its state lives in the shared StartupContext, not in fields.
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Names the current step in the context before any work is done, so a failure during
        // registration is attributed to this step.
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        // The array built here is empty and deploy_0 does not read it.
        deploy_0(context, $quarkus$createArray());
    }

    /*
     * Registers the security check of every secured method with the storage builder,
     * then stores the built storage in the startup context
     */
    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        // A single recorder instance serves the whole method, so every addMethod call goes through
        // the same object that created the builder.
        SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // The builder is stored in the context and then read back for every call instead of being
        // kept in a local variable; each addMethod therefore works on the one builder under
        // proxykey134, which create turns into the storage at the end.
        context.putValue("proxykey134", securityCheckRecorder.newBuilder());
        // proxykey129 holds the rolesAllowed check for the single role NODE. An empty String array
        // describes a method with no parameters.
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.FeatureToggleController", "list", new String[] {},
                (SecurityCheck) context.getValue("proxykey129"));
        // proxykey117 holds a permitAll check, so loginNode is reachable without any role.
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController", "loginNode",
                new String[] { "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest" },
                (SecurityCheck) context.getValue("proxykey117"));
        // register uses proxykey119, another permitAll check, keyed by the single parameter type
        // RegisterRequest given as a fully qualified name.
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.AuthController", "register",
                new String[] { "eu.storware.osserver.dto.RegisterRequest" },
                (SecurityCheck) context.getValue("proxykey119"));
        // proxykey130 is the rolesAllowed check for AGENT, which every ProtectedObjectController
        // entry here uses. Parameter types are listed in declaration order, so
        // backupMetadata(String, List) is a separate entry from any overload with other types.
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "backupMetadata",
                new String[] { "java.lang.String", "java.util.List" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.TaskController", "delete", new String[] { "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey129"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "getObject",
                new String[] { "java.lang.String", "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        // "[B" is the JVM binary name of byte[], so this entry describes backupTransfer(String,
        // String, String, byte[]) and not a fourth String.
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "backupTransfer",
                new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "[B" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.TaskController", "create",
                new String[] { "eu.storware.osserver.dto.CreateTaskRequest" },
                (SecurityCheck) context.getValue("proxykey129"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "transferFinished",
                new String[] { "java.lang.String", "java.util.List" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "restoreTransfer",
                new String[] { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "backupDirectory",
                new String[] { "java.lang.String", "java.util.List" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "deleteProtectedObjectAsync",
                new String[] { "java.lang.String", "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        // reRegister reads proxykey120, which is also permitAll. The three AuthController entries
        // each read a different key (119, 120, 118), although all three hold the same kind of
        // check.
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.AuthController", "reRegister",
                new String[] { "eu.storware.osserver.dto.ReRegisterRequest" },
                (SecurityCheck) context.getValue("proxykey120"));
        // proxykey132 is rolesAllowed with NODE and AGENT, so updateState is the one entry here
        // that either role can call. The other TaskController methods are limited to NODE or to
        // AGENT alone.
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.TaskController", "updateState",
                new String[] { "java.lang.String", "eu.storware.osserver.dto.TaskStateRequest" },
                (SecurityCheck) context.getValue("proxykey132"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "cancelFileTransfer",
                new String[] { "java.lang.String", "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.TaskController", "allFinished", new String[] {},
                (SecurityCheck) context.getValue("proxykey129"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.PurgeController", "<clinit>", new String[] {},
                (SecurityCheck) context.getValue("proxykey129"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.TaskController", "next", new String[] { "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        // Primitive parameters are named by their Java keyword, so this entry stands for
        // getChildren(String, String, FilterObjects, long, long).
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "getChildren",
                new String[] { "java.lang.String", "java.lang.String", "eu.storware.osserver.enums.FilterObjects",
                        "long", "long" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.MetadataDatabaseController", "download",
                new String[] { "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.FeatureToggleController", "update",
                new String[] { "java.lang.String", "eu.storware.osserver.dto.UpdateFeatureToggleRequest" },
                (SecurityCheck) context.getValue("proxykey129"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "restoreMetadata",
                new String[] { "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.TaskController", "updateRestoreTaskProgress",
                new String[] { "java.lang.String", "eu.storware.osserver.dto.RestoreTaskProgressRequest" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.ProtectedObjectController", "deleteProtectedObject",
                new String[] { "java.lang.String", "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.AgentController", "heartbeat", new String[] { "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.MetadataDatabaseController", "release",
                new String[] { "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.AsyncController", "checkAsyncJob", new String[] { "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.MetadataDatabaseController", "prepare",
                new String[] { "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey130"));
        // getTask is limited to NODE, while next and the progress updates in the same controller
        // are limited to AGENT.
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.TaskController", "getTask", new String[] { "java.lang.String" },
                (SecurityCheck) context.getValue("proxykey129"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.FeatureToggleController", "<clinit>", new String[] {},
                (SecurityCheck) context.getValue("proxykey129"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.FeatureToggleController", "mapToFeatureToggleResponse",
                new String[] { "eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle" },
                (SecurityCheck) context.getValue("proxykey129"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.TaskController", "updateBackupTaskProgress",
                new String[] { "java.lang.String", "eu.storware.osserver.dto.BackupTaskProgressRequest" },
                (SecurityCheck) context.getValue("proxykey130"));
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.PurgeController", "dumpAllStoredPaths",
                new String[] { "java.lang.String", "eu.storware.osserver.dto.DumpAllStoredPathsRequest" },
                (SecurityCheck) context.getValue("proxykey129"));
        // login reads proxykey118, a permitAll check, so it needs no role, like the other entry
        // points in the auth controllers.
        securityCheckRecorder.addMethod(
                (RuntimeValue) context.getValue("proxykey134"),
                "eu.storware.osserver.controller.AuthController", "login",
                new String[] { "eu.storware.osserver.dto.LoginRequest" },
                (SecurityCheck) context.getValue("proxykey118"));
        // create is called once, after the last addMethod call; entries added to the builder after
        // this point would not be in the storage stored under proxykey136.
        context.putValue("proxykey136", securityCheckRecorder
                .create((RuntimeValue) context.getValue("proxykey134")));
    }

    /**
     * Returns a new empty array on each call; deploy passes it to deploy_0, which ignores it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
