package device;

/**
 * Device checks read by AdSdkManager. A restricted device may start the ad SDK whatever the ad
 * level and is always treated as risk level.
 */
public class DeviceInfo {

    /**
     * Nothing in the library marks a device as restricted, so no device is.
     */
    public static boolean isRestricted() {
        // Returns false for every device, so the ad level alone decides.
        return false;
    }
}
