/*
 * Reports a finished transfer by its guid and final size.
 */
package eu.storware.osserver.dto;

public record TransferFinishedDTO(String transferGuid, long size) {
}
