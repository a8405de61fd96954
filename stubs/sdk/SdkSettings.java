// Stand-in for the login SDK's settings (not served by any registry here): the application id the
// app registered with the login service.
package sdk;

public final class SdkSettings {
    private static volatile String applicationId;

    private SdkSettings() {
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }
}
