/*
 * Registers REST endpoint handlers at startup by storing them in the shared StartupContext. deploy
 * names the step, then runs deploy_0, which uses one ResteasyReactiveRecorder to make a factory
 * for each of nine controller classes and an invoker for each of 31 endpoint methods. Every
 * factory call reads the BeanContainer stored under "proxykey181", so an earlier task must have
 * put that value first. The resulting 40 objects are stored under keys "proxykey203" and
 * "proxykey205" through "proxykey243", where later startup tasks can look them up by key.
 */
package io.quarkus.runner.recorded;

public class ResteasyReactiveProcessor$setupEndpoints239807676 implements io.quarkus.runtime.StartupTask {

    /**
     * Sets the build step name on the context before any recorder call, so it is already in place
     * if deploy_0 throws; the argument array passed on is always empty.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    /**
     * methodArgs is never read here. The single recorder serves every call, and the two locals are
     * reassigned again and again; each value is stored in the context right after it is made, so
     * reassigning loses nothing.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodArgs) {
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder recorder;
        java.lang.Object factory;
        java.lang.Object invoker;
        recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        // The cast needs the value under "proxykey181" to be a BeanContainer or null; any other
        // type throws ClassCastException and stops the whole step. The same key is read again for
        // every later factory.
        factory = recorder.factory("eu.storware.osserver.controller.AgentController", (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey181"));
        // Keys rise one per stored value, except that "proxykey204" is skipped: the first factory
        // takes 203 and the first invoker 205.
        context.putValue("proxykey203", factory);
        // An invoker is built from a class name string alone, without the bean container, so
        // invokers do not depend on "proxykey181".
        invoker = recorder.invoker("eu.storware.osserver.controller.AgentController$quarkusrestinvoker$heartbeat_3968c183e26196661acc3c1989f13a9cdb3bdbfc");
        context.putValue("proxykey205", invoker);
        // Each controller's factory is stored just before that controller's invokers, so one
        // factory key is followed by a run of invoker keys: here 206 for the factory, then 207 to
        // 209.
        factory = recorder.factory("eu.storware.osserver.controller.AuthController", (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey206", factory);
        invoker = recorder.invoker("eu.storware.osserver.controller.AuthController$quarkusrestinvoker$login_4e5908548060fca2f5baf7e65f8a6a38a88c4aba");
        context.putValue("proxykey207", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.AuthController$quarkusrestinvoker$reRegister_559cae03dcde56d6c24a611690610102233c3cc5");
        context.putValue("proxykey208", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.AuthController$quarkusrestinvoker$register_bd069bf254948cea9f7585fe1829e2f86a9dba35");
        context.putValue("proxykey209", invoker);
        // Two invokers follow this factory, under keys 211 and 212.
        factory = recorder.factory("eu.storware.osserver.controller.FeatureToggleController", (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey210", factory);
        invoker = recorder.invoker("eu.storware.osserver.controller.FeatureToggleController$quarkusrestinvoker$list_ea8d29f4f7bafcb6acefc15eea0df769534eddde");
        context.putValue("proxykey211", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.FeatureToggleController$quarkusrestinvoker$update_f021c8ac8369a233965ca36327bf156f9392d739");
        context.putValue("proxykey212", invoker);
        // Controllers with a single endpoint method, such as this one and the next, take exactly
        // two consecutive keys: 213 and 214 here, 215 and 216 after.
        factory = recorder.factory("eu.storware.osserver.controller.AsyncController", (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey213", factory);
        invoker = recorder.invoker("eu.storware.osserver.controller.AsyncController$quarkusrestinvoker$checkAsyncJob_7223eb693e5ca33d13953eec473aa89d57fbea43");
        context.putValue("proxykey214", invoker);
        factory = recorder.factory("eu.storware.osserver.controller.PurgeController", (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey215", factory);
        invoker = recorder.invoker("eu.storware.osserver.controller.PurgeController$quarkusrestinvoker$dumpAllStoredPaths_7db1d9c23504593051aef80acdf715ca116d5dd2");
        context.putValue("proxykey216", invoker);
        // This controller has the longest run but one: its factory takes key 217 and its eight
        // invokers take 218 through 225.
        factory = recorder.factory("eu.storware.osserver.controller.TaskController", (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey217", factory);
        invoker = recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$create_dc2dfa763293710a4a64f9cc972e248c3d89ed93");
        context.putValue("proxykey218", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$delete_5917fc45f5f8a20644543a1f5fa7b75c30efbfb2");
        context.putValue("proxykey219", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$allFinished_e18d83e0dc51782c914e02b4239e09b56e426a1a");
        context.putValue("proxykey220", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$getTask_6a704697d02a2ca7c26591bc0a6e0c7b97488f23");
        context.putValue("proxykey221", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$next_058fe7b9ac660de4473bd51938c6320a7b4a7551");
        context.putValue("proxykey222", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateBackupTaskProgress_2a59d7829041a0ea15df2b6ee0f4af74689d1b5c");
        context.putValue("proxykey223", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateRestoreTaskProgress_8617af64cf102e7a39daeb40b6967a9302a9b543");
        context.putValue("proxykey224", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateState_5e1d3dce9f60e54d5ea44ccd6396d867b7aef944");
        context.putValue("proxykey225", invoker);
        // This controller sits in a different package from the others, yet it resolves through the
        // same bean container key.
        factory = recorder.factory("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController", (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey226", factory);
        invoker = recorder.invoker("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController$quarkusrestinvoker$loginNode_62a0ca9559ba7552933a749342b54ca0953c920d");
        context.putValue("proxykey227", invoker);
        // Three invokers follow, under keys 229 to 231.
        factory = recorder.factory("eu.storware.osserver.controller.MetadataDatabaseController", (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey228", factory);
        invoker = recorder.invoker("eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$prepare_dbca4bd6f25e76f7baf3eaa046c108371ad89c3d");
        context.putValue("proxykey229", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$release_80bd158d2bb6c670807f652b8066053ab53ca716");
        context.putValue("proxykey230", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$download_e52f519f1ec40b5ee656697559eb1c6380cb4aa4");
        context.putValue("proxykey231", invoker);
        // The last and largest group: the factory takes key 232 and its eleven invokers take 233
        // through 243, the highest key this task writes.
        factory = recorder.factory("eu.storware.osserver.controller.ProtectedObjectController", (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey181"));
        context.putValue("proxykey232", factory);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupDirectory_434097c60b38a2978edb73e6236f4c4965b04129");
        context.putValue("proxykey233", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupMetadata_66cebb44e145d2438fb87573c2d533bd9a82a951");
        context.putValue("proxykey234", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupTransfer_cd0dca8919b6c31a5ebdea44bce6485c31cea756");
        context.putValue("proxykey235", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$cancelFileTransfer_cd0c3e50d245c7d562365f58c1cf53e466376a94");
        context.putValue("proxykey236", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$transferFinished_26fb99ef58032968623220974da4abe3d1a141e3");
        context.putValue("proxykey237", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObject_55e9a047faa2a0990ce30dab6e241ce99aaa83e9");
        context.putValue("proxykey238", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObjectAsync_488ffe6f16d59e73b57b49fe9047671b2f4cdb42");
        context.putValue("proxykey239", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getChildren_98d4e5523fa1add450ab374864084cf84598af40");
        context.putValue("proxykey240", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getObject_513e79b6bff87d37c69dab1daa4d56fe6258368d");
        context.putValue("proxykey241", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreMetadata_076cd5effa0b959ab0e0ac0fbec2405716a267fa");
        context.putValue("proxykey242", invoker);
        invoker = recorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreTransfer_850b0fb13fa44f4e044f3e1d1acc83d86fac01c8");
        context.putValue("proxykey243", invoker);
    }

    /**
     * Makes a new zero-length array on each call; deploy passes it to deploy_0 as methodArgs.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}
