package e.b.b.c.e0;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class h_2 {
    public static <T> T t(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static String Z() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                if (networkInterface.isLoopback() || address == null || address.length != 6) {
                    continue;
                }
                StringBuilder text = new StringBuilder();
                for (byte part : address) {
                    text.append(text.length() > 0 ? ":" : "").append(String.format("%02X", part));
                }
                return text.toString();
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }
}
