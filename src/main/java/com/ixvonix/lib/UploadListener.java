package com.ixvonix.lib;

/**
 * Listener handed to a cloud save upload by its caller.
 */
public interface UploadListener {
}
