package app.listeners;

/**
 * One page of a stepper (lesson plan creation, allocation, feedback): checks its input before
 * the host moves on.
 */
public interface AllocationStepValidator {
    boolean validate();
}
