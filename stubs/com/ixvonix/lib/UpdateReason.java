// Stand-in for com.tonyodev.fetch2.fetch.FetchGroupInfo update reason: com.tonyodev.fetch2.model.Reason (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class UpdateReason {
}
