// Stand-in for com.smaato.sdk.video.vast.parser.WrapperParser (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.parser;

public class WrapperParser {
    public static void a(com.smaato.sdk.video.vast.parser.RegistryXmlParser p0, java.util.ArrayList p1, java.util.List p2, com.smaato.sdk.video.vast.model.Wrapper.Builder p3, java.util.ArrayList p4, java.lang.String p5) { }
}
