/*
 * Gson type adapter that stores an InetAddress as its textual host address and maps JSON null to
 * and from a null address.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.InetAddress;

public class InetAddressAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else {
            // getByName also accepts host names. For those it may do a DNS lookup and throw
            // UnknownHostException, which is an IOException, when a name does not resolve.
            return InetAddress.getByName(jsonReader.nextString());
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        InetAddress inetAddress = (InetAddress) o;
        jsonWriter.value(inetAddress == null ? null : inetAddress.getHostAddress());
    }
}
