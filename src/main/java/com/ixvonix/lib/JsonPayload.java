/*
 * A JSONObject subtype with no added members, usable anywhere JSONObject is accepted.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
