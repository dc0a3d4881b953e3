/*
 * Builds the scheduler's runtime context from a fixed list of four scheduled methods and stores it
 * in the StartupContext under "proxykey154". deploy_0 reads the SmallRye configuration, maps the
 * "quarkus.scheduler" section to SchedulerConfig and gives it to a new SchedulerRecorder. Each
 * method entry holds its declaring class name, invoker class name, method name and a list of
 * exactly one Scheduled literal. Any failure, checked or unchecked, goes through sneakyThrow and
 * leaves the context without the value.
 */
package io.quarkus.runner.recorded;

import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;

public class SchedulerProcessor$build1437647741 implements io.quarkus.runtime.StartupTask {

    /**
     * Names the step before any configuration lookup, then passes an empty argument array that
     * deploy_0 never reads.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    /**
     * The try covers every step, so a ClassNotFoundException from Class.forName or a failed config
     * mapping leaves deploy_0 through sneakyThrow and nothing is stored under "proxykey154".
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] methodArgs) {
        io.smallrye.config.SmallRyeConfig config;
        io.quarkus.scheduler.runtime.SchedulerRecorder recorder;
        java.util.List<io.quarkus.scheduler.common.runtime.MutableScheduledMethod> methods;
        try {
            // The cast assumes the active Config is SmallRyeConfig, which getConfigMapping needs;
            // any other implementation throws ClassCastException here.
            config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
            recorder = new io.quarkus.scheduler.runtime.SchedulerRecorder(config.getConfigMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class, "quarkus.scheduler"));
            // Initial capacity 4 matches the four method blocks that follow.
            methods = new java.util.ArrayList<>(4);
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod method = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                method.setDeclaringClassName("eu.storware.osserver.timer.HeartbeatTimer");
                method.setInvokerClassName("eu.storware.osserver.timer.HeartbeatTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
                method.setMethodName("action");
                {
                    java.util.List<io.quarkus.scheduler.Scheduled> schedules;
                    schedules = new java.util.ArrayList<>(1);
                    {
                        Scheduled_Proxy_AnnotationLiteral scheduled;
                        // SKIP means a run does not start while an earlier run of the same method
                        // is still going.
                        io.quarkus.scheduler.Scheduled.ConcurrentExecution execution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
                        java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.MINUTES;
                        // Loading with initialize set to false resolves the class without running
                        // its static initializers; the context class loader must be able to see
                        // it.
                        java.lang.Class skipExecutionIf = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, Thread.currentThread().getContextClassLoader());
                        // Positional literal: an empty cron string, 0 with MINUTES is a zero
                        // duration, and "1m" is passed twice.
                        scheduled = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "1m", "1m", "<<auto>>", "", "HeartbeatTimer", "", skipExecutionIf, "<<default timezone>>");
                        schedules.add(scheduled);
                    }
                    method.setSchedules(schedules);
                }
                methods.add(method);
            }
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod method = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                method.setDeclaringClassName("eu.storware.osserver.db.DBPreviewConnectionHolder");
                method.setInvokerClassName("eu.storware.osserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
                method.setMethodName("action");
                {
                    java.util.List<io.quarkus.scheduler.Scheduled> schedules;
                    schedules = new java.util.ArrayList<>(1);
                    {
                        Scheduled_Proxy_AnnotationLiteral scheduled;
                        io.quarkus.scheduler.Scheduled.ConcurrentExecution execution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
                        java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.MINUTES;
                        java.lang.Class skipExecutionIf = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, Thread.currentThread().getContextClassLoader());
                        // Same settings as the heartbeat entry, with only the declaring class,
                        // invoker and name string changed.
                        scheduled = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "1m", "1m", "<<auto>>", "", "DBConnectionHolder", "", skipExecutionIf, "<<default timezone>>");
                        schedules.add(scheduled);
                    }
                    method.setSchedules(schedules);
                }
                methods.add(method);
            }
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod method = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                method.setDeclaringClassName("eu.storware.osserver.service.FeatureToggleBannerService");
                method.setInvokerClassName("eu.storware.osserver.service.FeatureToggleBannerService_ScheduledInvoker_display_aba2ac82841695a714bc5879c825e4958f8b76a6");
                method.setMethodName("display");
                {
                    java.util.List<io.quarkus.scheduler.Scheduled> schedules;
                    schedules = new java.util.ArrayList<>(1);
                    {
                        Scheduled_Proxy_AnnotationLiteral scheduled;
                        // PROCEED lets a new run start even while an earlier run of this method is
                        // still going.
                        io.quarkus.scheduler.Scheduled.ConcurrentExecution execution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED;
                        java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.SECONDS;
                        // The skip predicate is a nested class of the service itself; if it cannot
                        // be found, the whole step fails through sneakyThrow.
                        java.lang.Class skipExecutionIf = Class.forName("eu.storware.osserver.service.FeatureToggleBannerService$OnlyOncePredicate", false, Thread.currentThread().getContextClassLoader());
                        // Here the long and TimeUnit pair is 30 with SECONDS, a 30-second
                        // duration, alongside the string "60m".
                        scheduled = new Scheduled_Proxy_AnnotationLiteral(execution, "", 30L, unit, "", "60m", "<<auto>>", "", "", "", skipExecutionIf, "<<default timezone>>");
                        schedules.add(scheduled);
                    }
                    method.setSchedules(schedules);
                }
                methods.add(method);
            }
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod method = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                method.setDeclaringClassName("eu.storware.osserver.timer.StagingSpaceMonitoringTimer");
                method.setInvokerClassName("eu.storware.osserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
                method.setMethodName("action");
                {
                    java.util.List<io.quarkus.scheduler.Scheduled> schedules;
                    schedules = new java.util.ArrayList<>(1);
                    {
                        Scheduled_Proxy_AnnotationLiteral scheduled;
                        io.quarkus.scheduler.Scheduled.ConcurrentExecution execution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
                        java.util.concurrent.TimeUnit unit = java.util.concurrent.TimeUnit.MINUTES;
                        java.lang.Class skipExecutionIf = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, Thread.currentThread().getContextClassLoader());
                        // This timer uses "10s" in both string positions, so it is the most
                        // frequent of the four.
                        scheduled = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "10s", "10s", "<<auto>>", "", "StagingSpaceMonitoringTimer", "", skipExecutionIf, "<<default timezone>>");
                        schedules.add(scheduled);
                    }
                    method.setSchedules(schedules);
                }
                methods.add(method);
            }
            // createContext gets the full list plus false and "SIMPLE", and its result is the only
            // value this task stores.
            context.putValue("proxykey154", recorder.createContext(methods, false, "SIMPLE"));
        } catch (java.lang.Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this line
            // as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // T is erased at run time, so the cast does no check and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }

}
