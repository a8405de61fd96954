/*
 * Chains tasks: then gets a successful result and returns the task of the next step, and may throw
 * any Exception.
 */
package app.data;

import app.tasks.Task;

/**
 * Maps the result of a successful task to the task of the next step.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
