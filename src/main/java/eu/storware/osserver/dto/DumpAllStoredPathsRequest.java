/*
 * Names the server file into which the purge endpoint writes stored paths.
 */
package eu.storware.osserver.dto;

public record DumpAllStoredPathsRequest(String path) {
}
