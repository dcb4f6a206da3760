// Stand-in for io.ktor.client.plugins.HttpCallValidatorConfig (not served here), under the name the app's build gives it: only the members
// that the app's files use: whether a call must succeed, and the validators of its responses.
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

public class ResponseValidatorConfig {
    public boolean expectSuccess = true;
    public final List validators = new ArrayList();
}
