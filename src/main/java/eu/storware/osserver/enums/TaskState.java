package eu.storware.osserver.enums;

/**
 * States a task can be in, as read and set through TaskController.
 */
public enum TaskState {
    QUEUED, RUNNING, FINISHED, FAILED, CANCELLED
}
