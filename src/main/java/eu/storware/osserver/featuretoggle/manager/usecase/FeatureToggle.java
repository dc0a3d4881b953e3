package eu.storware.osserver.featuretoggle.manager.usecase;

/**
 * A feature that a node switches on or off by its id.
 */
public record FeatureToggle(String id, boolean enabled) {
}
