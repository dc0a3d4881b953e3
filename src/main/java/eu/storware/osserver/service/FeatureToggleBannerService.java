/*
 * Thirty seconds after start, logs the ids of the enabled feature toggles read through
 * FeatureToggleService. The schedule repeats every 60 minutes, but OnlyOncePredicate skips every
 * run after the first, so the line is logged once per run of the application.
 */
package eu.storware.osserver.service;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.jboss.logging.Logger;

import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.ScheduledExecution;

import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;

/**
 * Logs the enabled feature toggles once, shortly after start.
 */
@ApplicationScoped
public class FeatureToggleBannerService {

    private static final Logger LOG = Logger.getLogger(FeatureToggleBannerService.class);

    @Inject
    FeatureToggleService featureToggleService;

    @Scheduled(delay = 30, delayUnit = TimeUnit.SECONDS, every = "60m", skipExecutionIf = OnlyOncePredicate.class)
    void display() {
        LOG.infof("Enabled feature toggles: %s", featureToggleService.list().stream()
                .filter(FeatureToggle::enabled).map(FeatureToggle::id).toList());
    }

    /** Lets the first run through and skips every later one. */
    @Singleton
    public static class OnlyOncePredicate implements Scheduled.SkipPredicate {

        /**
         * The class is a singleton, so this one flag is shared by every run. compareAndSet
         * succeeds for the first caller only, so even two runs that race let just one through.
         */
        private final AtomicBoolean ran = new AtomicBoolean();

        @Override
        public boolean test(ScheduledExecution execution) {
            return !ran.compareAndSet(false, true);
        }
    }
}
