/*
 * Describes a component failure as an integer code, a user-facing message and an optional internal
 * message, with getDefaultMessage mapping each known code to fixed text. The static factories
 * differ only in how the message is built: the code's default text, a caller-supplied text, the
 * default joined with formatted detail, or the default plus a separate internal message. Fields
 * are final and strings immutable, so an instance does not change once built. Codes fall into
 * ranges: 101xx for init, 201xx for load, 301xx for show, and 40000 to 40004 for WebView failures.
 */
package com.vallania.sdk.flow.model;

public class ComponentError {

    /**
     * WebView-related codes; getDefaultMessage gives each a text starting with "show failed", even
     * though their numbers sit outside the 301xx show range.
     */
    public static final int CODE_RENDER_PROCESS_GONE = 40001;
    public static final int CODE_LOAD_WEBVIEW_TIMEOUT = 40002;
    public static final int CODE_WEBVIEW_RECEIVED_ERROR = 40000;
    public static final int CODE_WEBVIEW_RENDER_FAIL = 40003;
    public static final int CODE_WEBVIEW_UNLOAD = 40004;

    /**
     * Init failures, numbered from 10100.
     */
    public static final int INIT_FAILED_INVALID_CONFIGURATION = 10100;
    public static final int INIT_FAILED_INTERNAL_ERROR = 10101;
    /**
     * Load failures, 20100 to 20112, each with its own case in getDefaultMessage.
     */
    public static final int LOAD_FAILED_EMPTY_UNIT_ID = 20100;
    public static final int LOAD_FAILED_SDK_NOT_INITIALIZED = 20101;
    public static final int LOAD_FAILED_IS_LOADING = 20102;
    public static final int LOAD_FAILED_BID_TOKEN_EMPTY = 20103;
    public static final int LOAD_FAILED_TIME_OUT = 20104;
    public static final int LOAD_FAILED_NO_FILL = 20105;
    public static final int LOAD_FAILED_INTERNAL_ERROR = 20106;
    public static final int LOAD_FAILED_PLACEMENT_NOT_FOUND = 20107;
    public static final int LOAD_FAILED_NETWORK_ERROR = 20108;
    public static final int LOAD_FAILED_FREQUENT_REQUEST_EXCEPTION = 20109;
    public static final int LOAD_FAILED_BLACK_DEVICE = 20110;
    public static final int LOAD_FAILED_COMPONENT_TIME_OUT = 20111;
    public static final int LOAD_FAILED_NOT_TRACK_STATUS = 20112;

    /**
     * Show failures; the numbering skips 30103, so no constant or default message uses that code.
     */
    public static final int SHOW_FAILED_AD_IS_SHOWING = 30100;
    public static final int SHOW_FAILED_AD_NOT_READY = 30101;
    public static final int SHOW_FAILED_INTERNAL_ERROR = 30102;
    public static final int SHOW_FAILED_NETWORK_UNREACHABLE = 30104;
    public static final int SHOW_FAILED_MISSING_ACTIVITY = 30105;
    public static final int SHOW_FAILED_AD_INVALID = 30106;
    public static final int SHOW_FAILED_RENDER_FAIL = 30107;
    public static final int SHOW_FAILED_SDK_NOT_INITIALIZED = 30108;
    public static final int SHOW_FAILED_DISPLAY_FAILED = 30109;
    public static final int SHOW_FAILED_AD_NOT_IS_READY = 30110;


    private final int errorCode;
    private final String message;
    /**
     * Only createCustomInternalMsg sets this through the private constructor, and both public
     * constructors leave it as an empty string.
     */
    private final String internalMessage;

    /**
     * Gives the same result as create(errorCode): for example, new
     * ComponentError(20104).getMessage() returns "load failed time out".
     */
    public ComponentError(int errorCode) {
        this.errorCode = errorCode;
        this.message = getDefaultMessage(errorCode);
        this.internalMessage = "";
    }

