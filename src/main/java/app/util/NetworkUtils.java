/*
 * Returns the text of the first non-loopback IPv4 address found across the device's network
 * interfaces, walking interfaces and their addresses in enumeration order. It returns an empty
 * string when no such address exists or the lookup throws.
 */
package app.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import com.android.tools.r8.GeneratedOutlineSupport;

/**
 * Networking related utilities..
 */
public final class NetworkUtils {


    /**
     * The method to get Current device IP Address
     */

    public static final String getLocalIpAddress() {
        try {
            ArrayList interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            int interfaceCount = interfaces.size();

            for (int index = 0; index < interfaceCount; ++index) {
                String sAddr = "";
                ArrayList addrs = Collections.list(((NetworkInterface) interfaces.get(index)).getInetAddresses());
                int addressCount = addrs.size();
                for (int i = 0; i < addressCount; i++) {
                    InetAddress inetAddresses = (InetAddress) addrs.get(i);
                    if (inetAddresses.isLoopbackAddress()) continue;
                    sAddr = ((InetAddress) addrs.get(i)).getHostAddress();
                    // IPv6 address text always contains a colon and IPv4 text never does, so the
                    // colon test separates them.
                    boolean isIPv4 = sAddr.indexOf(':') < 0;
                    if (isIPv4) {
                        return sAddr;
                    }
                }
            }
        } catch (Throwable error) {
            // Any throwable ends the search, and the method falls through to the empty string.
            String noFoundMessage = GeneratedOutlineSupport.builder("IP Address  not found error = ").append(error.getMessage()).toString();
        }

        return "";
    }


}
