/*
 * Body of the toggle update: whether the feature is enabled.
 */
package eu.storware.osserver.dto;

public record UpdateFeatureToggleRequest(boolean enabled) {
}
