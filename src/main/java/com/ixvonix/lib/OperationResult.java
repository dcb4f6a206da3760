/*
 * Outcome of an operation: success, service not available, or service error.
 */
package com.ixvonix.lib;

public enum OperationResult {
   OPERATION_SUCCESS,
   SERVICE_NOT_AVAILABLE,
   SERVICE_ERROR;
}
