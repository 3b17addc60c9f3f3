// Stand-in for OpenVPN for Android's IOpenVPNServiceInternal (renamed h.a.a.j.i_2 by the release build): the service's
// binder interface; Z stops the VPN.
package h.a.a.j;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface i_2 extends IInterface {
    boolean Z(boolean replaceConnection) throws RemoteException;

    public static abstract class a extends Binder implements i_2 {
        static final String b = "de.blinkt.openvpn.core.IOpenVPNServiceInternal";

        public a() {
            attachInterface(this, b);
        }

        public static i_2 f0(IBinder x) {
            // A remote binder gives null here, unlike AIDL's proxy.
            return x == null ? null : (i_2) x.queryLocalInterface(b);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
