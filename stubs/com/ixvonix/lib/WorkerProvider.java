// Stand-in for a part of the Fetch2 download manager (fetch2, not served here): the handler
// wrapper that its module holder is given (ComponentContainer's fetch2 constructor, which the
// fetch2 stand-in DownloadHost replaces and nothing calls). The callers name the type only.
package com.ixvonix.lib;

public interface WorkerProvider {
}