    /**
     * The message is stored as given, including null, and is never combined with the code's
     * default text.
     */
    public ComponentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
        this.internalMessage = "";
    }

    /**
     * Private, so the only route to a custom internal message is createCustomInternalMsg.
     */
    private ComponentError(int errorCode,String message,String internalMessage) {
        this.errorCode = errorCode;
        this.message = message;
        this.internalMessage = internalMessage;
    }

    public static ComponentError create(int errorCode) {
        String defaultMessage = getDefaultMessage(errorCode);
        return new ComponentError(errorCode, defaultMessage);
    }

    /**
     * getMessage still reports the code's default text, so callers such as the executor can attach
     * exception detail here without changing the user-facing message.
     */
    public static ComponentError createCustomInternalMsg(int errorCode, String internalMessage) {
        String defaultMessage = getDefaultMessage(errorCode);
        return new ComponentError(errorCode, defaultMessage,internalMessage);
    }

    public static ComponentError createCustomMsg(int errorCode, String message) {
        return new ComponentError(errorCode, message);
    }

    /**
     * String.format throws if the format string does not fit args. Example:
     * createFormatMsg(LOAD_FAILED_TIME_OUT, "after %d ms", 500) gives "load failed time out -
     * after 500 ms", and an unmapped code gives "Unknown error - after 500 ms".
     */
    public static ComponentError createFormatMsg(int errorCode, String formatMessage, Object... args) {
        String defaultMessage = getDefaultMessage(errorCode);
        String formattedMessage = String.format(formatMessage, args);
        String combinedMessage = defaultMessage + " - " + formattedMessage;
        return new ComponentError(errorCode, combinedMessage);
    }

    /**
     * Any code without a case, including zero and negatives, falls through to "Unknown error", so
     * this lookup never returns null.
     */
    public static String getDefaultMessage(int errorCode) {
        switch (errorCode) {
            case INIT_FAILED_INVALID_CONFIGURATION:
                return "app key is empty";
            case INIT_FAILED_INTERNAL_ERROR:
                return "init unknown error occurred";

            case LOAD_FAILED_EMPTY_UNIT_ID:
                return "load failed unitId is empty";
            case LOAD_FAILED_SDK_NOT_INITIALIZED:
                return "load failed SDK not initialized";
            case LOAD_FAILED_IS_LOADING:
                return "load failed Ad is already loading";
            case LOAD_FAILED_BID_TOKEN_EMPTY:
                return "load failed bid token is empty";
            case LOAD_FAILED_TIME_OUT:
                return "load failed time out";
            case LOAD_FAILED_NO_FILL:
                return "load failed no ad fill";
            case LOAD_FAILED_INTERNAL_ERROR:
                return "load failed unknown error occurred";
            case LOAD_FAILED_PLACEMENT_NOT_FOUND:
                return "load failed placement not found or inactive";
            case LOAD_FAILED_NETWORK_ERROR:
                return "load failed network error";
            case LOAD_FAILED_FREQUENT_REQUEST_EXCEPTION:
                return "load failed: current frequent request exceptions";
            case LOAD_FAILED_BLACK_DEVICE:
                return "load failed: black device";
            case LOAD_FAILED_COMPONENT_TIME_OUT:
                return "load failed: component time out";
            case LOAD_FAILED_NOT_TRACK_STATUS:
                return "load failed: user set doNotTrack";

            case SHOW_FAILED_AD_IS_SHOWING:
                return "show failed current ad is showing";
            case SHOW_FAILED_AD_NOT_READY:
                return "show failed ad not ready";
            case SHOW_FAILED_INTERNAL_ERROR:
                return "show failed unknown error occurred";
            case SHOW_FAILED_NETWORK_UNREACHABLE:
                return "show failed network unreachable";
            case SHOW_FAILED_MISSING_ACTIVITY:
                return "show failed activity not found or already destroyed";
            case SHOW_FAILED_AD_INVALID:
                return "show failed ad invalid";
            case SHOW_FAILED_RENDER_FAIL:
                return "show failed render fail";
            case SHOW_FAILED_SDK_NOT_INITIALIZED:
                return "show failed sdk not initialized";
            case SHOW_FAILED_DISPLAY_FAILED:
                return "show failed display failed";
            case SHOW_FAILED_AD_NOT_IS_READY:
                return "show failed ad not is ready";
            case CODE_WEBVIEW_RECEIVED_ERROR:
                return "show failed received error";
            case CODE_RENDER_PROCESS_GONE:
                return "show failed render process gone error";
            case CODE_LOAD_WEBVIEW_TIMEOUT:
                return "show failed load webview timeout error";
            case CODE_WEBVIEW_RENDER_FAIL:
                return "show failed webview render error";
            case CODE_WEBVIEW_UNLOAD:
                return "show failed webview unload error";

            default:
                return "Unknown error";
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // The message is wrapped in quotes but the internal message is not, so an empty internal
        // message prints as "internalMessage=}".
        return "ComponentError{" +
                "errorCode=" + errorCode +
                ", message='" + message + '\'' +
                ", internalMessage=" + internalMessage +
                '}';
    }

    public String getInternalMessage() {
        return internalMessage;
    }
}
